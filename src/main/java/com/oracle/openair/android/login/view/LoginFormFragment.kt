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
import ext.removeLinkUnderline
import app.form3.LoginButtonType
import app.history2.MainViewModel
import io.reactivex.rxjava3.kotlin.addTo
import app.oauth.OAuthViewModel
import picker.MainState
import form.screen.SubformFragment
import theme.OpenAirTheme
import util.clearFocus

class LoginFormFragment : SubformFragment() {

	/**
	 * Cleared in W0, so getBinding throws if used after that until inflateView runs again.
	 */
	private var binding: ScrollFormBinding? = null
private val getBinding get() = binding!!

	// shared with the activity, not scoped to this fragment
	private val mainViewModel: MainViewModel by activityViewModels()

	override val formName: FormName = FormName.login

    init {
Log.d("perf","login form init")
        dontSaveState(false)
        disableRestoreRequest(false)
    }

	override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {

		binding = ScrollFormBinding.inflateDefault(inflater)

		// The lambda parameter shadows the nullable property, so the non-null binding is used
		// inside.
		getBinding.let { binding ->

			binding.composeHost.setContent {
				OpenAirTheme {
					// Disposes the composition with the view tree's lifecycle rather than on
					// window detach, matching the binding being dropped in W0.
					binding.composeHost.setViewCompositionStrategy(
						ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
					)

					UserDetailHeader.showHeaderVertical(
						mainState = mainViewModel.visibleState.subscribeAsState(initial = MainState()).value
					)
				}
			}
		}

		return getBinding.root
	}

	override fun W0() {
		super.W0()
		binding = null
	}

    override fun k1() {
        super.k1()

		val viewModel = (formViewModel as LoginFormViewModel)
		viewModel.cell.keyboardImages.h(Unit)
    }

    override fun m1() {
        super.m1()

		mainViewModel.input.refresh.h(Unit)

		// The listener is set here and removed in n1, so clicks only reach the view model while
		// this pair of callbacks is active.
		getBinding.btnLogin.setOnClickListener {
			val viewModel = (formViewModel as LoginFormViewModel)
			viewModel.cell.login.h(Unit)
		}
    }

    override fun n1() {
        super.n1()

		val viewModel = (formViewModel as LoginFormViewModel)
		viewModel.cell.viewStopped.h(Unit)

		getBinding.btnLogin.setOnClickListener(null)
	}

	override fun o1(
		view: View,
		savedInstanceState: Bundle?
	) {
		super.o1(
			view,
			savedInstanceState
		)

		// Returning false lets the touch continue to the children after clearing focus.
		getBinding.cLogin.setOnTouchListener { _, _ ->
			val activity = requireActivity() as OpenAirActivity
			activity.clearFocus()
			false
		}

        getBinding.layoutExt.gdprTermsOfUseLink.removeLinkUnderline()
        getBinding.layoutExt.gdprPrivacyPolicyLink.removeLinkUnderline()
	}

    override fun bindViewModel() {
        (formViewModel as LoginFormViewModel).loginOutput
            .buttonAttributes
            .subscribe { (text, type) ->
                getBinding.btnLogin.isEnabled = type != LoginButtonType.Disabled
                getBinding.btnLogin.text = text
	            // The button's text and size may change, so the form is told its content changed.
	            formViewModel.input.contentChanged.h(Unit)

	            val bgColorRes = when (type) {
		            LoginButtonType.Login -> R.color.blue
		            LoginButtonType.Logout -> R.color.gray
		            LoginButtonType.Disabled -> R.color.gray
	            }
                getBinding.btnLogin.setBackgroundColor(ContextCompat.getColor(T1(), bgColorRes))

				// Login state changes can alter the shared header, so the activity-wide state is
				// refreshed.
				mainViewModel.input.refresh.h(Unit)
            }.addTo(disposables)

        (formViewModel as LoginFormViewModel).loginOutput
            .finishTask
            .subscribe {
                // Ends the whole task, not just this activity.
                requireActivity().finishAndRemoveTask()
            }.addTo(disposables)

        (formViewModel as LoginFormViewModel).loginOutput
            .formExit
            .subscribe {
                exitForm()
            }.addTo(disposables)

        (formViewModel as LoginFormViewModel).loginOutput
            .openOauthSession
            .subscribe { data ->
	            getNavigator().sendEvent(
		            OAuthViewModel.Event.OpenOauthSessionCustom(data.first, data.second)
	            )
            }.addTo(disposables)

        (formViewModel as LoginFormViewModel).loginOutput
            .loading
            .subscribe {
                if (it) {
                    getBinding.pbLoading.visibility = View.VISIBLE
                } else {
                    getBinding.pbLoading.visibility = View.GONE
                }
            }.addTo(disposables)

        (formViewModel as LoginFormViewModel).loginOutput
            .infoVisible
            .x()
            .subscribe {
                if (it) {
	                getBinding.infoContainer.visibility = View.VISIBLE
                } else {
	                getBinding.infoContainer.visibility = View.GONE
                }
            }.addTo(disposables)

        // o2 runs each time the form finishes rendering; this subscription is disposed with the
        // others in disposables.
        formBinding.formView
            .renderingFinished
            .subscribe {
				o2()
            }.addTo(disposables)
    }

}
