/*
 * RecyclerView adapter that shows a FormViewModel's sections as one flat list of field views. The
 * constructor subscribes to the sections stream, and each emission replaces the items with the
 * flattened list from buildFormItems. Binding gives each holder its own stream that re-flattens
 * every later emission and picks the item with the same definition id, so a bound view keeps up
 * with changes to its field. The view type is the field type's ordinal, which onCreateViewHolder
 * maps back to a view class and registers with the lifecycle. The adapter watches the same
 * lifecycle and clears its subscriptions on destroy.
 */
package com.oracle.openair.android.ui.form;

import formscreen.FormHeaderView;
import formscreen.FormHeaderViewHolder;
import formscreen.FormViewHolder;

import adapter.RecyclerAdapterBase;

import P5.p_2;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import app.rx.DisposableExtensions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.openair.android.OpenAirApplication;
import com.oracle.openair.android.ui.form.formfield.AttachmentsFormField;
import com.oracle.openair.android.ui.form.formfield.DatePickerFormField;
import com.oracle.openair.android.ui.form.formfield.DecimalFormField;
import com.oracle.openair.android.ui.form.formfield.EmailFormField;
import com.oracle.openair.android.ui.form.formfield.ForeignCurrencyPriceSubformLinkFormField;
import com.oracle.openair.android.ui.form.formfield.FormField;
import com.oracle.openair.android.ui.form.formfield.IntegerFormField;
import com.oracle.openair.android.ui.form.formfield.PickerFormField;
import com.oracle.openair.android.ui.form.formfield.ReferenceNumberEnvelopeFormField;
import com.oracle.openair.android.ui.form.formfield.ReferenceNumberFormField;
import com.oracle.openair.android.ui.form.formfield.SwitcherFormField;
import com.oracle.openair.android.ui.form.formfield.TextAreaFormField;
import com.oracle.openair.android.ui.form.formfield.TextFormField;
import com.oracle.openair.android.ui.form.formfield.TicketTypeSelectorFormField;
import com.oracle.openair.android.ui.form.formfield.TimePickerFormField;

import app.form3.FormField2;
import app.form3.FormSection;
import app.form3.FormViewModel;

import app.injection3.AppComponent2;

import app.model2.FieldType2;

import java.util.ArrayList;
import java.util.List;

