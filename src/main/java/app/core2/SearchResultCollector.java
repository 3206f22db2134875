package app.core2;

import java.util.List;

import app.model2.PersonItem;
import app.model2.Project;
import kotlin.Unit;
import app.functions.Function1;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that converts each delivered project into a PersonItem and appends it to the shared
 * results list.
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
        for (Project project : (List<Project>) projects) {
            String name;
            // The display text is "name:customerName". A null project name becomes "" in the name
            // field.
            PersonItem item = new PersonItem(project.getId(), project.getWebid(), project.getName() + ":" + project.getCustomerName(), (name = project.getName()) == null ? "" : name, project.getCustomerName(), null, null, null, 224, null);
            target.add(item);
        }
    }
}
