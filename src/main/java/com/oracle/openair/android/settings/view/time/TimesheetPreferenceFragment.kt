/*
 * Settings screen for time entry that mirrors three preferences (input method, start mode and
 * duration) from the shared AppPreferences object and writes each user change back, saving right
 * away. Each change also posts a fragment result with a true flag. Creation posts false, so a
 * listener on the request key learns whether anything was edited. The chosen input method decides
 * whether the start and duration rows are enabled, and a permission check decides whether the
 * input-method row is shown at all. Duration is edited in a 24-hour keyboard time picker, and the
 * picked value is rounded by the value type from settingsUseCase before it is stored.
 */
package com.oracle.openair.android.settings.view.time

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.attachment.AppPreferences.INSTANCE as AppPreferences
import app.core.TimeEntryInfo
import app.core.TimesheetStatus
import app.scheduling.DependencyHolder
import app.time.TimeSpans
import app.model2.EntryTimeMode
import app.model2.OwnerType
import app.model2.PermissionFlag
import app.model2.TimeEntryMode2
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.MaterialTimePicker.INPUT_MODE_KEYBOARD
import com.google.android.material.timepicker.TimeFormat.CLOCK_24H
import com.oracle.openair.android.OpenAirApplication
import com.oracle.openair.android.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit

class TimesheetPreferenceFragment : PreferenceFragmentCompat() {
    
    /**
     * Supplies the rounding rule used when a picked duration is confirmed, so it must be injected
     * before that listener runs.
     */
    lateinit var settingsUseCase: TimeEntryInfo
    
    
    /**
     * Read inside onCreatePreferences to decide whether the input-method row is visible, so it
     * must already be injected at that point.
     */
    lateinit var flagsUseCase: TimesheetStatus
    
    /**
     * Holds the visibility subscription made in onCreatePreferences until onDestroyView clears it.
     */
    private val subscriptions = CompositeDisposable()
    
    /**
     * Looked up on every access, so it returns null before the preferences are inflated.
     */
    private val durationPreference
        get() = findPreference<Preference>("time_entry_duration")
    
    /**
     * The as? cast yields null if the XML declares this key with a type other than ListPreference.
     */
    private val inputMethodPreference
        get() = findPreference<Preference>("time_entry_input_method") as? ListPreference
    
