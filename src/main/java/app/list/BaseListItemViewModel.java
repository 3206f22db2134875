/*
 * Models one row of an entity list. It holds the row's id, entity type and display flags, plus a
 * load mode and a status, and derives from them whether the row counts as editable, locked,
 * read-only or awaiting. Every predicate that calls isBulkMode returns false while the load mode
 * is Bulk, so bulk selection masks per-row state. Read-flag checks and canUseNetwork go through
 * networkUseCase and readFlagsUseCase, which must be assigned after construction
 * (EntityUseCaseInjector does this). Subclasses supply copies, expandability and the keys that
 * matchesSearch filters on.
 */
package app.list;

import com.oracle.openair.mobile.EntityType;

import app.core.LifecycleBinding;
import app.core.TimesheetStatus;

import app.di.ServiceLocator;

import app.model2.SelectionMode;
import app.model2.StatusFlag;

import app.widget.WidgetSuggestions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public abstract class BaseListItemViewModel {
    /**
     * Shared helper for building search key lists without empty, blank or repeated entries.
     */
    public static final SearchKeyCollector Companion = new SearchKeyCollector(null);
    private final int id;
    private final EntityType entityType;
    private final boolean collapsed;
    /**
     * Starts as None; copyForEdit resets it to None, and Bulk switches off the derived predicates
     * below.
     */
    private SelectionMode loadMode = SelectionMode.None;
    private boolean pinned;
    private StatusFlag status = StatusFlag.Open;
    /**
     * Public and assigned after construction; reading either through its getter before assignment
     * throws.
     */
    public LifecycleBinding networkUseCase;
    public TimesheetStatus readFlagsUseCase;
    private boolean available = true;
    private boolean selected;
    /**
     * Fixed at true here; isSearchable can be overridden, and it decides whether equals compares
     * loadMode.
     */
    private final boolean searchable = true;
    private final boolean hidden;

    public BaseListItemViewModel(int id, EntityType entityType, boolean collapsed, boolean hidden) {
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        this.id = id;
        this.entityType = entityType;
        this.collapsed = collapsed;
        this.hidden = hidden;
    }

    // Default-argument constructor: bit 8 of the mask makes hidden default to false
    public BaseListItemViewModel(int id, EntityType entityType, boolean collapsed, boolean hidden, int defaultsMask, DefaultConstructorMarker marker) {
        // Only bit 8 of the mask is read. With mask 8 the hidden argument is ignored and false is
        // passed; with mask 0 the argument is kept.
        this(id, entityType, collapsed, (defaultsMask & 8) != 0 ? false : hidden);
    }

    public abstract BaseListItemViewModel createInstance();

    /**
     * createInstance builds the new object. Selection is then cleared and loadMode forced to None,
     * so the copy never starts selected or in Bulk mode, whatever the original's state.
     */
    public final BaseListItemViewModel copyForEdit() {
        BaseListItemViewModel item = this.createInstance();
        item.selected = false;
        item.setLoadMode(SelectionMode.None);
        return item;
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a parent
     * instance. The comparison also includes isReadOnly and isExpandableReadOnly, which consult
     * readFlagsUseCase outside Bulk mode, so both items need it assigned. hidden is not compared.
     */
    public boolean equals(Object o) {
        if (!Intrinsics.areEqual(this.getClass(), o != null ? o.getClass() : null)) {
            return false;
        } else {
            BaseListItemViewModel b = o instanceof BaseListItemViewModel ? (BaseListItemViewModel)o : null;
            if (b == null) {
                return false;
            } else {
                return this.id == b.id && this.entityType == b.entityType && this.collapsed == b.collapsed && this.selected == b.selected && (!this.isSearchable() || this.loadMode == b.loadMode) && this.status == b.status && this.available == b.available && this.pinned == b.pinned && this.isReadOnly() == b.isReadOnly() && this.isExpandableReadOnly() == b.isExpandableReadOnly();
            }
        }
    }

    protected boolean canPerformAction() {
        StatusFlag status = this.status;
        // Open, Rejected, Submitted and Approved allow actions; Await and any other status do not.
        return status == StatusFlag.Open || status == StatusFlag.Rejected || status == StatusFlag.Submitted || status == StatusFlag.Approved;
    }

    public final boolean canUseNetwork() {
        return this.getNetworkUseCase().isActive();
    }

    public final int getId() {
        return this.id;
    }

    public final EntityType getEntityType() {
        return this.entityType;
    }

    /**
     * Combines the same fields as equals with multiplier 31. In Bulk mode the two read-only
     * predicates short-circuit to false without touching readFlagsUseCase.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.id);
        result = result * 31 + this.entityType.hashCode();
        result = result * 31 + Boolean.hashCode(this.collapsed);
        result = result * 31 + Boolean.hashCode(this.selected);
        result = result * 31 + this.loadMode.hashCode();
        result = result * 31 + this.status.hashCode();
        result = result * 31 + Boolean.hashCode(this.available);
        result = result * 31 + Boolean.hashCode(this.pinned);
        result = result * 31 + Boolean.hashCode(this.isExpandableReadOnly());
        result = result * 31 + Boolean.hashCode(this.isReadOnly());
        return result;
    }

    protected boolean hasReadFlag() {
        // Returns canEditEntity's answer for the current status and entity type; a true result
        // makes isEditable false.
        return this.getReadFlagsUseCase().canEditEntity(this.status, this.entityType);
    }

    private final boolean isAwaitingApproval() {
        return this.status == StatusFlag.Await;
    }

    public abstract boolean isExpandable();

    private final boolean isEditable() {
        // Since isCollapsed is false in Bulk mode, only the read flag can make this false there.
        return !this.hasReadFlag() && !this.isCollapsed();
    }

    public final boolean isAwaiting() {
        return this.status == StatusFlag.Await;
    }

    public boolean isAwaitingNow() {
        return !this.isBulkMode() && this.isAwaitingApproval();
    }

    protected final boolean isBulkMode() {
        return this.loadMode == SelectionMode.Bulk;
    }

    public final boolean isAvailable() {
        return this.available;
    }

    public final boolean isCollapsed() {
        return !this.isBulkMode() && this.collapsed;
    }

    public boolean isEditableNow() {
        // Example: Open status, not Bulk, hasReadFlag false and collapsed false gives true.
        // isLocked shares the same status gate but negates isEditable, so outside Bulk, for an
        // allowed status, exactly one of the two is true.
        return !this.isBulkMode() && this.canPerformAction() && this.isEditable();
    }

    public final boolean isExpandableReadOnly() {
        // Paired with isReadOnly: a read-flagged row outside Bulk mode is one or the other,
        // depending on isExpandable.
        return !this.isBulkMode() && this.isExpandable() && this.hasReadFlag();
    }

    public final boolean isHidden() {
        return this.hidden;
    }

    public boolean isOpenOrRejected() {
        StatusFlag status = this.status;
        return status == StatusFlag.Open || status == StatusFlag.Rejected;
    }

    public final boolean isOpenNow() {
        return !this.isBulkMode() && this.isOpenOrRejected();
    }

    public final boolean isLocked() {
        return !this.isBulkMode() && this.canPerformAction() && !this.isEditable();
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final boolean hasReadFlagNow() {
        return !this.isBulkMode() && this.hasReadFlag();
    }

    public boolean hasExtraSection() {
        return false;
    }

    public final boolean isReadOnly() {
        return !this.isBulkMode() && !this.isExpandable() && this.hasReadFlag();
    }

    public final boolean isPinned() {
        return this.pinned;
    }

    public final LifecycleBinding getNetworkUseCase() {
        LifecycleBinding networkUseCase = this.networkUseCase;
        if (networkUseCase != null) {
            return networkUseCase;
        }
        // Throws when the field was never assigned, so the null return below is not reached.
        Intrinsics.throwUninitializedPropertyAccessException("networkUseCase");
        return null;
    }

    public final TimesheetStatus getReadFlagsUseCase() {
        TimesheetStatus readFlagsUseCase = this.readFlagsUseCase;
        if (readFlagsUseCase != null) {
            return readFlagsUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readFlagsUseCase");
        return null;
    }

    public final WidgetSuggestions getProvider() {
        ServiceLocator holder = ServiceLocator.INSTANCE;
        // Resolved through Koin on every call; nothing is cached. When this lookup yields null,
        // the root scope is queried instead.
        Object provider = holder.getKoin().get(Reflection.getOrCreateKotlinClass(WidgetSuggestions.class), null, null);
        if (provider == null) {
            // Fall back to the root scope when the instance is not found directly
            provider = holder.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WidgetSuggestions.class), null, null);
        }

        return (WidgetSuggestions) provider;
    }

    public abstract List<String> getSearchKeys();

    public final SelectionMode getLoadMode() {
        return this.loadMode;
    }

    /**
     * An empty query or an item with no keys matches, so such rows stay visible. Otherwise the
     * query is lowercased with the default locale and each key with Locale.ROOT, then a substring
     * test runs. Example: "Des" against ["Design Review"] tests "design review" for "des" and
     * returns true.
     */
    public final boolean matchesSearch(final String searchText) {
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        if (searchText.length() == 0) {
            return true;
        }
        List<String> searchKeys = this.getSearchKeys();
        if (searchKeys.isEmpty()) {
            return true;
        }
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String lowerSearchText = searchText.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerSearchText, "this as java.lang.String).toLowerCase(locale)");

        // Pre-sized to the key count.
        List<String> lowerKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(searchKeys, 10));
        for (String key : searchKeys) {
            Locale rootLocale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(rootLocale, "ROOT");
            String lowerKey = key.toLowerCase(rootLocale);
            Intrinsics.checkNotNullExpressionValue(lowerKey, "this as java.lang.String).toLowerCase(locale)");
            lowerKeys.add(lowerKey);
        }

        if (lowerKeys.isEmpty()) {
            return false;
        }
        for (String lowerKey : lowerKeys) {
            if (StringsKt.contains(lowerKey, lowerSearchText, false)) {
                return true;
            }
        }
        return false;
    }

    public boolean isSearchable() {
        return this.searchable;
    }

    public final void setAvailable(boolean available) {
        this.available = available;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * A null mode is rejected before it can break isBulkMode or hashCode.
     */
    public final void setLoadMode(SelectionMode loadMode) {
        Intrinsics.checkNotNullParameter(loadMode, "<set-?>");
        this.loadMode = loadMode;
    }

    public final void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public final void setStatus(StatusFlag status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    public final StatusFlag getStatus() {
        return this.status;
    }

    public static final class SearchKeyCollector {
        public SearchKeyCollector(DefaultConstructorMarker marker) {
            this();
        }

        private SearchKeyCollector() {
        }

        /**
         * Adds the key only if it is non-empty, not whitespace-only and not already present by
         * exact, case-sensitive equality. Example: adding "A", "  ", then "A" leaves ["A"].
         */
        public final void addSearchKey(List searchKeys, String key) {
            Intrinsics.checkNotNullParameter(searchKeys, "searchKeys");
            Intrinsics.checkNotNullParameter(key, "key");
            if (key.length() != 0 && !StringsKt.isBlank(key) && !searchKeys.contains(key)) {
                searchKeys.add(key);
            }

        }
    }
}
