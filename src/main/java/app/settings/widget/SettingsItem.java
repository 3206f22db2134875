/*
 * Models the rows of the widget settings list as three value types: a section header, a widget
 * entry and a closing divider. All three share getKey, an int computed once in each constructor.
 * SettingsViewModel.buildItems emits, for every term group, a HeaderItem, then that group's
 * WidgetItems, then a DividerItem with the same name. equals and hashCode compare the stored
 * strings and widget state, while getKey is a separate value that can differ from hashCode.
 */
package app.settings.widget;


import kotlin.jvm.internal.Intrinsics;

public interface SettingsItem {
    int getKey();

    final class HeaderItem implements SettingsItem {
        private final String name;
        private final int key;

        public HeaderItem(String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
            // The key is the name's hash, so two headers with the same name share a key; here it
            // also equals hashCode.
            this.key = name.hashCode();
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public int getKey() {
            return this.key;
        }

        @Override
        public int hashCode() {
            return this.name.hashCode();
        }

        @Override
        public String toString() {
            return "Header(name=" + name + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false.
            if (!(obj instanceof HeaderItem)) {
                return false;
            }
            HeaderItem headerItem = (HeaderItem) obj;
            // areEqual is null-safe, though the constructor already rejects a null name.
            if (Intrinsics.areEqual(name, headerItem.name)) {
                return true;
            }
            return false;
        }
    }

    final class DividerItem implements SettingsItem {
        private final String sectionName;
        private final int key;

        public DividerItem(String sectionName2) {
            Intrinsics.checkNotNullParameter(sectionName2, "sectionName");
            this.sectionName = sectionName2;
            // Multiplying by 31 keeps a divider's key apart from the header of the same section: a
            // name hashing to 2 gives header key 2 and divider key 62. The product wraps on int
            // overflow, and a name hashing to 0 gives 0 for both.
            this.key = sectionName2.hashCode() * 31;
        }

        @Override
        public int getKey() {
            return this.key;
        }

        @Override
        public int hashCode() {
            // hashCode uses the plain hash, not the key, so it matches HeaderItem's hash for the
            // same string, while equals still separates the two types.
            return this.sectionName.hashCode();
        }

        @Override
        public String toString() {
            return "Divider(sectionName=" + sectionName + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DividerItem)) {
                return false;
            }
            DividerItem dividerItem = (DividerItem) obj;
            if (Intrinsics.areEqual(sectionName, dividerItem.sectionName)) {
                return true;
            }
            return false;
        }
    }

    final class WidgetItem implements SettingsItem {
        private final String widgetDescription;
        private final String widgetName;
        private final app.dashboard.WidgetItem widgetState;
        private final int key;

        public WidgetItem(app.dashboard.WidgetItem widgetState2, String widgetName2, String widgetDescription2) {
            Intrinsics.checkNotNullParameter(widgetState2, "widgetState");
            Intrinsics.checkNotNullParameter(widgetName2, "widgetName");
            Intrinsics.checkNotNullParameter(widgetDescription2, "widgetDescription");
            this.widgetState = widgetState2;
            this.widgetName = widgetName2;
            this.widgetDescription = widgetDescription2;
            // The key depends only on the widget type, so two entries for the same type share a
            // key even when their names or descriptions differ and equals returns false.
            this.key = widgetState2.getWidgetItemType().hashCode();
        }

        public final String getWidgetDescription() {
            return this.widgetDescription;
        }

        public final String getWidgetName() {
            return this.widgetName;
        }

        public final app.dashboard.WidgetItem getWidgetState() {
            return this.widgetState;
        }

        @Override
        public int getKey() {
            return this.key;
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier combination: a state hash of 1, a name hash of 2 and a
            // description hash of 3 give (1*31+2)*31+3 = 1026.
            return (((this.widgetState.hashCode() * 31) + this.widgetName.hashCode()) * 31) + this.widgetDescription.hashCode();
        }

        @Override
        public String toString() {
            app.dashboard.WidgetItem widgetState2 = this.widgetState;
            String str = this.widgetName;
            String str2 = this.widgetDescription;
            return "Widget(widgetState=" + widgetState2 + ", widgetName=" + str + ", widgetDescription=" + str2 + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WidgetItem)) {
                return false;
            }
            WidgetItem widgetItem = (WidgetItem) obj;
            // All three fields must match; the first mismatch returns false.
            if (!Intrinsics.areEqual(widgetState, widgetItem.widgetState)) {
                return false;
            }
            if (!Intrinsics.areEqual(widgetName, widgetItem.widgetName)) {
                return false;
            }
            if (Intrinsics.areEqual(widgetDescription, widgetItem.widgetDescription)) {
                return true;
            }
            return false;
        }
    }
}
