/*
 * Answers expense item queries for a project or an item type. Each query goes through getCached
 * from CachedUseCase, with a name, a key, and a small function object that makes the actual
 * itemRepository call. readFlagsUseCase decides whether project-specific results are tried: they
 * are used only when te_enable_project_expense_policies is editable and the project has items.
 * Otherwise the type-wide or general query answers. getPage alone calls the repository directly.
 * The SyncCoordinator goes to the superclass constructor, and the two fields are injected after
 * construction.
 */
package app.timesheet;

import app.core.PageSource;
import app.core.SyncCoordinator;
import app.core.TimesheetStatus;
import app.envelope.ExtraItemInfo;
import app.forms.ListDataSource;
import app.model2.ExpenseType;
import app.model2.PermissionFlag;
import app.util.CachedUseCase;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import app.functions.Function0;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExpenseItemLookup extends CachedUseCase implements PageSource {
    public TimesheetStatus readFlagsUseCase;

    public ListDataSource itemRepository;

    public ExpenseItemLookup(SyncCoordinator syncNotificationUseCase) {
        // The coordinator is handed to the superclass before the null check on the next line runs.
        super(syncNotificationUseCase);
        Intrinsics.checkNotNullParameter(syncNotificationUseCase, "syncNotificationUseCase");
    }

    private final List loadItemWebIds(final int projectId, final String itemType) {
        // The local class reads projectId and itemType from the enclosing call, so each query
        // object carries its own arguments. super(0) gives it an arity of zero, which matches
        // Function0.
        final class ProjectItemWebIdsQuery extends Lambda implements Function0 {
            ProjectItemWebIdsQuery() {
                super(0);
            }

            @Override
            public final List invoke() {
                return ExpenseItemLookup.this.getItemRepository().getRowsByKey(projectId, itemType);
            }
        }
        // The key pairs both arguments. Project 5 with type A and project 5 with type B therefore
        // use separate keys under the same name.
        return (List) getCached("itemWebIdsForProjectAndType", new Pair(projectId, itemType), new ProjectItemWebIdsQuery());
    }

    public final TimesheetStatus getReadFlagsUseCase() {
        TimesheetStatus readFlags = this.readFlagsUseCase;
        if (readFlags != null) {
            return readFlags;
        }
        // When the field was never injected, the getter calls
        // Intrinsics.throwUninitializedPropertyAccessException with its name. getItemRepository at
        // the end of the class follows the same pattern.
        Intrinsics.throwUninitializedPropertyAccessException("readFlagsUseCase");
        return null;
    }

    @Override
    public ExtraItemInfo getPage(int pageNo, int pageSize) {
        return this.getItemRepository().getPageWindow(pageNo, pageSize);
    }

    @Override
    public List getItemsByKey(int projectId, final String itemType) {
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        if (this.getReadFlagsUseCase().isEditable(PermissionFlag.te_enable_project_expense_policies)) {
            // With project policies on, project 0 returns an empty list at once and never reaches
            // the type-wide fallback.
            if (projectId == 0) {
                return CollectionsKt.emptyList();
            }

            List list = this.loadItemWebIds(projectId, itemType);
            // An empty project list falls through. Project 5 with no items of the type therefore
            // gets the type-wide list instead.
            if (!list.isEmpty()) {
                return list;
            }
        }

        // Without project specific items, fall back to all items of the type
        final class TypeItemWebIdsQuery extends Lambda implements Function0 {
            TypeItemWebIdsQuery() {
                super(0);
            }

            @Override
            public final List invoke() {
                return ExpenseItemLookup.this.getItemRepository().getRowsByName(itemType);
            }
        }
        // The key is itemType alone, so every project that reaches this fallback shares the same
        // entry for a given type.
        return (List) this.getCached("itemWebIdsForType", itemType, new TypeItemWebIdsQuery());
    }

    @Override
    public List getItems(final int projectId) {
        final class PolicyDescriptionItemsQuery extends Lambda implements Function0 {
            PolicyDescriptionItemsQuery() {
                super(0);
            }

            @Override
            public final List invoke() {
                return ExpenseItemLookup.this.getItemRepository().getChildRows(projectId);
            }
        }
        // The key is the project id under its own name, separate from the names used by the web id
        // queries.
        return (List) this.getCached("itemsWithExpensePolicyDescription", projectId, new PolicyDescriptionItemsQuery());
    }

    @Override
    public boolean hasItems(final int projectId) {
        final class ProjectMileageItemQuery extends Lambda implements Function0 {
            ProjectMileageItemQuery() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                return ExpenseItemLookup.this.getItemRepository().isItemSelected(projectId);
            }
        }
        final class MileageItemQuery extends Lambda implements Function0 {
            MileageItemQuery() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                return ExpenseItemLookup.this.getItemRepository().hasPendingChanges();
            }
        }
        // The checks run left to right. With policies on, loadItemWebIds(projectId, regular code)
        // runs even for project 0, before the projectId == 0 test. Only a non-empty list for a
        // non-zero project picks isItemSelected; for example, policies off gives hasPendingChanges
        // under hasMileageItem.
        return !this.getReadFlagsUseCase().isEditable(PermissionFlag.te_enable_project_expense_policies) || this.loadItemWebIds(projectId, ExpenseType.regular.getCode()).isEmpty() || projectId == 0
                ? ((Boolean) this.getCached("hasMileageItem", Integer.valueOf(projectId), new MileageItemQuery())).booleanValue()
                : ((Boolean) this.getCached("hasMileageItemForProject", Integer.valueOf(projectId), new ProjectMileageItemQuery())).booleanValue();
    }

    public final ListDataSource getItemRepository() {
        ListDataSource repository = this.itemRepository;
        if (repository != null) {
            return repository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("itemRepository");
        return null;
    }
}
