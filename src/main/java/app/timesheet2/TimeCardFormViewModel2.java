/*
 * Base form model for a time card, built on FormViewModelBase. Before the base rule evaluation, it
 * writes the id of the timesheet being edited into each entity's timesheet field. It allows a save
 * only when the card's own timesheet can be read from the repository. After a save succeeds, it
 * hands the saved entity to an attached result picker. Use cases arrive by field injection, and
 * each getter throws if its field was never set. timesheetId is 0 until setTimesheetId runs, and
 * evaluateEntity writes whatever value it holds at that moment.
 */
package app.timesheet2;

import app.core.FormEntityApi;
import app.core.RangeLabeler;
import app.core.TimeCardComparator;
import app.core.TimeCardFactory;
import app.core.TimeCardUpdater;
import app.core.TimesheetRepository;
import app.core.TimesheetSyncPlanner;
import app.di.ViewModelRegistry;
import app.form3.EntityWithFormFields;
import app.form3.FormResult;
import app.form3.FormViewModelBase;
import app.model2.FieldKey;
import app.model2.FormFieldState;
import app.model2.PropertiesHolder;
import app.model2.SelectableValue;
import app.model2.TableField;
import picker.PickerView;
import app.restriction.SingleEntityRestrictionResult;
import app.form2.FormRestrictionResolver;
import app.scheduling.DependencyHolder;

