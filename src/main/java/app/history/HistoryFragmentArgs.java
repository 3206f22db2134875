/*
 * Carries the history screen's two navigation arguments, a record id and a HistoryNoteType, in a
 * map keyed by their names. The Builder and fromBundle both fill the map and reject a null type,
 * and toBundle writes the same keys back out. equals, hashCode and toString read the values
 * through the getters. Nothing outside this class writes the map after construction.
 */
package app.history;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.oracle.openair.mobile.HistoryNoteType;

import java.io.Serializable;
import java.util.HashMap;

public class HistoryFragmentArgs implements NavArgs {
    private final HashMap values;

    public static final class Builder {
        private final HashMap values;

        public Builder(int entityWebId, HistoryNoteType type) {
            HashMap map = new HashMap();
            this.values = map;
            map.put("recordId", Integer.valueOf(entityWebId));
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            map.put("type", type);
        }

        public HistoryFragmentArgs build() {
            return new HistoryFragmentArgs(this.values);
        }
    }

    private HistoryFragmentArgs() {
        this.values = new HashMap();
    }

    public static HistoryFragmentArgs fromBundle(Bundle bundle) {
        HistoryFragmentArgs historyFragmentArgs = new HistoryFragmentArgs();
        // Setting the class loader lets the bundle unparcel the type value, which is an app class,
        // with this app's loader.
        bundle.setClassLoader(HistoryFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("recordId")) {
            throw new IllegalArgumentException("Required argument \"recordId\" is missing and does not have an android:defaultValue");
        }
        historyFragmentArgs.values.put("recordId", Integer.valueOf(bundle.getInt("recordId")));
        if (!bundle.containsKey("type")) {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        // Either interface lets the type value travel in a bundle, and enums are Serializable; if
        // neither applies, reading is refused outright.
        if (!Parcelable.class.isAssignableFrom(HistoryNoteType.class) && !Serializable.class.isAssignableFrom(HistoryNoteType.class)) {
            throw new UnsupportedOperationException(HistoryNoteType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // bundle.get returns null when the key maps to null, so a type that is present but null is
        // still rejected below.
        HistoryNoteType historyNoteType = (HistoryNoteType) bundle.get("type");
        if (historyNoteType == null) {
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
        historyFragmentArgs.values.put("type", historyNoteType);
        return historyFragmentArgs;
    }

    /**
     * Unboxing assumes recordId is in the map; the Builder puts it in its constructor and
     * fromBundle puts it before returning.
     */
    public int getRecordId() {
        return ((Integer) this.values.get("recordId")).intValue();
    }

    public HistoryNoteType getType() {
        return (HistoryNoteType) this.values.get("type");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("recordId")) {
            bundle.putInt("recordId", ((Integer) this.values.get("recordId")).intValue());
        }
        if (this.values.containsKey("type")) {
            HistoryNoteType historyNoteType = (HistoryNoteType) this.values.get("type");
            // A Parcelable type goes in with putParcelable. A null value also takes this branch,
            // so a null type is written as a null parcelable; any other value is written as
            // Serializable.
            if (Parcelable.class.isAssignableFrom(HistoryNoteType.class) || historyNoteType == null) {
                bundle.putParcelable("type", (Parcelable) Parcelable.class.cast(historyNoteType));
            } else {
                if (!Serializable.class.isAssignableFrom(HistoryNoteType.class)) {
                    throw new UnsupportedOperationException(HistoryNoteType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("type", (Serializable) Serializable.class.cast(historyNoteType));
            }
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HistoryFragmentArgs historyFragmentArgs = (HistoryFragmentArgs) obj;
        // Key presence must match on both sides before any values are compared; record ids compare
        // as ints and types with equals, with null equal to null.
        if (this.values.containsKey("recordId") != historyFragmentArgs.values.containsKey("recordId") || getRecordId() != historyFragmentArgs.getRecordId() || this.values.containsKey("type") != historyFragmentArgs.values.containsKey("type")) {
            return false;
        }
        if (getType() == null ? historyFragmentArgs.getType() != null : !getType().equals(historyFragmentArgs.getType())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: recordId 5 with a null type hashes to (5 + 31) * 31 + 0 = 1116.
        return ((getRecordId() + 31) * 31) + (getType() != null ? getType().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "NavigationHistoryFragmentArgs{recordId=" + getRecordId() + ", type=" + getType() + "}";
    }

    /**
     * Copies the entries into a new map so the built args do not share the Builder's map.
     */
    private HistoryFragmentArgs(HashMap map) {
        HashMap map2 = new HashMap();
        this.values = map2;
        map2.putAll(map);
    }
}
