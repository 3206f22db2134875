/*
 * Hosts the envelope list, filtered by a status flag read from this fragment's arguments, and
 * turns list interactions into navigation actions. The presenter is built lazily by a private
 * factory, so the arguments must be set before listViewModel is first read. onCreate waits for the
 * first navigation event and then follows the list items. refreshContent adds the tooltip and
 * empty-state subscriptions. Every subscription is added to disposables.
 */
package com.oracle.openair.android.ui.expense.envelope

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.attachment.AppPreferences
import com.oracle.openair.android.OpenAirApplication
import com.oracle.openair.android.R
import com.oracle.openair.mobile.EntityType
import com.oracle.openair.mobile.FormName
import app.envelope2.EnvelopeListItemViewModel
import app.envelope2.EnvelopeListPresenter
import app.envelope2.EnvelopeViewModel
import envelope.list.EnvelopeListFragment
import envelope.list.EnvelopeListFragmentArgs
import app.ui.list.BaseListFragment as BaseFragment
import app.ui.list.ListFragmentContainer
import app.model2.FieldKey
import app.model2.PickerType
import app.model2.StatusFlag
import app.oauth.OAuthViewModel
import io.reactivex.rxjava3.kotlin.withLatestFrom
import app.rx.addTo
import app.ui.support.TapTargetHelper
import app.model.UiEvent

class EnvelopeListFragmentContainer : ListFragmentContainer() {
    /**
     * Runs at construction. When appComponent is null, injection is silently skipped.
     */
    init {
        // Inject dependencies from the application component, if it is available
        OpenAirApplication.appComponent?.inject(this)
    }

    override val formName: FormName
        get() = FormName.submit_envelope
    /**
     * The presenter is scoped to this container, because ownerProducer returns this.
     */
    override val listViewModel: EnvelopeListPresenter by viewModels(ownerProducer = { this }, factoryProducer = { EnvelopeListFragmentContainer.ArgsViewModelFactory(this) })

    private class ArgsViewModelFactory(private val container: EnvelopeListFragmentContainer) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(aClass: Class<T>): T {
            // requireArguments throws if the fragment has no arguments, so the presenter cannot be
            // created before they are attached.
            val args = EnvelopeListFragmentArgs.fromBundle(container.requireArguments())
            val status = StatusFlag.fromFlag(args.status)
            return EnvelopeListPresenter(status) as T
        }
    }

    /**
     * filterStatus is ignored, so every status opens the same envelope detail screen.
     */
    override fun onEntityAction(
        id: Int,
        filterStatus: StatusFlag,
    ) {
        val action = EnvelopeListFragmentDirections.toEnvelopeDetail()
        action.withEnvelopeID(id)
        navigateTo(action, null)
    }

    override fun onEntityClick(id: Int) {
        val action = EnvelopeListFragmentDirections.toCloneEnvelopeForm(id)
        navigateTo(action, null)
    }

    override fun onCountChanged(id: Int) {
        // pendingAction is forwarded so the edit form can carry on the action still pending.
        val action = EnvelopeListFragmentDirections.toEditEnvelopeForm(id, FormName.editEnvelope.value, pendingAction)
        navigateTo(action, null)
    }

    override fun onFabPlusClick() {
        val action = EnvelopeListFragmentDirections.toCreateEnvelopeForm()
        navigateTo(action, null)
    }

    override fun performBulkAction(
        entityIds: IntArray,
        formName: FormName,
    ) {
        // The options menu is refreshed before leaving for the submit subgraph.
        refreshOptionsMenu()
        val action = EnvelopeListFragmentDirections.toSubmitEnvelopeNavSubgraph(entityIds, formName.value, EntityType.envelope, pendingAction)
        navigateTo(action, null)
    }

    /**
     * Logs the clone-button tap, then opens the cloneable-envelope picker for the envelope whose
     * uri is stored in preferences.
     */
    override fun onClearSelection() {
        this.listViewModel.inputs.trackAction.onNext(UiEvent.listCloneEnvelopeButtonTap)
        val uri = AppPreferences.getString(R.string.preference_key_current_envelope_uri)
        val key = FieldKey.envelopeWebId
        val type = PickerType.PickerEnvelopeCloneable.value
        val action = EnvelopeListFragmentDirections.toPickerEnvelopeClone(uri, key.id, type)
        navigateTo(action, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeToEnvelopeItems()
    }

    private fun subscribeToEnvelopeItems() {
        // take(1) reacts only to the first navigation event, but the flatMap keeps receiving every
        // later emission of the list items.
        navigationSubject
            .take(1)
            .flatMap {
                listViewModel.outputs.listItems
            }.subscribe { items ->
                val s = (items as List<*>).firstOrNull()
                s?.let { vm ->
                    val id = (vm as EnvelopeListItemViewModel).envelope.id
                    // Reading envelopeId below forces the lazy delegate to create the view model.
                    // If an EnvelopeViewModel already exists in this fragment's store, that
                    // instance is returned and the new id is not applied.
                    val envelopeViewModel: EnvelopeViewModel by viewModels {
                        object : ViewModelProvider.Factory {
                            @Suppress("UNCHECKED_CAST")
                            override fun <T : ViewModel> create(aClass: Class<T>): T = EnvelopeViewModel(id, null) as T
                        }
                    }
                    envelopeViewModel.envelopeId
                }
            }.addTo(disposables)
    }

    override fun createListFragment(): BaseFragment<*> {
        // The new fragment is stored first, then read back and cast for the caller.
        setListFragment(EnvelopeListFragment())
        return listFragmentOrNull as EnvelopeListFragment
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Locks the navigation drawer while this screen is shown.
        viewModel.sendEvent(OAuthViewModel.Event.DrawerLocked(true))
    }

    override fun refreshContent() {
        super.refreshContent()
        // withLatestFrom fires only when a navigation event arrives after the title has emitted at
        // least once.
        navigationSubject
            .withLatestFrom(listViewModel.outputs.title)
            .subscribe { (_, title) ->
                TapTargetHelper.instance.showForToolbarItem(requireActivity(), screenBinding.bottomBar, R.id.sumbit_action_button, title as String)
            }.addTo(disposables)
        // Only empty emissions pass this filter. A later non-empty list does not hide the icon
        // here.
        listViewModel.outputs.listItems
            .filter { (it as List<*>).isEmpty() }
            .subscribe {
                listState.icon.visibility = View.VISIBLE
                listState.icon.setImageResource(R.drawable.ic_envelope_tile)
            }.addTo(disposables)
    }
}
