/*
 * Wraps a TicketFormViewModel as a FormViewModel that shows a filtered subset of its form fields.
 * The constructor copies title, form name, input, navigator, subtitle and load flag from the
 * wrapped model. It installs a section filter on that model, then builds its own Output in which
 * only the sections stream passes through the same filter. buildSections serves both paths: it
 * hides price calculation, currency and mode-dependent fields, and for foreign-currency tickets it
 * moves one price or quantity message onto the price link field. It also drops every section whose
 * hasUnsetField returns false.
 */
package app.envelope2;

import com.oracle.openair.mobile.FormName;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.form3.FormField2;
import app.form3.FormSection;
import app.form3.FormViewModel;
import app.form3.SectionFilter;
import app.history2.BaseViewModel;
import app.model2.ExpenseFieldGroups;
import app.model2.ExpenseMode;
import app.model2.FieldKey;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import y6.Intrinsics;

public final class SubformViewModel extends BaseViewModel implements FormViewModel {
    /**
     * Starts as the wrapped model's title, but showMessage overwrites it, so getTitle returns the
     * last text passed there.
     */
    private String formTitle;
    private final FormName formName;
    private final FormViewModel.Input formSettings;
    private int currentIndex;
    private boolean multiSelect;
    /**
     * Set to true in the constructor and never reassigned in this class, so isBusy always returns
     * true.
     */
    private boolean active;
    private final AttachmentListViewModel settings;
    /**
     * A copy of the wrapped model's isLoaded value taken at construction. Later changes in the
     * wrapped model do not reach isLoaded here.
     */
    private boolean editable;
    /**
     * Assigned at the end of the constructor through setContent and returned by getOutput. A later
     * setContent call replaces it.
     */
    private FormViewModel.Output content;
    private String recordId;

    public SubformViewModel(TicketFormViewModel formViewModel) {
        Intrinsics.k(formViewModel, "baseFormViewModel");
        formSettings = formViewModel.getInput();
        editable = formViewModel.isLoaded();
        formTitle = formViewModel.getTitle();
        formName = formViewModel.getFormName();
        currentIndex= formViewModel.getEntityId();
        multiSelect = formViewModel.isNewEntity();
        active = true;
        settings = formViewModel.getNavigator();
        recordId = formViewModel.getSubtitle();

        // the base form view model filters its sections the same way as this subform
        formViewModel.setSectionFilter(new SectionFilter() {
            @Override
            public List filter(List sections) {
                Intrinsics.k(sections, "sections");
                SubformViewModel subformViewModel = SubformViewModel.this;
                return filterSections(subformViewModel, sections);
            }
        });
        // The output's sections stream is mapped through the same buildSections used by the
        // section filter above, so sections reaching this subform are filtered the same way on
        // both paths.
        P5.l_2 sections = formViewModel.getOutput().getSections().V(new Function() {
            public final List mapSections(List sections) {
                Intrinsics.k(sections, "sections");
                SubformViewModel subformViewModel = SubformViewModel.this;
                return filterSections(subformViewModel, sections);
            }

            @Override
            public Object apply(Object object) {
                return mapSections((List) object);
            }
        });
        Intrinsics.j(sections, "map(...)");
        // Only the sections stream is replaced. Every other stream is reused from the wrapped
        // model's output, except the cancel trigger, which comes from the wrapped model's input.
        setContent(new FormViewModel.Output(sections, formViewModel.getOutput().getFieldStates(), formViewModel.getOutput().getConfirmedFields(), formViewModel.getOutput().getCancelled(), formViewModel.getInput().getCancelTrigger(), formViewModel.getOutput().getSaveSucceeded(), formViewModel.getOutput().getFormUpdated(), formViewModel.getOutput().isValid(), formViewModel.getOutput().getReadOnlyMode(), formViewModel.getOutput().getSubmitFailNotifications(), formViewModel.getOutput().getSavingStatus(), formViewModel.getOutput().getScrollToPosition(), formViewModel.getOutput().getAcceptButtonState(), formViewModel.getOutput().getAuthenticate(), formViewModel.getOutput().getDisplayDialog(), formViewModel.getOutput().getFormNotificationMessages(), formViewModel.getOutput().getHeaderNotificationMessages(), formViewModel.getOutput().getForceValueWithConfirmDialog(), formViewModel.getOutput().getToast(), formViewModel.getOutput().getNavigateToList(), formViewModel.getOutput().getNavigateToPicker(), formViewModel.getOutput().getShowDiscardChangesDialog()));
    }

