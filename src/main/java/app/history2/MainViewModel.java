/*
 * Builds the main screen's state as a stream of MainState values. Three inputs are turned into
 * Action objects and merged: session sign-in state, the online input and the refresh input. The
 * merged actions are folded one by one through reduce, and each result is wrapped in a
 * TransformResult. Network state changes are written into the online input and sync-end
 * notifications into the refresh input, so those sources also end up as actions. reduce reads the
 * injected use cases afresh on each action, and StateSelector exposes the resulting states through
 * getStateObservable.
 */
package app.history2;

import P5.l_2;

import Z5.Q_2;

import app.core.ColumnSpec;
import app.core.EntityLocalizer;
import app.core.LifecycleBinding;
import app.core.RecordSource;
import app.core.ReleasableSource;
import app.core.SelectionProvider;
import app.core.ShareUrlManager;
import app.core.SyncCoordinator;
import app.core.TimesheetService;

import app.data.contracts.MediaStore2;

import app.model2.UserInfo;

import app.oauth.TextResources;

import app.di.ViewModelRegistry;

import picker.BitmapHolder;
import picker.MainState;
import picker.MainStateStream;

import app.scheduling.DependencyHolder;

import model2.Session;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.StringCompanionObject;
import y6.n_2;

public final class MainViewModel extends BaseViewModel {
   public static final Companion companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);
   /**
    * These dependencies are public so MainViewModelInjector can assign them. Read them through the
    * matching getters, which handle the unset case.
    */
   public MediaStore2 attachmentFileUseCase;
   public ShareUrlManager oAuthUseCase;
   public SelectionProvider readUserUseCase;
   public ReleasableSource readSessionUseCase;
   public RecordSource readCompanyUseCase;
   public TimesheetService staticDataUseCase;
   public EntityLocalizer readResourceStringUseCase;
   public SyncCoordinator syncNotificationUseCase;
   public ColumnSpec constantsUseCase;
   public LifecycleBinding networkUseCase;
   private MainStateStream viewState = new MainStateStream(null, null, 3, null);
   private l_2 stateObservable;

   public MainViewModel() {
      // The registry receives this instance before any use-case getter runs. The lines after it
      // read injected fields, so those fields must be set by the time register returns.
      ViewModelRegistry registry = ViewModelRegistry.Companion.getInstance();
      if (registry != null) {
         registry.register(this);
      }

      // Mask 255 sets all eight default bits, so every MainState field takes its default. This
      // seed is wrapped in initialResult, whose command list comes from the mask-2 default.
      MainState initialState = new MainState((BitmapHolder)null, (BitmapHolder)null, false, (String)null, (String)null, (String)null, false, (String)null, 255, (kotlin.jvm.internal.DefaultConstructorMarker)null);
      TransformResult initialResult = new TransformResult(initialState, (List)null, 2, (kotlin.jvm.internal.DefaultConstructorMarker)null);
      // Each Boolean from the network state stream, after x(), is written to the view state's
      // online input, where OnlineMapper turns it into SetUserOnline. The subscription is then
      // handed to Q_2.b with the same object that onCleared calls f() on.
      Q5.b_2 networkSubscription = this.getNetworkUseCase().getStateStream().x().m0(new S5.e_2() {
         @Override
         public void a(Object value) {
            this.onOnlineChanged((Boolean)value);
         }

         public final void onOnlineChanged(boolean online) {
            MainViewModel.this.getViewState().getOnlineInput().h(online);
         }
      });
      n_2.j(networkSubscription, "subscribe(...)");
      Q_2.b(networkSubscription, this.getDisposables());
      // Sync-end notifications pass through DiscardToUnit and feed the refresh input. Each
      // completed sync therefore ends up as a Refresh action and a full rebuild of the state.
      this.bindTo(this.getSyncNotificationUseCase().getOutput().getSyncEndNotification().V(DiscardToUnit.instance), this.getViewState().getRefreshInput());
      l_2 viewStateCommands = this.mergeCommandSources(this.getViewState());
      // Besides the three merged sources, Action.Refresh.instance is supplied here through l0.
      // Refresh is the only action that fills every field of the state.
      l_2 startedCommands = viewStateCommands.l0(Action.Refresh.instance);
      DependencyHolder.Schedulers schedulers = DependencyHolder.DEFAULT;
      // Folds the actions into states on the background scheduler and drops the seed state.
      l_2 sharedResults = startedCommands.b0(schedulers.getDefault().getBackgroundScheduler()).g0(initialResult, new S5.b_2() {
         @Override
         public Object a(Object state, Object action) {
            return this.combine((TransformResult)state, (Action)action);
         }

         // Each call gets the previous TransformResult and the next Action. Only the previous
         // MainState is passed on, so the earlier command list is dropped, and reduce's result
         // becomes the next accumulated value.
         public final TransformResult combine(TransformResult state, Action action) {
            n_2.k(state, "state");
            n_2.k(action, "action");
            return MainViewModel.reduceState(MainViewModel.this, state.getState(), action);
         }
      }).j0(1L).b0(schedulers.getDefault().getMainScheduler()).i0();
      n_2.j(sharedResults, "share(...)");
      // StateSelector strips each shared result down to its MainState before f0(1) and C0()
      // produce the observable stored in the field.
      l_2 stateObservable = sharedResults.V(StateSelector.instance).f0(1).C0();
      n_2.j(stateObservable, "autoConnect(...)");
      this.stateObservable = stateObservable;
   }

   /**
    * Static entry point that the reducer callback uses to reach the private reduce on the given
    * view model.
    */
   public static final TransformResult reduceState(MainViewModel viewModel, MainState state, Action action) {
      return viewModel.reduce(state, action);
   }

   /**
    * Combines three sources. Session state is mapped by LogoutMapper into SetUserLogout, the
    * online input by OnlineMapper into SetUserOnline, and the refresh input by RefreshMapper into
    * Refresh. Because getOAuthUseCase is read here, oAuthUseCase must be set before the
    * constructor calls this method.
    */
   private final l_2 mergeCommandSources(MainStateStream stream) {
      l_2 merged = l_2.Z(this.getOAuthUseCase().getSessionState().V(LogoutMapper.instance), stream.getOnlineInput().V(OnlineMapper.instance), stream.getRefreshInput().V(RefreshMapper.instance));
      n_2.j(merged, "mergeArray(...)");
      return merged;
   }

   /**
    * Returns right alone when left is empty; otherwise right comes first, then the separator, then
    * left. For example, left "Lead" and right "Depot" give "Depot | Lead", left "" gives "Depot",
    * and right "" gives " | Lead". left must be non-null because length() is called on it.
    */
   private final String joinNonEmpty(String left, String right) {
      String text = right;
      if (left.length() > 0) {
         StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
         String joined = String.format("%s | %s", Arrays.copyOf(new Object[]{right, left}, 2));
         n_2.j(joined, "format(format, *args)");
         text = joined;
      }

      return text;
   }

   /**
    * Looks up a name by the default user's sequence. With no default user, -1 is passed to getName
    * instead.
    */
   private final String getUserRoleName() {
      TimesheetService staticData = this.getStaticDataUseCase();
      UserInfo user = this.getReadUserUseCase().getDefault();
      return staticData.getName(user != null ? user.getSequence() : -1);
   }

   /**
    * Each name goes through H6.m_2.M0, toString and H6.m_2.R0. A missing session or a missing name
    * leaves that part null.
    */
   private final String buildInitials() {
      Session session = this.getReadSessionUseCase().getContent();
      Object lastInitial;
      if (session == null) {
         lastInitial = null;
      } else {
         String lastName = session.getLastName();
         lastInitial = lastName != null ? H6.m_2.R0(H6.m_2.M0(lastName).toString()) : null;
      }

      Object firstInitial;
      if (session == null) {
         firstInitial = null;
      } else {
         String firstName = session.getFirstName();
         firstInitial = firstName != null ? H6.m_2.R0(H6.m_2.M0(firstName).toString()) : null;
      }

      // The fixed "OU" is returned only when both parts are null. If one part is present, the
      // other becomes "", so a lone first part "a" yields "A". Upper-casing uses the default
      // locale, so results can vary with device language; for example, "i" becomes "İ" under a
      // Turkish locale.
      if (firstInitial == null && lastInitial == null) {
         return "OU";
      } else {
         StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
         Object[] parts = new Object[2];
         parts[0] = firstInitial == null ? "" : firstInitial;
         parts[1] = lastInitial == null ? "" : lastInitial;
         String initials = String.format("%s%s", Arrays.copyOf(parts, 2));
         n_2.j(initials, "format(format, *args)");
         Locale locale = Locale.getDefault();
         n_2.j(locale, "getDefault(...)");
         String upperInitials = initials.toUpperCase(locale);
         n_2.j(upperInitials, "this as java.lang.String).toUpperCase(locale)");
         return upperInitials;
      }
   }

   /**
    * Uses the session's full name. With no session or no full name, it falls back to the localized
    * string for TextResources.defaultUserName.
    */
   private final String getDisplayName() {
      Session session = this.getReadSessionUseCase().getContent();
      String name;
      if (session == null) {
         name = null;
      } else {
         String fullName = session.getFullName();
         if (fullName == null) {
            name = null;
         } else {
            name = fullName;
         }
      }

      if (name == null) {
         name = this.getReadResourceStringUseCase().getTitleById(TextResources.defaultUserName);
      }

      return name;
   }

   /**
    * Reads the company record only when a session exists. It returns "" when there is no session
    * or when the record's company is null.
    */
   private final String getCompanyName() {
      Session session = this.getReadSessionUseCase().getContent();
      if (session != null) {
         String companyName = this.getReadCompanyUseCase().getRecord().getCompany();
         if (companyName != null) {
            return companyName;
         }
      }

      return "";
   }

   private final boolean canSetOnline() {
      return this.getOAuthUseCase().isSignedIn();
   }

   private final boolean isNetworkAvailable() {
      return this.getNetworkUseCase().isActive();
   }

   /**
    * Only the three Action subtypes are handled; any other subtype reaches the throw.
    * SetUserOnline and SetUserLogout change just the online flag and keep every other field of the
    * given state. Refresh ignores the given state and rebuilds all fields from the use cases.
    * Every result carries the list from l6.s_2.m() as its commands.
    */
   private final TransformResult reduce(MainState state, Action action) {
      MainState newState;
      if (action instanceof Action.SetUserOnline) {
         // Mask 251 is binary 11111011, so only bit 2, the third argument, is clear, and only the
         // online flag is replaced. The flag is true only if online was requested and the user is
         // signed in; for example, online true while signed out gives false.
         newState = MainState.copy$default(state, (BitmapHolder)null, (BitmapHolder)null, ((Action.SetUserOnline)action).getOnline() && this.canSetOnline(), (String)null, (String)null, (String)null, false, (String)null, 251, (Object)null);
      } else if (action instanceof Action.SetUserLogout) {
         // Same mask as above. The flag is true only when the action is not a logout and the
         // network is active, so SetUserLogout(false) while offline gives false.
         newState = MainState.copy$default(state, (BitmapHolder)null, (BitmapHolder)null, !((Action.SetUserLogout)action).getLogout() && this.isNetworkAvailable(), (String)null, (String)null, (String)null, false, (String)null, 251, (Object)null);
      } else {
         if (!(action instanceof Action.Refresh)) {
            throw new k6.j_2();
         }

         // Both bitmaps are reloaded on every Refresh from the hint and description values of
         // constantsUseCase.
         BitmapHolder hint = new BitmapHolder(this.getAttachmentFileUseCase().loadBitmap(this.getConstantsUseCase().getHint()));
         BitmapHolder description = new BitmapHolder(this.getAttachmentFileUseCase().loadBitmap(this.getConstantsUseCase().getDescription()));
         // Unlike the two toggle actions, Refresh needs both an active network and sign-in to set
         // the online flag.
         boolean canSetOnline = this.isNetworkAvailable() && this.canSetOnline();
         boolean show = this.hasUser();
         String roleByInitials = this.buildInitials();
         // Role name is the left argument and company name the right, so the combined text puts
         // the company before the role.
         String roleNameAndAddress = this.joinNonEmpty(this.getUserRoleName(), this.getCompanyName());
         String roleDate = this.getDisplayName();
         // Read without the session check that getCompanyName makes, with null turned into "".
         String recordName = this.getReadCompanyUseCase().getRecord().getCompany();
         String date;
         if (recordName == null) {
            date = "";
         } else {
            date = recordName;
         }

         // Argument order: hint, description, online flag, display name, company-and-role text,
         // initials, whether a default user exists, and company text.
         newState = new MainState(hint, description, canSetOnline, roleDate, roleNameAndAddress, roleByInitials, show, date);
      }

      return new TransformResult(newState, l6.s_2.m());
   }

   /**
    * Every use-case getter below follows this pattern. It returns the injected field; otherwise it
    * passes the field name to n_2.w and returns null if that call returns.
    */
   public final MediaStore2 getAttachmentFileUseCase() {
      MediaStore2 useCase = this.attachmentFileUseCase;
      if (useCase != null) {
         return useCase;
      } else {
         n_2.w("attachmentFileUseCase");
         return null;
      }
   }

   public final ColumnSpec getConstantsUseCase() {
      ColumnSpec useCase = this.constantsUseCase;
      if (useCase != null) {
         return useCase;
      } else {
         n_2.w("constantsUseCase");
         return null;
      }
   }

   public MainStateStream getViewState() {
      return this.viewState;
   }

   public final LifecycleBinding getNetworkUseCase() {
      LifecycleBinding useCase = this.networkUseCase;
      if (useCase != null) {
         return useCase;
      } else {
         n_2.w("networkUseCase");
         return null;
      }
   }

   public final ShareUrlManager getOAuthUseCase() {
      ShareUrlManager useCase = this.oAuthUseCase;
      if (useCase != null) {
         return useCase;
      } else {
         n_2.w("oAuthUseCase");
         return null;
      }
   }

   public final RecordSource getReadCompanyUseCase() {
      RecordSource useCase = this.readCompanyUseCase;
      if (useCase != null) {
         return useCase;
      } else {
         n_2.w("readCompanyUseCase");
         return null;
      }
   }

   public final EntityLocalizer getReadResourceStringUseCase() {
      EntityLocalizer useCase = this.readResourceStringUseCase;
      if (useCase != null) {
         return useCase;
      } else {
         n_2.w("readResourceStringUseCase");
         return null;
      }
   }

   public final ReleasableSource getReadSessionUseCase() {
      ReleasableSource useCase = this.readSessionUseCase;
      if (useCase != null) {
         return useCase;
      } else {
         n_2.w("readSessionUseCase");
         return null;
      }
   }

   public final SelectionProvider getReadUserUseCase() {
      SelectionProvider useCase = this.readUserUseCase;
      if (useCase != null) {
         return useCase;
      } else {
         n_2.w("readUserUseCase");
         return null;
      }
   }

   public final TimesheetService getStaticDataUseCase() {
      TimesheetService useCase = this.staticDataUseCase;
      if (useCase != null) {
         return useCase;
      } else {
         n_2.w("staticDataUseCase");
         return null;
      }
   }

   public final SyncCoordinator getSyncNotificationUseCase() {
      SyncCoordinator useCase = this.syncNotificationUseCase;
      if (useCase != null) {
         return useCase;
      } else {
         n_2.w("syncNotificationUseCase");
         return null;
      }
   }

   /**
    * Returns the stream built once in the constructor; the field is not reassigned afterwards.
    */
   public final l_2 getStateObservable() {
      return this.stateObservable;
   }

   /**
    * True when the user use case has a default user. Refresh stores this value in the state.
    */
   public final boolean hasUser() {
      return this.getReadUserUseCase().getDefault() != null;
   }

   /**
    * Inputs to reduce. The no-argument constructor is private, and the public one takes only the
    * marker and delegates to it.
    */
   abstract static class Action {
      private Action() {
      }

      public Action(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      /**
       * A single shared instance is enough because Refresh carries no data. RefreshMapper and the
       * constructor both use it.
       */
      public static final class Refresh extends Action {
         public static final Refresh instance = new Refresh();

         private Refresh() {
            super((kotlin.jvm.internal.DefaultConstructorMarker)null);
         }
      }

      /**
       * logout is true when the session reports not authorized, because LogoutMapper inverts that
       * flag.
       */
      public static final class SetUserLogout extends Action {
         private final boolean logout;

         public SetUserLogout(boolean logout) {
            super((kotlin.jvm.internal.DefaultConstructorMarker)null);
            this.logout = logout;
         }

         public final boolean getLogout() {
            return this.logout;
         }

         @Override
         public String toString() {
            return "SetUserLogout(logout=" + this.logout + ")";
         }

         @Override
         public int hashCode() {
            // Gives 1 for true and 0 for false, so equal actions hash equally.
            int value = this.logout ? 1 : 0;
            return value != 0 ? 1 : value;
         }

         @Override
         public boolean equals(Object other) {
            // The same reference returns true at once; otherwise both the type and the flag must
            // match.
            if (this != other) {
               if (!(other instanceof SetUserLogout)) {
                  return false;
               }

               SetUserLogout action = (SetUserLogout)other;
               if (this.logout != action.logout) {
                  return false;
               }
            }

            return true;
         }
      }

      /**
       * Carries the requested online flag. reduce still requires sign-in before setting it in the
       * state.
       */
      public static final class SetUserOnline extends Action {
         private final boolean online;

         public SetUserOnline(boolean online) {
            super((kotlin.jvm.internal.DefaultConstructorMarker)null);
            this.online = online;
         }

         public final boolean getOnline() {
            return this.online;
         }

         @Override
         public String toString() {
            return "SetUserOnline(online=" + this.online + ")";
         }

         @Override
         public int hashCode() {
            // Uses the same 1/0 hash as SetUserLogout, so the two action types hash alike for the
            // same flag but are never equal.
            int value = this.online ? 1 : 0;
            return value != 0 ? 1 : value;
         }

         @Override
         public boolean equals(Object other) {
            if (this != other) {
               if (!(other instanceof SetUserOnline)) {
                  return false;
               }

               SetUserOnline action = (SetUserOnline)other;
               if (this.online != action.online) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   /**
    * Accumulated value of the state fold. reduce builds one per action, and only its state is
    * carried forward or published.
    */
   public static final class TransformResult {
      private MainState state;
      private List oneTimeCommands;

      public TransformResult(MainState state, List oneTimeCommands) {
         n_2.k(state, "state");
         n_2.k(oneTimeCommands, "oneTimeCommands");
         this.state = state;
         this.oneTimeCommands = oneTimeCommands;
      }

      // Bit 2 of the mask selects an empty command list.
      public TransformResult(MainState state, List oneTimeCommands, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this(state, (mask & 2) != 0 ? l6.s_2.m() : oneTimeCommands);
      }

      public final MainState getState() {
         return this.state;
      }

      @Override
      public String toString() {
         MainState currentState = this.state;
         List commands = this.oneTimeCommands;
         return "TransformResult(state=" + currentState + ", oneTimeCommands=" + commands + ")";
      }

      @Override
      public int hashCode() {
         int stateHash = this.state.hashCode();
         // For example, state hash 2 and list hash 1 give 2*31+1 = 63; int overflow wraps
         // silently.
         return stateHash * 31 + this.oneTimeCommands.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (!(other instanceof TransformResult)) {
               return false;
            }

            TransformResult result = (TransformResult)other;
            if (!n_2.f(this.state, result.state)) {
               return false;
            }

            if (!n_2.f(this.oneTimeCommands, result.oneTimeCommands)) {
               return false;
            }
         }

         return true;
      }
   }

   /**
    * Holds no members. The single instance is created in the static field at the top of
    * MainViewModel.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }
   }
}
