/*
 * Holds a sync progress value and a full-sync flag as an immutable pair, compared and hashed on
 * both fields.
 */
package app.model2;

public final class SyncProgress {
	private final boolean fullSync;

	/**
	 * No range is enforced, so any int is stored as given.
	 */
	private final int progress;

	public SyncProgress(int progress, boolean fullSync) {
		super();
		this.progress = progress;
		this.fullSync = fullSync;
	}

	public final int getProgress() {
		return this.progress;
	}

	public final boolean isFullSync() {
		return this.fullSync;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof SyncProgress)) {
			return false;
		}
		SyncProgress progress = (SyncProgress) other;
		if (this.progress != progress.progress) {
			return false;
		}
		if (this.fullSync != progress.fullSync) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		int n2 = Integer.hashCode(this.progress) * 31;
		// For example, progress 50 with fullSync true hashes to 50*31+1 = 1551.
		int n3 = this.fullSync ? 1 : 0;
		return n2 + n3;
	}

	public String toString() {
		return "SyncProgress(progress=" + this.progress + ", isFullSync=" + this.fullSync + ")";
	}
}
