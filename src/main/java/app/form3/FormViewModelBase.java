/*
 * Drives a form that edits one or more entities as a state machine. User inputs, network changes
 * and a starting Init action become Action objects, and transform folds each one into a new
 * FormViewModelState plus a list of one-time Commands. Each step applies the action to the field
 * states, reruns the form rules through evaluateRestrictions, merges the sections of several
 * entities, and recomputes validity, the accept-button state and any confirm, dialog or navigation
 * commands. bindStreams wires all this up and splits states and commands into the Output streams;
 * it reads input once, so setInput has to come before it.
 */
package app.form3;

import app.core.ItemListView;
import app.core.TimesheetRepository2;
import app.core.FormEntityApi;
import app.core.Formatter;
import app.core.LifecycleBinding;
import app.core.ShareUrlManager;
import app.core.PageSource;
import app.core.TimesheetStatus;
import app.core.EntityLocalizer;
import app.core.TimeEntryInfo;
import app.core.ResourceString;
import app.core.TimesheetService;
import app.core.SyncCoordinator;
import app.di.ViewModelRegistry;
import app.data.contracts.FeedRepository;
import app.data.contracts.PositionLookup;
import app.envelope2.AttachmentListViewModel;
import app.form.ErrorField;
import app.form.FormResultField;
import app.form.SubmitResult;
import app.form2.FormFieldRestrictionRequest;
import app.form2.FormRestrictionResolver;
import app.form2.FormRestrictions;
import app.form2.FormRuleInstance;
import app.form2.RestrictionLevel;
import app.history2.BaseViewModel;
import app.history2.ControlState;
import app.model.AttachmentEntityType;
import app.model.EntityCode;
import app.model2.DateField;
import app.model2.PropertiesHolder;
import app.model2.Field2;
import app.model2.FieldKey;
import app.model2.FieldType2;
import app.model2.FormAction;
import app.model2.FormFieldState;
import app.model2.DecimalField;
import app.model2.PickerType;
import app.model2.PairItem;
import app.model2.Selectable;
import app.model2.SelectableValue;
import app.restriction.RestrictionState;
import app.restriction.RestrictionsResult;
import app.restriction.SingleEntityRestrictionResult;
import picker.PickerView;
import app.scheduling.DependencyHolder;
import app.timesheet.FormFieldDefinition;
import app.timesheet.FormFieldSectionDefinition;
import app.timesheet.FormDefinitionFactory;
import app.util.ListUtilsKt;
import app.util.StringUtilsKt;
import com.oracle.openair.android.model.field.PickerParams;
import com.oracle.openair.mobile.FormName;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Subclasses supply getFieldUseCase, which transform's value-setting and reset branches,
 * createNewEntity, getFieldDefinitionsWithSection and createFieldStates call. The overridable
 * methods below are hooks with plain base behaviour: prepareEntity returns its input,
 * applyDefaults changes nothing, isSaveAllowed and isEntityEditable return true, and
 * onSubformDismissed does nothing. evaluateEntity, evaluateRestrictions, createFieldViewModel,
 * isFieldSubmittable and buildAcceptButtonState hold the base rule pipeline, which an override
 * replaces as a whole.
 */
public abstract class FormViewModelBase extends BaseViewModel implements FormViewModel {
    public static final Companion Companion = new Companion(null);
    /**
     * Set by setOutput, which bindStreams calls once it has built every stream; getOutput throws
     * while this is null, and isLoaded reports whether it has been set.
     */
    public FormViewModel.Output output;
    private int entityId;
    /**
     * These use-case fields stay null unless ViewModelRegistry.inject, called from the
     * constructor, or other code fills them. Each matching getter throws an uninitialized-property
     * exception while its field is null.
     */
    public SyncCoordinator syncNotificationUseCase;
    public TimesheetRepository2 customFieldsUseCase;
    public PageSource readExpenseItemUseCase;
    public FormDefinitionFactory formRuleEngineFactory;
    public ItemListView accountUseCase;
    public ShareUrlManager oAuthUseCase;
    public TimeEntryInfo readSettingsUseCase;
    public TimesheetService staticDataUseCase;
    public TimesheetStatus readFlagsUseCase;
    public EntityLocalizer readResourceStringUseCase;
    public Formatter formatterUseCase;
    public PositionLookup readEnvelopeUseCase;
    public FeedRepository envelopeUseCase;
    public LifecycleBinding networkUseCase;
    /**
     * Optional narrowing of sections: where it is null or its filter returns null, the full
     * section list is used. transform applies it to ConfirmTrigger's validity check, to isValid
     * and the blocking check behind the accept button, and to matching save errors against shown
     * fields, but not to the published view models.
     */
    private SectionFilter sectionFilter;
    private PickerView resultViewModel;
    private final FormName formName;
    /**
     * When true, a SetFormFieldValue or SetFormFieldValues step confirms the form at once, with no
     * ConfirmTrigger and no sign-in check. Errors also show as soon as any field state is
     * modified, and the modifiedNewEntity output stays false.
     */
    private final boolean autoConfirm;
    private final AttachmentListViewModel attachmentListViewModel;
    /**
     * Extra RestrictionState lists that subclasses can push through getRestrictionsSubject. It
     * starts from an empty list. bindStreams combines it with the network and permission
     * restrictions, and for a subform it is the sole source of the restrictions output.
     */
    private j6.a_2 restrictionsSubject;
    /**
     * Taken from formName.isCreateForm. bindStreams uses it so that the modifiedNewEntity output
     * can be true only for a create form.
     */
    private boolean isNewEntity;
    /**
     * From formName.showsErrorsImmediately. When true, every step of transform treats errors as
     * shown, so sections pass through makeAllEditable from the first rebuilt state on, except
     * while saving is Done.
     */
    private final boolean showErrorsImmediately;
    /**
     * Starts as an Input built with every optional argument left to its default. bindStreams reads
     * this field once, so an Input passed to setInput after bindStreams is not wired to the state
     * machine.
     */
    private FormViewModel.Input input;
    /**
     * isBusy returns the negation of this flag, which setAcceptingInput changes.
     */
    private boolean acceptingInput;
    private boolean savable;
    /**
     * Starts as the form's title resource, read in the constructor. showMessage and setTitle
     * replace it, and getTitle returns the current value.
     */
    private String title;

    /**
     * Assigns the form settings first, then runs injection, then reads the title. The order
     * matters because the title lookup needs the injected resource-string use case.
     */
    public FormViewModelBase(FormName formName, boolean autoConfirm, AttachmentListViewModel attachmentListViewModel) {
        super();
        this.formName = formName;
        this.autoConfirm = autoConfirm;
        this.attachmentListViewModel = attachmentListViewModel;
        // The extra-restrictions source is seeded with an empty list, so combining it in
        // bindStreams has a value before any subclass pushes one.
        j6.a_2 restrictions = j6.a_2.E0(CollectionsKt.emptyList());
        restrictionsSubject = restrictions;
        isNewEntity = formName.isCreateForm();
        showErrorsImmediately = formName.showsErrorsImmediately();
        // Built here so getInput returns an Input even before any setInput call.
        input = new FormViewModel.Input(null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, 16777215, null);
        acceptingInput = true;
        savable = true;
        // With no registry instance, inject is skipped and the use-case fields stay null, so the
        // title lookup below throws. The registry has to be set up before any form is constructed.
        ViewModelRegistry component = ViewModelRegistry.Companion.getInstance();
        if (component != null) {
            component.inject(this);
        }
        title = StringUtilsKt.readResourceString(formName.getTitleKey(), getReadResourceStringUseCase());
    }

    /**
     * Fills defaults from mask bits. Bit 2 set makes autoConfirm false whatever was passed. Bit 4
     * set replaces viewModel with a new AttachmentListViewModel for entity type None and this form
     * name. For example, mask 6 gives autoConfirm false and a new attachment list model.
     */
    public FormViewModelBase(FormName name, boolean autoConfirm, AttachmentListViewModel viewModel, int mask,
            DefaultConstructorMarker marker) {
        this(name, (mask & 2) != 0 ? false : autoConfirm,
                (mask & 4) != 0 ? new AttachmentListViewModel(0, AttachmentEntityType.None, "", name, false, 16, null)
                        : viewModel);
    }

    // Merges the sections of several entities into one list of sections, position by position.
    private final List reduceSections(List sectionsPerEntity, boolean readOnly) {
        // One entity needs no merge, so its section list is returned as it stands. mergeSections,
        // with its read-only forcing for incompatible pickers, does not run on this path.
        if (sectionsPerEntity.size() == 1) {
            return (List) sectionsPerEntity.get(0);
        }
        // Each list coming out of transpose is folded left to right with mergeSections. Three
        // entities' sections S1, S2 and S3 give mergeSections(mergeSections(S1, S2), S3), and the
        // result keeps one merged section per list.
        Iterable transposed = ListUtilsKt.transpose(sectionsPerEntity);
        ArrayList mergedSections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(transposed, 10));
        for (List sections : (Iterable<List>) transposed) {
            Iterator iterator = sections.iterator();
            // An empty list cannot seed the fold, so it throws UnsupportedOperationException
            // instead of producing a section.
            if (!iterator.hasNext()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            Object accumulator = iterator.next();
            while (iterator.hasNext()) {
                FormSection section = (FormSection) iterator.next();
                accumulator = mergeSections((FormSection) accumulator, section, readOnly);
            }
            mergedSections.add((FormSection) accumulator);
        }
        return mergedSections;
    }

    /**
     * Static route into the private transform, used by the anonymous reducer in bindStreams.
     */
    public static final TransformResult access$transform(FormViewModelBase viewModel, FormViewModelState state,
            FormViewModelBase.Action action) {
        return viewModel.transform(state, action);
    }

