/*
 * Pairs a set of IdField keys with the list of time entries matched to them. Both references are
 * final and null-checked on construction, and equals, hashCode and toString all cover both fields.
 */
package app.timesheet;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class DprKeyMatch {
  private final Set<app.model2.IdField> key;
  private final List<timeentry.TimeEntry> timeEntries;

  /**
   * Both collections are stored as given, not copied, so later changes by the caller show through
   * the getters and alter equals and hashCode.
   */
  public DprKeyMatch(Set<app.model2.IdField> key, List<timeentry.TimeEntry> timeEntries) {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(timeEntries, "timeEntries");
    this.key = key;
    this.timeEntries = timeEntries;
  }

  public final Set<app.model2.IdField> getKey() {
    return key;
  }

  public final List<timeentry.TimeEntry> getTimeEntries() {
    return timeEntries;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DprKeyMatch)) {
      return false;
    }
    DprKeyMatch that = (DprKeyMatch) other;
    if (!Intrinsics.areEqual(key, that.key)) {
      return false;
    }
    if (!Intrinsics.areEqual(timeEntries, that.timeEntries)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the usual 31-multiplier combination of the same two fields equals compares, so equal
    // objects hash alike.
    return (key.hashCode() * 31) + timeEntries.hashCode();
  }

  @Override
  public String toString() {
    Set set = key;
    List list = timeEntries;
    // The label printed is DprKeyWithMatchedTimeEntries, not the class name, so search logs for
    // that text.
    return "DprKeyWithMatchedTimeEntries(key=" + set + ", timeEntries=" + list + ")";
  }
}
