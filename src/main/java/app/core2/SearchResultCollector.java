package app.core2;

import java.util.List;
import java.util.Map;

import app.entity.xml.ParsedEntity;
import app.model2.PersonItem;
import kotlin.Unit;
import kotlin.text.StringsKt;
import app.functions.Function1;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that converts each delivered project (as the XML API's reply was parsed) into a
 * PersonItem and appends it to the shared results list.
 */
final class SearchResultCollector extends Lambda implements Function1 {

    final List results;

    SearchResultCollector(List results) {
        super(1);
        this.results = results;
    }

    @Override
    public Object invoke(Object p1) {
        this.collectProjects((List) p1);
        return Unit.INSTANCE;
    }

    public final void collectProjects(List projects) {
        Intrinsics.checkNotNullParameter(projects, "projects");
        List target = this.results;
        for (ParsedEntity project : (List<ParsedEntity>) projects) {
            Map<String, String> data = project.getData();
            // As the local customer : project rows: the customer's and the project's web ids, the
            // text "customer:project", the customer's name and the project's. A missing name is "".
            String customer = data.get("customer_name") == null ? "" : data.get("customer_name");
            String name = data.get("name") == null ? "" : data.get("name");
            Integer customerId = StringsKt.toIntOrNull(String.valueOf(data.get("customerid")));
            Integer projectId = StringsKt.toIntOrNull(String.valueOf(data.get("id")));
            PersonItem item = new PersonItem(customerId == null ? 0 : customerId, projectId == null ? 0 : projectId, customer + ":" + name, customer, name, null, null, null, 224, null);
            target.add(item);
        }
    }
}
