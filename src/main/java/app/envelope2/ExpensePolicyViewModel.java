/*
 * Builds an HTML page of expense policies for a list of project ids and exposes it as a stream.
 * Callers push a pair of colors and project ids into the input relay, and LoadDataMapper turns
 * that pair into a LoadData action. reduce then builds the HTML on the io scheduler by filtering
 * the projects through the item repository and fetching each policy label. The resulting State is
 * delivered on the main thread, and the output maps it to its HTML string through
 * StateToExpensePolicyNameMapper. Both injected services must be set before the first load event,
 * because their getters throw otherwise.
 */
package app.envelope2;

import app.di.ViewModelRegistry;
import events.EventRelay;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.forms.ListDataSource;
import app.core.LabelSource;
import app.history2.BaseViewModel;

import javax.inject.Inject;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ExpensePolicyViewModel extends BaseViewModel {
    @Inject
    public LabelSource readExpensePolicyUseCase;

    @Inject
    public ListDataSource itemRepository;

    /**
     * Created in the constructor before the pipeline, because createLoadActions reads its relay.
     */
    private final Input input;
    private final Output output;

    public ExpensePolicyViewModel() {
        ViewModelRegistry registry = ViewModelRegistry.Companion.getInstance();
        if (registry != null) {
            registry.inject(this);
        }
        input = new Input();
        // scan emits its seed State(null) first; skip(1) drops it so
        // StateToExpensePolicyNameMapper never sees a null page and throws. observeOn(io) before
        // scan puts reduce and its repository calls on a background thread. share lets all output
        // subscribers use one upstream subscription, so each load event builds the HTML once
        // rather than once per subscriber.
        Observable state = createLoadActions(input)
                .observeOn(Schedulers.io())
                .scan(new State(null),
                        (previousState, action) -> reduce((ExpensePolicyAction) action, (State) previousState))
                // drop the empty seed state
                .skip(1L)
                .observeOn(AndroidSchedulers.mainThread())
                .share();
        output = new Output(state.map(StateToExpensePolicyNameMapper.INSTANCE));
    }

    /**
     * The only source merged is the load relay, and each of its items becomes a LoadData through
     * LoadDataMapper.
     */
    private Observable createLoadActions(Input input) {
        return Observable.mergeArray(input.getLoadData().map(LoadDataMapper.INSTANCE));
    }

    /**
     * Produces a head element with a style block: body and th use the text and background colors,
     * while even table rows use childText and childBackground. trimIndent strips the common
     * leading indentation and the blank first and last lines of the literal.
     */
    private String buildStyles(ExpensePolicyColors colors) {
        String childBackground = toHexColor(colors.getChildBackground());
        String background = toHexColor(colors.getBackground());
        String text = toHexColor(colors.getText());
        return StringsKt.trimIndent("\n            <head>\n                <style>\n                body {\n                    color: "
                + text + ";\n                    background-color: " + background
                + ";\n                }\n                \n                table {\n                    width: 100%;   \n                }\n                \n                th, td {\n                    text-align: left;\n                    padding: 0.475em;\n                    font-size: 0.75em;\n                }\n                \n                tr:nth-child(even) {\n                    background-color: "
                + childBackground + ";\n                    color: " + toHexColor(colors.getChildText())
                + ";\n                }\n                \n                th {\n                    background-color: "
                + background + ";\n                    color: " + text
                + ";\n                }\n                </style>\n            </head>\n            ");
    }

    /**
     * Keeps the project ids for which isItemLocked returns true, in input order, then fetches one
     * policy label for each and joins them with a line-break tag. Example: ids [3, 7, 8] with only
     * 3 and 8 locked yield two labels separated by the break. An empty or fully unlocked list
     * gives an empty body.
     */
    private String buildHtml(ExpensePolicyAction.LoadData loadData) {
        List<Object> projectsWithPolicy = new ArrayList<>();
        for (Object projectId : loadData.getProjectIds()) {
            // Elements are read as Numbers, so any other element type fails with
            // ClassCastException on the io thread.
            if (getItemRepository().isItemLocked(((Number) projectId).intValue())) {
                projectsWithPolicy.add(projectId);
            }
        }
        List<CharSequence> policies = new ArrayList<>();
        for (Object projectId : projectsWithPolicy) {
            policies.add(getReadExpensePolicyUseCase().getLabel(((Number) projectId).intValue()));
        }
        String policiesString = String.join("\n</br>\n", policies);
        return StringsKt.trimIndent("\n                <html>\n                    " + buildStyles(loadData.getColors())
                + "\n                    <body>\n                        " + policiesString
                + "\n                    </body>\n                </html>\n                ");
    }

    private String toHexColor(int color) {
        // Masks off the top eight bits and prints six uppercase hex digits: 0xFF336699 gives
        // #336699 and 0x80FF0000 gives #FF0000.
        return String.format("#%06X", 0xffffff & color);
    }

    private State reduce(ExpensePolicyAction action, State previousState) {
        // Any action other than LoadData throws NoWhenBranchMatchedException inside scan, which
        // ends the state stream with an error.
        if (!(action instanceof ExpensePolicyAction.LoadData)) {
            throw new NoWhenBranchMatchedException();
        }
        // The previous state serves only as the receiver, so every load replaces the whole page.
        return previousState.withExpensePolicies(buildHtml((ExpensePolicyAction.LoadData) action));
    }

    public final Input getInput() {
        return input;
    }

    /**
     * Called from buildHtml on the io thread for each load; it throws
     * UninitializedPropertyAccessException naming the field if injection has not set it.
     */
    public final ListDataSource getItemRepository() {
        ListDataSource itemRepository = this.itemRepository;
        if (itemRepository != null) {
            return itemRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("itemRepository");
        return null;
    }

    public final Output getOutput() {
        return output;
    }

    public final LabelSource getReadExpensePolicyUseCase() {
        LabelSource readExpensePolicyUseCase = this.readExpensePolicyUseCase;
        if (readExpensePolicyUseCase != null) {
            return readExpensePolicyUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readExpensePolicyUseCase");
        return null;
    }

    /**
     * Actions fed to reduce. The private constructor keeps subclasses inside this class.
     */
    abstract static class ExpensePolicyAction {
        private ExpensePolicyAction() {
        }

        public static final class LoadData extends ExpensePolicyAction {
            private final List projectIds;
            private final ExpensePolicyColors colors;

            /**
             * Takes project ids first and colors second, the reverse of the pair order
             * LoadDataMapper receives.
             */
            public LoadData(List projectIds, ExpensePolicyColors colors) {
                super();
                this.projectIds = projectIds;
                this.colors = colors;
            }

            public final ExpensePolicyColors getColors() {
                return colors;
            }

            public final List getProjectIds() {
                return projectIds;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof LoadData)) {
                    return false;
                }
                LoadData other = (LoadData) o;
                if (!Objects.equals(projectIds, other.projectIds)) {
                    return false;
                }
                return Objects.equals(colors, other.colors);
            }

            @Override
            public int hashCode() {
                // Both fields must be non-null for hashing, while equals compares them with
                // Objects.equals.
                return projectIds.hashCode() * 31 + colors.hashCode();
            }

            @Override
            public String toString() {
                return "LoadData(projectIds=" + projectIds + ", colors=" + colors + ")";
            }
        }
    }

    /**
     * Four color ints consumed by buildStyles through toHexColor. Value equality lets two LoadData
     * actions with the same colors and ids compare equal.
     */
    public static final class ExpensePolicyColors {
        private final int text;
        private final int childText;
        private final int background;
        private final int childBackground;

        public ExpensePolicyColors(int text, int childText, int background, int childBackground) {
            this.text = text;
            this.childText = childText;
            this.background = background;
            this.childBackground = childBackground;
        }

        public final int getBackground() {
            return background;
        }

        public final int getChildBackground() {
            return childBackground;
        }

        public final int getChildText() {
            return childText;
        }

        public final int getText() {
            return text;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ExpensePolicyColors)) {
                return false;
            }
            ExpensePolicyColors other = (ExpensePolicyColors) o;
            if (text != other.text) {
                return false;
            }
            if (childText != other.childText) {
                return false;
            }
            if (background != other.background) {
                return false;
            }
            return childBackground == other.childBackground;
        }

        @Override
        public int hashCode() {
            return ((Integer.hashCode(text) * 31 + Integer.hashCode(childText)) * 31 + Integer.hashCode(background)) * 31
                    + Integer.hashCode(childBackground);
        }

        @Override
        public String toString() {
            return "ExpensePolicyColors(text=" + text + ", childText=" + childText + ", background=" + background
                    + ", childBackground=" + childBackground + ")";
        }
    }

    /**
     * Holds the relay that callers push load events into. The no-argument constructor creates a
     * fresh relay, which is how ExpensePolicyViewModel builds its own Input.
     */
    public static final class Input {
        private final EventRelay loadData;

        public Input(EventRelay loadData) {
            this.loadData = loadData;
        }

        public Input() {
            this(EventRelay.create());
        }

        public final EventRelay getLoadData() {
            return loadData;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Input)) {
                return false;
            }
            return Objects.equals(loadData, ((Input) o).loadData);
        }

        @Override
        public int hashCode() {
            return loadData.hashCode();
        }

        @Override
        public String toString() {
            return "Input(loadData=" + loadData + ")";
        }
    }

    /**
     * Wraps the shared, main-thread stream of HTML pages built in the constructor.
     */
    public static final class Output {
        private final Observable expensePolicies;

        public Output(Observable expensePolicies) {
            this.expensePolicies = expensePolicies;
        }

        public final Observable getExpensePolicies() {
            return expensePolicies;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Output)) {
                return false;
            }
            return Objects.equals(expensePolicies, ((Output) o).expensePolicies);
        }

        @Override
        public int hashCode() {
            return expensePolicies.hashCode();
        }

        @Override
        public String toString() {
            return "Output(expensePolicies=" + expensePolicies + ")";
        }
    }

    /**
     * Immutable. expensePolicies is null only in the seed state, which the pipeline skips, and
     * otherwise holds a full HTML page.
     */
    public static final class State {
        private final String expensePolicies;

        public State(String expensePolicies) {
            this.expensePolicies = expensePolicies;
        }

        public final State withExpensePolicies(String expensePolicies) {
            return new State(expensePolicies);
        }

        public final String getExpensePolicies() {
            return expensePolicies;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof State)) {
                return false;
            }
            return Objects.equals(expensePolicies, ((State) o).expensePolicies);
        }

        @Override
        public int hashCode() {
            // Returns 0 for the null seed, consistent with Objects.equals treating two nulls as
            // equal.
            return expensePolicies == null ? 0 : expensePolicies.hashCode();
        }

        @Override
        public String toString() {
            return "State(expensePolicies=" + expensePolicies + ")";
        }
    }
}
