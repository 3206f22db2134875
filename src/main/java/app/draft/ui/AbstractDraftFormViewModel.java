/*
 * Base view model for draft forms. At construction it builds an attachment list view model for the
 * entity, registers with ViewModelRegistry when one exists, shows a message for each positive id
 * from resetFormWithEntityId, and derives a receipt summary stream from the output field states.
 * The mapper factory, form use case and tracking use case are set afterwards by
 * DraftFormMembersInjector, and their getters throw until then; the receipt mapper and draft
 * repository are looked up lazily on first use.
 */
package app.draft.ui;

import app.scheduling.DependencyHolder;

import app.di.ViewModelRegistry;

import com.oracle.openair.mobile.DraftType;
import com.oracle.openair.mobile.FormName;

import java.util.Date;
import java.util.List;

import app.draftdata.DraftNavigator;
import app.drafts.DateRangeCalculator;

import app.core.EntryUpdater;
import app.core.FormEntityApi;

import app.di.ServiceLocator;

import app.draft.DraftItem;
import app.draft.DraftItemMapper;

import app.draft.forms.DraftEntityMapperFactory;

import app.envelope2.AttachmentListViewModel;

import app.model.AttachmentEntityType;

import app.model2.Field2;
import app.model2.FieldKey;
import app.model2.FieldListUtil;
import app.model2.FormFieldState;
import app.model2.SelectableValue;

import app.tracking.ScreenModel;

import app.util.DateUtils;

