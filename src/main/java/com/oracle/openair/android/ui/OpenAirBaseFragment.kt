/*
 * Abstract base for app screens that talks to its host activity by sending events to an
 * activity-scoped OAuthViewModel. When the view is created, it locks the drawer, hides the toolbar
 * dim view, sets the app name as the title and turns on the up arrow. onStart registers the
 * fragment as the activity's current fragment, and onStop hides the soft keyboard. Subclasses hook
 * in by overriding onHomeClicked, handleBack and the navigation animation callbacks, which fire
 * only for enter transitions that have an animation resource. openPicker ties a form field to a
 * picker screen through a result key from the activity's FormResultSource.
 */
package com.oracle.openair.android.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.form3.FormViewModelBase
import app.history2.FormResultSource
import app.history2.SyncPresenter
import app.oauth.OAuthViewModel
import app.util.ActivityUtils
import com.oracle.openair.android.ActionDirections
import com.oracle.openair.android.R
import ui.util.Backable

abstract class OpenAirBaseFragment : BaseFragment(), Backable {
    /**
     * Scoped to the activity, so every fragment on it shares one instance and its events reach the
     * activity.
     */
    protected val viewModel: OAuthViewModel by activityViewModels()
    protected var homeEnabled = true
    var menuEnabled: Boolean = true
    /**
     * Uses the activity as the owner, so this is also one instance shared by all fragments of that
     * activity.
     */
    val sharedViewModel: SyncPresenter by viewModels({ requireActivity() })

    /**
     * Called for the toolbar's home item; the default false leaves that press unhandled by this
     * fragment.
     */
    open fun onHomeClicked(): Boolean {
        return false
    }

    private fun initToolbar() {
        // The app's name is the title until the fragment sets its own.
        setTitleResource(R.string.app_name)
        viewModel.sendEvent(OAuthViewModel.Event.DisplayHomeAsUpEnabled(true))
    }

    protected open fun onLayoutReady() {}

    open fun onNavigationAnimationStarted() {}

    open fun onNavigationAnimationFinished() {}

    /**
     * When the host is not an OpenAirActivity, nothing is registered.
     */
    protected open fun registerWithActivity() {
        (activity as? OpenAirActivity)?.currentFragment = this
    }

    fun setTitle(title: CharSequence?, subtitle: CharSequence? = null) {
        viewModel.sendEvent(OAuthViewModel.Event.SetTitle(title, subtitle))
    }

    fun setTitleResource(res: Int) {
        viewModel.sendEvent(
            OAuthViewModel.Event.SetTitle(
                getString(res), null
            )
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Enabling the options menu lets this fragment receive onOptionsItemSelected, including
        // the up arrow.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.sendEvent(OAuthViewModel.Event.DrawerLocked(true))
        viewModel.sendEvent(OAuthViewModel.Event.ToolbarDimViewVisibility(false))
        initToolbar()
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // The callbacks are bound by reference to the open methods, so subclass overrides are the
        // ones that run.
        val animationListener = NavigationAnimationListener()
            .apply {
                startActions.add(::onNavigationAnimationStarted)
                endActions.add(::onNavigationAnimationFinished)
            }
        // Exit transitions and a nextAnim of 0 fall back to the default, and the navigation
        // callbacks never fire for them.
        return if (enter && nextAnim != 0) {
            AnimationUtils.loadAnimation(context, nextAnim)
                ?.apply {
                    setAnimationListener(animationListener)
                }
                ?: super.onCreateAnimation(transit, enter, nextAnim)
        } else {
            super.onCreateAnimation(transit, enter, nextAnim)
        }
    }

    override fun handleBack(): Boolean {
        // By default the activity goes back; subclasses that take the press return false.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // android.R.id.home is the toolbar's up arrow, which is routed to onHomeClicked.
            android.R.id.home -> onHomeClicked()
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        registerWithActivity()
    }

    /**
     * Opens the picker screen for a form's picker field; its selection comes back under a key of the
     * activity's result source and goes into the form as the field's value.
     */
    protected fun openPicker(form: FormViewModelBase, picker: FormViewModelBase.Command.NavigateToPicker) {
        // The picker is given resultKey, and its selections feed setFormFieldValue on the form, so
        // the chosen item becomes the field's value.
        val (resultKey, selections) = ViewModelProvider(requireActivity())[FormResultSource::class.java].createSelectableResult()
        form.bind(selections, form.input.setFormFieldValue)
        navigateTo(ActionDirections.openPicker(picker.pickerTitle, resultKey, picker.formFieldId, picker.value, picker.pickerParams), null)
    }

    override fun onStop() {
        (activity as? OpenAirActivity)?.let {
            ActivityUtils.hideSoftKeyboard(it)
        }
        super.onStop()
    }

    /**
     * Runs the registered start and end actions in order when the animation starts and ends;
     * repeats are ignored.
     */
    private class NavigationAnimationListener : Animation.AnimationListener {

        val startActions: MutableList<() -> Unit> = mutableListOf()
        val endActions: MutableList<() -> Unit> = mutableListOf()

        override fun onAnimationStart(animation: Animation) {
            startActions.forEach { it() }
        }

        override fun onAnimationEnd(animation: Animation) {
            endActions.forEach { it() }
        }

        override fun onAnimationRepeat(animation: Animation) {
        }
    }
}
