/*
 * Shows one week of a timesheet calendar as seven labeled day sections, one page per position
 * passed to Factory.newInstance. The TimesheetWeekViewModel is resolved lazily from the parent
 * fragment's store through the four supplier classes, which share one lazily found owner, so every
 * page reads the same days list. onCreate turns the position into startIndex, and onCreateView
 * inflates the binding. onViewCreated subscribes to the days stream and binds items startIndex to
 * startIndex + 6 into the sections. onDestroyView drops the binding and calls f() on the object
 * the subscriptions were added to.
 */
package com.oracle.openair.android.ui.reusable.calendar;

import Q5.a_2;
import Q5.b_2;
import S5.e_2;
import app.rx.DisposableExtensions;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;

import app.timesheet.week.CalendarDayViewModel;
import app.timesheet.week.CalendarDaysViewModel;
import app.timesheet.week.TimesheetWeekViewModel;
import app.ui.binding.GuidedLayoutBinding;
import app.ui.binding.ThreeLabelBinding;
import app.ui.support.BaselineShiftSpan;
import app.view.events.ViewEventsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CalendarFragment extends Fragment {

    public static final Factory Companion = new Factory(null);

    public static final int $stable = 8;

    // Index of the first day shown on this page: seven days per page position.
    private int startIndex;

    private GuidedLayoutBinding binding;

    /**
     * Resolved on the first getViewModel call, which happens in onViewCreated. By then the
     * fragment is attached, so requireParentFragment can find the parent; it throws
     * IllegalStateException if there is none.
     */
    private final Lazy viewModelLazy;

    private a_2 disposables;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The position goes into the arguments Bundle, which survives the fragment being recreated
         * from saved state. onCreate reads it back under the same "position" key.
         */
        public final CalendarFragment newInstance(int position) {
            CalendarFragment calendarFragment = new CalendarFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            calendarFragment.setArguments(bundle);
            return calendarFragment;
        }
    }

    public CalendarFragment() {
        // The view model is shared with the parent fragment.
        final class ParentOwnerProducer extends Lambda implements Function0 {
            ParentOwnerProducer() {
                super(0);
            }

            @Override
            public final ViewModelStoreOwner invoke() {
                Fragment fragment = CalendarFragment.this.requireParentFragment();
                return fragment;
            }
        }
        ParentOwnerProducer ownerProducer = new ParentOwnerProducer();
        // LazyThreadSafetyMode.NONE does no locking, so the owner must be read from one thread.
        // The store, extras and factory suppliers all read this same Lazy, so the parent is looked
        // up at most once.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerSupplier(ownerProducer));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TimesheetWeekViewModel.class), new ViewModelStoreSupplier(ownerLazy), new CreationExtrasSupplier(null, ownerLazy), new ViewModelFactorySupplier(this, ownerLazy));
        this.disposables = new a_2();
    }

    /**
     * Fills one section's three labels from a day: name, date string, and the total time only when
     * the day has time entries. A null day skips everything and leaves the section's existing text
     * and colors.
     */
    private final void bindDay(ThreeLabelBinding threeLabelBinding, CalendarDayViewModel calendarDayViewModel) {
        TextView dayView = threeLabelBinding.titleText;
        TextView dateView = threeLabelBinding.subtitleText;
        TextView timeView = threeLabelBinding.valueText;
        if (calendarDayViewModel != null) {
            dayView.setText(calendarDayViewModel.getDay());
            dateView.setText(calendarDayViewModel.getDateString());
            if (!calendarDayViewModel.hasNoTimeEntries()) {
                timeView.setText(formatTime(calendarDayViewModel.getCalendarDayHoursTotal(), calendarDayViewModel.getCalendarDayMinutesTotal()));
            } else {
                timeView.setText("");
            }
            // Today takes precedence over the disabled and outside-timesheet states, and the weekend
            // check applies only to days that are neither.
            int color;
            if (calendarDayViewModel.isToday()) {
                color = requireContext().getResources().getColor(2131099713, null);
            } else if (!calendarDayViewModel.isDayDisabled() && !calendarDayViewModel.isDayOutsideTimesheet()) {
                if (calendarDayViewModel.isWeekend()) {
                    color = requireContext().getResources().getColor(2131100378, null);
                } else {
                    color = requireContext().getResources().getColor(2131100377, null);
                }
            } else {
                color = requireContext().getResources().getColor(2131099793, null);
            }
            dayView.setTextColor(color);
            dateView.setTextColor(color);
            timeView.setTextColor(color);
        }
    }

    // Raises and shrinks the minutes part that follows the hours.
    private final SpannableString formatTime(String hours, String minutes) {
        // Both spans run from index hours.length() to the end, and flag 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. For hours "12" and minutes "45" the text is "1245" and
        // the spans cover indices 2 to 4; empty minutes give zero-length spans.
        SpannableString spannableString = new SpannableString(hours + minutes);
        spannableString.setSpan(new BaselineShiftSpan(0.35f), hours.length(), (hours + minutes).length(), 33);
        spannableString.setSpan(new RelativeSizeSpan(0.6f), hours.length(), (hours + minutes).length(), 33);
        return spannableString;
    }

    private final TimesheetWeekViewModel getViewModel() {
        return (TimesheetWeekViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Intrinsics.checkNotNull throws NullPointerException while binding is null, which is the case
     * before onCreateView and after onDestroyView.
     */
    private final GuidedLayoutBinding getBinding() {
        GuidedLayoutBinding guidedLayoutBinding = this.binding;
        Intrinsics.checkNotNull(guidedLayoutBinding);
        return guidedLayoutBinding;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Position 2 gives startIndex 14, so this page binds items 14 through 20. requireArguments
        // throws IllegalStateException when there are no arguments, and a missing key reads as 0.
        this.startIndex = requireArguments().getInt("position") * 7;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = GuidedLayoutBinding.inflate(inflater);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling binding lets the old view hierarchy go while the fragment instance lives on. A
        // later onViewCreated adds its subscriptions to the same disposables object that f() is
        // called on here.
        this.binding = null;
        this.disposables.f();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Only days lists that pass NonEmptyFilter, which drops lists with no items, reach
        // bindWeek. ErrorLogger is given to n0 as the second handler.
        b_2 disposable = P5.l_2.of(getViewModel().getOutput().getDays()).G(NonEmptyFilter.INSTANCE).x().n0(new e_2() {
            @Override
            public void a(Object o) {
                bindWeek((CalendarDaysViewModel) o);
            }

            // Binds the seven sections, in order, to items startIndex through startIndex + 6 of
            // one days list, each through bindDay.
            public final void bindWeek(CalendarDaysViewModel it) {
                int index1 = CalendarFragment.this.startIndex;
                ThreeLabelBinding day1 = CalendarFragment.this.getBinding().sectionOne;
                CalendarFragment.this.bindDay(day1, it.getItem(index1));
                int index2 = CalendarFragment.this.startIndex + 1;
                ThreeLabelBinding day2 = CalendarFragment.this.getBinding().sectionTwo;
                CalendarFragment.this.bindDay(day2, it.getItem(index2));
                int index3 = CalendarFragment.this.startIndex + 2;
                ThreeLabelBinding day3 = CalendarFragment.this.getBinding().sectionThree;
                CalendarFragment.this.bindDay(day3, it.getItem(index3));
                int index4 = CalendarFragment.this.startIndex + 3;
                ThreeLabelBinding day4 = CalendarFragment.this.getBinding().sectionFour;
                CalendarFragment.this.bindDay(day4, it.getItem(index4));
                int index5 = CalendarFragment.this.startIndex + 4;
                ThreeLabelBinding day5 = CalendarFragment.this.getBinding().sectionFive;
                CalendarFragment.this.bindDay(day5, it.getItem(index5));
                int index6 = CalendarFragment.this.startIndex + 5;
                ThreeLabelBinding day6 = CalendarFragment.this.getBinding().sectionSix;
                CalendarFragment.this.bindDay(day6, it.getItem(index6));
                int index7 = CalendarFragment.this.startIndex + 6;
                ThreeLabelBinding day7 = CalendarFragment.this.getBinding().sectionSeven;
                CalendarFragment.this.bindDay(day7, it.getItem(index7));
            }
        }, ErrorLogger.INSTANCE);
        DisposableExtensions.addTo(disposable, this.disposables);
        View rootView = requireView();
        // Clicks on the page's root view are subscribed to the view model input's week click
        // trigger. This subscription joins the same disposables as the days one.
        DisposableExtensions.addTo(DisposableExtensions.subscribeTo(ViewEventsKt.clicks(rootView), getViewModel().getInput().getWeekClickTrigger()), this.disposables);
    }
}
