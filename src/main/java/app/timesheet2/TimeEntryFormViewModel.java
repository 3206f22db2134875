/*
 * Wraps another FormViewModel so that only sections whose title equals filteredSectionName are
 * shown. The wrapper reuses the wrapped model's input and most of its output streams. The
 * constructor builds a filtered sections stream, blanks section titles unless the form is a draft
 * entry form, and flattens the fields. From those fields it derives a validity stream and an
 * emptiness stream. It then replaces formState with a new Output carrying the filtered sections
 * and validity, three newly created relays, and the wrapped model's other streams.
 */
package app.timesheet2;

import app.envelope2.AttachmentListViewModel;
import app.form3.FormSection;
import app.form3.FormViewModel;
import app.reactive.ActionRelay;
import com.oracle.openair.mobile.FormName;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TimeEntryFormViewModel implements FormViewModel {
    private final AttachmentListViewModel attachmentListViewModel;
    private final FormName formName;
    private FormViewModel.Output formState;
    private FormViewModel.Input formSummary;
    private String timesheetLabel;
    private boolean isReadOnly;
    private boolean isBusy;
    private String formTitle;
    private final Observable<Boolean> filteredSections;
    private int sectionFlag;
    private String filteredSectionName;
    private boolean visible;

    public TimeEntryFormViewModel(String filteredSectionName, FormViewModel mainFormViewModel, AttachmentListViewModel attachmentListViewModel, FormName formName, boolean isReadOnly, String formTitle, int sectionFlag, boolean visible, boolean isBusy) {
        Intrinsics.checkNotNullParameter(filteredSectionName, "filteredSectionName");
        Intrinsics.checkNotNullParameter(mainFormViewModel, "mainFormViewModel");
        Intrinsics.checkNotNullParameter(attachmentListViewModel, "attachmentListViewModel");
        Intrinsics.checkNotNullParameter(formName, "formName");
        Intrinsics.checkNotNullParameter(formTitle, "formTitle");
        this.filteredSectionName = filteredSectionName;
        this.attachmentListViewModel = attachmentListViewModel;
        this.formName = formName;
        this.isReadOnly = isReadOnly;
        this.formTitle = formTitle;
        this.sectionFlag = sectionFlag;
        this.visible = visible;
        this.isBusy = isBusy;
        // The input is reused unchanged, so inputs sent through this wrapper go to the wrapped
        // model's input.
        this.formSummary = mainFormViewModel.getInput();
        // This is only the initial value; setFormState at the end of the constructor replaces it.
        this.formState = mainFormViewModel.getOutput();
        this.timesheetLabel = mainFormViewModel.getSubtitle();
        // Keeps only sections whose title exactly equals filteredSectionName. If none match, the
        // list is empty and getSectionEmpty emits true.
        Observable<List<FormSection>> sectionsObservable = mainFormViewModel.getOutput().getSections().map(new Function<List<FormSection>, List<FormSection>>() {
            public final List<FormSection> filterSections(List<FormSection> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                List<FormSection> arrayList = new ArrayList<>();
                Iterator<FormSection> iterator = it.iterator();
                while (iterator.hasNext()) {
                    FormSection item = iterator.next();
                    if (Intrinsics.areEqual(item.getTitle(), TimeEntryFormViewModel.this.filteredSectionName)) {
                        arrayList.add(item);
                    }
                }
                return arrayList;
            }

            @Override
            public List<FormSection> apply(List<FormSection> list) {
                return filterSections(list);
            }
        }).map(new Function<List<FormSection>, List<FormSection>>() {
            // Section titles are only shown on draft entry forms
            public final List<FormSection> hideTitlesUnlessDraft(List<FormSection> section) {
                Intrinsics.checkNotNullParameter(section, "section");
                List<FormSection> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(section, 10));
                for (FormSection item : section) {
                    // copy$default with mask 6 keeps the section's second and third properties and
                    // sets only the first to an empty string. isDraftEntryForm is read on each
                    // emission.
                    list.add(TimeEntryFormViewModel.this.isDraftEntryForm() ? item : FormSection.copy$default(item, "", null, null, 6, null));
                }
                return list;
            }

            @Override
            public List<FormSection> apply(List<FormSection> list) {
                return hideTitlesUnlessDraft(list);
            }
        });
        Intrinsics.checkNotNullExpressionValue(sectionsObservable, "map(...)");
        // Validity and emptiness are both mapped from this same flattened field stream.
        Observable<List> itemsObservable = sectionsObservable.map(SectionItemsFlattener.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(itemsObservable, "map(...)");
        Observable<Boolean> sectionValidity = itemsObservable.map(SectionValidityMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(sectionValidity, "map(...)");
        // filteredSections holds the emptiness flag (true when the filtered sections have no
        // fields), not the sections themselves.
        Observable<Boolean> map = itemsObservable.map(SectionFlagMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        this.filteredSections = map;
        P5.l_2 fieldStates = mainFormViewModel.getOutput().getFieldStates();
        P5.l_2 confirmedFields = mainFormViewModel.getOutput().getConfirmedFields();
        P5.l_2 confirmedFieldsBatch = mainFormViewModel.getOutput().getConfirmedFieldsBatch();
        j6.b_2 cancelTrigger = mainFormViewModel.getInput().getCancelTrigger();
        P5.l_2 saveSucceeded = mainFormViewModel.getOutput().getSaveSucceeded();
        P5.l_2 formUpdated = mainFormViewModel.getOutput().getFormUpdated();
        P5.l_2 readOnlyMode = mainFormViewModel.getOutput().getReadOnlyMode();
        P5.l_2 submitFailNotifications = mainFormViewModel.getOutput().getSubmitFailNotifications();
        P5.l_2 savingStatus = mainFormViewModel.getOutput().getSavingStatus();
        P5.l_2 acceptButtonState = mainFormViewModel.getOutput().getAcceptButtonState();
        // These three relays are newly created here rather than taken from the wrapped output.
        ActionRelay scrollRelay = ActionRelay.create();
        ActionRelay authenticateRelay = ActionRelay.create();
        ActionRelay displayDialogRelay = ActionRelay.create();
        P5.l_2 formNotificationMessages = mainFormViewModel.getOutput().getFormNotificationMessages();
        P5.l_2 headerNotificationMessages = mainFormViewModel.getOutput().getHeaderNotificationMessages();
        P5.l_2 forceValueWithConfirmDialog = mainFormViewModel.getOutput().getForceValueWithConfirmDialog();
        P5.l_2 toast = mainFormViewModel.getOutput().getToast();
        P5.l_2 navigateToList = mainFormViewModel.getOutput().getNavigateToList();
        P5.l_2 navigateToPicker = mainFormViewModel.getOutput().getNavigateToPicker();
        P5.l_2 showDiscardChangesDialog = mainFormViewModel.getOutput().getShowDiscardChangesDialog();
        Intrinsics.checkNotNull(scrollRelay);
        Intrinsics.checkNotNull(authenticateRelay);
        Intrinsics.checkNotNull(displayDialogRelay);
        // The filtered sections and validity take the places of the wrapped model's sections and
        // validity. Every other argument passes through in the order the Output constructor
        // expects.
        setFormState(new FormViewModel.Output(P5.l_2.of(sectionsObservable), fieldStates, confirmedFields, confirmedFieldsBatch, cancelTrigger, saveSucceeded, formUpdated, P5.l_2.of(sectionValidity), readOnlyMode, submitFailNotifications, savingStatus, scrollRelay, acceptButtonState, authenticateRelay, displayDialogRelay, formNotificationMessages, headerNotificationMessages, forceValueWithConfirmDialog, toast, navigateToList, navigateToPicker, showDiscardChangesDialog));
    }

    public TimeEntryFormViewModel(String filteredSectionName, FormViewModel mainFormViewModel, AttachmentListViewModel attachmentListViewModel, FormName formName, boolean isReadOnly, String formTitle, int sectionFlag, boolean visible, boolean isBusy, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits pick defaults: 0x10 makes isReadOnly true, 0x20 gives an empty formTitle, 0x40
        // a sectionFlag of 0, 0x80 visible false, and 0x100 isBusy false. For example, mask 0x30
        // defaults only isReadOnly and formTitle.
        this(filteredSectionName, mainFormViewModel, attachmentListViewModel, formName, (mask & 0x10) != 0 ? true : isReadOnly, (mask & 0x20) != 0 ? "" : formTitle, (mask & 0x40) != 0 ? 0 : sectionFlag, (mask & 0x80) != 0 ? false : visible, (mask & 0x100) != 0 ? false : isBusy);
    }

    private final boolean isDraftEntryForm() {
        // True only for the edit and new time-entry draft form names; it decides whether section
        // titles survive the mapping.
        return getFormName() == FormName.editTimeEntryDraft || getFormName() == FormName.newTimeEntryDraft;
    }

    @Override
    public FormViewModel.Output getOutput() {
        return this.formState;
    }

    @Override
    public FormViewModel.Input getInput() {
        return this.formSummary;
    }

    @Override
    public FormName getFormName() {
        return this.formName;
    }

    /**
     * Emits true whenever the filtered sections contain no fields.
     */
    public final Observable<Boolean> getSectionEmpty() {
        return this.filteredSections;
    }

    public void setFormState(FormViewModel.Output output) {
        Intrinsics.checkNotNullParameter(output, "<set-?>");
        this.formState = output;
    }

    @Override
    public String getTitle() {
        return this.formTitle;
    }

    @Override
    public boolean isBusy() {
        return this.isBusy;
    }

    @Override
    public void showMessage(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.formTitle = value;
    }

    @Override
    public boolean isLoaded() {
        return this.isReadOnly;
    }

    @Override
    public String getSubtitle() {
        return this.timesheetLabel;
    }

    @Override
    public AttachmentListViewModel getNavigator() {
        return this.attachmentListViewModel;
    }
}
