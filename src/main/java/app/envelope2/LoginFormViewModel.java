/*
 * Drives the login form as a loop: seven input sources from LoginInput become Action objects,
 * reduce folds each Action into a new LoginFormState plus a list of one-time Commands, and
 * bindStreams splits the resulting TransformResult stream into the outputs bundled into
 * LoginOutput. The injected use-case fields must be set before bindStreams runs, which is why the
 * constructor injects first; their getters throw until then. State is immutable and changes only
 * through copy, with a bit mask choosing which fields keep their old values. Side effects such as
 * logout, settings hints and offline mode are triggered inside reduce.
 */
package app.envelope2;

import app.core.EntityHolder;
import app.core.EntityLocalizer;
import app.core.FormEntityApi;
import app.core.HeaderFormatter;
import app.core.ReadOnlyEntityApi;
import app.core.SettingsView;
import app.core.SyncStateProvider;
import app.di.ViewModelRegistry;
import app.form3.FormViewModelBase;
import app.form3.LoginInput;
import app.form3.LoginOutput;
import app.oauth.TextResources;
import app.scheduling.DependencyHolder;
import com.oracle.openair.mobile.FormName;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class LoginFormViewModel extends FormViewModelBase {

    /**
     * This and the other public use-case fields below are filled by ViewModelRegistry.inject in
     * the constructor; each is read through a getter that throws
     * UninitializedPropertyAccessException while the field is still null.
     */
    public SettingsView editSettingsUseCase;
    public ReadOnlyEntityApi loginFormUseCase;
    /**
     * Created as a field initializer, so it already exists when the constructor reaches
     * bindStreams, which both feeds its updateServer, updateCompany and cancelled sources and
     * reads all seven of its sources.
     */
    private LoginInput fieldStreams = new LoginInput(null, null, null, null, null, null, null, 127, null);
    /**
     * Assigned only by bindStreams through setLoginOutput; getLoginOutput throws before that.
     */
    public LoginOutput loginOutput;
    public EntityHolder loginUseCase;
    public EntityLocalizer readResourceUseCase;

    /**
     * reduce turns offline mode off through this use case on every RefreshAction.
     */
    public SyncStateProvider synchronizationUseCase;
    public HeaderFormatter sessionUseCase;
    private boolean isInitialized;

    // Actions represent everything that can happen with this form
    static abstract class Action {
        /**
         * The marker argument is ignored; it only lets the nested subclasses call super(null), and
         * the private constructor does the rest.
         */
        public Action(DefaultConstructorMarker marker) {
            this();
        }

        private Action() {
        }

        /**
         * Produced from the storeCurrentCredentials input; being a singleton, it needs no equals
         * of its own.
         */
        public static final class OpenSettingsAction extends Action {
            public static final OpenSettingsAction INSTANCE = new OpenSettingsAction();

            private OpenSettingsAction() {
                super(null);
            }
        }

        /**
         * Carries a company string typed into the form; reduce copies it into the state's company
         * field.
         */
        public static final class UpdateCompanyAction extends Action {
            private final String value;

            public UpdateCompanyAction(String value) {
                super(null);
                Intrinsics.checkNotNullParameter(value, "value");
                this.value = value;
            }

            public final String getValue() {
                return value;
            }

            /**
             * Equality and hashCode depend only on value, so two actions carrying the same company
             * string are interchangeable.
             */
            @Override // java.lang.Object
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof UpdateCompanyAction)) {
                    return false;
                }
                UpdateCompanyAction other = (UpdateCompanyAction) o;
                if (!Intrinsics.areEqual(this.value, other.value)) {
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public int hashCode() {
                return this.value.hashCode();
            }

            @Override // java.lang.Object
            public String toString() {
                return "UpdateCompany(value=" + this.value + ")";
            }
        }

        public static final class RefreshAction extends Action {
            public static final RefreshAction INSTANCE = new RefreshAction();

            private RefreshAction() {
                super(null);
            }
        }

        public static final class ButtonClickAction extends Action {
            public static final ButtonClickAction INSTANCE = new ButtonClickAction();

            private ButtonClickAction() {
                super(null);
            }
        }

        /**
         * Carries a server string; reduce copies it into the state's server field, and equality
         * depends on the value alone.
         */
        public static final class UpdateServerAction extends Action {
            private final String value;

            public UpdateServerAction(String value) {
                super(null);
                Intrinsics.checkNotNullParameter(value, "value");
                this.value = value;
            }

            public final String getValue() {
                return value;
            }

            @Override // java.lang.Object
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof UpdateServerAction)) {
                    return false;
                }
                UpdateServerAction other = (UpdateServerAction) o;
                if (!Intrinsics.areEqual(this.value, other.value)) {
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public int hashCode() {
                return this.value.hashCode();
            }

            @Override // java.lang.Object
            public String toString() {
                return "UpdateServer(value=" + this.value + ")";
            }
        }

        public static final class ContinueAction extends Action {
            public static final ContinueAction INSTANCE = new ContinueAction();

            private ContinueAction() {
                super(null);
            }
        }

        public static final class HideProgressAction extends Action {
            public static final HideProgressAction INSTANCE = new HideProgressAction();

            private HideProgressAction() {
                super(null);
            }
        }
    }

    /**
     * Immutable snapshot of the form; every change in reduce builds a new instance through copy,
     * and equals compares all six fields.
     */
    public static final class LoginFormState {

        private final boolean actionButtonAccentedColor;
        private final String actionButtonText;
        private final String company;
        private final boolean idpLoginMethodUsed;
        private final String server;
        private final boolean isUserLoggedIn;

        public LoginFormState(boolean isUserLoggedIn, String actionButtonText, boolean actionButtonAccentedColor, boolean idpLoginMethodUsed, String server, String company) {
            Intrinsics.checkNotNullParameter(actionButtonText, "actionButtonText");
            Intrinsics.checkNotNullParameter(server, "server");
            Intrinsics.checkNotNullParameter(company, "company");
            this.isUserLoggedIn = isUserLoggedIn;
            this.actionButtonText = actionButtonText;
            this.actionButtonAccentedColor = actionButtonAccentedColor;
            this.idpLoginMethodUsed = idpLoginMethodUsed;
            this.server = server;
            this.company = company;
        }

        // Bit 4 of the mask makes the accent color default to the opposite of the login state
        public LoginFormState(boolean isUserLoggedIn, String actionButtonText, boolean actionButtonAccentedColor, boolean idpLoginMethodUsed, String server, String company, int mask, DefaultConstructorMarker marker) {
            // For example, bindStreams passes mask 4 with isUserLoggedIn true, so the stored
            // accent flag becomes false whatever value was passed for it.
            this(isUserLoggedIn, actionButtonText, (mask & 4) != 0 ? !isUserLoggedIn : actionButtonAccentedColor, idpLoginMethodUsed, server, company);
        }

        /**
         * Each mask bit keeps the old field instead of the passed one: 1 isUserLoggedIn, 2
         * actionButtonText, 4 actionButtonAccentedColor, 8 idpLoginMethodUsed, 16 server, 32
         * company. For example 57 (1+8+16+32) keeps login flag, IdP flag, server and company and
         * takes only the new text and accent, while 62 keeps everything but isUserLoggedIn. The
         * marker is ignored, and a null string passed where its bit is clear fails the checks in
         * the instance copy.
         */
        public static LoginFormState copy(LoginFormState loginFormState, boolean isUserLoggedIn, String actionButtonText, boolean actionButtonAccentedColor, boolean idpLoginMethodUsed, String server, String company, int mask, Object marker) {
            return loginFormState.copy((mask & 1) != 0 ? loginFormState.isUserLoggedIn : isUserLoggedIn, (mask & 2) != 0 ? loginFormState.actionButtonText : actionButtonText, (mask & 4) != 0 ? loginFormState.actionButtonAccentedColor : actionButtonAccentedColor, (mask & 8) != 0 ? loginFormState.idpLoginMethodUsed : idpLoginMethodUsed, (mask & 16) != 0 ? loginFormState.server : server, (mask & 32) != 0 ? loginFormState.company : company);
        }

        /**
         * Builds a fresh state from all six values; null strings are rejected before construction.
         */
        public final LoginFormState copy(boolean isUserLoggedIn, String actionButtonText, boolean actionButtonAccentedColor, boolean idpLoginMethodUsed, String server, String company) {
            Intrinsics.checkNotNullParameter(actionButtonText, "actionButtonText");
            Intrinsics.checkNotNullParameter(server, "server");
            Intrinsics.checkNotNullParameter(company, "company");
            return new LoginFormState(isUserLoggedIn, actionButtonText, actionButtonAccentedColor, idpLoginMethodUsed, server, company);
        }

        public final boolean isActionButtonAccentedColor() {
            return this.actionButtonAccentedColor;
        }

        public final String getActionButtonText() {
            return this.actionButtonText;
        }

        public final String getCompany() {
            return this.company;
        }

        @Override // java.lang.Object
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoginFormState)) {
                return false;
            }
            LoginFormState other = (LoginFormState) o;
            if (this.isUserLoggedIn != other.isUserLoggedIn) {
                return false;
            }
            if (!Intrinsics.areEqual(this.actionButtonText, other.actionButtonText)) {
                return false;
            }
            if (this.actionButtonAccentedColor != other.actionButtonAccentedColor) {
                return false;
            }
            if (this.idpLoginMethodUsed != other.idpLoginMethodUsed) {
                return false;
            }
            if (!Intrinsics.areEqual(this.server, other.server)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.company, other.company)) {
                return false;
            }
            return true;
        }

        public final boolean isIdpLoginMethodUsed() {
            return this.idpLoginMethodUsed;
        }

        public final String getServer() {
            return this.server;
        }

        public final boolean isUserLoggedIn() {
            return this.isUserLoggedIn;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Booleans count as 1 or 0, and each field is folded in as previous*31 plus its own
            // hash, in the same order equals compares them, so equal states always hash alike.
            int userHash = this.isUserLoggedIn ? 1 : 0;
            return ((((((((((userHash != 0 ? 1 : userHash) * 31) + this.actionButtonText.hashCode()) * 31) + ((this.actionButtonAccentedColor ? 1 : 0) != 0 ? 1 : 0)) * 31) + ((this.idpLoginMethodUsed ? 1 : 0) != 0 ? 1 : 0)) * 31) + this.server.hashCode()) * 31) + this.company.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            return "LoginFormViewModelState(isUserLoggedIn=" + this.isUserLoggedIn + ", actionButtonText=" + this.actionButtonText + ", actionButtonAccentedColor=" + this.actionButtonAccentedColor + ", idpLoginMethodUsed=" + this.idpLoginMethodUsed + ", server=" + this.server + ", company=" + this.company + ")";
        }

    }

    /**
     * One-time effects produced by reduce; they travel in TransformResult.oneTimeCommands and are
     * split by type in bindStreams.
     */
    public static abstract class Command {

        /**
         * As with Action, the marker is ignored and only lets nested subclasses reach the private
         * constructor.
         */
        public Command(DefaultConstructorMarker marker) {
            this();
        }

        private Command() {
        }

        /**
         * Singleton, so LoginCommandFilter's type check is the only test needed to recognise it.
         */
        public static final class ShowLoginCommand extends Command {
            public static final ShowLoginCommand INSTANCE = new ShowLoginCommand();

            private ShowLoginCommand() {
                super(null);
            }
        }

        public static abstract class BaseCommand extends Command {
            protected BaseCommand() {
                super(null);
            }
        }

        /**
         * Carries the server and company of the state at the moment the button was clicked while
         * signed out; ServerCompanyPairMapper turns it into a Pair.
         */
        public static final class AuthenticateCommand extends Command {
            private final String server;
            private final String companyId;

            public AuthenticateCommand(String server, String companyId) {
                super(null);
                Intrinsics.checkNotNullParameter(server, "server");
                Intrinsics.checkNotNullParameter(companyId, "companyId");
                this.server = server;
                this.companyId = companyId;
            }

            public final String getCompanyId() {
                return this.companyId;
            }

            public final String getServer() {
                return this.server;
            }

            @Override // java.lang.Object
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof AuthenticateCommand)) {
                    return false;
                }
                AuthenticateCommand other = (AuthenticateCommand) o;
                if (!Intrinsics.areEqual(this.server, other.server)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.companyId, other.companyId)) {
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public int hashCode() {
                // For example, server "a" (hash 97) and company "b" (hash 98) give 97*31+98 =
                // 3105.
                return (this.server.hashCode() * 31) + this.companyId.hashCode();
            }

            @Override // java.lang.Object
            public String toString() {
                return "Authenticate(server=" + this.server + ", companyId=" + this.companyId + ")";
            }
        }

        /**
         * reduce emits true just before an AuthenticateCommand on login, and false on
         * HideProgressAction.
         */
        public static final class ProgressBarCommand extends Command {
            private final boolean visible;

            public ProgressBarCommand(boolean isVisible) {
                super(null);
                this.visible = isVisible;
            }

            @Override // java.lang.Object
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ProgressBarCommand)) {
                    return false;
                }
                ProgressBarCommand other = (ProgressBarCommand) o;
                return this.visible == other.visible;
            }

            @Override // java.lang.Object
            public int hashCode() {
                // Yields 1 when visible and 0 when hidden, matching equals, which compares only
                // visible.
                int visibleHash = this.visible ? 1 : 0;
                return visibleHash != 0 ? 1 : visibleHash;
            }

            @Override // java.lang.Object
            public String toString() {
                return "ProgressBar(isVisible=" + this.visible + ")";
            }
        }

        public static final class ShowLogoutCommand extends Command {
            public static final ShowLogoutCommand INSTANCE = new ShowLogoutCommand();

            private ShowLogoutCommand() {
                super(null);
            }
        }
    }

    /**
     * Output of one reduce step: the new state and the commands produced by that step only;
     * earlier commands are never carried forward.
     */
    public static final class TransformResult {
        private final List oneTimeCommands;
        private final LoginFormState state;

        public TransformResult(LoginFormState state, List oneTimeCommands) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(oneTimeCommands, "oneTimeCommands");
            this.state = state;
            this.oneTimeCommands = oneTimeCommands;
        }

        public TransformResult(LoginFormState state, List oneTimeCommands, int mask, DefaultConstructorMarker marker) {
            // Mask bit 2 replaces the passed list with an empty list; bindStreams uses this to
            // build the seed result while passing null for the commands.
            this(state, (mask & 2) != 0 ? CollectionsKt.emptyList() : oneTimeCommands);
        }

        public final List getOneTimeCommands() {
            return this.oneTimeCommands;
        }

        public final LoginFormState getState() {
            return this.state;
        }

        @Override // java.lang.Object
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TransformResult)) {
                return false;
            }
            TransformResult transformResult = (TransformResult) o;
            if (!Intrinsics.areEqual(this.state, transformResult.state)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.oneTimeCommands, transformResult.oneTimeCommands)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return (this.state.hashCode() * 31) + this.oneTimeCommands.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            return "TransformResult(state=" + this.state + ", oneTimeCommands=" + this.oneTimeCommands + ")";
        }
    }

    public LoginFormViewModel() {
        super(FormName.login, false, null, 4, null);
        // Injection must come before bindStreams, which reads use cases through getters that throw
        // while unset; without a registry injection is skipped and getReadResourceUseCase throws
        // inside bindStreams.
        ViewModelRegistry registry = ViewModelRegistry.Companion.getInstance();
        if (registry != null) {
            registry.inject(this);
        }
        bindStreams();
    }

    private final P5.l_2 mergeFieldStates(LoginInput loginInput) {
        // Each of the seven LoginInput sources is paired with the mapper that turns its value into
        // one Action subtype: storeCurrentCredentials to OpenSettingsAction, loginButtonPressed to
        // ButtonClickAction, refreshState to RefreshAction, authSessionOpened to
        // HideProgressAction, cancelled to ContinueAction, and the two string sources to
        // UpdateServerAction and UpdateCompanyAction.
        P5.l_2 map = P5.l_2.Z(loginInput.getStoreCurrentCredentials().V(ToOpenSettingsAction.INSTANCE), loginInput.getLoginButtonPressed().V(ToButtonClickAction.INSTANCE), loginInput.getRefreshState().V(ToRefreshAction.INSTANCE), loginInput.getAuthSessionOpened().V(ToHideProgressAction.INSTANCE), loginInput.getCancelled().V(ToContinueAction.INSTANCE), loginInput.getUpdateServer().V(StringToUpdateServer.INSTANCE), loginInput.getUpdateCompany().V(StringToUpdateCompany.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(map, "mergeArray(...)");
        return map;
    }

    private final LoginFormState withLoginButtonText(LoginFormState state) {
        // Mask 57 keeps login flag, IdP flag, server and company, so only the button text becomes
        // the LOGIN title and the accent is set to true; the false and null arguments are
        // placeholders for kept fields.
        return LoginFormState.copy(state, false, getReadResourceUseCase().getTitleById(TextResources.LOGIN), true, false, null, null, 57, null);
    }

    private final LoginFormState withLogoutButtonText(LoginFormState loginFormSate) {
        // Same mask as withLoginButtonText, but with the LOGOUT title and the accent set to false,
        // which LoginStatusMapper turns into a Logout button type.
        return LoginFormState.copy(loginFormSate, false, getReadResourceUseCase().getTitleById(TextResources.LOGOUT), false, false, null, null, 57, null);
    }

    // Update model per user action
    private final TransformResult reduce(LoginFormState loginFormViewModelState, Action action) {
        LoginFormState refreshedState;
        boolean isActionButtonAccentedColor = false;
        boolean isInputEnabled = false;
        // Refreshes isUserLoggedIn from getOAuthUseCase().isSignedIn() with mask 62, so every
        // branch below sees the current sign-in state; the accent and IdP arguments are ignored
        // because their bits are set.
        LoginFormState loginFormState = LoginFormState.copy(loginFormViewModelState, getOAuthUseCase().isSignedIn(), null, isActionButtonAccentedColor, isInputEnabled, null, null, 62, null);
        // Collected fresh on each call, so a TransformResult carries only the effects of this one
        // action.
        List commands = new ArrayList();
        if (action instanceof Action.OpenSettingsAction) {
            // Settings receive the company as hint and the server as tooltip only when nobody is
            // signed in and loginUseCase is not enabled; in both cases the refreshed state is
            // returned with no commands.
            if (!loginFormState.isUserLoggedIn() && !getLoginUseCase().isEnabled()) {
                getEditSettingsUseCase().setHint(loginFormState.getCompany());
                getEditSettingsUseCase().setTooltip(loginFormState.getServer());
                return new TransformResult(loginFormState, commands);
            }
            return new TransformResult(loginFormState, commands);
        }
        if (action instanceof Action.HideProgressAction) {
            // Only hides progress; the state stays as refreshed at the top of this method.
            commands.add(new Command.ProgressBarCommand(false));
        } else if (action instanceof Action.RefreshAction) {
            // Refresh leaves offline mode, then relabels the button from the fresh login flag:
            // LOGIN text with accent when signed out, LOGOUT text without accent when signed in.
            getSynchronizationUseCase().setOfflineMode(false);
            if (!loginFormState.isUserLoggedIn()) {
                refreshedState = withLoginButtonText(loginFormState);
            } else {
                refreshedState = withLogoutButtonText(loginFormState);
            }
            loginFormState = refreshedState;
        } else if (action instanceof Action.ButtonClickAction) {
            if (loginFormState.isUserLoggedIn()) {
                // Signed in: logs out, shows LOGIN text with accent, and forces isUserLoggedIn to
                // false via mask 62 without asking the auth use case again.
                getOAuthUseCase().logout();
                loginFormState = LoginFormState.copy(withLoginButtonText(loginFormState), false, null, false, false, null, null, 62, null);
            } else {
                // Signed out: settings are refreshed, then the progress bar is shown before
                // AuthenticateCommand is queued with the current server and company, so the
                // command list here is [ProgressBar(true), Authenticate].
                getEditSettingsUseCase().refresh();
                commands.add(new Command.ProgressBarCommand(true));
                commands.add(new Command.AuthenticateCommand(loginFormState.getServer(), loginFormState.getCompany()));
            }
        } else if (action instanceof Action.ContinueAction) {
            // Continue yields exactly one navigation command: ShowLogoutCommand when loginUseCase
            // is enabled, ShowLoginCommand otherwise.
            commands.add(getLoginUseCase().isEnabled() ? Command.ShowLogoutCommand.INSTANCE : Command.ShowLoginCommand.INSTANCE);
        } else if (action instanceof Action.UpdateCompanyAction) {
            // Mask 31 (1+2+4+8+16) keeps the first five fields, so only company changes.
            loginFormState = LoginFormState.copy(loginFormState, false, null, false, false, null, ((Action.UpdateCompanyAction) action).getValue(), 31, null);
        } else {
            // Any Action subclass not handled above throws NoWhenBranchMatchedException, so a new
            // Action needs its own branch here.
            if (!(action instanceof Action.UpdateServerAction)) {
                throw new NoWhenBranchMatchedException();
            }
            // Mask 47 (1+2+4+8+32) keeps every field but server.
            loginFormState = LoginFormState.copy(loginFormState, false, null, false, false, ((Action.UpdateServerAction) action).getValue(), null, 47, null);
        }
        return new TransformResult(loginFormState, commands);
    }

    @Override // app.form3.FormViewModelBase
    public FormEntityApi getFieldUseCase() {
        // Hands the injected loginFormUseCase to the base class; throws
        // UninitializedPropertyAccessException while it is unset.
        return getLoginFormUseCase();
    }

    @Override // app.form3.FormViewModelBase
    public boolean isBusy() {
        return this.isInitialized;
    }

    public final SettingsView getEditSettingsUseCase() {
        SettingsView settings = this.editSettingsUseCase;
        if (settings != null) {
            return settings;
        }
        // This Kotlin intrinsic always throws, so the return null after it is never reached; the
        // other getters follow the same pattern.
        Intrinsics.throwUninitializedPropertyAccessException("editSettingsUseCase");
        return null;
    }

    public final ReadOnlyEntityApi getLoginFormUseCase() {
        ReadOnlyEntityApi api = this.loginFormUseCase;
        if (api != null) {
            return api;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loginFormUseCase");
        return null;
    }

    public final LoginInput getFieldStreams() {
        return this.fieldStreams;
    }

    public final LoginOutput getLoginOutput() {
        LoginOutput output = this.loginOutput;
        if (output != null) {
            return output;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loginOutput");
        return null;
    }

    public final EntityHolder getLoginUseCase() {
        EntityHolder holder = this.loginUseCase;
        if (holder != null) {
            return holder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loginUseCase");
        return null;
    }

    public final EntityLocalizer getReadResourceUseCase() {
        EntityLocalizer localizer = this.readResourceUseCase;
        if (localizer != null) {
            return localizer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readResourceUseCase");
        return null;
    }


    public final SyncStateProvider getSynchronizationUseCase() {
        SyncStateProvider provider = this.synchronizationUseCase;
        if (provider != null) {
            return provider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("synchronizationUseCase");
        return null;
    }


    // Wrap processing of user actions into RxJava streams
    @Override // app.form3.FormViewModelBase
    public void bindStreams() {
        LoginFormState initialUiState;
        P5.l_2 transformResults;
        // The base class binds its streams before this form reads getOutput() below.
        super.bindStreams();
        boolean isUserLoggedIn = getOAuthUseCase().isSignedIn();

        // The initial button title follows the sign-in state read once here.
        String buttonText = isUserLoggedIn ? getReadResourceUseCase().getTitleById(TextResources.LOGOUT) : getReadResourceUseCase().getTitleById(TextResources.LOGIN);

        // Mask 4 makes the initial accent flag the negation of isUserLoggedIn, ignoring the false
        // passed; server and company start as empty strings until field states arrive.
        initialUiState = new LoginFormState(isUserLoggedIn, buttonText, false, getReadSettingsUseCase().isIdpLoginEnabled(), "", "", 4, null);

        // Mask 2 gives the seed result an empty command list instead of the null passed.
        TransformResult initial = new TransformResult(initialUiState, null, 2, null);

        // The server field's serialized value, taken by ServerSelector, is bound to fieldStreams'
        // updateServer source, which mergeFieldStates turns into UpdateServerAction; the company
        // line does the same for UpdateCompanyAction. NonEmptyPredicateE and NonEmptyPredicateF
        // answer false for empty lists, on which the selectors would throw.
        bindTo(getOutput().getFieldStates().G(NonEmptyPredicateE.INSTANCE).V(ServerSelector.INSTANCE), getFieldStreams().getUpdateServer());
        bindTo(getOutput().getFieldStates().G(NonEmptyPredicateF.INSTANCE).V(SelectCompanyFunction.INSTANCE), getFieldStreams().getUpdateCompany());
        bindTo(getOutput().getCancelled(), getFieldStreams().getCancelled());

        P5.l_2 mergeFieldStates = mergeFieldStates(getFieldStreams());

        DependencyHolder.Companion holder = DependencyHolder.Companion;
        // The anonymous function passes only the previous state to reduce and discards the
        // previous commands; the background scheduler is applied before it and the main scheduler
        // after it.
        transformResults = mergeFieldStates.b0(holder.getInstance().getBackgroundScheduler()).g0(initial, new S5.b_2() {
            @Override
            public Object a(Object previous, Object action) {
                return reduceState((TransformResult) previous, (Action) action);
            }


            final TransformResult reduceState(TransformResult transformResult, Action uiAction) {
                Intrinsics.checkNotNullParameter(transformResult, "previous");
                Intrinsics.checkNotNullParameter(uiAction, "action");
                return LoginFormViewModel.this.reduce(transformResult.getState(), uiAction);
            }
        }).b0(holder.getInstance().getMainScheduler()).i0();
        Intrinsics.checkNotNullExpressionValue(transformResults, "share(...)");

        P5.l_2 sharedResults = transformResults;
        // StateSelector drops the commands, leaving only LoginFormState values for the button, IdP
        // and login-flag outputs.
        P5.l_2 stateStream = sharedResults.V(StateSelector.INSTANCE).f0(1).C0();
        Intrinsics.checkNotNullExpressionValue(stateStream, "autoConnect(...)");
        P5.l_2 states = stateStream;

        // OneTimeCommandsMapper keeps only each step's command list; the command outputs below
        // each pick their own command type from it.
        P5.l_2 commands = sharedResults.V(OneTimeCommandsMapper.INSTANCE).i0();
        Intrinsics.checkNotNullExpressionValue(commands, "share(...)");


        // Lists pass LogoutCommandFilter, NonEmptyPredicateC, FirstItemMapperB and
        // DiscardValueConsumer in turn, so values reaching this output are Unit; the login chain
        // below does the same for ShowLoginCommand.
        P5.l_2 logoutCommands = commands.V(LogoutCommandFilter.INSTANCE)
                .G(NonEmptyPredicateC.INSTANCE)
                .V(FirstItemMapperB.INSTANCE)
                .V(DiscardValueConsumer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(logoutCommands, "map(...)");
        P5.l_2 baseCommands = commands
                .V(EmptyListMapper.INSTANCE)
                .G(NonEmptyPredicateB.INSTANCE)
                .V(FirstItemMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(baseCommands, "map(...)");

        P5.l_2 loginCommands = commands
                .V(LoginCommandFilter.INSTANCE)
                .G(NonEmptyPredicateD.INSTANCE)
                .V(FirstItemMapperC.INSTANCE)
                .V(DiscardListConsumer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(loginCommands, "map(...)");

        // ServerCompanyPairMapper builds Pair(server, companyId) from the first
        // AuthenticateCommand; NonEmptyPredicate answers false for lists without one, on which the
        // mapper would throw.
        P5.l_2 authenticateCommands = commands
                .V(AuthenticateCommandFilter.INSTANCE)
                .G(NonEmptyPredicate.INSTANCE)
                .V(ServerCompanyPairMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(authenticateCommands, "map(...)");

        // LoginStatusMapper reads this combination as a Triple of state, form validity and network
        // availability, in the same order as the three arguments here.
        P5.l_2 buttonAttributes = d6.b_2.a_5.b(states, getOutput().isValid(), getNetworkUseCase().getNetworkAvailable()).b0(holder.getInstance().getMainScheduler()).V(LoginStatusMapper.INSTANCE).x();
        Intrinsics.checkNotNullExpressionValue(buttonAttributes, "distinctUntilChanged(...)");

        P5.l_2 observableIdpLoginUsed = states.V(IdpLoginUsedMapper.INSTANCE);
        // Carries isUserLoggedIn of each state, as read by IsLoggedInMapper.
        P5.l_2 observableIsInputEnabled = states.V(IsLoggedInMapper.INSTANCE);

        P5.l_2 observableAuth = baseCommands.V(ThrowingMapper.INSTANCE);

        setLoginOutput(new LoginOutput(buttonAttributes, observableIdpLoginUsed, observableIsInputEnabled, authenticateCommands, observableAuth, loginCommands, logoutCommands));
    }

    /**
     * bindStreams calls this once at its end; getLoginOutput throws until then.
     */
    public final void setLoginOutput(LoginOutput loginOutput) {
        Intrinsics.checkNotNullParameter(loginOutput, "<set-?>");
        this.loginOutput = loginOutput;
    }
}