import draft.DraftMapper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class AbstractDraftFormViewModel extends BaseFormViewModel {
   /**
    * Public so DraftFormMembersInjector can assign it; read through getDraftEntityMapperFactory,
    * which throws while it is still null.
    */
   public DraftEntityMapperFactory draftEntityMapperFactory;
   /**
    * Also returned by getFieldUseCase for the base class.
    */
   public EntryUpdater formUseCase;
   /**
    * Resolved on first read by asking the injected factory for the Receipt mapper, so the factory
    * has to be injected before getReceiptMapper is first called.
    */
   private final Lazy receiptMapper$delegate;
   private final Lazy draftRepositoryLazy$delegate;
   /**
    * Built once in the constructor; getSummary hands out this same stream.
    */
   private final P5.l_2 summaryStream;
   /**
    * Set after construction like the other injected fields; getTrackingUseCase throws until then.
    */
   public ScreenModel trackingUseCase;

   public AbstractDraftFormViewModel(FormName formName, int entityId, AttachmentEntityType attachmentEntityType) {
      // The attachment list gets the same form name and entity id, plus the form name's isEditable
      // result.
      super(formName, new AttachmentListViewModel(entityId, attachmentEntityType, null, formName, formName.isEditable(), 4, null));
      Intrinsics.checkNotNullParameter(formName, "formName");
      Intrinsics.checkNotNullParameter(attachmentEntityType, "attachmentEntityType");
      this.receiptMapper$delegate = LazyKt.lazy(new Function0() {
         @Override
         public final DraftMapper invoke() {
            return AbstractDraftFormViewModel.this.getDraftEntityMapperFactory().mapperFor(DraftType.Receipt);
         }
      });
      // Nothing is looked up here; DraftRepositoryLookup resolves the repository from Koin on
      // first use.
      this.draftRepositoryLazy$delegate = LazyKt.lazy(DraftRepositoryLookup.INSTANCE);
      // Registration is skipped when no registry instance exists.
      ViewModelRegistry registry = ViewModelRegistry.Companion.getInstanceOrNull();
      if (registry != null) {
         registry.register(this);
      }

      // Called before the subscriptions below read getInput and getOutput.
      super.bindStreams();
      // Shows a message for each id greater than zero from resetFormWithEntityId; for 5 the text
      // is "D5", while 0 or a negative id shows nothing.
      Q5.b_2 totalSubscription = this.getInput().getResetFormWithEntityId().m0(new S5.e_2() {
         @Override
         public void a(Object value) {
            onTotalChanged(((Number)value).intValue());
         }

         public final void onTotalChanged(int total) {
            if (total > 0) {
               AbstractDraftFormViewModel.this.showMessage("D" + total);
            }

         }
      });
      Intrinsics.checkNotNullExpressionValue(totalSubscription, "subscribe(...)");
      // Kept in getDisposables together with the view model's other subscriptions.
      Z5.Q_2.b(totalSubscription, this.getDisposables());
      // The summary is recomputed on the io scheduler for each field-list emission (it reads the
      // user's settings from the database) and delivered on the main one.
      P5.l_2 summary = this.getOutput().getFieldStates().b0(DependencyHolder.Companion.getSchedulers().getIo()).V(new S5.j_2() {
         // Builds the receipt summary from the current form field values.
         public final DraftItem.TicketDraft toTicketDraft(List fieldStates) {
            Intrinsics.checkNotNullParameter(fieldStates, "fieldStates");
            // Each value is read the same way: find the state by key, take its field value, and
            // keep it only if it has the expected SelectableValue type; a missing state or field,
            // or a value of another type, gives null.
            FormFieldState nameState = (FormFieldState)FieldListUtil.find(fieldStates, FieldKey.Name);
            // Used as the attachments result when no IntValue is found.
            Integer noValue = null;
            Field2 nameField;
            SelectableValue nameValue;
            if (nameState != null && (nameField = nameState.getField()) != null) {
               nameValue = nameField.getFieldValue();
            } else {
               nameValue = null;
            }
            SelectableValue.StringValue nameString;
            if (nameValue instanceof SelectableValue.StringValue) {
               nameString = (SelectableValue.StringValue)nameValue;
            } else {
               nameString = null;
            }
            String name = nameString != null ? nameString.getValue() : null;
            FormFieldState costState = (FormFieldState)FieldListUtil.find(fieldStates, FieldKey.cost);
            Field2 costField;
            SelectableValue costValue;
            if (costState != null && (costField = costState.getField()) != null) {
               costValue = costField.getFieldValue();
            } else {
               costValue = null;
            }
            SelectableValue.DecimalValue costDecimal;
            if (costValue instanceof SelectableValue.DecimalValue) {
               costDecimal = (SelectableValue.DecimalValue)costValue;
            } else {
               costDecimal = null;
            }
            Double cost = costDecimal != null ? costDecimal.getValue() : null;
            FormFieldState currencyState = (FormFieldState)FieldListUtil.find(fieldStates, FieldKey.currency);
            Field2 currencyField;
            SelectableValue currencyValue;
            if (currencyState != null && (currencyField = currencyState.getField()) != null) {
               currencyValue = currencyField.getFieldValue();
            } else {
               currencyValue = null;
            }
            SelectableValue.StringValue currencyString;
            if (currencyValue instanceof SelectableValue.StringValue) {
               currencyString = (SelectableValue.StringValue)currencyValue;
            } else {
               currencyString = null;
            }
            String currency = currencyString != null ? currencyString.getValue() : null;
            FormFieldState notesState = (FormFieldState)FieldListUtil.find(fieldStates, FieldKey.notes);
            Field2 notesField;
            SelectableValue notesValue;
            if (notesState != null && (notesField = notesState.getField()) != null) {
               notesValue = notesField.getFieldValue();
            } else {
               notesValue = null;
            }
            SelectableValue.StringValue notesString;
            if (notesValue instanceof SelectableValue.StringValue) {
               notesString = (SelectableValue.StringValue)notesValue;
            } else {
               notesString = null;
            }
            String notes = notesString != null ? notesString.getValue() : null;
            FormFieldState dateState = (FormFieldState)FieldListUtil.find(fieldStates, FieldKey.date);
            Field2 dateField;
            SelectableValue dateValue;
            if (dateState != null && (dateField = dateState.getField()) != null) {
               dateValue = dateField.getFieldValue();
            } else {
               dateValue = null;
            }
            SelectableValue.DateValue dateSelection;
            if (dateValue instanceof SelectableValue.DateValue) {
               dateSelection = (SelectableValue.DateValue)dateValue;
            } else {
               dateSelection = null;
            }
            Date rawDate;
            kotlinx.datetime.LocalDateTime date;
            // A DateValue holding null gives a null date, the same as a missing date field.
            if (dateSelection != null && (rawDate = dateSelection.getValue()) != null) {
               date = DateUtils.toLocalDateTime(rawDate);
            } else {
               date = null;
            }
            FormFieldState attachmentsState = (FormFieldState)FieldListUtil.find(fieldStates, FieldKey.attachments);
            Field2 attachmentsField;
            SelectableValue attachmentsValue;
            if (attachmentsState != null && (attachmentsField = attachmentsState.getField()) != null) {
               attachmentsValue = attachmentsField.getFieldValue();
            } else {
               attachmentsValue = null;
            }
            SelectableValue.IntValue attachmentsInt;
            if (attachmentsValue instanceof SelectableValue.IntValue) {
               attachmentsInt = (SelectableValue.IntValue)attachmentsValue;
            } else {
               attachmentsInt = null;
            }
            Integer attachments = attachmentsInt != null ? attachmentsInt.getValue() : noValue;
            // Any of the six values may be null here; the repository is resolved on first use
            // through draftRepositoryOf.
            return draftRepositoryOf(AbstractDraftFormViewModel.this).createReceiptDraft(name, currency, cost, attachments, notes, date);
         }

         @Override
         public Object apply(Object value) {
            return toTicketDraft((List)value);
         }
      }).b0(DependencyHolder.Companion.getSchedulers().getMainScheduler());
      Intrinsics.checkNotNullExpressionValue(summary, "map(...)");
      this.summaryStream = summary;
   }

   // Kotlin default-argument constructor: bit 0 selects the form name, bit 2 the attachment type.
   public AbstractDraftFormViewModel(FormName formName, int entityId, AttachmentEntityType attachmentEntityType, int defaultsMask, DefaultConstructorMarker marker) {
      // Example: mask 5 sets bits 0 and 2, so both defaults apply, newTicketDraft and TicketDraft;
      // mask 0 keeps the given values. The entity id has no default.
      this((defaultsMask & 1) != 0 ? FormName.newTicketDraft : formName, entityId,
              (defaultsMask & 4) != 0 ? AttachmentEntityType.TicketDraft : attachmentEntityType);
   }

   /**
    * Lets the anonymous summary mapper reach the private getDraftRepository.
    */
   public static final DraftItemMapper draftRepositoryOf(AbstractDraftFormViewModel viewModel) {
      return viewModel.getDraftRepository();
   }

   private final DraftItemMapper getDraftRepository() {
      // The lazy delegate calls DraftRepositoryLookup once; later reads return the same
      // repository.
      return (DraftItemMapper)this.draftRepositoryLazy$delegate.getValue();
   }

   @Override
   public String formatDate(Date date) {
      return this.getFormatterUseCase().formatDate(date);
   }

   /**
    * Works like a Kotlin lateinit property: reading it before DraftFormMembersInjector sets it
    * throws UninitializedPropertyAccessException.
    */
   public final DraftEntityMapperFactory getDraftEntityMapperFactory() {
      DraftEntityMapperFactory factory = this.draftEntityMapperFactory;
      if (factory == null) {
         Intrinsics.throwUninitializedPropertyAccessException("draftEntityMapperFactory");
      }

      return factory;
   }

   /**
    * Same rule for formUseCase; getFieldUseCase goes through here, so it throws as well before
    * injection.
    */
   public final EntryUpdater getFormUseCase() {
      EntryUpdater useCase = this.formUseCase;
      if (useCase == null) {
         Intrinsics.throwUninitializedPropertyAccessException("formUseCase");
      }

      return useCase;
   }

   /**
    * Looks in the root scope first with getOrNull; only if that gives null does it use the
    * registry's root scope with get, which throws instead of returning null when nothing is bound.
    */
   protected final DateRangeCalculator getDraftViewModel() {
      ServiceLocator locator = ServiceLocator.instance;
      Object lookup = locator.getRootScope().getOrNull(Reflection.getOrCreateKotlinClass(DateRangeCalculator.class), null, null);
      if (lookup == null) {
         lookup = locator.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DateRangeCalculator.class), null, null);
      }

      return (DateRangeCalculator)lookup;
   }

   /**
    * Same two-step lookup, for the DraftNavigator.
    */
   protected final DraftNavigator getDraftNavigator() {
      ServiceLocator locator = ServiceLocator.instance;
      Object navigator = locator.getRootScope().getOrNull(Reflection.getOrCreateKotlinClass(DraftNavigator.class), null, null);
      if (navigator == null) {
         navigator = locator.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DraftNavigator.class), null, null);
      }

      return (DraftNavigator)navigator;
   }

   /**
    * The first call builds the mapper through the lazy delegate; later calls return that same
    * instance.
    */
   protected final DraftMapper getReceiptMapper() {
      return (DraftMapper)this.receiptMapper$delegate.getValue();
   }

   public final P5.l_2<DraftItem.TicketDraft> getSummary() {
      return this.summaryStream;
   }

   /**
    * Same lateinit-style rule as the other injected fields.
    */
   public final ScreenModel getTrackingUseCase() {
      ScreenModel useCase = this.trackingUseCase;
      if (useCase == null) {
         Intrinsics.throwUninitializedPropertyAccessException("trackingUseCase");
      }

      return useCase;
   }

   /**
    * The field use case the base form works with is the injected formUseCase.
    */
   @Override
   public FormEntityApi getFieldUseCase() {
      return this.getFormUseCase();
   }
}
