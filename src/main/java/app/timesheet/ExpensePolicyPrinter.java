/*
 * Builds an HTML table of expense policies for a project and answers two lookups on tickets and
 * envelopes. getLabel reads the project and its policy groups from the timesheet repository and
 * fetches each group's item rows from itemRepository. It keeps the rows that carry a price and
 * turns them into PrintItem rows of display text. It then sorts those rows by name with
 * NameComparator and appends everything to a StringBuilder. Text comes from
 * resourceStringUseCase.escapeValue and amounts from formatterUseCase.formatAmount. All six
 * collaborators arrive through the constructor and are final.
 */
package app.timesheet;

import app.core.EntityLocalizer;
import app.core.Formatter;
import app.core.LabelSource;
import app.data.contracts.DownloadSource;
import app.envelope.Ticket;
import app.forms.AttachmentDao;
import app.forms.ListDataSource;
import app.forms.TimesheetRepository;
import app.model2.Project;
import expense.ExpensePolicy;
import app.expense.ExpensePolicyItem;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import y6.Intrinsics;

public final class ExpensePolicyPrinter implements LabelSource {
    private final AttachmentDao envelopeRepository;
    private final TimesheetRepository staticDataRepository;
    private final EntityLocalizer resourceStringUseCase;
    private final ListDataSource itemRepository;
    private final Formatter formatterUseCase;
    private final DownloadSource readTicketUseCase;

    public ExpensePolicyPrinter(AttachmentDao envelopeRepository, TimesheetRepository staticDataRepository, EntityLocalizer resourceStringUseCase, ListDataSource itemRepository, Formatter formatterUseCase, DownloadSource readTicketUseCase) {
        Intrinsics.checkNotNullParameter(envelopeRepository, "envelopeRepository");
        Intrinsics.checkNotNullParameter(staticDataRepository, "staticDataRepository");
        Intrinsics.checkNotNullParameter(resourceStringUseCase, "resourceStringUseCase");
        Intrinsics.checkNotNullParameter(itemRepository, "itemRepository");
        Intrinsics.checkNotNullParameter(formatterUseCase, "formatterUseCase");
        Intrinsics.checkNotNullParameter(readTicketUseCase, "readTicketUseCase");
        this.envelopeRepository = envelopeRepository;
        this.staticDataRepository = staticDataRepository;
        this.resourceStringUseCase = resourceStringUseCase;
        this.itemRepository = itemRepository;
        this.formatterUseCase = formatterUseCase;
        this.readTicketUseCase = readTicketUseCase;
    }

    private final List getPolicyColumnHeaders() {
        // The three headers are item, maximum or price, and fixed price, in that order. Their
        // count sets every colspan in getLabel, and each PrintItem supplies exactly three cells to
        // match.
        String[] columnNames = new String[]{this.resourceStringUseCase.escapeValue("expense_policy_controller_expense_item"), this.resourceStringUseCase.escapeValue("expense_policy_controller_maximum_or_price"), this.resourceStringUseCase.escapeValue("expense_policy_controller_fixed_price")};
        return CollectionsKt.mutableListOf(columnNames);
    }

    private final String formatPolicyKey(Project project) {
        String description = "";
        String code;
        // A missing project or customer name gives an empty code, and a missing name gives an
        // empty description. Customer "C1" with a null name gives "C1:", and a null project gives
        // ":".
        if (project == null || (code = project.getCustomerName()) == null) {
            code = "";
        }

        if (project != null) {
            String projectDescription = project.getName();
            if (projectDescription != null) {
                description = projectDescription;
            }
        }

        return code + ":" + description;
    }

    private final String formatItemPrice(ExpensePolicyItem line, String currency) {
        // Fixed lines show fixedPrice and other lines show maxPrice. A non-fixed line with
        // maxPrice 80.0 and fixedPrice 0.0 passes 80.0 to formatAmount.
        double price = line.isFixed() ? line.getFixedPrice() : line.getMaxPrice();
        return this.formatterUseCase.formatAmount(price, currency);
    }

    /**
     * A null argument becomes the text "null" through String.valueOf. The five characters are
     * replaced one at a time, so "a<b" becomes "a&lt;b".
     */
    private static String escapeHtml(String text) {
        String value = String.valueOf(text);
        StringBuilder out = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&#39;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    private final String formatFixedPriceLabel(boolean fixedPrice) {
        return fixedPrice ? this.resourceStringUseCase.escapeValue("expense_price_fixed") : this.resourceStringUseCase.escapeValue("expense_price_not_fixed");
    }