    /**
     * Produces the next state and this step's one-time commands from the previous state and one
     * action. The field lists are rebuilt first. Then one branch per action type sets local copies
     * of the state's values and the two step flags. A shared tail then reruns the form rules,
     * merges the entities' sections, applies defaults, decides whether errors show, computes
     * validity and the accept button, and adds confirm and failure commands.
     */
    private final TransformResult transform(FormViewModelState state, FormViewModelBase.Action action) {
        // Commands collected here belong to this step alone. The reducer in bindStreams does not
        // carry them into the next step, so each command is delivered once.
        List commands = new ArrayList<>();
        Ref.ObjectRef fieldsState = new Ref.ObjectRef();
        Iterable currentEntities = state.getFieldsState();
        Collection copiedEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentEntities, 10));
        // Each field state of each entity goes through copyWithDefaults and then takes its visible
        // flag from the source field state. The entities are rebuilt around these lists, and most
        // branches and the tail start from this list instead of state.getFieldsState().
        for (EntityWithFormFields entity : (Iterable<EntityWithFormFields>) currentEntities) {
            Iterable entityFields = entity.getFields();
            ArrayList copiedFields = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entityFields, 10));
            for (FormFieldState fieldState : (Iterable<FormFieldState>) entityFields) {
                FormFieldState copy = FormFieldState.copyWithDefaults(fieldState, null, false, false, false, null, null, 0, 127, null);
                copy.setVisible(fieldState.isVisible());
                copiedFields.add(copy);
            }
            copiedEntities.add(EntityWithFormFields.copyWithDefaults(entity, null, copiedFields, 1, null));
        }
        // fieldsState holds the current entity list through the step. A branch may replace it, and
        // the tail reads it back, replaces it with the defaults result and stores it in the new
        // state.
        fieldsState.element = copiedEntities;
        // These locals start as the previous state's values. A branch overwrites only what its
        // action changes, and the new state at the end is built from them, so anything a branch
        // leaves alone carries over.
        FormField2 selectedField = state.getSelectedFormFieldViewModel();
        boolean readOnly = state.getReadOnly();
        Pair saveSucceeded = state.getSaveSucceeded();
        FormStatus savingStatus = state.getSavingStatus();
        boolean isOnline = state.isOnline();
        List snapshot = state.getSnapshot();
        boolean forceShowErrors = state.getForceShowErrors();
        List entitySaveErrors = state.getEntitySaveErrors();
        boolean userModified = state.getUserModifiedSinceSaveAttempt();
        // Init builds the rule engine from every field definition of every section and returns
        // straight away. The tail is skipped, so the state holds no sections and no commands yet.
        // Every later action depends on this, because the tail requires a non-null engine from the
        // state.
        if (action instanceof FormViewModelBase.Action.Init) {
            List definitions = getFieldDefinitionsWithSection();
            ArrayList allDefinitions = new ArrayList<>();
            Iterator definitionIterator = definitions.iterator();
            while (definitionIterator.hasNext()) {
                CollectionsKt.addAll(allDefinitions, ((FormFieldSectionDefinition) definitionIterator.next()).getFields());
            }
            FormRestrictionResolver engine = getFormRuleEngineFactory()
                    .createForm(new FormRuleInstance(formName, allDefinitions));
            // Mask 65532 sets bits 0x4 through 0x8000 of the state's mask constructor. Every value
            // from fieldsState to silentErrorNotification therefore takes its default: empty
            // fields, null view models, NotStarted, isValid true and an UNINITIALIZED button. The
            // engine, the definitions and the network flag, whose bits 1, 2 and 0x10000 are clear,
            // are kept as passed. Mask 2 on TransformResult gives an empty command list.
            return new TransformResult(new FormViewModelState(engine, definitions, null, null, null, false, null, null,
                    null, false, false, false, null, null, false, false, getNetworkUseCase().isActive(), 65532, null),
                    null, 2, null);
        }
        // valueSet is 1 when this step changed field values (SetFormFieldValue or
        // SetFormFieldValues); that marks the form modified since the save attempt and, with
        // autoConfirm, confirms it. confirmTriggered is 1 only when ConfirmTrigger passed
        // validation. failure is non-null only for SaveFailed and drives the error dialog in the
        // tail.
        int valueSet;
        int confirmTriggered;
        SubmitResult.Failure failure;
        // The value goes to every entity. filterRows receives each entity's fields with the field
        // id and the value, and mergeLists then folds in the additional fields. On a form editing
        // three entities, one user change therefore reaches all three.
        if (action instanceof FormViewModelBase.Action.SetFormFieldValue) {
            Iterable entities = (Iterable) fieldsState.element;
            Collection updatedEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
            for (EntityWithFormFields entity : (Iterable<EntityWithFormFields>) entities) {
                FormEntityApi formUseCase = getFieldUseCase();
                List fields = entity.getFields();
                FormViewModelBase.Action.SetFormFieldValue setValue = (FormViewModelBase.Action.SetFormFieldValue) action;
                List withValue = formUseCase.filterRows(fields, setValue.getFieldId(), setValue.getValue());
                List withAdditional = getFieldUseCase().mergeLists(withValue, setValue.getAdditionalFields());
                updatedEntities.add(new EntityWithFormFields(entity.getEntity(), withAdditional));
            }
            fieldsState.element = updatedEntities;
            valueSet = 1;
            confirmTriggered = 0;
            failure = null;
        } else if (!(action instanceof FormViewModelBase.Action.SetFormFieldValues)) {
            // ResetForm clears the save errors, the save result, the saving status and the subform
            // snapshot. It then rebuilds each given entity: prepareEntity adapts it, and
            // validateEntity builds its field states from a fresh createFieldStates list.
            // Read-only mode and forceShowErrors are kept from the previous state.
            if (action instanceof FormViewModelBase.Action.ResetForm) {
                Iterable entities = ((FormViewModelBase.Action.ResetForm) action).getEntities();
                entitySaveErrors = CollectionsKt.emptyList();
                saveSucceeded = new Pair(Boolean.FALSE, null);
                savingStatus = FormStatus.NotStarted;
                snapshot = CollectionsKt.emptyList();
                Collection resetEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
                for (PropertiesHolder entity : (Iterable<PropertiesHolder>) entities) {
                    PropertiesHolder prepared = prepareEntity(entity);
                    // The third argument is false here and true for ResetNewForm, which tells
                    // validateEntity whether the entity is loaded or new.
                    resetEntities.add(new EntityWithFormFields(prepared, getFieldUseCase().validateEntity(prepared,
                            createFieldStates(state.getFieldDefinitionsWithSection()), false)));
                }
                fieldsState.element = resetEntities;
                valueSet = 0;
                confirmTriggered = 0;
                userModified = false;
                failure = null;
                selectedField = null;
            } else if (action instanceof FormViewModelBase.Action.ResetNewForm) {
                entitySaveErrors = CollectionsKt.emptyList();
                saveSucceeded = new Pair(Boolean.FALSE, null);
                savingStatus = FormStatus.NotStarted;
                snapshot = CollectionsKt.emptyList();
                PropertiesHolder newEntity = createNewEntity(
                        ((FormViewModelBase.Action.ResetNewForm) action).getParentId());
                if (newEntity != null) {
                    fieldsState.element = CollectionsKt.listOf(new EntityWithFormFields(newEntity, getFieldUseCase()
                            .validateEntity(newEntity, createFieldStates(state.getFieldDefinitionsWithSection()), true)));
                }
                failure = null;
                selectedField = null;
                valueSet = 0;
                confirmTriggered = 0;
                userModified = false;
            } else if (action instanceof FormViewModelBase.Action.SelectedFormFieldViewModel) {
                selectedField = ((FormViewModelBase.Action.SelectedFormFieldViewModel) action).getFormViewModel();
                FormFieldDefinition definition = selectedField.getDefinition();
                PickerType pickerType = definition.getPickerType();
                // A field without a picker type fails here with a NullPointerException, so only
                // picker fields may be sent as selections.
                Intrinsics.checkNotNull(pickerType);
                // Both envelope pickers show the ENVELOPE resource title; every other picker shows
                // the field's own title.
                String pickerTitle = selectedField.getDefinition().getPickerType() != PickerType.PickerEnvelopeEditable
                        && selectedField.getDefinition().getPickerType() != PickerType.PickerEnvelopeCloneable
                                ? selectedField.getFieldTitle()
                                : getReadResourceStringUseCase().getTitleById(ResourceString.ENVELOPE);
                // Field models of all entities are gathered in entity order. When several entities
                // carry the same field, the searches below find the first entity's one.
                Iterable entities = state.getFieldsState();
                ArrayList fields = new ArrayList<>();
                for (EntityWithFormFields entity : (Iterable<EntityWithFormFields>) entities) {
                    Iterable entityFields = entity.getFields();
                    Collection entityFieldModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entityFields, 10));
                    for (FormFieldState fieldState : (Iterable<FormFieldState>) entityFields) {
                        entityFieldModels.add(fieldState.getField());
                    }
                    CollectionsKt.addAll(fields, entityFieldModels);
                }
                Integer customerProjectId;
                // Project-task and item pickers are scoped by the customer_project field. Its
                // value is read as a Pair whose second element is the id, so a value Pair(name,
                // 42) gives 42. A null value gives 0 and a missing field gives null. Every other
                // picker type gets 0.
                if (pickerType == PickerType.pickerProjectTask || pickerType == PickerType.pickerItem) {
                    Iterator fieldIterator = fields.iterator();
                    Object candidate;
                    do {
                        if (!fieldIterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = fieldIterator.next();
                    } while (((Field2) candidate).getFieldId() != FieldKey.customer_project.getId());
                    Field2 customerProjectField = (Field2) candidate;
                    if (customerProjectField != null) {
                        Pair customerProject = (Pair) customerProjectField.getUnwrappedValue();
                        customerProjectId = customerProject != null ? ((Number) customerProject.getSecond()).intValue() : 0;
                    } else {
                        customerProjectId = null;
                    }
                } else {
                    customerProjectId = 0;
                }
                Map<String, String> extraParams = new LinkedHashMap<>();
                // Item pickers also receive the serialized value of the ticketType field under the
                // key ticketType. When that field is missing or serializes to null, extraParams
                // stays empty.
                if (pickerType == PickerType.pickerItem) {
                    Iterator fieldIterator = fields.iterator();
                    Object candidate;
                    do {
                        if (!fieldIterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = fieldIterator.next();
                    } while (((Field2) candidate).getFieldId() != FieldKey.ticketType.getId());
                    Field2 ticketTypeField = (Field2) candidate;
                    String ticketType;
                    if (ticketTypeField != null) {
                        ticketType = ticketTypeField.getSerializedValue();
                    } else {
                        ticketType = null;
                    }
                    if (ticketType != null) {
                        extraParams.put("ticketType", ticketType);
                    }
                }
                // The picker gets the field id to report back and the field's display value. From
                // the definition it gets the module, the key values, the table name in both key
                // slots, and the values. From the field it gets the warnings, lock flag, required
                // flag and raw value. All are passed in the order of PickerParams' constructor.
                int fieldId = selectedField.getState().getField().getFieldId();
                String value = selectedField.getDisplayValue();
                EntityCode pickerEntity = definition.getModule();
                List filterFieldIds = definition.getKeyValues();
                String pickerKey = definition.getTableName();
                String secondPickerKey = definition.getTableName();
                String pickerQuery = definition.getValues();
                List filterValues = selectedField.getFieldWarnings();
                boolean multiSelect = selectedField.isFieldValueLocked();
                boolean allowEmpty = selectedField.isRequired();
                String selectedId = selectedField.getFieldValue();
                PickerParams params = new PickerParams(pickerType, pickerEntity, allowEmpty, pickerKey, secondPickerKey,
                        pickerQuery, filterFieldIds, filterValues, selectedId, customerProjectId, multiSelect, extraParams);
                commands.add(new Command.NavigateToPicker(fieldId, pickerTitle, value, params));
                valueSet = 0;
                confirmTriggered = 0;
                failure = null;
            } else if (action instanceof FormViewModelBase.Action.ReadOnlyMode) {
                readOnly = ((FormViewModelBase.Action.ReadOnlyMode) action).getEnabled();
                valueSet = 0;
                confirmTriggered = 0;
                failure = null;
            } else if (action instanceof FormViewModelBase.Action.SaveSucceeded) {
                saveSucceeded = new Pair(Boolean.TRUE, ((FormViewModelBase.Action.SaveSucceeded) action).getEntityId());
                savingStatus = FormStatus.Done;
                valueSet = 0;
                confirmTriggered = 0;
                userModified = false;
                failure = null;
            } else if (action instanceof FormViewModelBase.Action.Cancel) {
                commands.add(Command.Cancel.INSTANCE);
                valueSet = 0;
                confirmTriggered = 0;
                failure = null;
            } else if (action instanceof FormViewModelBase.Action.ForceShowErrors) {
                forceShowErrors = ((FormViewModelBase.Action.ForceShowErrors) action).getForce();
                valueSet = 0;
                confirmTriggered = 0;
                failure = null;
            } else if (action instanceof FormViewModelBase.Action.ConfirmTrigger) {
                List visibleFields;
                if (state.getViewModels() != null) {
                    SectionFilter filter = this.sectionFilter;
                    Iterable filteredSections;
                    if (filter == null || (filteredSections = filter.filter(state.getViewModels())) == null) {
                        filteredSections = state.getViewModels();
                    }
                    visibleFields = new ArrayList<>();
                    for (FormSection section : (Iterable<FormSection>) filteredSections) {
                        CollectionsKt.addAll(visibleFields, section.getFields());
                    }
                } else {
                    visibleFields = CollectionsKt.emptyList();
                }
                if (Companion.isValid(visibleFields)) {
                    savingStatus = getNetworkUseCase().isActive() && getOAuthUseCase().isSignedIn()
                            ? FormStatus.InProgress
                            : FormStatus.NotStarted;
                    valueSet = 0;
                    confirmTriggered = 1;
                    failure = null;
                } else {
                    valueSet = 0;
                    confirmTriggered = 0;
                    failure = null;
                    forceShowErrors = true;
                }
            } else if (action instanceof FormViewModelBase.Action.ChangeSavingStatus) {
                savingStatus = ((FormViewModelBase.Action.ChangeSavingStatus) action).getNewStatus();
                valueSet = 0;
                confirmTriggered = 0;
                failure = null;
            } else if (action instanceof FormViewModelBase.Action.SaveFailed) {
                savingStatus = FormStatus.NotStarted;
                FormViewModelBase.Action.SaveFailed saveFailed = (FormViewModelBase.Action.SaveFailed) action;
                failure = saveFailed.getFailure();
                entitySaveErrors = saveFailed.getFailure().getErrorFields();
                valueSet = 0;
                confirmTriggered = 0;
                userModified = false;
                forceShowErrors = true;
            } else {
                // OpenSubform stores a snapshot of every entity's field states, each passed
                // through copyWithDefaults, taken from the previous state; DismissSubform later
                // puts it back. Later steps keep this snapshot until a reset empties it or another
                // OpenSubform replaces it.
                if (action instanceof FormViewModelBase.Action.OpenSubform) {
                    Iterable entities = state.getFieldsState();
                    ArrayList snapshotEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
                    for (EntityWithFormFields entity : (Iterable<EntityWithFormFields>) entities) {
                        PropertiesHolder entityWithProperties = entity.getEntity();
                        Iterable entityFields = entity.getFields();
                        ArrayList snapshotFields = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entityFields, 10));
                        for (FormFieldState fieldState : (Iterable<FormFieldState>) entityFields) {
                            snapshotFields.add(FormFieldState.copyWithDefaults(fieldState, null, false, false, false, null, null, 0, 127, null));
                        }
                        snapshotEntities.add(new EntityWithFormFields(entityWithProperties, snapshotFields));
                    }
                    snapshot = snapshotEntities;
                } else if (action instanceof FormViewModelBase.Action.DismissSubform) {
                    onSubformDismissed(state);
                    List previousSnapshot = state.getSnapshot();
                    if (previousSnapshot != null) {
                        fieldsState.element = previousSnapshot;
                    }
                } else if (action instanceof FormViewModelBase.Action.ForceValueWithConfirmDialog) {
                    FormViewModelBase.Action.ForceValueWithConfirmDialog forceValue;
                    commands.add(new Command.ForceValueWithConfirmDialog(
                            (forceValue = (FormViewModelBase.Action.ForceValueWithConfirmDialog) action).getDialog(),
                            forceValue.getValueInfo()));
                } else if (action instanceof FormViewModelBase.Action.Toast) {
                    commands.add(new Command.Toast(((FormViewModelBase.Action.Toast) action).getMessage()));
                } else if (action instanceof FormViewModelBase.Action.Authenticate) {
                    FormViewModelBase.Action.Authenticate authenticate = (FormViewModelBase.Action.Authenticate) action;
                    state.setSilentErrorNotification(authenticate.getSilentNotification());
                    commands.add(new Command.Authenticate(authenticate.getSilentNotification()));
                } else if (action instanceof FormViewModelBase.Action.AuthSessionOpeningFailed) {
                    commands.add(new Command.DisplayDialog(
                            getReadResourceStringUseCase().getTitleById(ResourceString.AUTH_SESSION_FAILED_TITLE),
                            getReadResourceStringUseCase().getTitleById(ResourceString.AUTH_SESSION_FAILED_MESSAGE)));
                } else if (!(action instanceof FormViewModelBase.Action.RefreshState)
                        && action instanceof FormViewModelBase.Action.NetworkAvailabilityChanged) {
                    isOnline = ((FormViewModelBase.Action.NetworkAvailabilityChanged) action).getAvailable();
                }
                valueSet = 0;
                confirmTriggered = 0;
                failure = null;
            }
        } else {
            Iterable entities = (Iterable) fieldsState.element;
            Collection updatedEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
            for (EntityWithFormFields entity : (Iterable<EntityWithFormFields>) entities) {
                updatedEntities.add(new EntityWithFormFields(entity.getEntity(), getFieldUseCase().mergeLists(
                        entity.getFields(), ((FormViewModelBase.Action.SetFormFieldValues) action).getFields())));
            }
            fieldsState.element = updatedEntities;
            valueSet = 1;
            confirmTriggered = 0;
            failure = null;
        }
        // True when this step set values, or when the user had changed values since the last reset
        // or save result. It is stored as userModifiedSinceSaveAttempt and read back on the next
        // step. After one value change it stays true through later toasts or refreshes, until
        // ResetForm, ResetNewForm, SaveSucceeded or SaveFailed clear it.
        boolean modifiedSinceSave;
        if (!userModified && valueSet == 0) {
            modifiedSinceSave = false;
        } else {
            modifiedSinceSave = true;
        }
        List currentFields = (List) fieldsState.element;
        List definitions = state.getFieldDefinitionsWithSection();
        // The engine comes from Init. A step reaching this point before Init has run fails here
        // with a NullPointerException.
        FormRestrictionResolver engine = state.getFormRuleEngine();
        Intrinsics.checkNotNull(engine);
        // Rules run on the field lists of all entities. The result holds sections, result fields
        // and evaluated entities per entity, plus the strongest save-button restriction.
        RestrictionsResult result = evaluateRestrictions(currentFields, entitySaveErrors, readOnly, modifiedSinceSave,
                definitions, engine);
        // formModified is true when any field view model of any entity reports hasChanged; with no
        // view models it is false. It also gates defaults: applyDefaults runs only while nothing
        // has changed.
        Iterable sectionsPerEntity = result.getSectionViewModels();
        ArrayList modifiedFlags = new ArrayList<>();
        Iterator sectionListIterator = sectionsPerEntity.iterator();
        while (sectionListIterator.hasNext()) {
            Iterable entitySections = (List) sectionListIterator.next();
            ArrayList entityFieldViewModels = new ArrayList<>();
            for (FormSection section : (Iterable<FormSection>) entitySections) {
                CollectionsKt.addAll(entityFieldViewModels, section.getFields());
            }
            Collection flags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entityFieldViewModels, 10));
            Iterator fieldViewModelIterator = entityFieldViewModels.iterator();
            while (fieldViewModelIterator.hasNext()) {
                flags.add(((FormField2) fieldViewModelIterator.next()).hasChanged());
            }
            CollectionsKt.addAll(modifiedFlags, flags);
        }
        boolean formModified;
        anyModified: {
            noneModified: {
                if (!modifiedFlags.isEmpty()) {
                    Iterator flagIterator = modifiedFlags.iterator();
                    do {
                        if (!flagIterator.hasNext()) {
                            break noneModified;
                        }
                    } while (!((Boolean) flagIterator.next()));
                    formModified = true;
                    break anyModified;
                }
            }
            formModified = false;
        }
        // Sections of several entities are merged position by position into one list. Fields for
        // which isFieldFlagged holds are then dropped from each merged section, so they count
        // neither for validity nor for error matching.
        Iterable reducedSections = reduceSections(result.getSectionViewModels(), readOnly);
        List sections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reducedSections, 10));
        for (FormSection section : (Iterable<FormSection>) reducedSections) {
            String sectionTitle = section.getTitle();
            Iterable sectionFields = section.getFields();
            ArrayList shownFields = new ArrayList<>();
            for (Object sectionField : sectionFields) {
                if (!((FormField2) sectionField).isFieldFlagged()) {
                    shownFields.add(sectionField);
                }
            }
            sections.add(FormSection.copy$default(section, sectionTitle, shownFields, null, 4, null));
        }
        // Defaults work from the section titled exactly Main. The match is case-sensitive, and
        // with no such section applyDefaults is not called.
        Iterator sectionIterator = sections.iterator();
        Object candidateSection;
        do {
            if (!sectionIterator.hasNext()) {
                candidateSection = null;
                break;
            }
            candidateSection = sectionIterator.next();
        } while (!Intrinsics.areEqual(((FormSection) candidateSection).getTitle(), "Main"));
        FormSection mainSection = (FormSection) candidateSection;
        List mainFields;
        if (mainSection != null) {
            mainFields = mainSection.getFields();
        } else {
            mainFields = null;
        }
        List entitiesWithDefaults;
        // While no field has changed, applyDefaults gets the step's entity list from before rule
        // evaluation together with the Main fields. Otherwise the entity list from the rule result
        // is used as is. For example, a fresh form with a Main section calls applyDefaults on each
        // step, and it stops once the user edits any field.
        if (!formModified && mainFields != null) {
            ApplyDefaultResult defaults = applyDefaults((List) fieldsState.element, mainFields);
            if (defaults.getModified()) {
                // When defaults changed something, Unit is handed to the refresh-state input.
                // mergeInputActions turns that input into RefreshState actions, so the rules run
                // again on the defaulted values in a later step.
                input.getRefreshState().h(Unit.INSTANCE);
            }
            entitiesWithDefaults = defaults.getState();
        } else {
            entitiesWithDefaults = result.getFieldsState();
        }
        fieldsState.element = entitiesWithDefaults;
        // Errors show when forced, when the form shows errors immediately, or when it
        // auto-confirms and some field state is modified. For example, a normal form with both
        // flags false gives 0 even with modified fields, until a failed ConfirmTrigger or a failed
        // save forces them.
        int showErrors = !forceShowErrors && !showErrorsImmediately
                && (!hasModifiedFields((List) entitiesWithDefaults) || !autoConfirm) ? 0 : 1;
        // After a save (Done), the previous step's view models are reused, or an empty list if
        // there were none, so the sections stay fixed until the status changes. Otherwise, when
        // errors show, every section goes through makeAllEditable.
        if (savingStatus == FormStatus.Done) {
            sections = state.getViewModels();
            if (sections == null) {
                sections = CollectionsKt.emptyList();
            }
        } else if (showErrors != 0) {
            ArrayList sectionsWithErrors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
            Iterator errorSectionIterator = sections.iterator();
            while (errorSectionIterator.hasNext()) {
                sectionsWithErrors.add(((FormSection) errorSectionIterator.next()).makeAllEditable());
            }
            sections = sectionsWithErrors;
        }
        // anyLoading is true when any field left in the sections has an asynchronous update in
        // progress; it feeds the accept button.
        ArrayList allFields = new ArrayList<>();
        Iterator allSectionIterator = sections.iterator();
        while (allSectionIterator.hasNext()) {
            CollectionsKt.addAll(allFields, ((FormSection) allSectionIterator.next()).getFields());
        }
        boolean anyLoading;
        loadingFound: {
            noneLoading: {
                if (!allFields.isEmpty()) {
                    Iterator loadingIterator = allFields.iterator();
                    do {
                        if (!loadingIterator.hasNext()) {
                            break noneLoading;
                        }
                    } while (!((FormField2) loadingIterator.next()).getState().isAsyncUpdateInProgress());
                    anyLoading = true;
                    break loadingFound;
                }
            }
            anyLoading = false;
        }
        // Validity and blocking are judged only on the sections sectionFilter lets through. Errors
        // on filtered-out sections neither invalidate the form nor block the accept button.
        SectionFilter filter = this.sectionFilter;
        Iterable filteredSections;
        if (filter == null || (filteredSections = filter.filter(sections)) == null) {
            filteredSections = sections;
        }
        ArrayList visibleFields = new ArrayList<>();
        for (FormSection section : (Iterable<FormSection>) filteredSections) {
            CollectionsKt.addAll(visibleFields, section.getFields());
        }
        Companion companion = Companion;
        boolean isValid = companion.isValid(visibleFields);
        // The accept button depends on blocking errors in the shown fields, the strongest rule
        // restriction, read-only mode, whether anything changed, the online flag and whether
        // fields are loading.
        ControlState acceptButtonState = buildAcceptButtonState(companion.anyBlocking(visibleFields),
                result.getSaveButtonRestriction(), readOnly, formModified, isOnline, anyLoading);
        // Confirmation happens after a successful ConfirmTrigger, or on an auto-confirm form after
        // any value change without consulting isValid. A form that is not auto-confirm, not
        // offline-capable and not signed in asks for sign-in instead. It emits
        // Authenticate(false), or, when IdP login is enabled, a dialog built from the login_idp
        // resources.
        if (confirmTriggered != 0 || autoConfirm && valueSet != 0) {
            if (!getOAuthUseCase().isSignedIn() && !formName.isOfflineCapable() && !autoConfirm) {
                if (!getReadSettingsUseCase().isIdpLoginEnabled()) {
                    commands.add(new Command.Authenticate(false));
                } else {
                    commands.add(new Command.DisplayDialog(
                            StringUtilsKt.readResourceString("login_idp_title", getReadResourceStringUseCase()),
                            StringUtilsKt.readResourceString("login_idp_info", getReadResourceStringUseCase())));
                }
            } else {
                // The confirmed fields are the rule result's form result fields, one list per
                // entity in entity order.
                commands.add(new Command.FormConfirmed(result.getFormResultFields()));
            }
        }
        // After a failed save, isSaveAllowed returning false adds NavigateToList. The base always
        // allows saving, so only a subclass can make a failure leave the form.
        if (failure != null) {
            if (!isSaveAllowed((List) fieldsState.element)) {
                commands.add(Command.NavigateToList.INSTANCE);
            }
            // Errors whose field id equals FieldKey.empty's id belong to no field and go to the
            // dialog.
            Iterable failureErrors = failure.getErrorFields();
            Collection unassignedErrors = new ArrayList<>();
            for (Object error : failureErrors) {
                if (((ErrorField) error).getFieldId() == FieldKey.empty.getId()) {
                    unassignedErrors.add(error);
                }
            }
            // Only when there are no such unassigned errors are the errors on unseen fields
            // collected instead: those whose field id is not among the shown fields after
            // sectionFilter. For example, errors on fields 7 and 9, with only field 7 shown, put
            // 9's message in the dialog.
            if (unassignedErrors.isEmpty()) {
                SectionFilter currentFilter = this.sectionFilter;
                Iterable shownSections;
                if (currentFilter == null || (shownSections = currentFilter.filter(sections)) == null) {
                    shownSections = sections;
                }
                ArrayList shownFields = new ArrayList<>();
                for (FormSection section : (Iterable<FormSection>) shownSections) {
                    CollectionsKt.addAll(shownFields, section.getFields());
                }
                ArrayList shownFieldIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shownFields, 10));
                Iterator shownFieldIterator = shownFields.iterator();
                while (shownFieldIterator.hasNext()) {
                    shownFieldIds.add(((FormField2) shownFieldIterator.next()).getState().getField().getFieldId());
                }
                Iterable allErrors = failure.getErrorFields();
                unassignedErrors = new ArrayList<>();
                for (Object error : allErrors) {
                    if (!shownFieldIds.contains(((ErrorField) error).getFieldId())) {
                        unassignedErrors.add(error);
                    }
                }
            }
            // A dialog appears when some error has no shown field or the failure forces one. Error
            // messages are joined with two HTML line breaks and no limit. The localized
            // errorMessage, when non-empty, comes first, with the same separator before the list.
            // For example, message M with errors A and B gives M<br><br>A<br><br>B, while a forced
            // dialog with no message and no unassigned errors has an empty body.
            if (!unassignedErrors.isEmpty() || failure.isForceDisplayErrorDialog()) {
                String errorMessages = CollectionsKt.joinToString(unassignedErrors, "<br><br>", "", "", -1, "...",
                        error -> ((ErrorField) error).getMessage());
                String dialogTitle = failure.getErrorTitle();
                StringBuilder builder = new StringBuilder();
                if (failure.getErrorMessage().length() > 0) {
                    builder.append(getReadResourceStringUseCase().localize(failure.getErrorMessage()));
                    if (errorMessages.length() > 0) {
                        builder.append("<br><br>");
                    }
                }
                StringBuilder messageBuilder = builder.append(errorMessages);
                String message = messageBuilder.toString();
                commands.add(new Command.DisplayDialog(dialogTitle, message));
            }
        }
        // Sections left with no fields after the flagged ones were dropped are removed from the
        // published view models.
        ArrayList nonEmptySections = new ArrayList<>();
        Iterator nonEmptyIterator = sections.iterator();
        while (nonEmptyIterator.hasNext()) {
            Object section = nonEmptyIterator.next();
            if (!((FormSection) section).getFields().isEmpty()) {
                nonEmptySections.add(section);
            }
        }
        // Mask 32768 (bit 0x8000) defaults only silentErrorNotification, to false. Every other
        // value is taken from the locals, with modifiedSinceSave stored as
        // userModifiedSinceSaveAttempt.
        FormViewModelState newState = new FormViewModelState(state.getFormRuleEngine(),
                state.getFieldDefinitionsWithSection(), (List) fieldsState.element, nonEmptySections, selectedField,
                readOnly, saveSucceeded, savingStatus, snapshot, forceShowErrors, formModified, isValid,
                acceptButtonState, entitySaveErrors, modifiedSinceSave, false, isOnline, 32768, null);
        return new TransformResult(newState, commands);
    }

    /**
     * Checks a forced value against a rule's allowed values, according to the field's kind. Dates
     * treat the first and last entries as millisecond bounds compared with the parsed date.
     * Decimals compare normalized numbers. Every other field needs an exact string match in the
     * list.
     */
    private final boolean isValueAllowed(List allowedValues, String value, Field2 field) {
        if (field instanceof DateField) {
            // For date fields the allowed values hold the range bounds as timestamps.
            String first = (String) CollectionsKt.firstOrNull(allowedValues);
            Long max = null;
            Long min;
            if (first != null) {
                min = StringsKt.toLongOrNull(first);
            } else {
                min = null;
            }
            // An entry that does not parse as a long counts as no bound. With a single entry,
            // first and last coincide, so min equals max and only that exact instant passes.
            String last = (String) CollectionsKt.lastOrNull(allowedValues);
            if (last != null) {
                max = StringsKt.toLongOrNull(last);
            }
            boolean allowed = true;
            // With no bounds at all, any value is allowed, even one that does not parse as a date.
            if (min == null && max == null) {
                return true;
            }
            Date date = getFormatterUseCase().parseDate(value);
            // A value the formatter cannot parse is allowed. Otherwise it fails when below min or
            // above max, both bounds inclusive. For example, bounds 1000 and 2000 reject a date at
            // 2500 ms and accept one at 1000 or 1500 ms.
            return date != null
                    && (min != null && min.longValue() > date.getTime() || max != null && date.getTime() > max.longValue())
                            ? false
                            : allowed;
        }
        if (field instanceof DecimalField) {
            // Both sides pass through the normalize helpers before contains, so decimals match on
            // their normalized text, not their raw text.
            return ListUtilsKt.normalizedNumbers(allowedValues).contains(StringUtilsKt.normalizedNumber(value));
        }
        // Plain String equality against the list, case-sensitive.
        return allowedValues.contains(value);
    }

    /**
     * True when any field state of any entity reports isModified; no entities, or only empty field
     * lists, give false. Together with autoConfirm, it decides whether errors show.
     */
    private final boolean hasModifiedFields(List entities) {
        ArrayList fieldLists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
        Iterator iterator = entities.iterator();
        while (iterator.hasNext()) {
            fieldLists.add(((EntityWithFormFields) iterator.next()).getFields());
        }
        boolean empty = fieldLists.isEmpty();
        boolean result = false;
        if (!empty) {
            entityLoop: for (List fields : (ArrayList<List>) fieldLists) {
                if (fields instanceof Collection && fields.isEmpty()) {
                    continue;
                }
                Iterator fieldIterator = fields.iterator();
                do {
                    if (!fieldIterator.hasNext()) {
                        continue entityLoop;
                    }
                } while (!((FormFieldState) fieldIterator.next()).isModified());
                return true;
            }
        }
        return result;
    }

    /**
     * Runs evaluateEntity once per entity and regroups the per-entity results into parallel lists
     * in entity order: sections, result fields and evaluated entities.
     */
    private final RestrictionsResult evaluateEntities(List entities, List entitySaveErrors, boolean readOnly,
            boolean modifiedSinceSave, List fieldDefinitionsWithSection, FormRestrictionResolver formRuleEngine) {
        ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
        Iterator iterator = entities.iterator();
        while (iterator.hasNext()) {
            results.add(evaluateEntity((EntityWithFormFields) iterator.next(), entitySaveErrors, readOnly,
                    modifiedSinceSave, fieldDefinitionsWithSection, formRuleEngine));
        }
        ArrayList sections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
        Iterator sectionIterator = results.iterator();
        while (sectionIterator.hasNext()) {
            sections.add(((SingleEntityRestrictionResult) sectionIterator.next()).getSectionViewModels());
        }
        ArrayList fieldResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
        Iterator fieldResultIterator = results.iterator();
        while (fieldResultIterator.hasNext()) {
            fieldResults.add(((SingleEntityRestrictionResult) fieldResultIterator.next()).getFormResultFields());
        }
        ArrayList evaluatedEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
        Iterator entityIterator = results.iterator();
        while (entityIterator.hasNext()) {
            evaluatedEntities.add(((SingleEntityRestrictionResult) entityIterator.next()).getFieldsState());
        }
        // A rerun is requested when any entity's evaluation reports that a rule changed a field;
        // with no entities it stays false.
        boolean empty = results.isEmpty();
        boolean rerunRequired = false;
        noRerun: {
            if (!empty) {
                Iterator rerunIterator = results.iterator();
                do {
                    if (!rerunIterator.hasNext()) {
                        break noRerun;
                    }
                } while (!((SingleEntityRestrictionResult) rerunIterator.next()).isFieldChangedByRule());
                rerunRequired = true;
            }
        }
        ArrayList restrictions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
        Iterator restrictionIterator = results.iterator();
        while (restrictionIterator.hasNext()) {
            restrictions.add(((SingleEntityRestrictionResult) restrictionIterator.next()).getSaveButtonRestriction());
        }
        // The save-button restriction is the greatest of the entity restrictions by
        // RestrictionLevel's compareTo, and NONE when there are no entities.
        RestrictionLevel strongest = (RestrictionLevel) CollectionsKt.<RestrictionLevel>maxOrNull((Iterable<RestrictionLevel>) restrictions);
        RestrictionLevel saveButtonRestriction = strongest == null ? RestrictionLevel.NONE : strongest;
        return new RestrictionsResult(sections, fieldResults, evaluatedEntities, saveButtonRestriction, rerunRequired);
    }

    private final P5.l_2 mergeInputActions(FormViewModel.Input input) {
        // Both value inputs take their additional fields from this source, built from
        // input.additionalFields() together with a source holding an empty list.
        P5.l_2 additionalFields = P5.l_2.X(input.additionalFields(), P5.l_2.U(CollectionsKt.emptyList()));
        // Maps each input, plus the network use case's state stream, to one Action type. The
        // set-value input and the entered-value input produce the same SetFormFieldValue action:
        // the pair's first element is the field id, the second the Selectable, and the list holds
        // the additional fields. Network availability arrives as NetworkAvailabilityChanged.
        P5.l_2 actions = P5.l_2.Z(
                input.getSetFormFieldValue().x0(additionalFields, (selection, fields) -> new FormViewModelBase.Action.SetFormFieldValue(
                        ((Number) ((Pair) selection).getFirst()).intValue(), (Selectable) ((Pair) selection).getSecond(),
                        (List) fields)),
                input.fieldValueEntered().x0(additionalFields, (selection, fields) -> new FormViewModelBase.Action.SetFormFieldValue(
                        ((Number) ((Pair) selection).getFirst()).intValue(), (Selectable) ((Pair) selection).getSecond(),
                        (List) fields)),
                input.getSelectedFormFieldViewModel().V(field -> new FormViewModelBase.Action.SelectedFormFieldViewModel((FormField2) field)),
                input.getSetFormFieldValues().V(fields -> new FormViewModelBase.Action.SetFormFieldValues((List) fields)),
                input.getReadOnlyMode().V(enabled -> new FormViewModelBase.Action.ReadOnlyMode((Boolean) enabled)),
                input.getResetForm().V(entities -> new FormViewModelBase.Action.ResetForm((List) entities)),
                input.getResetNewForm().V(parentId -> new FormViewModelBase.Action.ResetNewForm((Integer) parentId)),
                input.getSaveSucceeded().V(savedId -> new FormViewModelBase.Action.SaveSucceeded((Integer) savedId)),
                input.getSaveFailed().V(saveFailure -> new FormViewModelBase.Action.SaveFailed((SubmitResult.Failure) saveFailure)),
                input.getCancelTrigger().V(unit -> FormViewModelBase.Action.Cancel.INSTANCE),
                input.getResetSavingStatus().V(status -> new FormViewModelBase.Action.ChangeSavingStatus((FormStatus) status)),
                input.getForceShowErrorMessages().V(force -> new FormViewModelBase.Action.ForceShowErrors((Boolean) force)),
                input.getConfirmTrigger().V(confirmed -> new FormViewModelBase.Action.ConfirmTrigger((Boolean) confirmed)),
                input.getDismissSubform().V(unit -> FormViewModelBase.Action.DismissSubform.INSTANCE),
                input.getRefreshState().V(unit -> FormViewModelBase.Action.RefreshState.INSTANCE),
                input.getOpenSubform().V(unit -> FormViewModelBase.Action.OpenSubform.INSTANCE),
                input.getForceValueWithConfirmDialog().V(dialogAndValue -> new FormViewModelBase.Action.ForceValueWithConfirmDialog(
                        (DisplayDialogInfo) ((Pair) dialogAndValue).getFirst(), (ValueInfo) ((Pair) dialogAndValue).getSecond())),
                input.getToast().V(message -> new FormViewModelBase.Action.Toast((String) message)),
                input.getAuthenticate().V(silent -> new FormViewModelBase.Action.Authenticate((Boolean) silent)),
                input.getAuthSessionOpeningFailed().V(unit -> FormViewModelBase.Action.AuthSessionOpeningFailed.INSTANCE),
                getNetworkUseCase().getStateStream().V(
                        available -> new FormViewModelBase.Action.NetworkAvailabilityChanged((Boolean) available)));
        return actions;
    }

    /**
     * Decides whether two entities' field view models at the same position can share one picker.
     * Two non-picker fields match, and different picker types never do. Same types need equal
     * table names, values and field warnings. A project-task picker also needs the first PairItem
     * field of each side's section to be equal; if those differ, or only one side has one, the
     * merged field is forced read-only.
     */
    private final boolean arePickersCompatible(FormField2 first, FormField2 second, List firstFields, List secondFields) {
        if (first.getDefinition().getPickerType() == null && second.getDefinition().getPickerType() == null) {
            return true;
        }
        if (first.getDefinition().getPickerType() != second.getDefinition().getPickerType()) {
            return false;
        }
        if (Intrinsics.areEqual(first.getDefinition().getTableName(), second.getDefinition().getTableName())
                && Intrinsics.areEqual(first.getDefinition().getValues(), second.getDefinition().getValues())
                && Intrinsics.areEqual(first.getFieldWarnings(), second.getFieldWarnings())) {
            if (first.getDefinition().getPickerType() == PickerType.pickerProjectTask) {
                ArrayList firstModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstFields, 10));
                Iterator firstIterator = firstFields.iterator();
                while (firstIterator.hasNext()) {
                    firstModels.add(((FormField2) firstIterator.next()).getState().getField());
                }
                Iterator firstModelIterator = firstModels.iterator();
                Object secondProject;
                Object firstCandidate;
                // The first search stops at the first PairItem field, or ends with null when there
                // is none; secondProject gets its null starting value inside this loop.
                do {
                    boolean hasNext = firstModelIterator.hasNext();
                    secondProject = null;
                    if (!hasNext) {
                        firstCandidate = null;
                        break;
                    }
                    firstCandidate = firstModelIterator.next();
                } while (!((Field2) firstCandidate instanceof PairItem));
                Field2 firstProject = (Field2) firstCandidate;
                ArrayList secondModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(secondFields, 10));
                Iterator secondIterator = secondFields.iterator();
                while (secondIterator.hasNext()) {
                    secondModels.add(((FormField2) secondIterator.next()).getState().getField());
                }
                Iterator secondModelIterator = secondModels.iterator();
                while (secondModelIterator.hasNext()) {
                    Object secondCandidate = secondModelIterator.next();
                    if ((Field2) secondCandidate instanceof PairItem) {
                        secondProject = secondCandidate;
                        break;
                    }
                }
                if (!Intrinsics.areEqual(firstProject, (Field2) secondProject)) {
                    return false;
                }
                return true;
            }
            return true;
        }
        return false;
    }

    /**
     * Appends the previous pass's warnings after the current field's own. evaluateRestrictions
     * calls it so that warnings raised in an earlier rule pass still show after the final pass. An
     * empty previous list leaves the current warnings untouched.
     */
    private final void mergeWarnings(FormField2 previous, FormField2 current) {
        if (!previous.getWarnings().isEmpty()) {
            current.setWarnings(CollectionsKt.plus(current.getWarnings(), previous.getWarnings()));
        }
    }

    /**
     * Builds one FormSection per section definition, in definition order. Each holds the view
     * models whose field id appears among that section's definition ids, in view-model order. A
     * section with no matches is still produced, empty. A view model matching no section is
     * dropped, and one whose id two sections list appears in both.
     */
    private final List groupBySection(List fieldViewModels, List fieldDefinitionsWithSection) {
        ArrayList sections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fieldDefinitionsWithSection, 10));
        for (FormFieldSectionDefinition sectionDefinition : (List<FormFieldSectionDefinition>) fieldDefinitionsWithSection) {
            Iterable fieldDefinitions = sectionDefinition.getFields();
            ArrayList fieldIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fieldDefinitions, 10));
            for (FormFieldDefinition fieldDefinition : (Iterable<FormFieldDefinition>) fieldDefinitions) {
                fieldIds.add(fieldDefinition.getId());
            }
            ArrayList sectionFields = new ArrayList<>();
            Iterator iterator = fieldViewModels.iterator();
            while (iterator.hasNext()) {
                Object fieldViewModel = iterator.next();
                if (fieldIds.contains(((FormField2) fieldViewModel).getState().getField().getFieldId())) {
                    sectionFields.add(fieldViewModel);
                }
            }
            sections.add(new FormSection(sectionDefinition.getTitle(), sectionFields, null, 4, null));
        }
        return sections;
    }

    /**
     * Adds range checks to a restriction for picker-like and switcher fields. When no restriction
     * came in, a fresh one is used; otherwise the setters act on the passed restriction itself, so
     * the caller's object changes too.
     */
    private final FormFieldRestrictionRequest validateField(List fieldStates, FormFieldDefinition definition,
            FormFieldRestrictionRequest restriction, Field2 field) {
        FormFieldRestrictionRequest result;
        if (restriction == null) {
            result = new FormFieldRestrictionRequest(null, null, false, null, null, null, null, null, null, null, null, false, false,
                    null, 16383, null);
        } else {
            result = restriction;
        }
        FieldType2 fieldType = definition.getType();
        switch (fieldType) {
            case textDbRecord:
            case picker:
            case rotatingPicker:
            case textPicker:
            case textSelector:
            case pairIdPicker:
            case registerPicker:
                {
                    // A failed range check (matchesRange false) forces the field read-only.
                    boolean valid = field.matchesRange(fieldStates, result);
                    if (!valid) {
                        result.setForceReadOnlyRequested(true);
                    }
                    // An empty field whose range check failed is also marked required. The
                    // comparison leaves an existing TRUE in place and replaces null or FALSE.
                    if (!valid && field.isEmptyValue(true)) {
                        Boolean missingValue = result.getRequirementRequested();
                        Boolean trueValue = Boolean.TRUE;
                        if (!Intrinsics.areEqual(missingValue, trueValue)) {
                            result.setRequirementRequested(trueValue);
                        }
                    }
                    break;
                }
            // A switcher only becomes read-only on a failed range check; this branch never marks
            // it required.
            case switcher:
                if (!field.matchesRange(fieldStates, result)) {
                    result.setForceReadOnlyRequested(true);
                }
                break;
            // Any other field type leaves the restriction as it came.
            default:
                break;
        }
        return result;
    }

    /**
     * Merges one field across two entities into a single view model. The two restrictions merge
     * strictly, and a missing one is replaced by the default request built here. The state is
     * built from a copy of the first entity's field, with the modified, visible and async-loading
     * flags combined by OR. Messages are concatenated, first entity then second.
     */
    private final FormField2 mergeFieldViewModels(FormField2 first, FormField2 second, boolean readOnly, List firstFields,
            List secondFields) {
        Boolean falseValue;
        FormFieldRestrictionRequest emptyRestriction = new FormFieldRestrictionRequest(falseValue = Boolean.FALSE, falseValue, false, falseValue,
                null, null, null, null, null, null, null, false, false, null, 16372, null);
        FormFieldRestrictionRequest firstRestriction = first.getEntity();
        FormFieldRestrictionRequest firstOrEmpty = firstRestriction == null ? emptyRestriction : firstRestriction;
        FormFieldRestrictionRequest secondRestriction = second.getEntity();
        FormFieldRestrictionRequest mergedRestriction = firstOrEmpty.mergeStrictly(
                secondRestriction == null ? emptyRestriction : secondRestriction, readOnly);
        boolean differs;
        // The field counts as differing when either side changed or the two field values are
        // unequal. A differing field has its value cleared, so the merged form shows an empty
        // value instead of one entity's. For example, 8 on one entity and 6 on the other give an
        // empty merged field marked as differing.
        if (!first.hasChanged() && !second.hasChanged()
                && Intrinsics.areEqual(first.getState().getField(), second.getState().getField())) {
            differs = false;
        } else {
            differs = true;
        }
        FormFieldState mergedState = new FormFieldState(first.getState().getField().copy(),
                first.getState().isModified() || second.getState().isModified());
        mergedState.setVisible(first.getState().isVisible() || second.getState().isVisible());
        if (differs) {
            mergedState.getField().getFieldValue().clear();
        }
        mergedState.setAsyncUpdateInProgress(first.getState().isAsyncUpdateInProgress() || second.getState().isAsyncUpdateInProgress());
        // Pickers that arePickersCompatible rejects make the merged field read-only.
        if (!arePickersCompatible(first, second, firstFields, secondFields)) {
            mergedRestriction.setForceReadOnlyRequested(true);
        }
        FormFieldFactory.Companion factory = FormFieldFactory.Companion;
        FormFieldDefinition definition = first.getDefinition();
        List infos = CollectionsKt.plus(first.getPersistentInfo(), second.getPersistentInfo());
        List errors = CollectionsKt.plus(first.getErrors(), second.getErrors());
        List warnings = CollectionsKt.plus(first.getWarnings(), second.getWarnings());
        PageSource readExpenseItem = getReadExpenseItemUseCase();
        PositionLookup readEnvelope = getReadEnvelopeUseCase();
        FeedRepository envelope = getEnvelopeUseCase();
        FormName currentFormName = this.formName;
        // The last flag is false for the view-envelope, view-ticket and view-timesheet forms and
        // true for every other form. createFieldViewModel computes the same flag, and the differs
        // flag is passed to the factory as well.
        return FormFieldFactory.Companion.createFormField$default(factory, mergedState, mergedRestriction, definition, warnings, errors,
                infos, differs, readExpenseItem, readEnvelope, envelope, null,
                currentFormName != FormName.viewEnvelope && currentFormName != FormName.viewTicket
                        && currentFormName != FormName.viewTimesheet,
                1024, null);
    }

    /**
     * Pairs the two sections' fields by position with zip. When one has more fields, the extras
     * are dropped, so 5 fields against 4 give 4 merged fields. The title comes from the first
     * section.
     */
    public final FormSection mergeSections(FormSection first, FormSection second, boolean readOnly) {
        Iterable pairs = CollectionsKt.zip(first.getFields(), second.getFields());
        String sectionTitle = first.getTitle();
        ArrayList fields = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        for (Pair pair : (Iterable<Pair>) pairs) {
            fields.add(mergeFieldViewModels((FormField2) pair.getFirst(), (FormField2) pair.getSecond(), readOnly,
                    first.getFields(), second.getFields()));
        }
        return new FormSection(sectionTitle, fields, null, 4, null);
    }

    /**
     * Hook applied to each entity given to ResetForm before its field states are built; the base
     * returns the entity unchanged.
     */
    public PropertiesHolder prepareEntity(PropertiesHolder entityWithProperties) {
        return entityWithProperties;
    }

    /**
     * Affects validity, blocking, ConfirmTrigger and error matching from the next transform step
     * on; null means no filtering.
     */
    public final void setSectionFilter(SectionFilter sectionFilter) {
        this.sectionFilter = sectionFilter;
    }

    public final void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    /**
     * Takes effect only when called before bindStreams, which reads input once.
     */
    public final void setInput(FormViewModel.Input input) {
        this.input = input;
    }

    public final void setAcceptingInput(boolean acceptingInput) {
        this.acceptingInput = acceptingInput;
    }

    public final void setSavable(boolean savable) {
        this.savable = savable;
    }

    /**
     * Publishes the Output that getOutput returns and isLoaded checks; bindStreams calls it as its
     * last step.
     */
    public final void setOutput(FormViewModel.Output output) {
        this.output = output;
    }

    /**
     * Hook called on DismissSubform with the state as it was before the snapshot is restored; the
     * base does nothing.
     */
    protected void onSubformDismissed(FormViewModelState state) {
    }

    /**
     * Builds a fresh restriction that holds only messages. It adds the no_value_available info
     * when the field displays empty. It adds the FIELD_REQUIRED error when the rule requires the
     * field and its value is empty. evaluateEntity merges these into each field's rule
     * restrictions.
     */
    public final FormFieldRestrictionRequest buildFieldMessages(FormFieldState fieldState, FormFieldRestrictionRequest restriction) {
        FormFieldRestrictionRequest messages = new FormFieldRestrictionRequest(null, null, false, null, null, null, null, null, null, null, null,
                false, false, null, 16383, null);
        if (fieldState.getField().isDisplayEmpty()) {
            messages.getPersistentInfo().add(StringUtilsKt.readResourceString("no_value_available", getReadResourceStringUseCase()));
        }
        if (restriction != null && Intrinsics.areEqual(restriction.getRequirementRequested(), Boolean.TRUE)
                && fieldState.getField().isEmptyValue(true)) {
            messages.getErrors().add(getReadResourceStringUseCase().getTitleById(ResourceString.FIELD_REQUIRED));
        }
        return messages;
    }

    /**
     * Hook that applyRestriction calls with the field state's id. The base treats everything as
     * editable, so forced rule values can overwrite existing values.
     */
    public boolean isEntityEditable(int entityId) {
        return true;
    }

    /**
     * Hook that the tail of transform calls while no field has changed and a Main section exists.
     * It returns whether it altered the entities, plus the list to use. The base reports no change
     * and returns the list as given, so no refresh follows.
     */
    protected FormViewModelBase.ApplyDefaultResult applyDefaults(List state, List fieldViewModels) {
        return new FormViewModelBase.ApplyDefaultResult(false, state);
    }

    /**
     * Evaluates one entity. The engine resolves its rules and save errors are folded in. Each
     * field's restriction is then applied to its value, and messages are built and merged. The
     * result holds the sections, the per-field result flags, the entity, the save-button level,
     * and whether a rule changed a value.
     */
    protected SingleEntityRestrictionResult evaluateEntity(EntityWithFormFields entityWithFormFields,
            List entitySaveErrors, boolean readOnly, boolean modifiedSinceSave, List fieldDefinitionsWithSection,
            FormRestrictionResolver formRuleEngine) {
        FormRestrictions evaluated = formRuleEngine.resolve(entityWithFormFields.getEntity(),
                entityWithFormFields.getFields(), readOnly);
        // Save errors are combined with the rule results using the read-only flag and whether the
        // user changed values since the save attempt.
        FormRestrictions withSaveErrors = FormRestrictionResolver.companion.fromEntityErrors(evaluated, entitySaveErrors,
                readOnly, modifiedSinceSave);
        Iterable fieldStates = entityWithFormFields.getFields();
        int fieldCount = CollectionsKt.collectionSizeOrDefault(fieldStates, 10);
        ArrayList appliedFields = new ArrayList<>(fieldCount);
        // Restrictions are applied to every field state before any messages are built, so the
        // messages see the values the rules forced.
        for (FormFieldState fieldState : (Iterable<FormFieldState>) fieldStates) {
            Pair applied = applyRestriction(fieldState, withSaveErrors.getFieldRestriction(fieldState.getField().getFieldId()));
            Object appliedState = applied.getFirst();
            Object changed = applied.getSecond();
            appliedFields.add(new Pair(appliedState, changed));
        }
        Map messages = new LinkedHashMap<>();
        Iterator iterator = appliedFields.iterator();
        // Builds messages for every field and ends with anyChanged true exactly when some field's
        // restriction changed it. A false before any true restarts the outer loop, with anyChanged
        // false, on the same iterator; once true, it stays true. For example, flags false, true,
        // false give true, while all false, or an empty list, give false.
        fieldLoop: while (true) {
            boolean anyChanged = false;
            while (iterator.hasNext()) {
                Pair applied = (Pair) iterator.next();
                FormFieldRestrictionRequest restriction = withSaveErrors.getFieldRestriction(((FormFieldState) applied.getFirst()).getField().getFieldId());
                messages.put(((FormFieldState) applied.getFirst()).getField().getFieldId(),
                        buildFieldMessages((FormFieldState) applied.getFirst(), restriction));
                if (!anyChanged && !((Boolean) applied.getSecond())) {
                    continue fieldLoop;
                }
                anyChanged = true;
            }
            // Messages are merged over the rule restrictions, so a required-but-empty field gets
            // its error beside any rule-set messages.
            FormRestrictions restrictions = FormRestrictionResolver.companion.mergeRestrictions(withSaveErrors,
                    new FormRestrictions(messages, null, 2, null), readOnly);
            int resultCount = CollectionsKt.collectionSizeOrDefault(appliedFields, 10);
            ArrayList fieldResults = new ArrayList<>(resultCount);
            Iterator resultIterator = appliedFields.iterator();
            while (resultIterator.hasNext()) {
                // Each field gets a result entry. submittable comes from isFieldSubmittable, and
                // the no-errors flag is true when the restriction is missing or holds no errors.
                // These entries are what a confirmed form hands out.
                Field2 field = ((FormFieldState) ((Pair) resultIterator.next()).getFirst()).getField();
                FormFieldRestrictionRequest restriction = restrictions.getFieldRestriction(field.getFieldId());
                boolean submittable = isFieldSubmittable(field.getFieldId(), restriction);
                List errors;
                boolean noErrors;
                if (restriction != null && (errors = restriction.getErrors()) != null) {
                    noErrors = errors.isEmpty();
                } else {
                    noErrors = true;
                }
                fieldResults.add(new FormResultField(field, submittable, noErrors));
            }
            // View models are created in definition order across all sections. A definition whose
            // field is absent from this entity gives null and is skipped.
            ArrayList fieldDefinitions = new ArrayList<>();
            Iterator definitionIterator = fieldDefinitionsWithSection.iterator();
            while (definitionIterator.hasNext()) {
                CollectionsKt.addAll(fieldDefinitions, ((FormFieldSectionDefinition) definitionIterator.next()).getFields());
            }
            ArrayList fieldViewModels = new ArrayList<>();
            for (FormFieldDefinition fieldDefinition : (ArrayList<FormFieldDefinition>) fieldDefinitions) {
                FormField2 fieldViewModel = createFieldViewModel(fieldDefinition, restrictions.getFieldRestriction(fieldDefinition.getId()),
                        entityWithFormFields.getFields());
                if (fieldViewModel != null) {
                    fieldViewModels.add(fieldViewModel);
                }
            }
            List sections = groupBySection(fieldViewModels, fieldDefinitionsWithSection);
            if (sections.size() > 1) {
                Collection visibleSections = new ArrayList<>();
                Iterator sectionIterator = sections.iterator();
                while (sectionIterator.hasNext()) {
                    Object section = sectionIterator.next();
                    if (((FormSection) section).hasUnsetField()) {
                        visibleSections.add(section);
                    }
                }
            }
            // anyChanged is returned as the rule-changed flag, which evaluateEntities reads
            // through isFieldChangedByRule to ask for another pass.
            RestrictionLevel saveButtonRestriction = restrictions.getButtonRestrictionRequest();
            return new SingleEntityRestrictionResult(sections, fieldResults, entityWithFormFields, saveButtonRestriction,
                    anyChanged);
        }
    }

    // Re-evaluates the rules while a pass reports changed values, at most four passes.
    protected RestrictionsResult evaluateRestrictions(List fieldsState, List entitySaveErrors, boolean readOnly,
            boolean modifiedSinceSave, List fieldDefinitionsWithSection, FormRestrictionResolver formRuleEngine) {
        // Each pass feeds the entity lists of the previous result back in, starting from
        // fieldsState, and repeats while the result reports isRepeat. For example, a rule sets
        // field A, and A's new value makes another rule set B. Passes 1 and 2 then repeat, and
        // pass 3 stops once nothing changes. A rule that keeps forcing a value stops at the pass
        // limit.
        List initialFields = fieldsState;
        int iteration = 0;
        RestrictionsResult result = null;
        do {
            RestrictionsResult previous;
            if (result != null) {
                // A copy of the previous result is kept only to pass its field warnings on to this
                // pass.
                previous = RestrictionsResult.copyDefault(result, null, null, null, null, false, 31, null);
            } else {
                previous = null;
            }
            List entities;
            if (result == null || (entities = result.getFieldsState()) == null) {
                entities = initialFields;
            }
            result = evaluateEntities(entities, entitySaveErrors, readOnly, modifiedSinceSave, fieldDefinitionsWithSection,
                    formRuleEngine);
            // From the second pass on, the sections of all entities are flattened and paired by
            // position with the previous pass's. Each field gets the warnings of the field at the
            // same position appended, so warnings accumulate across passes.
            if (previous != null) {
                Iterable currentSections = CollectionsKt.flatten(result.getSectionViewModels());
                Iterable previousSections = CollectionsKt.flatten(previous.getSectionViewModels());
                Iterator currentIterator = currentSections.iterator();
                Iterator previousIterator = previousSections.iterator();
                ArrayList mergedSections = new ArrayList<>(Math.min(CollectionsKt.collectionSizeOrDefault(currentSections, 10),
                        CollectionsKt.collectionSizeOrDefault(previousSections, 10)));
                while (currentIterator.hasNext() && previousIterator.hasNext()) {
                    Object currentSection = currentIterator.next();
                    FormSection previousSection = (FormSection) previousIterator.next();
                    Iterable currentFields = ((FormSection) currentSection).getFields();
                    Iterable previousFields = previousSection.getFields();
                    Iterator currentFieldIterator = currentFields.iterator();
                    Iterator previousFieldIterator = previousFields.iterator();
                    ArrayList mergedFields = new ArrayList<>(Math.min(CollectionsKt.collectionSizeOrDefault(currentFields, 10),
                            CollectionsKt.collectionSizeOrDefault(previousFields, 10)));
                    while (currentFieldIterator.hasNext() && previousFieldIterator.hasNext()) {
                        Object currentField = currentFieldIterator.next();
                        mergeWarnings((FormField2) previousFieldIterator.next(), (FormField2) currentField);
                        mergedFields.add(Unit.INSTANCE);
                    }
                    mergedSections.add(mergedFields);
                }
            }
            iteration++;
            Intrinsics.checkNotNull(result);
        } while (result.isRepeat() && iteration < 4);
        return result;
    }

    /**
     * Applies a rule restriction to one field state and reports whether a forced value was
     * handled. A forced value equal to the current serialized value is ignored. Otherwise the
     * value is cleared when only allowed values are accepted and it is not among them, or there
     * are none. Failing that, the value is written from text when overriding is permitted and the
     * value is allowed or no list exists. Finally, resetIfDisallowed runs against any non-empty
     * allowed list.
     */
    public final Pair applyRestriction(FormFieldState fieldState, FormFieldRestrictionRequest restriction) {
        boolean editable = isEntityEditable(fieldState.getId());
        boolean changed = false;
        // Overriding is refused only when the entity is not editable and the field already holds a
        // value. An empty field on a non-editable entity can still take the forced value.
        int canOverride = !editable
                && !SelectableValue.isEmpty$default(fieldState.getField().getFieldValue(), false, 1, null) ? 0 : 1;
        if (restriction != null) {
            String forcedValue = restriction.getValueRequested();
            if (forcedValue != null && !Intrinsics.areEqual(forcedValue, fieldState.getField().getSerializedValue())) {
                boolean allowed = isValueAllowed(restriction.getCombinedAllowedValues(), forcedValue, fieldState.getField());
                if (restriction.getAllowedValuesOnly() && (restriction.getCombinedAllowedValues().isEmpty() || !allowed)) {
                    fieldState.getField().getFieldValue().clear();
                } else if (canOverride != 0 && (restriction.getCombinedAllowedValues().isEmpty() || allowed)) {
                    fieldState.getField().updateFromText(forcedValue);
                }
                // changed becomes true even when neither branch altered the value, for example
                // when a forced value is refused on a non-editable entity; the rule-changed flag
                // for that pass is then set.
                changed = true;
            }
        }
        if (restriction != null) {
            List allowedValues = restriction.getCombinedAllowedValues();
            if (allowedValues != null && !allowedValues.isEmpty()) {
                fieldState.getField().resetIfDisallowed(allowedValues);
            }
        }
        return new Pair(fieldState, changed);
    }

    /**
     * Hook checked after a failed save. The base returns true; false makes transform add
     * NavigateToList.
     */
    protected boolean isSaveAllowed(List fieldsState) {
        return true;
    }

    public final void setResultViewModel(PickerView resultViewModel) {
        this.resultViewModel = resultViewModel;
    }

    /**
     * Finds the entity's field state for the definition by id and clears its
     * modified-since-rule-evaluation flag. It then adds range checks through validateField and
     * builds the view model with the resulting messages. With no matching state it returns null,
     * and the definition is left out of the form.
     */
    public FormField2 createFieldViewModel(FormFieldDefinition fieldDef, FormFieldRestrictionRequest restriction,
            List formFieldStates) {
        Iterator iterator = formFieldStates.iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (((FormFieldState) candidate).getField().getFieldId() != fieldDef.getId());
        FormFieldState fieldState = (FormFieldState) candidate;
        if (fieldState == null) {
            return null;
        }
        fieldState.setModifiedSinceLastRuleEvaluation(false);
        FormFieldRestrictionRequest validated = validateField(formFieldStates, fieldDef, restriction, fieldState.getField());
        FormFieldFactory.Companion factory = FormFieldFactory.Companion;
        List infos = validated.getPersistentInfo();
        List errors = validated.getErrors();
        List warnings = validated.getWarnings();
        PageSource readExpenseItem = getReadExpenseItemUseCase();
        PositionLookup readEnvelope = getReadEnvelopeUseCase();
        FeedRepository envelope = getEnvelopeUseCase();
        FormName currentFormName = this.formName;
        return factory.createFormField(fieldState, validated, fieldDef, warnings, errors, infos, false, readExpenseItem,
                readEnvelope, envelope, formFieldStates,
                currentFormName != FormName.viewEnvelope && currentFormName != FormName.viewTicket
                        && currentFormName != FormName.viewTimesheet);
    }

    /**
     * Base version asks the field use case for a new entity under parentId. ResetNewForm keeps the
     * old fields when this returns null.
     */
    protected PropertiesHolder createNewEntity(int parentId) {
        return getFieldUseCase().createNewEntity(parentId);
    }

    /**
     * Hook for the accept-button state. The base adds whether static data allows opening this form
     * and hands every input to SaveButtonState.
     */
    protected ControlState buildAcceptButtonState(boolean blocking, RestrictionLevel saveButtonRestriction,
            boolean readOnly, boolean formModified, boolean isOnline, boolean loading) {
        return SaveButtonState.Companion.resolveState(isOnline, blocking, saveButtonRestriction,
                getStaticDataUseCase().canOpenForm(formName), readOnly, formModified, loading, formName);
    }

    /**
     * Throws while no output has been published; the return after the throw is not reached.
     */
    @Override
    public final FormViewModel.Output getOutput() {
        FormViewModel.Output output = this.output;
        if (output != null) {
            return output;
        }
        Intrinsics.throwUninitializedPropertyAccessException("output");
        return null;
    }

    /**
     * Default key for the accept button, the save action's code. getSubtitle and the permission
     * restriction both read it, so a subclass override changes both.
     */
    public String getAcceptButtonTitleKey() {
        return FormAction.save.getCode();
    }

    @Override
    public final FormViewModel.Input getInput() {
        return input;
    }

    protected final boolean getShowErrorsImmediately() {
        return showErrorsImmediately;
    }

    @Override
    public final FormName getFormName() {
        return formName;
    }

    /**
     * Like every use-case getter here, it returns the injected field or throws an
     * uninitialized-property exception naming the field; the return null after the throw is not
     * reached.
     */
    public final TimesheetRepository2 getCustomFieldsUseCase() {
        TimesheetRepository2 customFieldsUseCase = this.customFieldsUseCase;
        if (customFieldsUseCase != null) {
            return customFieldsUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customFieldsUseCase");
        return null;
    }

    /**
     * Subclasses push extra restriction lists through this; bindStreams combines them with the
     * network and permission restrictions.
     */
    protected final j6.a_2 getRestrictionsSubject() {
        return restrictionsSubject;
    }

    public final FeedRepository getEnvelopeUseCase() {
        FeedRepository envelopeUseCase = this.envelopeUseCase;
        if (envelopeUseCase != null) {
            return envelopeUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("envelopeUseCase");
        return null;
    }

    /**
     * Init calls this once to get the form's sections and their field definitions; later steps use
     * the list stored in the state.
     */
    protected List getFieldDefinitionsWithSection() {
        return getFieldUseCase().loadForm(formName).entries();
    }

    /**
     * Builds one unmodified field state per definition with the field use case, section by
     * section, and flattens them into one list in definition order. ResetForm and ResetNewForm
     * validate entities against this list.
     */
    protected List createFieldStates(List fieldDefinitionsWithSection) {
        Collection sectionStates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fieldDefinitionsWithSection, 10));
        Iterator iterator = fieldDefinitionsWithSection.iterator();
        while (iterator.hasNext()) {
            Iterable fieldDefinitions = ((FormFieldSectionDefinition) iterator.next()).getFields();
            Collection fieldStates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fieldDefinitions, 10));
            for (FormFieldDefinition fieldDefinition : (Iterable<FormFieldDefinition>) fieldDefinitions) {
                Field2 field = getFieldUseCase().buildForm(fieldDefinition);
                fieldStates.add(new FormFieldState(field, false));
            }
            sectionStates.add(fieldStates);
        }
        return CollectionsKt.flatten(sectionStates);
    }

    public final int getEntityId() {
        return entityId;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    public final FormDefinitionFactory getFormRuleEngineFactory() {
        FormDefinitionFactory formRuleEngineFactory = this.formRuleEngineFactory;
        if (formRuleEngineFactory != null) {
            return formRuleEngineFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("formRuleEngineFactory");
        return null;
    }

    /**
     * Supplied by each subclass. Resets, value setting and definition loading in this class all go
     * through it.
     */
    public abstract FormEntityApi getFieldUseCase();

    public final Formatter getFormatterUseCase() {
        Formatter formatterUseCase = this.formatterUseCase;
        if (formatterUseCase != null) {
            return formatterUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("formatterUseCase");
        return null;
    }

    public final boolean isNewEntity() {
        return isNewEntity;
    }

    public final LifecycleBinding getNetworkUseCase() {
        LifecycleBinding networkUseCase = this.networkUseCase;
        if (networkUseCase != null) {
            return networkUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("networkUseCase");
        return null;
    }

    public boolean isSavable() {
        return savable;
    }

    public final ShareUrlManager getOAuthUseCase() {
        ShareUrlManager oAuthUseCase = this.oAuthUseCase;
        if (oAuthUseCase != null) {
            return oAuthUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("oAuthUseCase");
        return null;
    }

    public final PositionLookup getReadEnvelopeUseCase() {
        PositionLookup readEnvelopeUseCase = this.readEnvelopeUseCase;
        if (readEnvelopeUseCase != null) {
            return readEnvelopeUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readEnvelopeUseCase");
        return null;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final PageSource getReadExpenseItemUseCase() {
        PageSource readExpenseItemUseCase = this.readExpenseItemUseCase;
        if (readExpenseItemUseCase != null) {
            return readExpenseItemUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readExpenseItemUseCase");
        return null;
    }

    public final boolean isAcceptingInput() {
        return acceptingInput;
    }

    public final TimesheetStatus getReadFlagsUseCase() {
        TimesheetStatus readFlagsUseCase = this.readFlagsUseCase;
        if (readFlagsUseCase != null) {
            return readFlagsUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readFlagsUseCase");
        return null;
    }

    public final EntityLocalizer getReadResourceStringUseCase() {
        EntityLocalizer readResourceStringUseCase = this.readResourceStringUseCase;
        if (readResourceStringUseCase != null) {
            return readResourceStringUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readResourceStringUseCase");
        return null;
    }

    public final TimeEntryInfo getReadSettingsUseCase() {
        TimeEntryInfo readSettingsUseCase = this.readSettingsUseCase;
        if (readSettingsUseCase != null) {
            return readSettingsUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readSettingsUseCase");
        return null;
    }

    /**
     * Cancel button label from the CANCEL resource.
     */
    public String getCancelTitle() {
        return getReadResourceStringUseCase().getTitleById(ResourceString.CANCEL);
    }

    public final PickerView getResultViewModel() {
        return resultViewModel;
    }

    public final TimesheetService getStaticDataUseCase() {
        TimesheetService staticDataUseCase = this.staticDataUseCase;
        if (staticDataUseCase != null) {
            return staticDataUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("staticDataUseCase");
        return null;
    }

    public final SyncCoordinator getSyncNotificationUseCase() {
        SyncCoordinator syncNotificationUseCase = this.syncNotificationUseCase;
        if (syncNotificationUseCase != null) {
            return syncNotificationUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("syncNotificationUseCase");
        return null;
    }

    /**
     * Wires the form together. It builds the initial result, merges the input actions with Init,
     * and sets up a reducer that calls transform on each action. It then splits the results into
     * states and commands, and those into the Output streams. It reads the current input and the
     * network use case, so both must be in place; setOutput at the end makes getOutput and
     * isLoaded usable.
     */
    public void bindStreams() {
        // Mask 131071 sets all 17 default bits. The seed state therefore has no engine, empty
        // lists, null view models, NotStarted, isValid true, an UNINITIALIZED button and isOnline
        // true.
        FormViewModelState initialState = new FormViewModelState(null, null, null, null, null, false, null, null, null,
                false, false, false, null, null, false, false, false, 131071, null);
        // Mask 2 leaves the seed's command list empty.
        TransformResult initialResult = new TransformResult(initialState, null, 2, null);
        // Init.INSTANCE is joined to the input actions here. transform must handle it before any
        // other action, because the tail needs the rule engine Init creates.
        P5.l_2 actions = mergeInputActions(input).l0(FormViewModelBase.Action.Init.INSTANCE);
        DependencyHolder.Companion schedulers = DependencyHolder.Companion;
        // The anonymous reducer receives the previous TransformResult and the next action and
        // calls transform with the previous state only. Commands of the previous step are dropped,
        // so each result carries just its own step's commands. DependencyHolder's instance
        // supplies the computation and mainThread handles used around it.
        P5.l_2 results = actions.b0(schedulers.getInstance().computation()).g0(initialResult, new S5.b_2() {
            @Override
            public Object a(Object previous, Object action) {
                return reduce((TransformResult) previous, (FormViewModelBase.Action) action);
            }

            public final TransformResult reduce(TransformResult previous, FormViewModelBase.Action action) {
                return FormViewModelBase.access$transform(FormViewModelBase.this, previous.getState(), action);
            }
        }).j0(1L).b0(schedulers.getInstance().mainThread()).i0();
        // states and oneTimeCommands read the two halves of each result; every output below
        // derives from one of them.
        P5.l_2 states = results.V(transformResult -> ((TransformResult) transformResult).getState()).f0(1).C0();
        P5.l_2 oneTimeCommands = results.V(transformResult -> ((TransformResult) transformResult).getOneTimeCommands()).i0();
        // A state's view models are null until the tail first runs, so they go through
        // Optional.ofNullable, the isPresent test and get before reaching the viewModels output.
        P5.l_2 viewModels = states.V(current -> Optional.ofNullable(((FormViewModelState) current).getViewModels())).x()
                .G(optional -> ((Optional) optional).isPresent()).V(optional -> ((Optional) optional).get());
        // Each command type gets the same treatment. filterIsInstance keeps that class from a
        // step's command list, a predicate holds only for a non-empty list, and the last element
        // is taken. When one step emits two commands of a type, only the last one counts. A final
        // lambda shapes the output value.
        P5.l_2 authenticateCommands = oneTimeCommands
                .V(list -> CollectionsKt.filterIsInstance((Iterable) list, Command.Authenticate.class));
        P5.l_2 authenticateRequests = authenticateCommands.G(list -> !((List) list).isEmpty())
                .V(list -> CollectionsKt.last((List) list));
        // The authenticate output carries only the command's silent flag.
        P5.l_2 authenticate = authenticateRequests
                .V(command -> ((Command.Authenticate) command).getSilentNotification());
        P5.l_2 confirmedCommands = oneTimeCommands
                .V(list -> CollectionsKt.filterIsInstance((Iterable) list, Command.FormConfirmed.class));
        P5.l_2 confirmedRequests = confirmedCommands.G(list -> !((List) list).isEmpty())
                .V(list -> CollectionsKt.last((List) list));
        // formConfirmed carries the list of per-entity result field lists.
        P5.l_2 formConfirmed = confirmedRequests.V(command -> ((Command.FormConfirmed) command).getFields());
        P5.l_2 navigateToListCommands = oneTimeCommands
                .V(list -> CollectionsKt.filterIsInstance((Iterable) list, Command.NavigateToList.class));
        P5.l_2 navigateToListRequests = navigateToListCommands.G(list -> !((List) list).isEmpty())
                .V(list -> CollectionsKt.last((List) list));
        // navigateToList carries Unit, since the command has no data.
        P5.l_2 navigateToList = navigateToListRequests.V(command -> Unit.INSTANCE);
        P5.l_2 pickerCommands = oneTimeCommands
                .V(list -> CollectionsKt.filterIsInstance((Iterable) list, Command.NavigateToPicker.class));
        P5.l_2 pickerRequests = pickerCommands.G(list -> !((List) list).isEmpty())
                .V(list -> CollectionsKt.last((List) list));
        // The picker output carries the whole command: field id, title, value and picker
        // parameters.
        P5.l_2 navigateToPicker = pickerRequests.V(command -> (Command.NavigateToPicker) command);
        P5.l_2 dialogCommands = oneTimeCommands
                .V(list -> CollectionsKt.filterIsInstance((Iterable) list, Command.DisplayDialog.class));
        P5.l_2 dialogRequests = dialogCommands.G(list -> !((List) list).isEmpty())
                .V(list -> CollectionsKt.last((List) list));
        // Dialogs are reduced to a pair of title and message.
        P5.l_2 displayDialog = dialogRequests.V(command -> new Pair(((Command.DisplayDialog) command).getTitle(),
                ((Command.DisplayDialog) command).getMessage()));
        P5.l_2 toastCommands = oneTimeCommands
                .V(list -> CollectionsKt.filterIsInstance((Iterable) list, Command.Toast.class));
        P5.l_2 toastRequests = toastCommands.G(list -> !((List) list).isEmpty())
                .V(list -> CollectionsKt.last((List) list));
        P5.l_2 toast = toastRequests.V(command -> ((Command.Toast) command).getMessage());
        P5.l_2 forceValueCommands = oneTimeCommands
                .V(list -> CollectionsKt.filterIsInstance((Iterable) list, Command.ForceValueWithConfirmDialog.class));
        P5.l_2 forceValueRequests = forceValueCommands.G(list -> !((List) list).isEmpty())
                .V(list -> CollectionsKt.last((List) list));
        // Forced values travel as a pair of the dialog info and the value info.
        P5.l_2 forceValue = forceValueRequests
                .V(command -> new Pair(((Command.ForceValueWithConfirmDialog) command).getDialog(),
                        ((Command.ForceValueWithConfirmDialog) command).getValueInfo()));
        P5.l_2 cancelCommands = oneTimeCommands
                .V(list -> CollectionsKt.filterIsInstance((Iterable) list, Command.Cancel.class));
        // Cancel takes no last element: a non-empty list becomes Unit.
        P5.l_2 cancel = cancelCommands.G(list -> !((List) list).isEmpty()).V(list -> Unit.INSTANCE);
        // No network gives a single NoInternet restriction; an available network gives none.
        P5.l_2 networkRestrictions = getNetworkUseCase().getStateStream()
                .V(available -> ((Boolean) available) ? CollectionsKt.emptyList()
                        : CollectionsKt.listOf(RestrictionState.NoInternet.INSTANCE));
        // A form hidden by permissions but not read-only gets an InsufficientPermission
        // restriction, naming the localized entity type and the accept-button title key. Any other
        // state gives none.
        P5.l_2 permissionRestrictions = states.V(new S5.j_2() {
            public final List toPermissionRestrictions(FormViewModelState it) {
                return it.getAcceptButtonState() == ControlState.HIDDEN_BY_FORM_PERMISSIONS && !it.getReadOnly()
                        ? CollectionsKt.listOf(new RestrictionState.InsufficientPermission(
                                EntityLocalizer.Defaults.getEntityTypeLocalizedDefaults(
                                        FormViewModelBase.this.getReadResourceStringUseCase(),
                                        FormViewModelBase.this.getFormName().getEntityKey(), false, 2, null),
                                FormViewModelBase.this.getAcceptButtonTitleKey()))
                        : CollectionsKt.emptyList();
            }

            @Override
            public Object apply(Object o1) {
                return toPermissionRestrictions((FormViewModelState) o1);
            }
        });
        d6.b_2 observables = d6.b_2.a_5;
        // For a main form, the restrictions output is the network, subject and permission lists
        // concatenated in that order. For a subform it is the subject's list alone.
        P5.l_2 restrictions = observables.b(networkRestrictions, restrictionsSubject, permissionRestrictions)
                .V(new S5.j_2() {
                    public final List combine(Triple it) {
                        List list;
                        if (!FormViewModelBase.this.getFormName().isSubform()) {
                            Collection first = (Collection) it.getFirst();
                            List firstAndSecond = CollectionsKt.plus(first, (Iterable) it.getSecond());
                            list = CollectionsKt.plus(firstAndSecond, (Iterable) it.getThird());
                        } else {
                            list = (List) it.getSecond();
                        }
                        return list;
                    }

                    @Override
                    public Object apply(Object o1) {
                        return combine((Triple) o1);
                    }
                }).x();
        // A subform gets its network and permission restrictions here instead. For a main form
        // this output is empty, so each kind of restriction shows in one of the two outputs, never
        // both.
        P5.l_2 subformRestrictions = observables.a(networkRestrictions, permissionRestrictions).V(new S5.j_2() {
            public final List combine(Pair it) {
                List list;
                if (FormViewModelBase.this.getFormName().isSubform()) {
                    Collection first = (Collection) it.getFirst();
                    list = CollectionsKt.plus(first, (Iterable) it.getSecond());
                } else {
                    list = CollectionsKt.emptyList();
                }
                return list;
            }

            @Override
            public Object apply(Object o1) {
                return combine((Pair) o1);
            }
        }).x();
        // Whether leaving asks to discard the changes: a new entity the user changed. An auto-confirm
        // form (the draft forms) has confirmed, and so stored, each change as it was made: nothing to discard.
        P5.l_2 modifiedNewEntity = states.V(new S5.j_2() {
            public final Boolean isModifiedNewEntity(FormViewModelState it) {
                return it.getUserModifiedSinceSaveAttempt() && FormViewModelBase.this.isNewEntity() && !autoConfirm;
            }

            @Override
            public Object apply(Object o1) {
                return isModifiedNewEntity((FormViewModelState) o1);
            }
        }).x();
        // The predicate holds when the first element of saveSucceeded is true, and the output is
        // its second element, the saved entity id.
        P5.l_2 saveSucceeded = states.G(current -> (Boolean) ((FormViewModelState) current).getSaveSucceeded().getFirst())
                .V(current -> ((FormViewModelState) current).getSaveSucceeded().getSecond());
        P5.l_2 savingStatus = states.V(current -> ((FormViewModelState) current).getSavingStatus());
        P5.l_2 acceptButtonState = states.V(current -> ((FormViewModelState) current).getAcceptButtonState());
        P5.l_2 readOnly = states.V(current -> ((FormViewModelState) current).getReadOnly());
        P5.l_2 valid = states.V(current -> ((FormViewModelState) current).isValid());
        // uiEvents forwards the setPosition input with the mainThread handle.
        P5.l_2 uiEvents = input.getSetPosition().b0(schedulers.getInstance().mainThread());
        P5.l_2 formModified = states.V(current -> ((FormViewModelState) current).getFormModified());
        j6.a_2 uiStateSubject = input.uiStateSubject();
        // The field states of every entity, after each step, are what the fieldStates output gives.
        bindTo(states.V(current -> {
            List fields = new ArrayList<>();
            // Fields are flattened entity by entity in fieldsState order, so a second entity's
            // fields follow all of the first's.
            for (EntityWithFormFields entity : (Iterable<EntityWithFormFields>) ((FormViewModelState) current).getFieldsState()) {
                fields.addAll(entity.getFields());
            }
            return fields;
        }), uiStateSubject);
        P5.l_2 forceShowErrors = states.V(current -> ((FormViewModelState) current).getForceShowErrors());
        // The restriction, subform restriction and picker outputs are passed on with the
        // mainThread handle.
        P5.l_2 shownRestrictions = restrictions.b0(schedulers.getInstance().mainThread());
        P5.l_2 shownSubformRestrictions = subformRestrictions.b0(schedulers.getInstance().mainThread());
        P5.l_2 shownPicker = navigateToPicker.b0(schedulers.getInstance().mainThread());
        // A confirmed form carries one field list per entity; confirmedFields gives the first (the
        // form's own entity), confirmedFieldsBatch all of them.
        P5.l_2 confirmedFields = formConfirmed.V(lists -> ((List) lists).isEmpty() ? CollectionsKt.emptyList() : ((List) lists).get(0));
        // Output's constructor is positional, so the order here pairs each stream with its slot.
        // uiStateSubject appears both as the target the field states are bound to and as an
        // output.
        setOutput(new FormViewModel.Output(viewModels, uiStateSubject, confirmedFields, formConfirmed, cancel,
                saveSucceeded, formModified, valid, readOnly, forceShowErrors, savingStatus, uiEvents, acceptButtonState,
                authenticate, displayDialog, shownRestrictions, shownSubformRestrictions, forceValue, toast,
                navigateToList, shownPicker, modifiedNewEntity));
    }

    public AttachmentListViewModel getAttachmentListViewModel() {
        return attachmentListViewModel;
    }

    /**
     * Returns the same attachment list model as getAttachmentListViewModel.
     */
    @Override
    public AttachmentListViewModel getNavigator() {
        return attachmentListViewModel;
    }

    /**
     * A message shown here replaces the title.
     */
    @Override
    public void showMessage(String title) {
        setTitle(title);
    }

    /**
     * The subtitle is the resource text for the accept button's key.
     */
    @Override
    public String getSubtitle() {
        return StringUtilsKt.readResourceString(getAcceptButtonTitleKey(), getReadResourceStringUseCase());
    }

    @Override
    public boolean isBusy() {
        return !acceptingInput;
    }

    /**
     * True once setOutput has run, normally at the end of bindStreams.
     */
    @Override
    public boolean isLoaded() {
        return output != null;
    }

    /**
     * Hidden fields are not submittable, nor are read-only ones unless they are required; anything
     * else is, including a field with no restriction. For example, readOnly TRUE with required
     * null gives false, and readOnly TRUE with required TRUE gives true.
     */
    public boolean isFieldSubmittable(int fieldId, FormFieldRestrictionRequest restriction) {
        if (restriction == null || !Intrinsics.areEqual(restriction.getHideRequested(), Boolean.TRUE)) {
            if (restriction != null) {
                Boolean readOnly = restriction.getReadOnlyRequested();
                Boolean trueValue = Boolean.TRUE;
                if (Intrinsics.areEqual(readOnly, trueValue) && !Intrinsics.areEqual(restriction.getRequirementRequested(), trueValue)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Actions are the inputs transform accepts. The private constructor keeps subclasses inside
     * this class, and the nested subclasses call the marker constructor with null.
     */
    private abstract static class Action {
        public Action(DefaultConstructorMarker marker) {
            this();
        }

        private Action() {}

        /**
         * Becomes a dialog with the AUTH_SESSION_FAILED title and message resources; no stored
         * value changes.
         */
        public static final class AuthSessionOpeningFailed extends FormViewModelBase.Action {
            public static final FormViewModelBase.Action.AuthSessionOpeningFailed INSTANCE = new FormViewModelBase.Action.AuthSessionOpeningFailed();

            private AuthSessionOpeningFailed() {
                super(null);
            }

            /**
             * A singleton action compares equal to any instance of its own class, which matches
             * its constant hashCode.
             */
            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FormViewModelBase.Action.AuthSessionOpeningFailed)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return -796746448;
            }

            @Override
            public String toString() {
                return "AuthSessionOpeningFailed";
            }
        }

        /**
         * Asks for sign-in. The silent flag is written to the incoming state and goes into the
         * Authenticate command unchanged.
         */
        public static final class Authenticate extends FormViewModelBase.Action {
            private final boolean silentNotification;

            public Authenticate(boolean silentNotification) {
                super(null);
                this.silentNotification = silentNotification;
            }

            public final boolean getSilentNotification() {
                return silentNotification;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FormViewModelBase.Action.Authenticate)) {
                    return false;
                }
                FormViewModelBase.Action.Authenticate authenticate = (FormViewModelBase.Action.Authenticate) other;
                return silentNotification == authenticate.silentNotification;
            }

            @Override
            public int hashCode() {
                return silentNotification ? 1 : 0;
            }

            @Override
            public String toString() {
                return "Authenticate(silentNotification=" + silentNotification + ")";
            }
        }

        /**
         * Leads to the Cancel command and nothing else.
         */
        public static final class Cancel extends FormViewModelBase.Action {
            public static final FormViewModelBase.Action.Cancel INSTANCE = new FormViewModelBase.Action.Cancel();

            private Cancel() {
                super(null);
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FormViewModelBase.Action.Cancel)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return -1890115229;
            }

            @Override
            public String toString() {
                return "Cancel";
            }
        }

        /**
         * Sets savingStatus directly; Done also makes the tail keep the previous view models.
         */
        public static final class ChangeSavingStatus extends FormViewModelBase.Action {
            private final FormStatus newStatus;

            public ChangeSavingStatus(FormStatus newStatus) {
                super(null);
                this.newStatus = newStatus;
            }

            public final FormStatus getNewStatus() {
                return newStatus;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FormViewModelBase.Action.ChangeSavingStatus)) {
                    return false;
                }
                FormViewModelBase.Action.ChangeSavingStatus changeSavingStatus = (FormViewModelBase.Action.ChangeSavingStatus) other;
                return newStatus == changeSavingStatus.newStatus;
            }

            @Override
            public int hashCode() {
                return newStatus.hashCode();
            }

            @Override
            public String toString() {
                return "ChangeSavingStatus(newStatus=" + newStatus + ")";
            }
        }

        /**
         * Asks transform to confirm. The previous view models must be valid; the tail then emits
         * FormConfirmed or a sign-in request.
         */
        public static final class ConfirmTrigger extends FormViewModelBase.Action {
            private final boolean confirmed;

            public ConfirmTrigger(boolean confirmed) {
                super(null);
                this.confirmed = confirmed;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FormViewModelBase.Action.ConfirmTrigger)) {
                    return false;
                }
                FormViewModelBase.Action.ConfirmTrigger confirmTrigger = (FormViewModelBase.Action.ConfirmTrigger) other;
                return confirmed == confirmTrigger.confirmed;
            }

            @Override
            public int hashCode() {
                return confirmed ? 1 : 0;
            }

            @Override
            public String toString() {
                return "ConfirmTrigger(confirmed=" + confirmed + ")";
            }
        }

        /**
         * Restores the snapshot taken at OpenSubform, after the onSubformDismissed hook has run.
         */
        public static final class DismissSubform extends FormViewModelBase.Action {
            public static final FormViewModelBase.Action.DismissSubform INSTANCE = new FormViewModelBase.Action.DismissSubform();

            private DismissSubform() {
                super(null);
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FormViewModelBase.Action.DismissSubform)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return 998734595;
            }

            @Override
            public String toString() {
                return "DismissSubform";
            }
        }

        /**
         * Sets forceShowErrors to force, whether true or false.
         */
        public static final class ForceShowErrors extends FormViewModelBase.Action {
            private final boolean force;

            public ForceShowErrors(boolean force) {
                super(null);
                this.force = force;
            }

            public final boolean getForce() {
                return force;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FormViewModelBase.Action.ForceShowErrors)) {
                    return false;
                }
                FormViewModelBase.Action.ForceShowErrors forceShowErrors = (FormViewModelBase.Action.ForceShowErrors) other;
                return force == forceShowErrors.force;
            }

            @Override
            public int hashCode() {
                return force ? 1 : 0;
            }

            @Override
            public String toString() {
                return "ForceShowErrors(force=" + force + ")";
            }
        }

        /**
         * Passed through to the Command of the same name and shape; transform does not look
         * inside.
         */
        public static final class ForceValueWithConfirmDialog extends FormViewModelBase.Action {
            private final DisplayDialogInfo dialog;
            private final ValueInfo valueInfo;

            public ForceValueWithConfirmDialog(DisplayDialogInfo dialog, ValueInfo valueInfo) {
                super(null);
                this.dialog = dialog;
                this.valueInfo = valueInfo;
            }

            public final DisplayDialogInfo getDialog() {
                return dialog;
            }

            public final ValueInfo getValueInfo() {
                return valueInfo;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FormViewModelBase.Action.ForceValueWithConfirmDialog)) {
                    return false;
                }
                FormViewModelBase.Action.ForceValueWithConfirmDialog forceValue = (FormViewModelBase.Action.ForceValueWithConfirmDialog) other;
                if (!Intrinsics.areEqual(dialog, forceValue.dialog)) {
                    return false;
                }
                if (!Intrinsics.areEqual(valueInfo, forceValue.valueInfo)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Hash is the dialog hash times 31 plus the value hash, and equals compares both
                // parts, so equal actions hash alike.
                return dialog.hashCode() * 31 + valueInfo.hashCode();
            }

            @Override
            public String toString() {
                DisplayDialogInfo dialogInfo = dialog;
                ValueInfo value = valueInfo;
                return "ForceValueWithConfirmDialog(dialog=" + dialogInfo + ", valueInfo=" + value + ")";
            }
        }

        /**
         * Joined to the actions by bindStreams. It builds the rule engine and stores the
         * definitions, skipping the tail.
         */
        public static final class Init extends FormViewModelBase.Action {
            public static final FormViewModelBase.Action.Init INSTANCE = new FormViewModelBase.Action.Init();

            private Init() {
                super(null);
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FormViewModelBase.Action.Init)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return -296747463;
            }

            @Override
            public String toString() {
                return "Init";
            }
        }

        /**
         * Carries the network state into isOnline. It is produced from the network use case's
         * state stream, not from Input.
         */
        public static final class NetworkAvailabilityChanged extends FormViewModelBase.Action {
            private final boolean available;

            public NetworkAvailabilityChanged(boolean available) {
                super(null);
                this.available = available;
            }

            public final boolean getAvailable() {
                return available;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FormViewModelBase.Action.NetworkAvailabilityChanged)) {
                    return false;
                }
                FormViewModelBase.Action.NetworkAvailabilityChanged changed = (FormViewModelBase.Action.NetworkAvailabilityChanged) other;
                return available == changed.available;
            }

            @Override
            public int hashCode() {
                return available ? 1 : 0;
            }

            @Override
            public String toString() {
                return "NetworkAvailabilityChanged(available=" + available + ")";
            }
        }

        /**
         * Takes the snapshot of all entities' field states that DismissSubform restores.
         */
        public static final class OpenSubform extends FormViewModelBase.Action {
            public static final FormViewModelBase.Action.OpenSubform INSTANCE = new FormViewModelBase.Action.OpenSubform();

            private OpenSubform() {
                super(null);
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FormViewModelBase.Action.OpenSubform)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return 1341180945;
            }

            @Override
            public String toString() {
                return "OpenSubform";
            }
        }

        /**
         * Sets read-only mode; rule evaluation and the accept button use the flag on the same
         * step.
         */
        public static final class ReadOnlyMode extends FormViewModelBase.Action {
            private final boolean enabled;

            public ReadOnlyMode(boolean enabled) {
                super(null);
                this.enabled = enabled;
            }

            public final boolean getEnabled() {
                return enabled;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FormViewModelBase.Action.ReadOnlyMode)) {
                    return false;
                }
                FormViewModelBase.Action.ReadOnlyMode readOnlyMode = (FormViewModelBase.Action.ReadOnlyMode) other;
                return enabled == readOnlyMode.enabled;
            }

            @Override
            public int hashCode() {
                return enabled ? 1 : 0;
            }

            @Override
            public String toString() {
                return "ReadOnlyMode(enabled=" + enabled + ")";
            }
        }

        /**
         * Reruns the tail with nothing changed, as after applyDefaults reports a change.
         */
        public static final class RefreshState extends FormViewModelBase.Action {
            public static final FormViewModelBase.Action.RefreshState INSTANCE = new FormViewModelBase.Action.RefreshState();

            private RefreshState() {
                super(null);
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FormViewModelBase.Action.RefreshState)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return -1845415265;
            }

            @Override
            public String toString() {
                return "RefreshState";
            }
        }

        /**
         * Replaces the form's entities. Its list is compared by equals and hashed as a whole.
         */
        public static final class ResetForm extends FormViewModelBase.Action {
            private final List entities;

            public ResetForm(List entities) {
                super(null);
                this.entities = entities;
            }

            public final List getEntities() {
                return entities;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FormViewModelBase.Action.ResetForm)) {
                    return false;
                }
                FormViewModelBase.Action.ResetForm resetForm = (FormViewModelBase.Action.ResetForm) other;
                if (!Intrinsics.areEqual(entities, resetForm.entities)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return entities.hashCode();
            }

            @Override
            public String toString() {
                return "ResetForm(entities=" + entities + ")";
            }
        }

        /**
         * Starts a new entity under parentId through createNewEntity.
         */
        public static final class ResetNewForm extends FormViewModelBase.Action {
            private final int parentId;

            public ResetNewForm(int parentId) {
                super(null);
                this.parentId = parentId;
            }

            public final int getParentId() {
                return parentId;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FormViewModelBase.Action.ResetNewForm)) {
                    return false;
                }
                FormViewModelBase.Action.ResetNewForm resetNewForm = (FormViewModelBase.Action.ResetNewForm) other;
                return parentId == resetNewForm.parentId;
            }

            @Override
            public int hashCode() {
                return Integer.hashCode(parentId);
            }

            @Override
            public String toString() {
                return "ResetNewForm(parentId=" + parentId + ")";
            }
        }

        /**
         * Carries the submit failure. Its error fields become entitySaveErrors, and its message
         * and title feed the error dialog.
         */
        public static final class SaveFailed extends FormViewModelBase.Action {
            private final SubmitResult.Failure failure;

            public SaveFailed(SubmitResult.Failure failure) {
                super(null);
                this.failure = failure;
            }

            public final SubmitResult.Failure getFailure() {
                return failure;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FormViewModelBase.Action.SaveFailed)) {
                    return false;
                }
                FormViewModelBase.Action.SaveFailed saveFailed = (FormViewModelBase.Action.SaveFailed) other;
                if (!Intrinsics.areEqual(failure, saveFailed.failure)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return failure.hashCode();
            }

            @Override
            public String toString() {
                return "SaveFailed(failure=" + failure + ")";
            }
        }

        /**
         * Records a successful save and the saved entity's id for the saveSucceeded output.
         */
        public static final class SaveSucceeded extends FormViewModelBase.Action {
            private final int entityId;

            public SaveSucceeded(int entityId) {
                super(null);
                this.entityId = entityId;
            }

            public final int getEntityId() {
                return entityId;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FormViewModelBase.Action.SaveSucceeded)) {
                    return false;
                }
                FormViewModelBase.Action.SaveSucceeded saveSucceeded = (FormViewModelBase.Action.SaveSucceeded) other;
                return entityId == saveSucceeded.entityId;
            }

            @Override
            public int hashCode() {
                return Integer.hashCode(entityId);
            }

            @Override
            public String toString() {
                return "SaveSucceeded(entityId=" + entityId + ")";
            }
        }

        /**
         * Carries the field view model the user picked; transform opens its picker.
         */
        public static final class SelectedFormFieldViewModel extends FormViewModelBase.Action {
            private final FormField2 formViewModel;

            public SelectedFormFieldViewModel(FormField2 formViewModel) {
                super(null);
                this.formViewModel = formViewModel;
            }

            public final FormField2 getFormViewModel() {
                return formViewModel;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FormViewModelBase.Action.SelectedFormFieldViewModel)) {
                    return false;
                }
                FormViewModelBase.Action.SelectedFormFieldViewModel selected = (FormViewModelBase.Action.SelectedFormFieldViewModel) other;
                if (!Intrinsics.areEqual(formViewModel, selected.formViewModel)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return formViewModel.hashCode();
            }

            @Override
            public String toString() {
                return "SelectedFormFieldViewModel(formViewModel=" + formViewModel + ")";
            }
        }

        /**
         * One field's new value plus extra fields to merge, applied to every entity.
         */
        public static final class SetFormFieldValue extends FormViewModelBase.Action {
            private final int fieldId;
            private final Selectable value;
            private final List additionalFields;

            public SetFormFieldValue(int fieldId, Selectable value, List additionalFields) {
                super(null);
                this.fieldId = fieldId;
                this.value = value;
                this.additionalFields = additionalFields;
            }

            public final List getAdditionalFields() {
                return additionalFields;
            }

            public final int getFieldId() {
                return fieldId;
            }

            public final Selectable getValue() {
                return value;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FormViewModelBase.Action.SetFormFieldValue)) {
                    return false;
                }
                FormViewModelBase.Action.SetFormFieldValue setValue = (FormViewModelBase.Action.SetFormFieldValue) other;
                if (fieldId != setValue.fieldId) {
                    return false;
                }
                if (!Intrinsics.areEqual(value, setValue.value)) {
                    return false;
                }
                if (!Intrinsics.areEqual(additionalFields, setValue.additionalFields)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Hash with the 31 multiplier over the three parts, consistent with equals. For
                // example, fieldId 3 gives (3 * 31 + value hash) * 31 + list hash.
                return (Integer.hashCode(fieldId) * 31 + value.hashCode()) * 31 + additionalFields.hashCode();
            }

            @Override
            public String toString() {
                int id = fieldId;
                Selectable selectable = value;
                List additional = additionalFields;
                return "SetFormFieldValue(fieldId=" + id + ", value=" + selectable + ", additionalFields=" + additional + ")";
            }
        }

        /**
         * A ready list of fields, merged into every entity's fields.
         */
        public static final class SetFormFieldValues extends FormViewModelBase.Action {
            private final List fields;

            public SetFormFieldValues(List fields) {
                super(null);
                this.fields = fields;
            }

            public final List getFields() {
                return fields;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FormViewModelBase.Action.SetFormFieldValues)) {
                    return false;
                }
                FormViewModelBase.Action.SetFormFieldValues setValues = (FormViewModelBase.Action.SetFormFieldValues) other;
                if (!Intrinsics.areEqual(fields, setValues.fields)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return fields.hashCode();
            }

            @Override
            public String toString() {
                return "SetFormFieldValues(fields=" + fields + ")";
            }
        }

        /**
         * Text for a toast, passed straight through as a Command.
         */
        public static final class Toast extends FormViewModelBase.Action {
            private final String message;

            public Toast(String message) {
                super(null);
                this.message = message;
            }

            public final String getMessage() {
                return message;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FormViewModelBase.Action.Toast)) {
                    return false;
                }
                FormViewModelBase.Action.Toast toast = (FormViewModelBase.Action.Toast) other;
                if (!Intrinsics.areEqual(message, toast.message)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return message.hashCode();
            }

            @Override
            public String toString() {
                return "Toast(message=" + message + ")";
            }
        }
    }

    /**
     * What applyDefaults returns: whether the entities changed, which triggers a refresh, and the
     * entity list the step continues with.
     */
    public static final class ApplyDefaultResult {
        private final boolean modified;
        private final List state;

        public ApplyDefaultResult(boolean modified, List state) {
            this.modified = modified;
            this.state = state;
        }

        public final boolean getModified() {
            return modified;
        }

        public final List getState() {
            return state;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FormViewModelBase.ApplyDefaultResult)) {
                return false;
            }
            FormViewModelBase.ApplyDefaultResult result = (FormViewModelBase.ApplyDefaultResult) other;
            if (modified != result.modified) {
                return false;
            }
            if (!Intrinsics.areEqual(state, result.state)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hash counts modified as 1 or 0, so true gives 31 plus the list's hash.
            return (modified ? 1 : 0) * 31 + state.hashCode();
        }

        @Override
        public String toString() {
            return "ApplyDefaultResult(modified=" + modified + ", state=" + state + ")";
        }
    }

    /**
     * Stateless helpers over field view models and sections, used by transform and reachable by
     * callers through the static Companion field.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * Collects fields that are not flagged and should show messages, across all sections in
         * order. getRestrictionState counts them and hasIssues tests for any.
         */
        private final List fieldsWithIssues(List sections) {
            ArrayList fields = new ArrayList<>();
            Iterator iterator = sections.iterator();
            while (iterator.hasNext()) {
                Iterable sectionFields = ((FormSection) iterator.next()).getFields();
                Collection withIssues = new ArrayList<>();
                for (Object sectionField : sectionFields) {
                    FormField2 field = (FormField2) sectionField;
                    if (!field.isFieldFlagged() && field.shouldShowMessages()) {
                        withIssues.add(sectionField);
                    }
                }
                CollectionsKt.addAll(fields, withIssues);
            }
            return fields;
        }

        /**
         * Valid when no field has errors or a pending asynchronous update; an empty list is valid.
         * For example, one field still loading makes the form invalid even with no errors.
         */
        public final boolean isValid(List fieldViewModels) {
            boolean isCollection = fieldViewModels instanceof Collection;
            boolean valid = true;
            if (!isCollection || !fieldViewModels.isEmpty()) {
                for (FormField2 field : (List<FormField2>) fieldViewModels) {
                    if (field.hasNoErrors() && !field.getState().isAsyncUpdateInProgress()) {
                        continue;
                    }
                    return false;
                }
            }
            return valid;
        }

        /**
         * Finds the next position with a message to focus, in a flat index space where each titled
         * section takes one extra slot for its header. It returns the first flagged index beyond
         * both currentIndex and lastIndex, with a missing lastIndex counting as -1. If none lies
         * beyond, it wraps to the first flagged index; with no flagged field it returns null.
         */
        public final Integer findNextFocusIndex(List sections, int currentIndex, Integer lastIndex) {
            ArrayList flags = new ArrayList<>();
            for (FormSection section : (List<FormSection>) sections) {
                Iterable sectionFields = section.getFields();
                Collection sectionFlags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sectionFields, 10));
                for (FormField2 field : (Iterable<FormField2>) sectionFields) {
                    sectionFlags.add(field.shouldShowMessages());
                }
                // A titled section takes one position for its header.
                if (section.getTitle().length() > 0) {
                    sectionFlags = CollectionsKt.plus(CollectionsKt.listOf(Boolean.FALSE), sectionFlags);
                }
                CollectionsKt.addAll(flags, sectionFlags);
            }
            // For example, a titled section with fields no, yes and an untitled section with yes
            // give flags false, false, true, true. currentIndex 2 returns 3, and currentIndex 3
            // wraps back to 2.
            Iterator iterator = flags.iterator();
            Integer firstIndex = null;
            int index = 0;
            while (iterator.hasNext()) {
                Object flag = iterator.next();
                int nextIndex = index + 1;
                // The check guards against more entries than an int index can count.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                if ((Boolean) flag) {
                    if (firstIndex == null) {
                        firstIndex = index;
                    }
                    if (index > currentIndex && index > (lastIndex != null ? lastIndex.intValue() : -1)) {
                        return index;
                    }
                }
                index = nextIndex;
            }
            return firstIndex;
        }

        /**
         * Null when no field has issues. Otherwise it returns FormErrors if any of those fields
         * has errors, else FormWarnings. Both carry the count of all fields with issues,
         * warnings-only fields included, so three fields with messages, one of them with an error,
         * give FormErrors with count 3.
         */
        public final RestrictionState getRestrictionState(List sections, String acceptButtonTitle) {
            List fields = fieldsWithIssues(sections);
            RestrictionState restrictionState;
            if (fields.isEmpty()) {
                restrictionState = null;
            } else {
                noErrors: {
                    if (!fields.isEmpty()) {
                        Iterator iterator = fields.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break noErrors;
                            }
                        } while (((FormField2) iterator.next()).getErrors().isEmpty());
                        return new RestrictionState.FormErrors(fields.size(), acceptButtonTitle);
                    }
                }
                restrictionState = new RestrictionState.FormWarnings(fields.size(), acceptButtonTitle);
            }
            return restrictionState;
        }

        /**
         * True when any field reports hasErrors; an empty list gives false. Unlike isValid,
         * pending asynchronous updates do not count.
         */
        public final boolean anyBlocking(List fieldViewModels) {
            boolean isCollection = fieldViewModels instanceof Collection;
            boolean blocking = false;
            if (!isCollection || !fieldViewModels.isEmpty()) {
                Iterator iterator = fieldViewModels.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return blocking;
                    }
                } while (!((FormField2) iterator.next()).hasErrors());
                blocking = true;
            }
            return blocking;
        }

        public final boolean hasIssues(List sections) {
            return !fieldsWithIssues(sections).isEmpty();
        }

        /**
         * True when every field is flagged, and for an empty list; one unflagged field makes it
         * false.
         */
        public final boolean allHidden(List fieldViewModels) {
            boolean isCollection = fieldViewModels instanceof Collection;
            boolean hidden = true;
            if (!isCollection || !fieldViewModels.isEmpty()) {
                Iterator iterator = fieldViewModels.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return hidden;
                    }
                } while (((FormField2) iterator.next()).isFieldFlagged());
                hidden = false;
            }
            return hidden;
        }
    }

    /**
     * Snapshot of one transform step, immutable except for silentErrorNotification, which has a
     * setter; transform builds a new one each step. fieldsState holds the working entities,
     * viewModels the published sections and snapshot the subform restore point.
     */
    public static final class FormViewModelState {
        private final FormRestrictionResolver formRuleEngine;
        private final List fieldDefinitionsWithSection;
        private final List fieldsState;
        private final List viewModels;
        private final FormField2 selectedFormFieldViewModel;
        private final boolean readOnly;
        private final Pair saveSucceeded;
        private final FormStatus savingStatus;
        private final List snapshot;
        private final boolean forceShowErrors;
        private final boolean formModified;
        private final boolean isValid;
        private final ControlState acceptButtonState;
        private final List entitySaveErrors;
        private final boolean userModifiedSinceSaveAttempt;
        private boolean silentErrorNotification;
        private final boolean isOnline;

        public FormViewModelState(FormRestrictionResolver formRuleEngine, List fieldDefinitionsWithSection,
                List fieldsState, List viewModels, FormField2 selectedFormFieldViewModel, boolean readOnly,
                Pair saveSucceeded, FormStatus savingStatus, List snapshot, boolean forceShowErrors,
                boolean formModified, boolean isValid, ControlState acceptButtonState, List entitySaveErrors,
                boolean userModifiedSinceSaveAttempt, boolean silentErrorNotification, boolean isOnline) {
            this.formRuleEngine = formRuleEngine;
            this.fieldDefinitionsWithSection = fieldDefinitionsWithSection;
            this.fieldsState = fieldsState;
            this.viewModels = viewModels;
            this.selectedFormFieldViewModel = selectedFormFieldViewModel;
            this.readOnly = readOnly;
            this.saveSucceeded = saveSucceeded;
            this.savingStatus = savingStatus;
            this.snapshot = snapshot;
            this.forceShowErrors = forceShowErrors;
            this.formModified = formModified;
            this.isValid = isValid;
            this.acceptButtonState = acceptButtonState;
            this.entitySaveErrors = entitySaveErrors;
            this.userModifiedSinceSaveAttempt = userModifiedSinceSaveAttempt;
            this.silentErrorNotification = silentErrorNotification;
            this.isOnline = isOnline;
        }

        /**
         * Each mask bit picks a default: 0x1 null engine, 0x2 and 0x4 empty lists, 0x8 and 0x10
         * null, 0x20 false, 0x40 the pair (false, null), 0x80 NotStarted, 0x100 null snapshot,
         * 0x200 and 0x400 false. Then 0x800 gives valid, 0x1000 UNINITIALIZED, 0x2000 empty
         * errors, 0x4000 and 0x8000 false, and 0x10000 online. Mask 0x8000 alone resets only
         * silentErrorNotification.
         */
        public FormViewModelState(FormRestrictionResolver formRuleEngine, List fieldDefinitionsWithSection,
                List fieldsState, List viewModels, FormField2 selectedFormFieldViewModel, boolean readOnly,
                Pair saveSucceeded, FormStatus savingStatus, List snapshot, boolean forceShowErrors,
                boolean formModified, boolean isValid, ControlState acceptButtonState, List entitySaveErrors,
                boolean userModifiedSinceSaveAttempt, boolean silentErrorNotification, boolean isOnline, int mask,
                DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : formRuleEngine,
                    (mask & 2) != 0 ? CollectionsKt.emptyList() : fieldDefinitionsWithSection,
                    (mask & 4) != 0 ? CollectionsKt.emptyList() : fieldsState,
                    (mask & 8) != 0 ? null : viewModels,
                    (mask & 0x10) != 0 ? null : selectedFormFieldViewModel,
                    (mask & 0x20) != 0 ? false : readOnly,
                    (mask & 0x40) != 0 ? new Pair(Boolean.FALSE, null) : saveSucceeded,
                    (mask & 0x80) != 0 ? FormStatus.NotStarted : savingStatus,
                    (mask & 0x100) == 0 ? snapshot : null,
                    (mask & 0x200) != 0 ? false : forceShowErrors,
                    (mask & 0x400) != 0 ? false : formModified,
                    (mask & 0x800) != 0 ? true : isValid,
                    (mask & 0x1000) != 0 ? ControlState.UNINITIALIZED : acceptButtonState,
                    (mask & 0x2000) != 0 ? CollectionsKt.emptyList() : entitySaveErrors,
                    (mask & 0x4000) != 0 ? false : userModifiedSinceSaveAttempt,
                    (mask & 0x8000) != 0 ? false : silentErrorNotification,
                    (mask & 0x10000) != 0 ? true : isOnline);
        }

        public final ControlState getAcceptButtonState() {
            return acceptButtonState;
        }

        public final List getEntitySaveErrors() {
            return entitySaveErrors;
        }

        public final List getFieldDefinitionsWithSection() {
            return fieldDefinitionsWithSection;
        }

        public final List getFieldsState() {
            return fieldsState;
        }

        public final boolean getForceShowErrors() {
            return forceShowErrors;
        }

        /**
         * Compares all seventeen values, the mutable silentErrorNotification included.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FormViewModelState)) {
                return false;
            }
            FormViewModelState state = (FormViewModelState) other;
            if (!Intrinsics.areEqual(formRuleEngine, state.formRuleEngine)) {
                return false;
            }
            if (!Intrinsics.areEqual(fieldDefinitionsWithSection, state.fieldDefinitionsWithSection)) {
                return false;
            }
            if (!Intrinsics.areEqual(fieldsState, state.fieldsState)) {
                return false;
            }
            if (!Intrinsics.areEqual(viewModels, state.viewModels)) {
                return false;
            }
            if (!Intrinsics.areEqual(selectedFormFieldViewModel, state.selectedFormFieldViewModel)) {
                return false;
            }
            if (readOnly != state.readOnly) {
                return false;
            }
            if (!Intrinsics.areEqual(saveSucceeded, state.saveSucceeded)) {
                return false;
            }
            if (savingStatus != state.savingStatus) {
                return false;
            }
            if (!Intrinsics.areEqual(snapshot, state.snapshot)) {
                return false;
            }
            if (forceShowErrors != state.forceShowErrors) {
                return false;
            }
            if (formModified != state.formModified) {
                return false;
            }
            if (isValid != state.isValid) {
                return false;
            }
            if (acceptButtonState != state.acceptButtonState) {
                return false;
            }
            if (!Intrinsics.areEqual(entitySaveErrors, state.entitySaveErrors)) {
                return false;
            }
            if (userModifiedSinceSaveAttempt != state.userModifiedSinceSaveAttempt) {
                return false;
            }
            if (silentErrorNotification != state.silentErrorNotification) {
                return false;
            }
            return isOnline == state.isOnline;
        }

        public final boolean getFormModified() {
            return formModified;
        }

        public final FormRestrictionResolver getFormRuleEngine() {
            return formRuleEngine;
        }

        public final boolean getReadOnly() {
            return readOnly;
        }

        /**
         * Combines every value with the 31 multiplier in declaration order. The nullable engine,
         * view models, selection and snapshot count as 0 when null.
         */
        @Override
        public int hashCode() {
            FormRestrictionResolver engine = formRuleEngine;
            int hash = (((engine == null ? 0 : engine.hashCode()) * 31 + fieldDefinitionsWithSection.hashCode()) * 31
                    + fieldsState.hashCode()) * 31;
            List models = viewModels;
            hash = (hash + (models == null ? 0 : models.hashCode())) * 31;
            FormField2 selected = selectedFormFieldViewModel;
            hash = (hash + (selected == null ? 0 : selected.hashCode())) * 31;
            hash = (((hash + (readOnly ? 1 : 0)) * 31 + saveSucceeded.hashCode()) * 31 + savingStatus.hashCode()) * 31;
            List snapshotList = snapshot;
            hash = (hash + (snapshotList != null ? snapshotList.hashCode() : 0)) * 31;
            hash = (hash + (forceShowErrors ? 1 : 0)) * 31;
            hash = (hash + (formModified ? 1 : 0)) * 31;
            hash = (((hash + (isValid ? 1 : 0)) * 31 + acceptButtonState.hashCode()) * 31 + entitySaveErrors.hashCode()) * 31;
            hash = (hash + (userModifiedSinceSaveAttempt ? 1 : 0)) * 31;
            hash = (hash + (silentErrorNotification ? 1 : 0)) * 31;
            return hash + (isOnline ? 1 : 0);
        }

        public final Pair getSaveSucceeded() {
            return saveSucceeded;
        }

        public final FormStatus getSavingStatus() {
            return savingStatus;
        }

        public final FormField2 getSelectedFormFieldViewModel() {
            return selectedFormFieldViewModel;
        }

        public final List getSnapshot() {
            return snapshot;
        }

        public final boolean getUserModifiedSinceSaveAttempt() {
            return userModifiedSinceSaveAttempt;
        }

        public final List getViewModels() {
            return viewModels;
        }

        public final boolean isOnline() {
            return isOnline;
        }

        public final boolean isValid() {
            return isValid;
        }

        /**
         * The one mutable value. Changing it changes equals and hashCode of a state that has
         * already been handed out.
         */
        public final void setSilentErrorNotification(boolean silentErrorNotification) {
            this.silentErrorNotification = silentErrorNotification;
        }

        @Override
        public String toString() {
            return "FormViewModelState(formRuleEngine=" + formRuleEngine + ", fieldDefinitionsWithSection="
                    + fieldDefinitionsWithSection + ", fieldsState=" + fieldsState + ", viewModels=" + viewModels
                    + ", selectedFormFieldViewModel=" + selectedFormFieldViewModel + ", readOnly=" + readOnly
                    + ", saveSucceeded=" + saveSucceeded + ", savingStatus=" + savingStatus + ", snapshot=" + snapshot
                    + ", forceShowErrors=" + forceShowErrors + ", formModified=" + formModified + ", isValid=" + isValid
                    + ", acceptButtonState=" + acceptButtonState + ", entitySaveErrors=" + entitySaveErrors
                    + ", userModifiedSinceSaveAttempt=" + userModifiedSinceSaveAttempt + ", silentErrorNotification="
                    + silentErrorNotification + ", isOnline=" + isOnline + ")";
        }
    }

    /**
     * One-time effects that a transform step asks for. bindStreams routes each class to its own
     * output, and they are not stored in the state.
     */
    public abstract static class Command {
        public Command(DefaultConstructorMarker marker) {
            this();
        }

        private Command() {}

        /**
         * Sign-in request; only the silent flag reaches the authenticate output.
         */
        public static final class Authenticate extends Command {
            private final boolean silentNotification;

            public Authenticate(boolean silentNotification) {
                super(null);
                this.silentNotification = silentNotification;
            }

            public final boolean getSilentNotification() {
                return silentNotification;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Command.Authenticate)) {
                    return false;
                }
                Command.Authenticate authenticate = (Command.Authenticate) other;
                return silentNotification == authenticate.silentNotification;
            }

            @Override
            public int hashCode() {
                return silentNotification ? 1 : 0;
            }

            @Override
            public String toString() {
                return "Authenticate(silentNotification=" + silentNotification + ")";
            }
        }

        /**
         * Ends up as Unit on the cancel output.
         */
        public static final class Cancel extends Command {
            public static final Command.Cancel INSTANCE = new Command.Cancel();

            private Cancel() {
                super(null);
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Command.Cancel)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return 705707745;
            }

            @Override
            public String toString() {
                return "Cancel";
            }
        }

        /**
         * Title and message of a dialog. After a failed save, the message may hold HTML line
         * breaks.
         */
        public static final class DisplayDialog extends Command {
            private final String title;
            private final String message;

            public DisplayDialog(String title, String message) {
                super(null);
                this.title = title;
                this.message = message;
            }

            public final String getMessage() {
                return message;
            }

            public final String getTitle() {
                return title;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Command.DisplayDialog)) {
                    return false;
                }
                Command.DisplayDialog dialog = (Command.DisplayDialog) other;
                if (!Intrinsics.areEqual(title, dialog.title)) {
                    return false;
                }
                if (!Intrinsics.areEqual(message, dialog.message)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return title.hashCode() * 31 + message.hashCode();
            }

            @Override
            public String toString() {
                return "DisplayDialog(title=" + title + ", message=" + message + ")";
            }
        }

        /**
         * Same content as the action of that name, handed to the forceValue output as a pair.
         */
        public static final class ForceValueWithConfirmDialog extends Command {
            private final DisplayDialogInfo dialog;
            private final ValueInfo valueInfo;

            public ForceValueWithConfirmDialog(DisplayDialogInfo dialog, ValueInfo valueInfo) {
                super(null);
                this.dialog = dialog;
                this.valueInfo = valueInfo;
            }

            public final DisplayDialogInfo getDialog() {
                return dialog;
            }

            public final ValueInfo getValueInfo() {
                return valueInfo;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Command.ForceValueWithConfirmDialog)) {
                    return false;
                }
                Command.ForceValueWithConfirmDialog forceValue = (Command.ForceValueWithConfirmDialog) other;
                if (!Intrinsics.areEqual(dialog, forceValue.dialog)) {
                    return false;
                }
                if (!Intrinsics.areEqual(valueInfo, forceValue.valueInfo)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return dialog.hashCode() * 31 + valueInfo.hashCode();
            }

            @Override
            public String toString() {
                DisplayDialogInfo dialogInfo = dialog;
                ValueInfo value = valueInfo;
                return "ForceValueWithConfirmDialog(dialog=" + dialogInfo + ", valueInfo=" + value + ")";
            }
        }

        /**
         * fields holds one list of form result fields per entity. The confirmedFields output takes
         * the first list, or an empty list when there are none.
         */
        public static final class FormConfirmed extends Command {
            private final List fields;

            public FormConfirmed(List fields) {
                super(null);
                this.fields = fields;
            }

            public final List getFields() {
                return fields;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Command.FormConfirmed)) {
                    return false;
                }
                Command.FormConfirmed confirmed = (Command.FormConfirmed) other;
                if (!Intrinsics.areEqual(fields, confirmed.fields)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return fields.hashCode();
            }

            @Override
            public String toString() {
                return "FormConfirmed(fields=" + fields + ")";
            }
        }

        /**
         * Sent after a failed save when isSaveAllowed denies saving; reaches navigateToList as
         * Unit.
         */
        public static final class NavigateToList extends Command {
            public static final Command.NavigateToList INSTANCE = new Command.NavigateToList();

            private NavigateToList() {
                super(null);
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Command.NavigateToList)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return 2090864625;
            }

            @Override
            public String toString() {
                return "NavigateToList";
            }
        }

        /**
         * Picker request: the field to fill, the picker's title, the current display value and the
         * picker parameters.
         */
        public static final class NavigateToPicker extends Command {
            private final int formFieldId;
            private final String pickerTitle;
            private final String value;
            private final PickerParams pickerParams;

            public NavigateToPicker(int formFieldId, String pickerTitle, String value, PickerParams pickerParams) {
                super(null);
                this.formFieldId = formFieldId;
                this.pickerTitle = pickerTitle;
                this.value = value;
                this.pickerParams = pickerParams;
            }

            public final int getFormFieldId() {
                return formFieldId;
            }

            public final PickerParams getPickerParams() {
                return pickerParams;
            }

            public final String getPickerTitle() {
                return pickerTitle;
            }

            public final String getValue() {
                return value;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Command.NavigateToPicker)) {
                    return false;
                }
                Command.NavigateToPicker picker = (Command.NavigateToPicker) other;
                if (formFieldId != picker.formFieldId) {
                    return false;
                }
                if (!Intrinsics.areEqual(pickerTitle, picker.pickerTitle)) {
                    return false;
                }
                if (!Intrinsics.areEqual(value, picker.value)) {
                    return false;
                }
                if (!Intrinsics.areEqual(pickerParams, picker.pickerParams)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return ((Integer.hashCode(formFieldId) * 31 + pickerTitle.hashCode()) * 31 + value.hashCode()) * 31
                        + pickerParams.hashCode();
            }

            @Override
            public String toString() {
                return "NavigateToPicker(formFieldId=" + formFieldId + ", pickerTitle=" + pickerTitle + ", value=" + value
                        + ", pickerParams=" + pickerParams + ")";
            }
        }

        /**
         * Toast text for the toast output.
         */
        public static final class Toast extends Command {
            private final String message;

            public Toast(String message) {
                super(null);
                this.message = message;
            }

            public final String getMessage() {
                return message;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Command.Toast)) {
                    return false;
                }
                Command.Toast toast = (Command.Toast) other;
                if (!Intrinsics.areEqual(message, toast.message)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return message.hashCode();
            }

            @Override
            public String toString() {
                return "Toast(message=" + message + ")";
            }
        }
    }

    /**
     * One step's outcome: the new state and the commands that step alone produced.
     */
    public static final class TransformResult {
        private FormViewModelState state;
        private List oneTimeCommands;

        public TransformResult(FormViewModelState state, List oneTimeCommands) {
            this.state = state;
            this.oneTimeCommands = oneTimeCommands;
        }

        /**
         * Mask bit 2 replaces the commands with an empty list, as used for the seed and for Init.
         */
        public TransformResult(FormViewModelState state, List oneTimeCommands, int mask, DefaultConstructorMarker marker) {
            this(state, (mask & 2) != 0 ? CollectionsKt.emptyList() : oneTimeCommands);
        }

        public final List getOneTimeCommands() {
            return oneTimeCommands;
        }

        public final FormViewModelState getState() {
            return state;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TransformResult)) {
                return false;
            }
            TransformResult result = (TransformResult) other;
            if (!Intrinsics.areEqual(state, result.state)) {
                return false;
            }
            if (!Intrinsics.areEqual(oneTimeCommands, result.oneTimeCommands)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hash is the state hash times 31 plus the command list hash, matching equals.
            return state.hashCode() * 31 + oneTimeCommands.hashCode();
        }

        @Override
        public String toString() {
            FormViewModelState currentState = state;
            List commands = oneTimeCommands;
            return "TransformResult(state=" + currentState + ", oneTimeCommands=" + commands + ")";
        }
    }
}
