/*
 * Immutable row for the attachment target picker. It holds the entity source the row stands for, a
 * title and subtitle, whether the row can be picked, and which icon resource to show. The
 * five-argument constructor rejects null for every reference field; the masked constructor fills
 * in defaults and then delegates to it. equals, hashCode and toString cover all five fields.
 */
package app.envelope2;

import com.oracle.openair.android.model.EntitySource;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectTargetEntityListItem {
    private final EntitySource entitySource;
    private final String title;
    private final String subTitle;
    private final boolean isEnabled;
    private final String resourceName;

    public SelectTargetEntityListItem(EntitySource entitySource, String title, String subTitle, boolean isEnabled, String resourceName) {
        Intrinsics.checkNotNullParameter(entitySource, "entitySource");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(resourceName, "resourceName");
        this.entitySource = entitySource;
        this.title = title;
        this.subTitle = subTitle;
        this.isEnabled = isEnabled;
        this.resourceName = resourceName;
    }

    // Mask bit 8 defaults isEnabled to true; bit 16 takes the resource from the entity source,
    // or the placeholder icon when the item is disabled.
    public SelectTargetEntityListItem(EntitySource entitySource, String title, String subTitle, boolean isEnabled, String resourceName, int mask, DefaultConstructorMarker marker) {
        // Examples: mask 16 with isEnabled false gives a disabled row with
        // "ic_no_entity_available"; mask 16 with true gives an enabled row with
        // entitySource.getResource(); mask 24 with false gives an enabled row with the source's
        // resource. Without bit 16 the passed resourceName is used, and it must not be null.
        this(entitySource, title, subTitle, (mask & 8) != 0 ? true : isEnabled, (mask & 16) != 0 ? !((mask & 8) != 0 ? true : isEnabled) ? "ic_no_entity_available" : entitySource.getResource() : resourceName);
    }

    public final EntitySource getEntitySource() {
        return this.entitySource;
    }

    public final String getResourceName() {
        return this.resourceName;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectTargetEntityListItem)) {
            return false;
        }
        SelectTargetEntityListItem selectTargetEntityListItem = (SelectTargetEntityListItem) obj;
        // entitySource is compared by reference; the three strings are compared with equals.
        if (this.entitySource != selectTargetEntityListItem.entitySource) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, selectTargetEntityListItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitle, selectTargetEntityListItem.subTitle)) {
            return false;
        }
        if (this.isEnabled != selectTargetEntityListItem.isEnabled) {
            return false;
        }
        return Intrinsics.areEqual(this.resourceName, selectTargetEntityListItem.resourceName);
    }

    @Override
    public int hashCode() {
        // Example: hashes 1, 2 and 3 for source, title and subtitle, enabled true and resource
        // hash 4 give ((((1 * 31 + 2) * 31 + 3) * 31 + 1) * 31) + 4 = 986021.
        int hashCode = ((((this.entitySource.hashCode() * 31) + this.title.hashCode()) * 31) + this.subTitle.hashCode()) * 31;
        boolean enabled = this.isEnabled;
        int enabledHash = enabled ? 1 : 0;
        return ((hashCode + enabledHash) * 31) + this.resourceName.hashCode();
    }

    @Override
    public String toString() {
        EntitySource entitySource = this.entitySource;
        String title = this.title;
        String subTitle = this.subTitle;
        boolean enabled = this.isEnabled;
        String resourceName = this.resourceName;
        return "SelectTargetEntityListItemViewModel(entitySource=" + entitySource + ", title=" + title + ", subTitle=" + subTitle + ", isEnabled=" + enabled + ", resourceName=" + resourceName + ")";
    }
}