    private val startPreference
        get() = findPreference<Preference>("time_entry_start") as? ListPreference
    
    
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate because the base onCreate calls
        // onCreatePreferences, which already reads flagsUseCase.
        OpenAirApplication.koinApplication?.inject(this)
        super.onCreate(savedInstanceState)
        // Posts an initial unchanged result, so the parent holds false until a real edit posts
        // true.
        notifySettingChanged(false)
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the listeners stops the lambdas, which capture this fragment, from staying
        // referenced by the preferences after the view is gone.
        inputMethodPreference?.onPreferenceChangeListener = null
        startPreference?.onPreferenceChangeListener = null
        durationPreference?.onPreferenceChangeListener = null
        // clear disposes the subscription but leaves the container usable, so a later
        // onCreatePreferences can add to it again.
        subscriptions.clear()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // The !! relies on the XML defining this key as a ListPreference; otherwise this throws.
        inputMethodPreference!!.apply {
            val inputmethod = AppPreferences.timeEntryTimeInputMethod
            // Applies the enabled state for the stored mode before any change, so the start and
            // duration rows match it on first display.
            updateDurationFieldsEnabled(inputmethod)
            // List entries hold strings, so the mode code is written as text here and parsed back
            // with toInt in the listener.
            this.value = inputmethod.code.toString()
            setOnPreferenceChangeListener { _, newValue ->
                notifySettingChanged(true)
                val value = (newValue as String).toInt()
                val timeInputMethod = TimeEntryMode2.fromCode(value)
                updateDurationFieldsEnabled(timeInputMethod)
                AppPreferences.timeEntryTimeInputMethod = timeInputMethod
                AppPreferences.savePreferences()
                // Returning true lets the ListPreference accept the new value and update its own
                // state too.
                true
            }
        }
        startPreference!!.apply {
            // Uses the same string mapping as the input method, here with EntryTimeMode's numeric
            // value.
            value = AppPreferences.timeEntryStart.value.toString()
            setOnPreferenceChangeListener { _, newValue ->
                notifySettingChanged(true)
                val value = (newValue as String).toInt()
                AppPreferences.timeEntryStart = EntryTimeMode.fromValue(value)
                AppPreferences.savePreferences()
                true
            }
        }
        durationPreference!!.apply {
            // The stored span is turned into minutes and shown through formatDuration, so 90
            // minutes shows as "1h 30m".
            summary = formatDuration(TimeSpans.toLong(AppPreferences.timeEntryDuration).minutes)
        }
    }
    
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.pref_timesheet)
        
        // The input method preference is only shown when time entry is not required for the user.
        subscriptions += Observable.just(!flagsUseCase.isAllowedFor(PermissionFlag.ta_require_time_entry, OwnerType.user))
            .subscribeOn(DependencyHolder.get().scheduler)
            .subscribe { userValidation: Boolean -> inputMethodPreference!!.isVisible = userValidation }
    }
    
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // Only the duration row is handled here; every other click goes to the default handling.
        if (preference.key == "time_entry_duration") {
            
            val actualDuration = TimeSpans.toLong(AppPreferences.timeEntryDuration).minutes
            // For a stored 90 minutes this gives 1 hour.
            val hours = actualDuration.inWholeHours.toInt()
            val minutes = actualDuration.inWholeMinutes.toInt()
            val picker = MaterialTimePicker.Builder()
                .setInputMode(INPUT_MODE_KEYBOARD)
                .setHour(hours)
                .setMinute(minutes)
                .setTimeFormat(CLOCK_24H)
                .setTitleText(getString(R.string.desired_time_entry_duration_title))
                .build()
            
            // Runs only on confirm; dismissing the dialog leaves the stored duration unchanged.
            picker.addOnPositiveButtonClickListener {
                notifySettingChanged(true)
                
                val type = settingsUseCase.getValueType()
                // Picking 1:45 gives 105 minutes, which is then rounded by the value type below.
                val duration = picker.hour.hours + picker.minute.minutes
                // Round the picked duration according to the configured value type
                val preferredDuration = TimeSpans.toLong(type.roundDuration(TimeSpans.of(duration.inWholeMinutes.toInt(), DurationUnit.MINUTES))).minutes
                // The rounded value, not the raw pick, is both saved and shown in the summary.
                AppPreferences.timeEntryDuration = TimeSpans.of(preferredDuration.inWholeMinutes.toInt(), DurationUnit.MINUTES)
                AppPreferences.savePreferences()
                
                durationPreference!!.summary = formatDuration(preferredDuration)
            }
            // The dialog is shown through the parent fragment manager under this tag.
            picker.show(parentFragmentManager, "MaterialTimePickerDialog")
            return true
        }
        return super.onPreferenceTreeClick(preference)
    }
    
    private fun formatDuration(duration: Duration): String {
        // Uses Kotlin's Duration text form, such as "45m" or "1h 30m".
        return duration.toString()
    }
    
    private fun notifySettingChanged(changed: Boolean) {
        // With no parent fragment, for example when hosted directly by an activity, nothing is
        // posted.
        parentFragment?.let {
            // Called on the parent, so the result goes through the parent's own
            // parentFragmentManager, and a listener must be registered there under this request
            // key.
            it.setFragmentResult(
                "TIME_ENTRY_SETTING_CHANGED_REQUEST_KEY",
                Bundle().apply {
                    putBoolean("TIME_ENTRY_SETTING_RESULT_KEY", changed)
                }
            )
        }
    }
    
    /**
     * HoursMinutes mode disables the start and duration rows, and every other mode enables them.
     */
    private fun updateDurationFieldsEnabled(timeInputMethod: TimeEntryMode2) {
        // If user decides to switch to value entry mode, then the disabled
        // preferences should be enabled
        if (timeInputMethod == TimeEntryMode2.HoursMinutes) {
            startPreference?.isEnabled = false
            durationPreference?.isEnabled = false
        } else {
            startPreference?.isEnabled = true
            durationPreference?.isEnabled = true
        }
    }
}
