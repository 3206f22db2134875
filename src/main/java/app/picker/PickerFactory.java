/*
 * Builds the picker view model for a given picker type and links it to a form-result view model
 * that lives at activity scope. createPicker resolves a FormResultSource through a ViewModelLazy
 * that uses the hosting activity's ViewModelStore, default factory and default creation extras, so
 * pickers created from fragments of the same activity share one result model. It then maps the
 * PickerType to a concrete PickerViewModel subclass in a switch. It passes the shared result model
 * to that picker through setResultViewModel and returns it. Each call creates a new picker model;
 * only the result model is shared.
 */
package app.picker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.form3.CustomFieldsSelectionModel;
import app.form3.DateRangeSelectionModel;
import app.form3.ExpenseItemListField;
import app.form3.MultiSelectListField;
import app.form3.NestedSelectionPicker;
import app.form3.NonSearchableListModel;
import app.form3.PickerViewModel;
import app.form3.PlainListField;
import app.form3.PlainSelectionModel;
import app.form3.ResettableListField;
import app.form3.SearchableSelectionModel;
import app.form3.SearchableSubListModel;
import app.form3.SelectListField;
import app.form3.SelectableListField;
import app.form3.SimpleListModel;
import app.form3.SubItemListField;
import app.form3.SynchronizedListField;
import app.form3.TimeCardPickerField;
import app.form3.TimesheetSyncField;
import app.history2.FormResultSource;
import app.model2.PickerType;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Has no instance members; callers reach createPicker through the static companion field.
 */
public abstract class PickerFactory {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        /**
         * Takes a marker argument that is ignored, only so the static field initializer can reach
         * the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Calling getValue on the ViewModelLazy is what fetches or creates the FormResultSource,
         * so nothing is resolved until this runs, which happens only after the switch has chosen a
         * picker.
         */
        private static final FormResultSource resolveViewModel(Lazy value) {
            return (FormResultSource) value.getValue();
        }

        /**
         * Both arguments are checked for null before any view model is touched. The fragment must
         * be attached, because requireActivity throws when it has no activity.
         */
        public final PickerViewModel createPicker(Fragment fragment, PickerType pickerType) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(pickerType, "pickerType");
            final FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            // The producers use the activity rather than the fragment, so the result model
            // outlives this fragment and is the same instance for every caller hosted by that
            // activity.
            final Lazy formResultSourceViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FormResultSource.class), new Function0<ViewModelStore>() {

                @Override
                public final ViewModelStore invoke() {
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                    return viewModelStore;
                }
            }, new Function0<ViewModelProvider.Factory>() {

                @Override
                public final ViewModelProvider.Factory invoke() {
                    ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            }, new Function0<CreationExtras>() {

                @Override
                public final CreationExtras invoke() {
                    // No extras producer is given, so the activity's default extras are used
                    Function0 extrasProducer = null;
                    CreationExtras extras;
                    if (extrasProducer != null && (extras = (CreationExtras) extrasProducer.invoke()) != null) {
                        return extras;
                    }
                    // The producer above is always null, so this fallback to the activity's
                    // default extras is the path always taken.
                    extras = activity.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
                    return extras;
                }
            });


            PickerViewModel pickerViewModel;
            // Several types share a class: PickerEnvelopeCloneable and PickerEnvelopeEditable both
            // give SynchronizedListField, pickerCurrency and pickerForeignCurrency both give
            // SimpleListModel, and PickerPairValue and PickerPairValueKey both give
            // PlainListField. pickerType cannot be null here because it was checked above.
            switch (pickerType) {
                case pickerRegister:
                    pickerViewModel = new SelectableListField();
                    break;
                case PickerDraft:
                    pickerViewModel = new NonSearchableListModel();
                    break;
                case PickerTicket:
                    pickerViewModel = new NestedSelectionPicker();
                    break;
                case pickerProjectTask:
                    pickerViewModel = new SubItemListField();
                    break;
                case pickerTicketStatus:
                    pickerViewModel = new SelectListField();
                    break;
                case pickerItem:
                    pickerViewModel = new ExpenseItemListField();
                    break;
                case pickerRecordTable:
                    pickerViewModel = new ResettableListField();
                    break;
                case pickerCurrency:
                    pickerViewModel = new SimpleListModel();
                    break;
                case PickerPairValue:
                    pickerViewModel = new PlainListField();
                    break;
                case PickerEnvelopeCloneable:
                    pickerViewModel = new SynchronizedListField();
                    break;
                case PickerEnvelopeEditable:
                    pickerViewModel = new SynchronizedListField();
                    break;
                case PickerTimesheetForDraft:
                case PickerTimesheetEditable:
                    pickerViewModel = new TimesheetSyncField();
                    break;
                case PickerTimeCard:
                    pickerViewModel = new TimeCardPickerField();
                    break;
                case pickerCP:
                    pickerViewModel = new SearchableSelectionModel();
                    break;
                case pickerCpEp:
                    pickerViewModel = new SearchableSubListModel();
                    break;
                case pickerEnvelopeDateRange:
                case pickerTimesheetDateRange:
                    pickerViewModel = new DateRangeSelectionModel();
                    break;
                case pickerCloneTimesheetOption:
                    pickerViewModel = new PlainSelectionModel();
                    break;
                case PickerPairValueKey:
                    pickerViewModel = new PlainListField();
                    break;
                case pickerTextCustomCustomField:
                case pickerTextMultiCustomField:
                case pickerTextCustomField:
                    pickerViewModel = new CustomFieldsSelectionModel();
                    break;
                case pickerForeignCurrency:
                    pickerViewModel = new SimpleListModel();
                    break;
                case pickerTextMulti:
                case pickerText:
                case pickerTextCustom:
                    pickerViewModel = new MultiSelectListField();
                    break;
                case pickerTimesheet:
                    pickerViewModel = new TimesheetSyncField();
                    break;
                default:
                    // Any type not listed ends here; since this throws before the lazy is read, no
                    // result model is fetched or created for an unsupported type.
                    throw new IllegalArgumentException("Unsupported picker type " + pickerType);
            }
            // The result model is attached before returning, so callers receive a picker already
            // wired to the shared form result.
            pickerViewModel.setResultViewModel(Companion.resolveViewModel(formResultSourceViewModel$delegate));
            return pickerViewModel;
        }
    }
}