import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;
import com.oracle.openair.mobile.FormName;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class TimeCardFormViewModel2 extends FormViewModelBase {
    
    /**
     * Created once in the constructor; savesOnMainThread is derived from it, so both refer to the
     * same source.
     */
    private final j6.b_2 saveSubject;
    /**
     * Built from getSaveSubject() and the scheduler held by DependencyHolder's shared instance.
     */
    private final P5.l_2 savesOnMainThread;
    
    @Inject
    public TimesheetRepository readTimesheetUseCase;
    @Inject
    public TimeCardFactory createTimeCardUseCase;
    @Inject
    public RangeLabeler timesheetTitlesUseCase;
    @Inject
    public TimeCardUpdater timesheetUsecase;
    @Inject
    public TimesheetSyncPlanner storeTimeCardUseCase;
    
    /**
     * Written into the timesheet field by evaluateEntity; it keeps its int default of 0 until
     * setTimesheetId is called.
     */
    private int timesheetId;
    @Inject
    public TimeCardComparator timeCardFormUseCase;
    /**
     * Created with Boolean.FALSE as its starting value and exposed through getLoading().
     */
    private final j6.a_2 loading;
    
    public final void setTimesheetId(int i) {
        this.timesheetId = i;
    }
    
    public TimeCardFormViewModel2(FormName formName) {
        super(formName, false, null, 4, null);
        Intrinsics.checkNotNullParameter(formName, "formName");
        this.saveSubject = j6.b_2.D0();
        P5.l_2 savesOnMainThread =
                getSaveSubject().b0(DependencyHolder.Companion.getInstance().getScheduler());
            
        this.savesOnMainThread = savesOnMainThread;
        j6.a_2 loadingSubject = j6.a_2.E0(Boolean.FALSE);
        Intrinsics.checkNotNullExpressionValue(loadingSubject, "createDefault(...)");
        this.loading = loadingSubject;
        // Registers only when a shared registry exists; with no registry the constructor simply
        // skips the call.
        ViewModelRegistry vmRegistry = ViewModelRegistry.Companion.getInstance();
        if (vmRegistry != null)
            vmRegistry.registerTimeCardForm(this);
    }
    
    public final j6.a_2 getLoading() {
        return this.loading;
    }
    
    /**
     * Returns the base evaluation of a copy of the entity whose timesheet field holds timesheetId.
     * For example, with timesheetId 42 and no timesheetid field present, a TableField(timesheetid,
     * 42, "timesheet") is appended. If the field is present, its value is replaced with
     * IntValue(42).
     */
    @Override
    protected SingleEntityRestrictionResult evaluateEntity(EntityWithFormFields entityWithFields,
                                                           List entitySaveErrors, boolean z,
                                                           boolean z2,
                                                           List fieldDefinitionsWithSection,
                                                           FormRestrictionResolver formRuleEngine) {
        Intrinsics.checkNotNullParameter(entityWithFields, "entityWithFormFields");
        Intrinsics.checkNotNullParameter(entitySaveErrors, "entitySaveErrors");
        Intrinsics.checkNotNullParameter(fieldDefinitionsWithSection, "fieldDefinitionsWithSection");
        Intrinsics.checkNotNullParameter(formRuleEngine, "formRuleEngine");
        List fields = entityWithFields.getFields();
        // Linear search that stops at the first field whose id equals FieldKey.timesheetid; any
        // later duplicates are left unchanged.
        Iterator it = fields.iterator();
        FormFieldState formFieldState = null;
        while (it.hasNext()) {
            FormFieldState next = (FormFieldState)it.next();
            if (next.getField().getFieldId() == FieldKey.timesheetid.getId()) {
                formFieldState = next;
                break;
            }
        }
        
        // Adds the timesheet field when missing, otherwise points it at the current timesheet
        if (formFieldState == null) {
            // Kotlin's plus returns a new list with the added field at the end, so the list read
            // from the input entity is not extended.
            fields = CollectionsKt.plus(fields, new FormFieldState(
                    new TableField(FieldKey.timesheetid.getId(), this.timesheetId,
                            "timesheet"), false));
        } else {
            // Overwrites the found field's value instead of adding a second timesheet field.
            formFieldState.getField().setFieldValue(new SelectableValue.IntValue(this.timesheetId));
        }
        
        // Pairs the same entity with the field list, which may now be extended, because after plus
        // the input entity no longer holds the list being evaluated.
        EntityWithFormFields entityWithFieldsAndSetTimesheetId = new EntityWithFormFields(
                entityWithFields.getEntity(),
                fields
        );
        
        return super.evaluateEntity(entityWithFieldsAndSetTimesheetId, entitySaveErrors, z, z2,
                fieldDefinitionsWithSection,
                formRuleEngine
        );
    }
    
    public final P5.l_2 getSavesOnMainThread() {
        return this.savesOnMainThread;
    }
    
    public final j6.b_2 getSaveSubject() {
        return this.saveSubject;
    }
    
    /**
     * Each use-case getter returns its injected field, or throws
     * UninitializedPropertyAccessException when injection has not set it. The return null that
     * follows the throw is never reached.
     */
    public final TimeCardUpdater getTimesheetUsecase() {
        TimeCardUpdater timesheetUsecase = this.timesheetUsecase;
        if (timesheetUsecase != null) {
            return timesheetUsecase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("timesheetUsecase");
        return null;
    }
    
    public final TimesheetRepository getReadTimesheetUseCase() {
        TimesheetRepository timesheetRepository = this.readTimesheetUseCase;
        if (timesheetRepository != null) {
            return timesheetRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readTimesheetUseCase");
        return null;
    }
    
    public final TimesheetSyncPlanner getStoreTimeCardUseCase() {
        TimesheetSyncPlanner timesheetSyncPlanner = this.storeTimeCardUseCase;
        if (timesheetSyncPlanner != null) {
            return timesheetSyncPlanner;
        }
        Intrinsics.throwUninitializedPropertyAccessException("storeTimeCardUseCase");
        return null;
    }
    
    public final TimeCardComparator getTimeCardFormUseCase() {
        TimeCardComparator timeCardComparator = this.timeCardFormUseCase;
        if (timeCardComparator != null) {
            return timeCardComparator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("timeCardFormUseCase");
        return null;
    }
    
    public final int getTimesheetId() {
        return this.timesheetId;
    }
    
    public final TimeCardFactory getCreateTimeCardUseCase() {
        TimeCardFactory timeCardFactory = this.createTimeCardUseCase;
        if (timeCardFactory != null) {
            return timeCardFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("createTimeCardUseCase");
        return null;
    }
    
    /**
     * Delegates to the injected TimeCardUpdater with the timesheet and the new card, and returns
     * the TimeCard it produces.
     */
    protected final TimeCard createTimeCard(Timesheet timesheetWithTimeCards, TimeCard newTimeCard) {
        TimeCardUpdater timeCardUpdater = getTimesheetUsecase();
        
        return timeCardUpdater.applyTimeCard(
                timesheetWithTimeCards,
                newTimeCard
        );
    }
    
    /**
     * The form base class receives the injected TimeCardComparator as its FormEntityApi.
     */
    @Override 
    public FormEntityApi getFieldUseCase() {
        return getTimeCardFormUseCase();
    }
    
    /**
     * Only the first entry of fieldsState is examined. The result is false for an empty list, a
     * null first entry, an entity that is not a TimeCard, or a timesheet id the repository cannot
     * find.
     */
    @Override 
    protected boolean isSaveAllowed(List fieldsState) {
        Intrinsics.checkNotNullParameter(fieldsState, "fieldsState");
        PropertiesHolder entity = null;
        EntityWithFormFields fieldWithEntity =
                (EntityWithFormFields)CollectionsKt.firstOrNull(fieldsState);
        
        if (fieldWithEntity != null)
            entity = fieldWithEntity.getEntity();
        
        
        TimeCard timeCard = entity instanceof TimeCard
                ? (TimeCard)entity
                : null;
        
        if (timeCard == null) {
            return false;
        } else {
            TimesheetRepository readTimesheetUseCase = getReadTimesheetUseCase();
            // Uses the card's own timesheet id, not this.timesheetId set on the form.
            int timesheetId = timeCard.getTimesheetId();
            return readTimesheetUseCase.getTimesheetById(timesheetId) != null;
        }
    }
    
    
    /**
     * Runs the base bindings first. It then subscribes to a stream built from the save-succeeded
     * output and the reset-form input, whose items arrive as Pairs.
     */
    @Override 
    public void bindStreams() {
        super.bindStreams();
        P5.l_2 pairedEntity = d6.c_2.a(getOutput().getSaveSucceeded(), getInput().getResetForm());
        Q5.b_2 pairedEntityDisposable = pairedEntity.m0(new S5.e_2() {
                    @Override
                    public void a(Object o) {
                        // The untyped callback only casts and forwards to accept.
                        accept((Pair) o);
                    }

                    public final void accept(Pair it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        PickerView resultViewModel = TimeCardFormViewModel2.this.getResultViewModel();
                        if (resultViewModel != null) {
                            // Attaches the result under this form's entity id, built from the form
                            // name and the first element of the pair's second value read as a
                            // List. CollectionsKt.first throws NoSuchElementException if that list
                            // is empty. Nothing is attached when no result picker is set.
                            resultViewModel.attach(TimeCardFormViewModel2.this.getEntityId(),
                                    new FormResult(
                                            TimeCardFormViewModel2.this.getFormName(),
                                            (PropertiesHolder) CollectionsKt.first((List) it.getSecond()),
                                            true));
                        }
                    }
                });
        Intrinsics.checkNotNullExpressionValue(pairedEntityDisposable, "subscribe(...)");
        Z5.Q_2.b(pairedEntityDisposable, getDisposables());
    }
}