    @Override
    public String getLabel(int projectId) {
        // A null project leads to the centered no_expense_policy_exists heading instead of a
        // table.
        Project project = this.staticDataRepository.getProjectRecord(projectId);
        if (project != null) {
            List groups = this.staticDataRepository.getUserEntries(project.getId());
            String currency = project.getCurrency();
            // A project without a currency passes an empty currency code to formatAmount.
            String currencyCode = currency != null ? currency : "";
            List headers = this.getPolicyColumnHeaders();
            StringBuilder builder = new StringBuilder();
            builder.append("<table>");
            // The first row spans all three columns and shows the escaped customer:name key in
            // bold.
            builder.append("<tr><td colspan=\"" + headers.size() + "\"><b>" + escapeHtml(this.formatPolicyKey(project)) + "</b></td></tr>");
            // Groups are read by project.getId() rather than by the projectId argument used to
            // find the project.
            for (ExpensePolicy item : (List<ExpensePolicy>) groups) {
                builder.append("<tr><td colspan=\"" + headers.size() + "\"> " + escapeHtml(item.getDescription()) + "</td></tr>");
                // Item rows for a group are fetched by the group's web id.
                List rows = this.itemRepository.getRowsForPage(item.getWebId());
                List printItems = new ArrayList();
                for (ExpensePolicyItem line : (List<ExpensePolicyItem>) rows) {
                    // Lines without any price are left out of the table
                    if (line.getMaxPrice() != 0.0D || line.getFixedPrice() != 0.0D) {
                        // Each PrintItem holds three display strings: the label text for the
                        // line's label id, the formatted price, and the fixed or not fixed label.
                        printItems.add(new PrintItem(this.itemRepository.formatLabel(Integer.valueOf(line.getLabelId())), this.formatItemPrice(line, currencyCode), this.formatFixedPriceLabel(line.isFixed())));
                    }
                }

                // A group with no priced lines keeps only its description row. The blank spacer
                // row and the column headers are added only when at least one line remains.
                if (!printItems.isEmpty()) {
                    builder.append("<tr class=\"blank_row\"><td colspan=\"" + headers.size() + "\"></td></tr>");
                    builder.append("<tr>");
                    Iterator headerIterator = headers.iterator();

                    while (headerIterator.hasNext()) {
                        String header = (String) headerIterator.next();
                        builder.append("<th>" + header + "</th>");
                    }

                    builder.append("</tr>");
                    // Rows are sorted by PrintItem name only, so they appear in name order rather
                    // than in repository order.
                    List sortedItems = CollectionsKt.sortedWith(printItems, new NameComparator());
                    for (PrintItem printItem : (List<PrintItem>) sortedItems) {
                        builder.append("<tr>");
                        builder.append("<td>" + escapeHtml(printItem.getName()) + "</td>");
                        builder.append("<td>" + escapeHtml(printItem.getFormattedPrice()) + "</td>");
                        builder.append("<td>" + printItem.getIsFixedPrice() + "</td>");
                        builder.append("</tr>");
                    }
                }
            }

            // The closing tag is appended in every case. A project with no groups gives a table
            // holding only the key row.
            String html = builder.append("</table>").toString();
            Intrinsics.checkNotNullExpressionValue(html, "StringBuilder().apply(builderAction).toString()");
            return html;
        } else {
            return "<h3 align=\"center\">" + this.resourceStringUseCase.escapeValue("no_expense_policy_exists") + "</h3>";
        }
    }

    @Override
    public Integer getCount(int index) {
        // The result is the ticket's project id only when a ticket exists at the index and
        // itemRepository reports that project as locked. Otherwise it is null; for example, no
        // ticket at index 3 gives null.
        Ticket node = this.readTicketUseCase.getTrackAt(index);
        Integer result = null;
        if (node != null) {
            Integer projectId = node.getProjectId();
            if (this.itemRepository.isItemLocked(projectId.intValue())) {
                result = projectId;
            }
        }
        return result;
    }

    @Override
    public List getChildren(int parentId) {
        return this.envelopeRepository.listForEntity(parentId);
    }

    /**
     * Names are compared with compareValues, which uses String.compareTo on non-null values. The
     * comparison is case-sensitive, so "Zeta" sorts before "alpha".
     */
    public static final class NameComparator implements Comparator {
        @Override
        public final int compare(Object a, Object b) {
            return ComparisonsKt.compareValues(((ExpensePolicyPrinter.PrintItem) a).getName(), ((ExpensePolicyPrinter.PrintItem) b).getName());
        }
    }

    /**
     * Holds the already formatted text for one table line. The constructor passes all three
     * strings through Intrinsics.checkNotNullParameter, and equality and hashing cover all three.
     */
    static final class PrintItem {
        private final String name;
        private final String formattedPrice;
        private final String isFixedPrice;

        public PrintItem(String name, String formattedPrice, String isFixedPrice) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(formattedPrice, "formattedPrice");
            Intrinsics.checkNotNullParameter(isFixedPrice, "isFixedPrice");
            this.name = name;
            this.formattedPrice = formattedPrice;
            this.isFixedPrice = isFixedPrice;
        }

        public final String getFormattedPrice() {
            return this.formattedPrice;
        }

        public final String getName() {
            return this.name;
        }

        public final String getIsFixedPrice() {
            return this.isFixedPrice;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PrintItem)) {
                return false;
            }
            PrintItem item = (PrintItem) other;
            if (!Intrinsics.areEqual(this.name, item.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.formattedPrice, item.formattedPrice)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isFixedPrice, item.isFixedPrice)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (this.name.hashCode() * 31 + this.formattedPrice.hashCode()) * 31 + this.isFixedPrice.hashCode();
        }

        @Override
        public String toString() {
            return "ExpensePolicyItemToPrint(name=" + this.name + ", formattedPrice=" + this.formattedPrice + ", isFixedPrice=" + this.isFixedPrice + ")";
        }
    }
}
