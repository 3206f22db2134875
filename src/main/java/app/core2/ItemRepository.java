/*
 * Answers item and expense-policy questions from the local database by building raw SQL and
 * handing a per-row mapper to the inherited readQueryDataset, which returns all mapped rows, or to
 * queryFirst, which returns the first. Existence checks map each row to Unit and test only whether
 * the list is empty. getPageWindow and getChildRows combine item, ExpensePolicyItem, ExpensePolicy
 * and project rows through ExtraItemInfo, which needs readResourceStringUseCase and
 * formatterUseCase. Those two fields are set from outside by ItemRepositoryFactory through
 * ItemRepositoryMembersInjector, and they must be in place before either method runs.
 */
package app.core2;

import android.database.Cursor;

import java.util.List;

import app.core.EntityLocalizer;
import app.core.Formatter;
import app.envelope.ExtraItemInfo;
import app.forms.DatabaseRepository;
import app.forms.ListDataSource;
import app.functions.OneArgFunction;
import app.internal.LambdaBase;
import app.model2.Item;
import app.model2.SelectableId;
import app.query.Query;
import app.util.CursorUtils;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ItemRepository extends DatabaseRepository implements ListDataSource {
    /**
     * Injected after construction and read only through getReadResourceStringUseCase, which throws
     * while the field is still null.
     */
    public EntityLocalizer readResourceStringUseCase;

    /**
     * Follows the same rule as readResourceStringUseCase: the injector sets it, and it is read
     * through getFormatterUseCase.
     */
    public Formatter formatterUseCase;

    @Override
    public boolean hasPendingChanges() {
        // True when at least one item of type 'M' is both active and flagged te_include. LIMIT 1
        // stops at the first match, so the list holds zero or one Unit.
        List<Object> dataset = readQueryDataset(new Query.RawQuery(
                        "SELECT *\n" +
                                "FROM item i\n" +
                                "WHERE \n" +
                                "    i.type = 'M' \n" +
                                "    AND i.active = 1\n" +
                                "    AND i.te_include = 1\n" +
                                "LIMIT 1"),
                ItemTypeExistsCursorAction.INSTANCE);
        return (!dataset.isEmpty());
    }

    @Override
    public ExtraItemInfo getPageWindow(final int itemWebId, final int projectId) {
        // The ids are concatenated into the SQL as ints, and trimIndent strips the common leading
        // whitespace. The first subquery yields at most one policy price row for this project and
        // item, and the second supplies the project's currency. Both are left joins, so an item
        // with no policy row or no matching project still returns its own columns, with nulls in
        // the rest.
        String sql = StringsKt.trimIndent("\n" +
                "            SELECT \n" +
                "                P.currency as projectCurrency, I.currency as itemCurrency, I.name, I.cost, I.unitm,\n" +
                "                EPI.price_fixed, EPI.price_max,EPI.id as expensePolicyId\n" +
                "            FROM \n" +
                "                item I\n" +
                "            LEFT JOIN (\n" +
                "                        SELECT \n" +
                "                            EPI.id ,EPI.price_fixed, EPI.price_max\n" +
                "                        FROM \n" +
                "                            ExpensePolicyItem EPI\n" +
                "                        LEFT JOIN ExpensePolicy EP\n" +
                "                            ON EP.webid = EPI.expense_policyid\n" +
                "                        WHERE\n" +
                "                            EP.projectid = " + projectId + " AND EPI.itemid = " + itemWebId + "\n" +
                "                        LIMIT 1\n" +
                "                ) EPI\n" +
                "            LEFT JOIN (\n" +
                "\t\t\t\tSELECT\n" +
                "\t\t\t\t\twebid,\n" +
                "\t\t\t\t\tcurrency\n" +
                "\t\t\t\tFROM\n" +
                "\t\t\t\t\tproject\n" +
                "\t\t\t) p\n" +
                "\t\t\tON p.webid = " + projectId + "\n" +
                "            WHERE\n" +
                "                I.webid = " + itemWebId + "\n" +
                "            ");

        // Declared inside the method so it can call the repository's getters for the two injected
        // helpers on each row.
        final class ExpenseItemMapper extends LambdaBase implements OneArgFunction {
            ExpenseItemMapper() {
                super(1);
            }

            @Override
            public Object apply2(Object o) {
                return this.map((Cursor) o);
            }

            public final ExtraItemInfo map(Cursor cursor) {
                Intrinsics.checkNotNullParameter(cursor, "c");
                // items covered by an expense policy are priced in the project's currency
                return ExtraItemInfo.Companion.create(getReadResourceStringUseCase(), getFormatterUseCase(),
                        CursorUtils.getDoubleOrDefault(cursor, "cost", 0.0),
                        CursorUtils.getStringOrDefault(cursor, "name", ""),
                        CursorUtils.getIntOrDefault(cursor, "expensePolicyId", 0) > 0
                                ? CursorUtils.getStringOrDefault(cursor, "projectCurrency", "")
                                : CursorUtils.getStringOrDefault(cursor, "itemCurrency", ""),
                        CursorUtils.getStringOrDefault(cursor, "unitm", ""),
                        CursorUtils.getDoubleOrDefault(cursor, "price_fixed", 0.0),
                        CursorUtils.getDoubleOrDefault(cursor, "price_max", 0.0));
            }
        }

        // Only the first result row is mapped, and each call builds its own mapper instance.
        return (ExtraItemInfo) queryFirst(new Query.RawQuery(sql), new ExpenseItemMapper());
    }

    /**
     * Returns the injected Formatter or throws UninitializedPropertyAccessException; the return
     * null after the throwing call is never reached.
     */
    public final Formatter getFormatterUseCase() {
        Formatter formatter = this.formatterUseCase;
        if (formatter != null) {
            return formatter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("formatterUseCase");
            return null;
        }
    }

    /**
     * Applies the same guard to the localizer: reading it before injection throws instead of
     * returning null.
     */
    public final EntityLocalizer getReadResourceStringUseCase() {
        EntityLocalizer localizer = this.readResourceStringUseCase;
        if (localizer != null) {
            return localizer;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("readResourceStringUseCase");
            return null;
        }
    }

    @Override
    public List getRowsForPage(int expensePolicyId) {
        // Returns all price rows of one policy. The id also goes to the mapper, so every
        // ExpensePolicyItem gets it without reading expense_policyid from the row.
        String sql = "SELECT * FROM ExpensePolicyItem WHERE expense_policyid=" + expensePolicyId + ";";
        return readQueryDataset(new Query.RawQuery(sql), new ExpensePolicyItemMapper(expensePolicyId));
    }

    @Override
    public List getRowsByName(String itemType) {
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        // Doubling each single quote keeps a type such as O'X inside the quoted SQL literal as
        // O''X. Returns the webids of active, te_include items of that type, one per item row.
        String sql = StringsKt.trimIndent("\n" +
                "            SELECT i.webid\n" +
                "            FROM item i\n" +
                "            WHERE i.type = '" + itemType.replace("'", "''") + "'\n" +
                "            AND i.active = 1\n" +
                "            AND i.te_include = 1\n" +
                "        ");

        return readQueryDataset(new Query.RawQuery(sql), ItemWebIdMapper.INSTANCE);
    }

    @Override
    public List getRowsByKey(int projectId, String itemType) {
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        // Unlike getRowsByName, only items listed in a policy of this project with
        // all_items_allowed = 0 qualify. The inner joins give one row per matching policy item and
        // there is no DISTINCT, so an item listed by two such policies yields its webid twice.
        String sql = StringsKt.trimIndent("\n" +
                "            SELECT i.webid\n" +
                "            FROM item i\n" +
                "                INNER JOIN ExpensePolicyItem epi\n" +
                "                    ON i.webid = epi.itemid\n" +
                "                INNER JOIN ExpensePolicy ep\n" +
                "                    ON ep.webid = epi.expense_policyid\n" +
                "                    AND ep.all_items_allowed = 0\n" +
                "                    AND ep.projectid = " + projectId + "\n" +
                "            WHERE i.type = '" + itemType.replace("'", "''") + "'\n" +
                "            AND i.active = 1\n" +
                "            AND i.te_include = 1\n" +
                "        ");
        return readQueryDataset(new Query.RawQuery(sql), AllowedItemWebIdMapper.INSTANCE);
    }

    @Override
    public String formatLabel(Integer webId) {
        // A null webId skips the lookup. A missing item or a null name also ends in an empty
        // label, so the method never returns null.
        Item item = webId != null ? getItem(webId) : (Item) null;
        String label;
        if (item != null) {
            label = item.getName();
            if (label != null) {
                return label;
            }
        }

        return "";
    }

    @Override
    public Item getItem(int webId) {
        // LIMIT 1 and queryFirst both take a single row, which ItemMapper maps; ItemMapper throws
        // if the row's id or webid is null.
        String sql = StringsKt.trimIndent("\n" +
                "            SELECT *\n" +
                "            FROM item\n" +
                "            WHERE webid = " + webId + "\n" +
                "            LIMIT 1\n" +
                "        ");
        return (Item) queryFirst(new Query.RawQuery(sql), ItemMapper.INSTANCE);
    }

    @Override
    public boolean isItemLocked(int projectId) {
        // Locked means at least one ExpensePolicy row exists for the project, whatever its items.
        // The row action maps each row to Unit, so only emptiness matters, and every policy row is
        // read rather than just one.
        String sql = "SELECT id FROM ExpensePolicy WHERE projectid=" + projectId + ";";

        List<?> dataset = readQueryDataset(new Query.RawQuery(sql), ExpensePolicyExistsCursorAction.INSTANCE);
        return !dataset.isEmpty();
    }

    @Override
    public List getChildRows(int projectId) {
        // Lists every active te_include item ordered by lower(name), so sorting ignores letter
        // case. The ep subquery pairs items with the policy rows that list them, and the ON clause
        // keeps only those for this project or with a null projectid. The left join keeps items
        // that no policy lists, with null price columns. An item listed by several kept policy
        // rows appears once per row.
        String sql = StringsKt.trimIndent("\n" +
                "            SELECT \n" +
                "                i.webid,\n" +
                "                p.currency as projectCurrency,\n" +
                "                i.currency as itemCurrency,\n" +
                "                i.name,\n" +
                "                i.cost,\n" +
                "                i.unitm,\n" +
                "                i.active, \n" +
                "                ep.projectid,\n" +
                "                ep.price_fixed,\n" +
                "                ep.price_max,\n" +
                "                ep.id as expensePolicyId\n" +
                "            FROM item i\n" +
                "                LEFT JOIN (\n" +
                "                    SELECT\n" +
                "                        i.webid itemwebid,\n" +
                "                        epi.id,\n" +
                "                        ep.projectid,\n" +
                "                        epi.price_fixed,\n" +
                "                        epi.price_max\n" +
                "                    FROM item i\n" +
                "                        INNER JOIN ExpensePolicyItem epi\n" +
                "                            ON i.webid = epi.itemid\n" +
                "                        INNER JOIN ExpensePolicy ep\n" +
                "                            ON ep.webid = epi.expense_policyid\n" +
                "                ) ep\n" +
                "                        ON i.webid = ep.itemwebid\n" +
                "                        AND (ep.projectid = " + projectId + " OR ep.projectid IS NULL)\n" +
                "\t\t\t\tLEFT JOIN (\n" +
                "\t\t\t\t\tSELECT\n" +
                "\t\t\t\t\t\twebid,\n" +
                "\t\t\t\t\t\tcurrency\n" +
                "\t\t\t\t\tFROM\n" +
                "\t\t\t\t\t\tproject\n" +
                "\t\t\t\t) p\n" +
                "\t\t\t\tON p.webid = " + projectId + "\n" +
                "            WHERE\n" +
                "                i.active = 1\n" +
                "                AND i.te_include = 1\n" +
                "            ORDER BY lower(i.name)\n" +
                "        ");

        final class ItemSummaryMapper extends LambdaBase implements OneArgFunction {
            ItemSummaryMapper() {
                super(1);
            }

            @Override
            public Object apply2(Object o) {
                return this.map((Cursor) o);
            }

            public final SelectableId map(Cursor cursor) {
                Intrinsics.checkNotNullParameter(cursor, "c");
                // Uses the same currency rule as getPageWindow. For an item priced in EUR in a USD
                // project, a policy row with id 7 gives USD, while no policy row makes
                // expensePolicyId read as 0 and keeps EUR.
                ExtraItemInfo info = ExtraItemInfo.Companion.create(getReadResourceStringUseCase(), getFormatterUseCase(),
                        CursorUtils.getDoubleOrDefault(cursor, "cost", 0.0),
                        CursorUtils.getStringOrDefault(cursor, "name", ""),
                        CursorUtils.getIntOrDefault(cursor, "expensePolicyId", 0) > 0
                                ? CursorUtils.getStringOrDefault(cursor, "projectCurrency", "")
                                : CursorUtils.getStringOrDefault(cursor, "itemCurrency", ""),
                        CursorUtils.getStringOrDefault(cursor, "unitm", ""),
                        CursorUtils.getDoubleOrDefault(cursor, "price_fixed", 0.0),
                        CursorUtils.getDoubleOrDefault(cursor, "price_max", 0.0));
                // Title and subtitle come from ExtraItemInfo, so the localizer and formatter shape
                // the displayed text. The webid is read from the row and must not be null.
                String title = info.getItemNameExtended();
                String subtitle = info.getPolicyDescription();
                Integer webId = CursorUtils.getIntOrNull(cursor, "webid");
                Intrinsics.checkNotNull(webId);
                int webIdInt = webId.intValue();
                return new SelectableId(webIdInt, title, null, null, null, subtitle, 28, null);
            }
        }

        return readQueryDataset(new Query.RawQuery(sql), new ItemSummaryMapper());
    }

    @Override
    public boolean isItemSelected(int projectId) {
        // True when this project has a policy with all_items_allowed = 0 that lists at least one
        // active te_include item of type 'M'. LIMIT 1 keeps the list to zero or one element.
        String sql = StringsKt.trimIndent("\n" +
                "            SELECT *\n" +
                "            FROM item i\n" +
                "                INNER JOIN ExpensePolicyItem epi\n" +
                "                    ON i.webid = epi.itemid\n" +
                "                INNER JOIN ExpensePolicy ep\n" +
                "                    ON ep.webid = epi.expense_policyid\n" +
                "                    AND ep.all_items_allowed = 0\n" +
                "                    AND ep.projectid = " + projectId + "\n" +
                "            WHERE \n" +
                "                i.type = 'M'\n" +
                "                AND i.active = 1\n" +
                "                AND i.te_include = 1\n" +
                "            LIMIT 1\n" +
                "        ");

        List<?> dataset = readQueryDataset(new Query.RawQuery(sql),
                MachineItemExistsCursorAction.INSTANCE);
        return !dataset.isEmpty();
    }
}
