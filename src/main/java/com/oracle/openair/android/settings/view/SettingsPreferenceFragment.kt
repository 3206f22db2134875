/*
 * Builds and runs the app's settings screen from a preference resource, wiring its entries to
 * navigation, dialogs, stored preferences and live network state. Injection happens in onCreate
 * before the superclass call, because the superclass builds the preferences there and
 * onCreatePreferences reads the injected flag and settings objects. onStart subscribes to the
 * theme tip stream and the connection-state stream, keeping both in disposables, and onStop calls
 * f on that holder. onResume resets the version summary and installs its click toggle, which
 * onPause removes. Taps on keyed rows are dispatched in onPreferenceTreeClick; the refresh entry
 * goes through a confirmation dialog whose answer returns in onDialogResult.
 */
package com.oracle.openair.android.settings.view

import Q5.a_2
import S5.e_2
import Z5.Q_2
import app.model.UiEvent
import dialogs.AlertDialogs
import dialogs.ConfirmationDialog
import app.injection3.AppComponent2 as AppComponent
import app.logging.LoggerFactory
import market.PlayStoreLauncher
import app.model2.Action
import app.model2.OwnerType
import app.model2.PermissionFlag
import app.model2.ValueHolder
import app.attachment.AppPreferences
import app.forms.EntryRecord
import app.forms.PreferenceStore
import app.scheduling.DependencyHolder
import app.ui.support.TapTargetHelper
import app.tracking.ScreenModel
import app.core.TimesheetStatus as FlagsUseCase
import app.core.LifecycleBinding as NetworkInteractor
import app.core.TimeEntryInfo
import app.util.DateUtils
import app.oauth.OAuthViewModel
import app.oauth.ThemeSettingViewModel
import com.oracle.openair.android.OpenAirApplication
import com.oracle.openair.android.db.DbHelper
import com.oracle.openair.android.ui.OpenAirActivity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.google.android.material.textview.MaterialTextView
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class SettingsPreferenceFragment : PreferenceFragmentCompat(), ConfirmationDialog.ConfirmationDialogListener {
    @Inject
    lateinit var trackingUseCase: ScreenModel

    @Inject
    lateinit var flagsUseCase: FlagsUseCase

    @Inject
    lateinit var readSettingsUseCase: TimeEntryInfo

    @Inject
    lateinit var networkUseCase: NetworkInteractor

    @Inject
    lateinit var applicationRepository: PreferenceStore

    @Inject
    lateinit var settingsRepository: EntryRecord

    @Inject
    lateinit var perfLoggerFactory: LoggerFactory
    private val disposables = a_2()
    /**
     * Cached position of the Theme row in the list; -1 means not yet known, and findThemeRowIndex
     * scans the visible rows whenever it holds -1.
     */
    private var themeIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must precede super.onCreate, since PreferenceFragmentCompat calls
        // onCreatePreferences from there and that reads flagsUseCase and readSettingsUseCase; if
        // appComponent is null the lateinit fields stay unset and their first read throws.
        val comp: AppComponent? = OpenAirApplication.appComponent
        if (comp != null) {
            comp.inject(this@SettingsPreferenceFragment)
        }

        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        clearVersionSummary()
    }

    override fun onResume() {
        super.onResume()
        // Always starts in the plain form; the debug form appears only after a tap on the version
        // row.
        updateVersionText(false)
        setupVersionClick()
        updateRefreshPreferences()
    }

    override fun onStart() {
        super.onStart()
        observeData()
    }

    // Removes the click listener of the version entry
    private fun clearVersionSummary() {
        val versionPreference: Preference? = findPreference("setting_version")
        if (versionPreference != null) {
            versionPreference.setOnPreferenceClickListener(null)
        }
    }

    private fun setupThemePreference() {
        val themePref: ListPreference? = themePreference
        if (themePref != null) {
            // Shows the label of the stored value on open; the change listener keeps it current
            // afterwards.
            themePref.summary = themePref.entry

            themePref.setOnPreferenceChangeListener { _: Preference, newValue: Any? ->
                val choice = newValue as String
                val choiceInt = choice.toInt()
                // save locally
                AppPreferences.INSTANCE.setTheme(choiceInt)
                AppPreferences.INSTANCE.savePreferences()

                // Update summary to show user-friendly theme name
                val humanReadableName = getArrayValueFor(
                    2130903043,
                    2130903040,
                    choice
                )
                themePref.summary = humanReadableName

                // apply theme
                OpenAirApplication.getInstance().applyThemeMode()
                // Returning true lets the ListPreference store the new value as well.
                true
            }
        }
    }

    /**
     * Maps a choice between two parallel string arrays: finds its position in the first and
     * returns the item at that same position in the second, e.g. a choice at index 2 of the first
     * yields item 2 of the second; an absent or null choice gives an empty string. The local
     * themeIndex hides the field of that name.
     */
    private fun getArrayValueFor(name: Int, values: Int, choice: String?): String {
        val themeNames = resources.getStringArray(name)
        val themeIndex = themeNames.toList().indexOf(choice)
        return if (themeIndex != -1)
            resources.getStringArray(values)[themeIndex]
        else
            ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Converts 16 dp to pixels: at density 2.0 this is 32 px above and below the list, with no
        // side padding.
        val verticalPadding = (resources.displayMetrics.density * 16).toInt()
        listView.setPadding(0, verticalPadding, 0, verticalPadding)
    }

    // Looks for the list row whose title is exactly "Theme"
    private fun findThemeRowIndex(): Int {
        if (themeIndex > -1) {
            return themeIndex
        }
        // Without a cached value, walks adapter positions from 0 and reads the title of each bound
        // row; rows with no view holder yield null text and cannot match. Only an exact,
        // case-sensitive match counts, and -1 is returned when none matches.
        val adapter = listView.adapter
        val count = adapter?.itemCount ?: 0

        if (count >= 0) {
            var i = 0
            while (true) {
                val vh = listView.findViewHolderForAdapterPosition(i)
                val tv: AppCompatTextView? = vh?.itemView?.findViewById<MaterialTextView>(android.R.id.title)
                val text = tv?.text

                // A title that is not a plain String casts to null, which never equals "Theme".
                if ((text as? String).equals("Theme")) {
                    return i
                }

                if (i == count) break
                i++
            }
        }

        return -1
    }

    private fun observeData() {
        // viewModels scopes the view model to this fragment, so repeated onStart calls get the
        // same instance.
        val viewModel: ThemeSettingViewModel by viewModels()
        // Each tip description is shown as a tap target anchored on the summary view of the Theme
        // row located by findThemeRowIndex.
        val tipDisposable = viewModel.getOutput().tip()
            .m0(e_2 { description: String ->
                TapTargetHelper.instance.showForView(
                    requireActivity(),
                    listView.findViewHolderForAdapterPosition(findThemeRowIndex())?.itemView?.findViewById<View>(
                        android.R.id.summary
                    ), description
                )
            })
        Q_2.b(tipDisposable, disposables)

        // Preferences that need the network follow the connection state
        val networkDisposable = networkUseCase.getStateStream()
            .b0(DependencyHolder.Provider.getInstance().mainScheduler())
            .x()
            .m0(e_2 { isOnline: Boolean ->
                val openAppPref: Preference? = findPreference("openAppInPlayStore")
                if (openAppPref != null) {
                    openAppPref.isEnabled = isOnline
                }

                // This preference's key is read from a string resource, unlike the literal keys
                // around it.
                val areYouSurePref: Preference? = findPreference(resources.getString(2131952379))
                areYouSurePref?.isEnabled = isOnline

                val refreshPref: Preference? = findPreference("setting_refresh_all")
                // The refresh entry follows connectivity only while AppPreferences.isEnabled() is
                // true; otherwise it is set to that false value, so being online with isEnabled
                // false still leaves it disabled.
                if (AppPreferences.INSTANCE.isEnabled()) {
                    refreshPref?.isEnabled = isOnline
                } else {
                    refreshPref?.isEnabled = AppPreferences.INSTANCE.isEnabled()
                }
            })
        Q_2.b(networkDisposable, disposables)
    }

    /**
     * Resolves the theme entry on each access; returns null if the key is missing or its
     * preference is not a ListPreference.
     */
    private val themePreference: ListPreference?
        get() {
            val pref = findPreference<Preference>("setting_theme")
            return pref as? ListPreference
        }

    private fun updateRefreshPreferences() {
        val refreshPreference: Preference? = findPreference("setting_refresh_all")
        // Only ever disables here: an enabled refresh entry is turned off when
        // AppPreferences.isEnabled() is false, while a disabled one is left for the network
        // observer to re-enable.
        if (refreshPreference != null && refreshPreference.isEnabled) {
            refreshPreference.isEnabled = AppPreferences.INSTANCE.isEnabled()
        }

        val themePref: ListPreference? = themePreference
        if (themePref != null) {
            // Syncs the list's stored value with the theme number held in AppPreferences, e.g.
            // theme 1 becomes the value "1".
            themePref.value = AppPreferences.INSTANCE.getTheme().toString()
        }
    }

    // Positive answer to the refresh confirmation dialog
    override fun onDialogResult(requestCode: Int, resultCode: Int, data: ValueHolder?) {
        // Any other result or request code is ignored, so cancelling the dialog changes nothing.
        if (resultCode == Action.ACTION_CONFIRM.ordinal && requestCode == -1) {
            trackingUseCase.track(UiEvent.settingsRefreshButtonTap)

            // The refresh flags are written and saved before the update event is sent to the
            // activity's view model.
            AppPreferences.INSTANCE.refreshData()
            AppPreferences.INSTANCE.setForceFullRefresh(true)
            AppPreferences.INSTANCE.savePreferences()

            // getInstance or oauthViewModel may be null, in which case no update event is sent but
            // the back-stack pop below still runs.
            val activity = OpenAirActivity.getInstance()
            if (activity != null) {
                val mainViewModel = activity.oauthViewModel
                mainViewModel?.sendEvent(OAuthViewModel.Event.UpdateState.INSTANCE)
            }
            // Pops back to the destination with that id, keeping it on the stack since inclusive
            // is false.
            NavHostFragment.findNavController(this).popBackStack(2131362133, false)
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with observeData in onStart, which adds both subscriptions to this same holder
        // each time.
        disposables.f()
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(2132213765)

        // Setup theme preference
        setupThemePreference()

        // Developer options are hidden each time the preferences are built.
        findPreference<Preference>("prefCategoryDeveloperOptions")?.isVisible = false

        // Setup timesheet settings preference
        findPreference<Preference>("open_timesheet_settings")?.setTitle(
            AppPreferences.getSession().getTitleById(
                2131951623
            )
        )
        findPreference<Preference>("open_timesheet_settings_category")?.setTitle(
            AppPreferences.getSession().getTitleById(
                2131952489
            )
        )

        // Show timesheet settings category if user has timesheeting capabilities
        runBlocking(Dispatchers.IO) {
            // runBlocking holds the calling thread until both checks finish on the IO dispatcher;
            // && skips the timesheet check when the time-capture permission is missing, and the
            // category shows only when both are true.
            findPreference<Preference>("open_timesheet_settings_category")?.setVisible(
                flagsUseCase.isAllowedFor(
                    PermissionFlag.ta_capture_time,
                    OwnerType.user
                ) && readSettingsUseCase.isTimesheetEnabled()
            )
        }
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // Each handled key returns true to consume the click; any other key falls through to the
        // superclass.
        when (preference.key) {
            "openSourcePref" -> {
                NavHostFragment.findNavController(this)
                    .navigate(
                        SettingsFragmentDirections.openOpenSourceFromSettings()
                    )
                return true
            }

            "legalTermsPref" -> {
                NavHostFragment.findNavController(this)
                    .navigate(
                        SettingsFragmentDirections.openEulaFromSettings()
                            .setShowAccept(0)
                    )
                return true
            }

            "openAppInPlayStore" -> {
                PlayStoreLauncher.open()
                return true
            }

            "loginPref" -> {
                NavHostFragment.findNavController(this)
                    .navigate(SettingsFragmentDirections.openLoginPageFromSettings())
                return true
            }

            "open_timesheet_settings" -> {
                NavHostFragment.findNavController(this)
                    .navigate(SettingsFragmentDirections.openEnteringSettingsFragmentFromSettings())
                return true
            }

            "setting_refresh_all" -> {
                // The dialog reports its answer back through onDialogResult on this fragment.
                val confirm: ConfirmationDialog = AlertDialogs
                    .create(requireContext(), this, Action.ACTION_CONFIRM, getString(2131952361))
                confirm.setSecondaryMessage(getString(2131951876))
                confirm.show()
                return true
            }

            "prefMakeRefreshTokenExpired" -> {
                // Stores a date one day before now, e.g. a tap at noon stores noon of the previous
                // day.
                val date = DateUtils.addDays(Date(), -1)
                settingsRepository.setDate(date)
                Toast.makeText(
                    requireContext(),
                    "Timestamp of the token changed to:\n$date",
                    Toast.LENGTH_SHORT
                ).show()
                return true
            }

            "prefCopySupportInformation" -> {
                perfLoggerFactory.create().copySupportInformation()

                val toastMessage = resources.getString(
                    2131952378
                )
                Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT)
                    .show()
                return true
            }

            "prefExposeDatabase" -> {
                DbHelper.instance.exposeDatabaseForDatabaseInspector()
                Toast.makeText(
                    requireContext(),
                    "Database is exposed",
                    Toast.LENGTH_SHORT
                ).show()
                return true
            }
        }

        return super.onPreferenceTreeClick(preference)
    }


    // Shows the app version, followed by the build hash in debug mode
    private fun updateVersionText(isDebugMode: Boolean) {
        val versionPref: Preference? = findPreference("setting_version")
        if (versionPref != null) {
            val version = applicationRepository.getToken()
            // In debug form the summary is the version followed, in parentheses, by a resource
            // label and the fixed suffix.
            val versionText = if (isDebugMode) {
                "$version (${resources.getString(2131952350)} 0da7d469fe)"
            } else version
            versionPref.summary = versionText
        }
    }

    // Set up click listener for version info
    private fun setupVersionClick() {
        val versionPref: Preference? = findPreference("setting_version")
        if (versionPref != null) {
            versionPref.setOnPreferenceClickListener { preference: Preference ->
                val isDebugMode = !preference.summary.toString()
                    .contains("0da7d469fe")
                updateVersionText(isDebugMode)
                // Returning true marks the click as handled.
                true
            }
        }
    }
}