    /**
     * Static bridge used by both anonymous callbacks. It only forwards to the given view model's
     * private buildSections.
     */
    public static final List filterSections(SubformViewModel viewModel, List list) {
        return viewModel.buildSections(list);
    }

    private final List<FormSection> buildSections(List<FormSection> sections) {
        // currency and quantity fields whose messages may be shown on the price link field
        Set excludedSet = CollectionsKt.toMutableSet(SetsKt.plus(ExpenseFieldGroups.INSTANCE.getCurrencyIds(), ExpenseFieldGroups.INSTANCE.getQuantityIds()));
        // Flattens the fields of all sections into one list, so the lookups below search across
        // section boundaries.
        List fileds = new ArrayList();
        for (FormSection section : sections) {
            CollectionsKt.addAll(fileds, section.getFields());
        }

        // Collects the fields whose ids fall in the currency or quantity groups. Only these are
        // candidates for the message merge further down.
        List priceQuantityFields = new ArrayList();
        for (Object f2 : fileds) {
            FormField2 formField = (FormField2) f2;
            if (excludedSet.contains(formField.getDefinition().getId())) {
                priceQuantityFields.add(f2);
            }
        }

        // field 'price or foreign currency price' link within subform
        FormField2 priceLinkField = null;
        // Only the first field with the link id is kept. The mapping step later substitutes this
        // object for every field carrying that id.
        for (Object element : fileds){
            if (((FormField2) element).getDefinition().getId() == FieldKey.foreignCurrencyPriceSubformLink.getId()) {
                priceLinkField = (FormField2) element;
                break;
            }
        }

        Object ticketTypeField = null;
        for (Object element2 : fileds){
            if (((FormField2) element2).getDefinition().getId() == FieldKey.ticketType.getId()) {
                ticketTypeField = element2;
                break;
            }
        }

        FormField2 ticketType = (FormField2) ticketTypeField;

        // The flag is true only when a ticket type field exists and its unwrapped value, cast to
        // Integer, equals the foreign currency mode value. A missing field or a null value leaves
        // it false.
        boolean foreignCurrencyExpense = false;
        if (ticketType != null) {
            Integer currentValue = (Integer) ticketType.getState().getField().getUnwrappedValue();
            int expenseMode = ExpenseMode.foreignCurrency.getValue();
            if (currentValue != null && currentValue.intValue() == expenseMode) {
                foreignCurrencyExpense = true;
            }
        }

        Set excludedFiels;
        // Foreign-currency tickets hide the cost currency and quantity fields. Any other ticket
        // hides the foreign currency link fields instead.
        if (foreignCurrencyExpense) {
            excludedFiels = SetsKt.plus(ExpenseFieldGroups.INSTANCE.getCostCurrencyIds(), ExpenseFieldGroups.INSTANCE.getQuantityIds());
        } else {
            excludedFiels = ExpenseFieldGroups.INSTANCE.getForeignCurrencyLinkIds();
        }
        // A mutable copy is needed because target envelope ids may be added just below.
        Set<Integer> excludedFields = CollectionsKt.toMutableSet(excludedFiels);

        // Target envelope fields stay visible only on the CloneTicket and MoveTicket forms; every
        // other form hides them.
        if (getFormName() != FormName.CloneTicket && getFormName() != FormName.MoveTicket) {
            excludedFields.addAll(ExpenseFieldGroups.INSTANCE.getTargetEnvelopeIds());
        }

        // we want to merge messages from price and currency fields to price subform link field in case of foreign currency expense
        if (foreignCurrencyExpense) {
            Object messageField = null;
            // The first price or quantity field whose shouldShowMessages is true supplies the
            // message.
            for (Object element3 : priceQuantityFields){
                if (((FormField2) element3).shouldShowMessages()) {
                    messageField = element3;
                    break;
                }
            }
            FormField2 fieldWithMessages = (FormField2) messageField;

            if (fieldWithMessages != null) {
                String errorMessage = (String) CollectionsKt.firstOrNull(fieldWithMessages.getErrors());
                // The first error takes precedence; with no errors, the first warning is used, and
                // first throws NoSuchElementException if that list is empty too. The result is
                // prefixed with the field title, so a field titled Price with error Required
                // yields "Price: Required".
                String testMessage = errorMessage == null ? (String) CollectionsKt.first(fieldWithMessages.getWarnings()) : errorMessage;
                testMessage = fieldWithMessages.getFieldTitle() + ": " + testMessage;
                // A source field with errors sets the link field's errors; otherwise the message
                // goes into its warnings. Either way the link field is then made editable. These
                // setters act on the field object taken from the input sections, not on a new
                // field.
                if (fieldWithMessages.hasErrors()) {
                    if (priceLinkField != null) {
                        priceLinkField.setErrors(CollectionsKt.listOf(testMessage));
                    }
                } else if (priceLinkField != null) {
                    priceLinkField.setWarnings(CollectionsKt.listOf(testMessage));
                }
                if (priceLinkField != null) {
                    priceLinkField.setEditable(true);
                }
            }
        }

        List sectionsResult = new ArrayList(CollectionsKt.collectionSizeOrDefault(sections, 10));
        for (FormSection section : sections) {
            List sectionFields = section.getFields();
            List visibleFields = new ArrayList();
            for (Object field : sectionFields) {
                FormField2 formField = (FormField2) field;
                int fieldKey = formField.getDefinition().getId();
                // A field is hidden when its id is in the price calculation group, the currency
                // group or excludedFields. The currency group is hidden in every mode, even when
                // it supplied the merged message.
                if (!ExpenseFieldGroups.INSTANCE.getPriceCalculationIds().contains(fieldKey) && !ExpenseFieldGroups.INSTANCE.getCurrencyIds().contains(fieldKey) && !excludedFields.contains(fieldKey)) {
                    visibleFields.add(field);
                }
            }

            List mappedFields = new ArrayList(CollectionsKt.collectionSizeOrDefault(visibleFields, 10));
            for (Object item : visibleFields) {
                FormField2 formField = (FormField2) item;
                FormField2 newItem;
                // Any field with the link id is swapped for priceLinkField, the first such field
                // found, which carries any merged message. If priceLinkField is null, the field is
                // kept as is.
                if (formField.getDefinition().getId() == FieldKey.foreignCurrencyPriceSubformLink.getId()) {
                    newItem = priceLinkField == null ? formField : priceLinkField;
                } else {
                    newItem = formField;
                }
                mappedFields.add(newItem);
            }
            // Builds a new section with the original title and the filtered, remapped fields. The
            // input sections themselves are not rebuilt.
            sectionsResult.add(new FormSection(section.getTitle(), mappedFields, null, 4, null));
        }

        List visibleSections = new ArrayList();
        for (Object element : sectionsResult) {
            FormSection formSection = (FormSection) element;
            // Only sections whose hasUnsetField returns true are returned, so the result can hold
            // fewer sections than the input, or none at all.
            if (formSection.hasUnsetField()) {
                visibleSections.add(element);
            }
        }

        return visibleSections;
    }

    @Override
    public boolean isBusy() {
        return active;
    }

    @Override
    public String getSubtitle() {
        return recordId;
    }

    @Override
    public boolean isLoaded() {
        return editable;
    }

    @Override
    public String getTitle() {
        return formTitle;
    }

    @Override
    public FormName getFormName() {
        return formName;
    }

    @Override
    public AttachmentListViewModel getNavigator() {
        return settings;
    }

    @Override
    public FormViewModel.Input getInput() {
        return formSettings;
    }

    @Override
    public void showMessage(String str) {
        // Stores the text as the new title rather than displaying it, so getTitle returns it
        // afterwards.
        Intrinsics.k(str, "<set-?>");
        formTitle = str;
    }

    /**
     * Public setter used by the constructor. Calling it again swaps the Output that getOutput
     * returns.
     */
    public void setContent(Output output) {
        Intrinsics.k(output, "<set-?>");
        this.content = output;
    }

    @Override
    public FormViewModel.Output getOutput() {
        return this.content;
    }
}
