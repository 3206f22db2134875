/*
 * Hosts the login form: a scrolling form whose Compose header shows the activity-scoped main
 * state, plus a login button wired to the form's LoginFormViewModel. Lifecycle callbacks and
 * button presses pass Unit to that view model's input streams. bindViewModel subscribes to the
 * view model's outputs to restyle the button, exit, navigate up, start an OAuth session or toggle
 * an info panel.
 */
package com.oracle.openair.android.login.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.ui.autosize.UserDetailHeader
import com.oracle.openair.android.R
import com.oracle.openair.android.ui.OpenAirActivity
import com.oracle.openair.mobile.FormName
import app.ui.binding.ScrollFormBinding
import app.envelope2.LoginFormViewModel
import app.ui.ext.ViewExtKt.removeLinkUnderline
import app.form3.LoginButtonAttributes
import app.form3.LoginButtonType
import app.history2.MainViewModel
import app.rx.addTo
import app.oauth.OAuthViewModel
import picker.MainState
import form.screen.SubformFragment
import theme.AppTheme as OpenAirTheme
import androidx.compose.runtime.currentComposer

class LoginFormFragment : SubformFragment() {

	private var binding: ScrollFormBinding? = null
/**
 * This is a non-null accessor for binding; it throws if used before inflateView or after
 * onDestroyView.
 */
private val getBinding get() = binding!!

	// shared with the activity, not scoped to this fragment
	private val mainViewModel: MainViewModel by activityViewModels()

	override fun getFormName(): FormName = FormName.login

    init {
Log.d("perf","login form init")
    }

	override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {

		binding = ScrollFormBinding.inflateDefault(inflater)

		getBinding.let { binding ->

			binding.composeHost.setContent {
				OpenAirTheme {
					// The composition is disposed when the view tree's lifecycle is destroyed, so
					// it follows the view's lifetime rather than the fragment's.
					binding.composeHost.setViewCompositionStrategy(
						ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
					)

					// Until stateObservable emits, the header is drawn from a default MainState;
					// each later emission recomposes it.
					UserDetailHeader.showHeaderVertical(
						mainViewModel.stateObservable.subscribeAsState(initial = MainState()).value as MainState, I.Composer(currentComposer), 0
					)
				}
			}
		}

		return getBinding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

    override fun onResume() {
        super.onResume()

		val viewModel = (formViewModel as LoginFormViewModel)
		viewModel.fieldStreams.refreshState.h(Unit)
    }

    override fun onStart() {
        super.onStart()

		mainViewModel.viewState.refreshInput.h(Unit)

		// The click listener is set here and cleared in onStop, so presses reach the view model
		// only while the fragment is started.
		getBinding.btnLogin.setOnClickListener {
			val viewModel = (formViewModel as LoginFormViewModel)
			viewModel.fieldStreams.loginButtonPressed.h(Unit)
		}
    }

    override fun onStop() {
        super.onStop()

		val viewModel = (formViewModel as LoginFormViewModel)
		viewModel.fieldStreams.storeCurrentCredentials.h(Unit)

		getBinding.btnLogin.setOnClickListener(null)
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		super.onViewCreated(
			view,
			savedInstanceState
		)

		// Touching the form clears focus from the focused view. Returning false leaves the touch
		// unconsumed, so normal handling still receives it.
		getBinding.cLogin.setOnTouchListener { _, _ ->
			val activity = requireActivity() as OpenAirActivity
			activity.currentFocus?.clearFocus()
			false
		}

        removeLinkUnderline(getBinding.layoutExt.gdprTermsOfUseLink)
        removeLinkUnderline(getBinding.layoutExt.gdprPrivacyPolicyLink)
	}

    override fun bindViewModel() {
        (formViewModel as LoginFormViewModel).loginOutput
            .loginButtonAttributes
            .subscribe { attributes -> val (text, type) = (attributes as LoginButtonAttributes).let { it.text to it.type }
                // Example: Disabled gives a disabled gray button, Logout an enabled gray one, and
                // Login an enabled blue one.
                getBinding.btnLogin.isEnabled = type != LoginButtonType.Disabled
                getBinding.btnLogin.text = text

	            val bgColorRes = when (type) {
		            LoginButtonType.Login -> R.color.blue
		            LoginButtonType.Logout -> R.color.gray
		            LoginButtonType.Disabled -> R.color.gray
	            }
                getBinding.btnLogin.setBackgroundColor(ContextCompat.getColor(requireContext(), bgColorRes))

				// This repeats the refreshInput call made in onStart after every button change.
				mainViewModel.viewState.refreshInput.h(Unit)
            }.addTo(disposables)

        (formViewModel as LoginFormViewModel).loginOutput
            .exitApplication
            .subscribe {
                // finishAndRemoveTask also removes the task from the recent apps list.
                requireActivity().finishAndRemoveTask()
            }.addTo(disposables)

        (formViewModel as LoginFormViewModel).loginOutput
            .navigateUp
            .subscribe {
                navigateUp()
            }.addTo(disposables)

        (formViewModel as LoginFormViewModel).loginOutput
            .authenticate
            .subscribe { data -> data as Pair<String, String>
	            // The pair's first and second strings become the first two arguments of the custom
	            // OAuth session event.
	            viewModel.sendEvent(
		            OAuthViewModel.Event.OpenOauthSessionCustom(data.first, data.second, null, null, null, 28, null)
	            )
            }.addTo(disposables)

        (formViewModel as LoginFormViewModel).loginOutput
            .idpLoginMethodUsed
            .x()
            .subscribe {
                if (it as Boolean) {
	                getBinding.infoContainer.visibility = View.VISIBLE
                } else {
	                // GONE removes the info panel from the layout instead of only hiding it.
	                getBinding.infoContainer.visibility = View.GONE
                }
            }.addTo(disposables)

        formView.sectionedList
            .renderingFinished
            .subscribe {
				// The fragment's postponed enter transition starts only once the sectioned list
				// has finished rendering.
				startPostponedEnterTransition()
            }.addTo(disposables)
    }

}