import kotlin.NotImplementedError;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class FormAdapter extends RecyclerAdapterBase implements DefaultLifecycleObserver {
    private final Context context;
    /**
     * Given to picker, link and time-picker views, which open other screens instead of editing in
     * place.
     */
    private final View.OnClickListener clickListener;
    /**
     * Given to the views that edit values directly.
     */
    private final p_2 editAction;
    private final Lifecycle lifecycle;
    private final FormViewModel formViewModel;
    /**
     * Holds the sections subscription so onDestroy can end it.
     */
    private CompositeDisposable disposables;

    public FormAdapter(Context context, View.OnClickListener onClickListener, p_2 editAction, Lifecycle lifecycle, FormViewModel formViewModel) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        Intrinsics.checkNotNullParameter(editAction, "editAction");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(formViewModel, "formViewModel");

        this.context = context;
        this.clickListener = onClickListener;
        this.editAction = editAction;
        this.lifecycle = lifecycle;
        this.formViewModel = formViewModel;
        this.disposables = new CompositeDisposable();

        // Injection is skipped when no application component is set.
        AppComponent2 component = OpenAirApplication.koinApplication;
        if (component != null) {
            component.inject(this);
        }
        // Registers the adapter so onDestroy is called when this lifecycle ends.
        lifecycle.addObserver(this);

        // Every emission rebuilds and replaces the whole item list.
        Disposable subscription = formViewModel.getOutput().getSections().subscribe(new Consumer() {
            @Override
            public void accept(Object p0) {
                updateFormItems((List) p0);
            }

            public final void updateFormItems(List it) {
                Intrinsics.checkNotNullParameter(it, "it");
                List list = FormAdapter.this.buildFormItems(it);
                FormAdapter.this.setItems(list);
            }
        });
        DisposableExtensions.addTo(subscription, disposables);
    }

    /**
     * Each call re-flattens every new sections list and searches it by definition id. A field that
     * is no longer present becomes a placeholder, and items of unknown type are filtered out
     * before reaching the holder.
     */
    private final Observable observeMatchingItem(FormField2 formItem) {

       return formViewModel.getOutput().getSections()
           .map(new Function() {

               public final FormField2 findMatchingItem(List it) {
                   Intrinsics.checkNotNullParameter(it, "it");

                   List currentItems = FormAdapter.this.buildFormItems(it);

                   FormField2 firstOrNull = null;
                   for (Object item : currentItems) {
                       if (((FormField2) item).getDefinition().getId() == formItem.getDefinition().getId()) {
                           firstOrNull = (FormField2) item;
                           break;
                       }
                   }
                   // Falls back to a placeholder so the map step never returns null, which RxJava
                   // would reject.
                   return firstOrNull == null ? FormField2.Companion.createPlaceholder() : firstOrNull;
               }

               @Override
               public Object apply(Object p0) {
                   return findMatchingItem((List) p0);
               }
           })
           .filter(KnownTypeFilter.INSTANCE);

    }

    // Flattens the sections, putting a header item before every section that has a title.
    private final List buildFormItems(List newFormSections) {

        List result = new ArrayList();
        // Counts every section, titled or not. With sections titled "" and "Details", the header
        // created for the second section gets index 1.
        int index = 0;
        for (Object element : newFormSections) {
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            FormSection section = (FormSection) element;
            // A section with an empty title contributes its fields with no header item before
            // them.
            if (section.getTitle().length() > 0) {
                result.add(FormField2.Companion.createHeader(index, section.getTitle(), section.getLabelFieldType()));
            }

            result.addAll(section.getFields());
            index++;
        }

        return result;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        this.bindFormHolder((FormViewHolder) viewHolder, position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        this.recycleFormHolder((FormViewHolder) viewHolder);
    }

    public void bindFormHolder(FormViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        FormField2 formField = (FormField2) getItems().get(position);
        // Hands the holder a live stream for this field instead of a snapshot of the current item.
        holder.bind(observeMatchingItem(formField));
    }

    @Override
    public FormViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        FormField abstractFormField;
        // Reverses getItemViewType, which returns the field type's ordinal.
        switch (FieldType2.Companion.fromOrdinal(viewType)) {
            case header:
                return new FormHeaderViewHolder(new FormHeaderView(context));
            case switcher:
                abstractFormField = new SwitcherFormField(context, editAction);
                break;
            case text:
                abstractFormField = new TextFormField(context, editAction);
                break;
            case textArea:
                abstractFormField = new TextAreaFormField(context, editAction);
                break;
            case email:
                abstractFormField = new EmailFormField(context, editAction);
                break;
            case datePicker:
                abstractFormField = new DatePickerFormField(context, editAction);
                break;
            case timePickerLink:
                abstractFormField = new TimePickerFormField(context, clickListener);
                break;
            case numericInteger:
                abstractFormField = new IntegerFormField(context, editAction);
                break;
            case numericDecimal:
            case price:
            case foreignCurrencyPrice:
            case currencyRate:
                abstractFormField = new DecimalFormField(context, editAction);
                break;
            case referenceNumber:
                abstractFormField = new ReferenceNumberFormField(context, editAction);
                break;
            case referenceNumberEnvelope:
                abstractFormField = new ReferenceNumberEnvelopeFormField(context, editAction);
                break;
            case ticketTypeSelector:
                abstractFormField = new TicketTypeSelectorFormField(context, editAction);
                break;
            case textDbRecord:
            case valueKeyPicker:
            case registerPicker:
            case textPicker:
            case picker:
            case pairIdPicker:
            case currencyPicker:
            case foreignCurrencyPicker:
            case dateRangePicker:
            case ticketStatusPicker:
            case textSelector:
                abstractFormField = new PickerFormField(context, clickListener);
                break;
            case foreignCurrencyPriceSubformLink:
                abstractFormField = new ForeignCurrencyPriceSubformLinkFormField(context, clickListener);
                break;
            case attachments:
                // Attachments need the view model's navigator as well as both callbacks, so this
                // branch builds and returns its own holder.
                AttachmentsFormField field = new AttachmentsFormField(context, formViewModel.getNavigator(), editAction, clickListener);
                lifecycle.addObserver(field);
                return new FormViewHolder(field);
            default:
                // Any field type without a case here, unknown included, fails at view creation.
                throw new NotImplementedError("An operation is not implemented: " + "FormAdapter onCreateViewHolder not implemented");
        }

        // Each created field view observes the lifecycle so it can react to lifecycle events.
        lifecycle.addObserver(abstractFormField);
        return new FormViewHolder(abstractFormField);
    }

    public void recycleFormHolder(FormViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The base adapter's recycling runs first, then the field's own cleanup.
        super.onViewRecycled(holder);
        FormField abstractFormField;
        View itemView = holder.itemView;
        // Header views are not FormField instances, so they have nothing to clear.
        if (itemView instanceof FormField) {
            abstractFormField = (FormField) itemView;
        } else {
            abstractFormField = null;
        }

        if (abstractFormField != null) {
            abstractFormField.clearBag();
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {

        Intrinsics.checkNotNullParameter(owner, "owner");
        // clear disposes the current subscriptions but leaves the container usable.
        disposables.clear();
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal is what onCreateViewHolder later receives as viewType.
        return ((FormField2) getItems().get(position)).getDefinition().getType().ordinal();
    }
}
