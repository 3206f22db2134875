/*
 * Defines getOutput, the one thing a ticket form view model must expose, plus six nested value
 * classes with final fields. Output bundles thirteen RxJava Observables and Input bundles nine
 * objects of the j6 types. ActionBarState, PopUp, TicketChanged and TicketReject each carry one
 * small snapshot: action-bar flags, pop-up text, a changed ticket or a rejection target. Every
 * nested class sets all its fields through its main constructor. Each also defines equals,
 * hashCode and toString over all of them, always in constructor order.
 */
package app.envelope2;

import com.oracle.openair.mobile.EntityType;
import com.oracle.openair.mobile.FormName;

import app.envelope.Ticket;
import app.oauth.DismissMode;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import y6.Intrinsics;

/**
 * Classes nested in an interface are implicitly public and static, so each value class here is
 * built directly, such as new TicketFormContract.PopUp(message, buttonName), with no implementer
 * instance.
 */
public interface TicketFormContract {
  Output getOutput();

  /**
   * Five final fields describe the action bar: whether the reject and accept items are visible,
   * whether accept is enabled, whether bulk mode is on, and the DismissMode for the home-as-up
   * control. Any change means building a new instance.
   */
  final class ActionBarState {
    private final boolean isRejectMenuVisible;
    private final boolean isMenuAcceptVisible;
    private final boolean isMenuAcceptEnabled;
    private final boolean isBulkModeOn;
    private final DismissMode homeAsUpIndicator;

    public ActionBarState(boolean isRejectMenuVisible, boolean isMenuAcceptVisible, boolean isMenuAcceptEnabled, boolean isBulkModeOn, DismissMode dismissMode) {
      Intrinsics.k(dismissMode, "homeAsUpIndicator");
      this.isRejectMenuVisible = isRejectMenuVisible;
      this.isMenuAcceptVisible = isMenuAcceptVisible;
      this.isMenuAcceptEnabled = isMenuAcceptEnabled;
      this.isBulkModeOn = isBulkModeOn;
      this.homeAsUpIndicator = dismissMode;
    }

    public final boolean isRejectMenuVisible() {
      return isRejectMenuVisible;
    }

    public final boolean isMenuAcceptVisible() {
      return isMenuAcceptVisible;
    }

    public final boolean isMenuAcceptEnabled() {
      return isMenuAcceptEnabled;
    }

    public final boolean isBulkModeOn() {
      return isBulkModeOn;
    }

    public final DismissMode getHomeAsUpIndicator() {
      return homeAsUpIndicator;
    }

    /**
     * The four flags are compared before the indicator, and the indicator too is compared with ==,
     * that is by identity. instanceof rejects null and other types, and since the class is final
     * no subclass instance can match.
     */
    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ActionBarState)) return false;

      ActionBarState that = (ActionBarState) other;

      if (isRejectMenuVisible != that.isRejectMenuVisible) return false;
      if (isMenuAcceptVisible != that.isMenuAcceptVisible) return false;
      if (isMenuAcceptEnabled != that.isMenuAcceptEnabled) return false;
      if (isBulkModeOn != that.isBulkModeOn) return false;
      return homeAsUpIndicator == that.homeAsUpIndicator;
    }

    /**
     * Each step multiplies by 31 and adds the next field, counting a flag as 1 or 0. Flags true,
     * false, true, false give 1, 31, 962, 29822, and the result is 31 * 29822 plus the indicator's
     * hashCode, that is 924482 plus that hash.
     */
    @Override
    public int hashCode() {
      int result = isRejectMenuVisible ? 1 : 0;
      result = 31 * result + (isMenuAcceptVisible ? 1 : 0);
      result = 31 * result + (isMenuAcceptEnabled ? 1 : 0);
      result = 31 * result + (isBulkModeOn ? 1 : 0);
      result = 31 * result + homeAsUpIndicator.hashCode();
      return result;
    }

    /**
     * Prints every field as name=value inside "ActionBarState(...)", for example
     * "ActionBarState(isRejectMenuVisible=false, isMenuAcceptVisible=true, ...", with the
     * indicator rendered by its own toString.
     */
    @Override
    public String toString() {
      return "ActionBarState(" +
          "isRejectMenuVisible=" + isRejectMenuVisible + ", " +
          "isMenuAcceptVisible=" + isMenuAcceptVisible + ", " +
          "isMenuAcceptEnabled=" + isMenuAcceptEnabled + ", " +
          "isBulkModeOn=" + isBulkModeOn + ", " +
          "homeAsUpIndicator=" + homeAsUpIndicator +
          ")";
    }
  }

  /**
   * Each getter hands back the very object passed to the constructor, so every holder of this
   * Input shares those nine objects with whoever built it.
   */
  final class Input {
    private final j6.a_2 loadDataForTicketId;
    private final j6.b_2 ticketChanged;
    private final j6.b_2 popUpConfirmed;
    private final j6.b_2 formErrorsOccurred;
    private final j6.b_2 onUserInteraction;
    private final j6.b_2 onRejectClicked;
    private final j6.b_2 tabWasSelected;
    private final j6.b_2 discardConfirmed;
    private final j6.b_2 ticketJustCreated;

    public Input(j6.a_2 loadDataForTicketId, j6.b_2 ticketChanged, j6.b_2 popUpConfirmed, j6.b_2 formErrorsOccurred, j6.b_2 onUserInteraction, j6.b_2 onRejectClicked, j6.b_2 tabWasSelected, j6.b_2 discardConfirmed, j6.b_2 ticketJustCreated) {
      Intrinsics.k(loadDataForTicketId, "loadDataForTicketId");
      Intrinsics.k(ticketChanged, "ticketChanged");
      Intrinsics.k(popUpConfirmed, "popUpConfirmed");
      Intrinsics.k(formErrorsOccurred, "formErrorsOccurred");
      Intrinsics.k(onUserInteraction, "onUserInteraction");
      Intrinsics.k(onRejectClicked, "onRejectClicked");
      Intrinsics.k(tabWasSelected, "tabWasSelected");
      Intrinsics.k(discardConfirmed, "discardConfirmed");
      Intrinsics.k(ticketJustCreated, "ticketJustCreated");
      this.loadDataForTicketId = loadDataForTicketId;
      this.ticketChanged = ticketChanged;
      this.popUpConfirmed = popUpConfirmed;
      this.formErrorsOccurred = formErrorsOccurred;
      this.onUserInteraction = onUserInteraction;
      this.onRejectClicked = onRejectClicked;
      this.tabWasSelected = tabWasSelected;
      this.discardConfirmed = discardConfirmed;
      this.ticketJustCreated = ticketJustCreated;
    }

    // Each bit of mask selects a freshly created relay in place of the given argument.
    public Input(j6.a_2 loadDataForTicketId, j6.b_2 ticketChanged, j6.b_2 popUpConfirmed, j6.b_2 formErrorsOccurred, j6.b_2 onUserInteraction, j6.b_2 onRejectClicked, j6.b_2 tabWasSelected, j6.b_2 discardConfirmed, j6.b_2 ticketJustCreated, int mask, DefaultConstructorMarker marker) {
      // Bits map to parameters in order, from bit value 1 for loadDataForTicketId up to 256 for
      // ticketJustCreated. A set bit replaces that argument with D0() on its declared type. So
      // mask 5 (1 + 4) swaps loadDataForTicketId and popUpConfirmed and keeps the other seven,
      // while mask 511 swaps all nine.
      this((mask & 1) != 0 ? j6.a_2.D0() : loadDataForTicketId, (mask & 2) != 0 ? j6.b_2.D0() : ticketChanged, (mask & 4) != 0 ? j6.b_2.D0() : popUpConfirmed, (mask & 8) != 0 ? j6.b_2.D0() : formErrorsOccurred, (mask & 16) != 0 ? j6.b_2.D0() : onUserInteraction, (mask & 32) != 0 ? j6.b_2.D0() : onRejectClicked, (mask & 64) != 0 ? j6.b_2.D0() : tabWasSelected, (mask & 128) != 0 ? j6.b_2.D0() : discardConfirmed, (mask & 256) != 0 ? j6.b_2.D0() : ticketJustCreated);
    }

    public final j6.b_2 getDiscardConfirmed() {
      return discardConfirmed;
    }

    public final j6.b_2 getFormErrorsOccurred() {
      return formErrorsOccurred;
    }

    public final j6.a_2 getLoadDataForTicketId() {
      return loadDataForTicketId;
    }

    public final j6.b_2 getOnRejectClicked() {
      return onRejectClicked;
    }

    public final j6.b_2 getOnUserInteraction() {
      return onUserInteraction;
    }

    /**
     * Returns true at once for the same object and false for null or a non-Input. Otherwise each
     * field pair goes to Intrinsics.f in turn, and the first false result ends the check.
     */
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Input)) return false;

      Input that = (Input) other;

      if (!Intrinsics.f(loadDataForTicketId, that.loadDataForTicketId)) return false;
      if (!Intrinsics.f(ticketChanged, that.ticketChanged)) return false;
      if (!Intrinsics.f(popUpConfirmed, that.popUpConfirmed)) return false;
      if (!Intrinsics.f(formErrorsOccurred, that.formErrorsOccurred)) return false;
      if (!Intrinsics.f(onUserInteraction, that.onUserInteraction)) return false;
      if (!Intrinsics.f(onRejectClicked, that.onRejectClicked)) return false;
      if (!Intrinsics.f(tabWasSelected, that.tabWasSelected)) return false;
      if (!Intrinsics.f(discardConfirmed, that.discardConfirmed)) return false;
      return Intrinsics.f(ticketJustCreated, that.ticketJustCreated);
    }

    public final j6.b_2 getPopUpConfirmed() {
      return popUpConfirmed;
    }

    public final j6.b_2 getTabWasSelected() {
      return tabWasSelected;
    }

    public final j6.b_2 getTicketChanged() {
      return ticketChanged;
    }

    /**
     * Seeds with the first field's hash, then for each later field multiplies by 31 and adds its
     * hash in int arithmetic, which wraps silently on overflow. Hashes 1 then 2 give 31 * 1 + 2 =
     * 33 after two fields. Each field's hashCode is called directly, so all nine must be non-null.
     */
    public int hashCode() {
      int result = loadDataForTicketId.hashCode();
      result = 31 * result + ticketChanged.hashCode();
      result = 31 * result + popUpConfirmed.hashCode();
      result = 31 * result + formErrorsOccurred.hashCode();
      result = 31 * result + onUserInteraction.hashCode();
      result = 31 * result + onRejectClicked.hashCode();
      result = 31 * result + tabWasSelected.hashCode();
      result = 31 * result + discardConfirmed.hashCode();
      result = 31 * result + ticketJustCreated.hashCode();
      return result;
    }

    public final j6.b_2 getTicketJustCreated() {
      return ticketJustCreated;
    }

    /**
     * Lists all nine fields as name=value, each through its own toString, inside "Input(...)".
     */
    public String toString() {
      return "Input(" +
          "loadDataForTicketId=" + loadDataForTicketId + ", " +
          "ticketChanged=" + ticketChanged + ", " +
          "popUpConfirmed=" + popUpConfirmed + ", " +
          "formErrorsOccurred=" + formErrorsOccurred + ", " +
          "onUserInteraction=" + onUserInteraction + ", " +
          "onRejectClicked=" + onRejectClicked + ", " +
          "tabWasSelected=" + tabWasSelected + ", " +
          "discardConfirmed=" + discardConfirmed + ", " +
          "ticketJustCreated=" + ticketJustCreated +
          ")";
    }
  }

  /**
   * Stores each Observable exactly as given; nothing here subscribes to or transforms them, so
   * what they emit and when depends wholly on the code that builds the Output.
   */
  final class Output {
    private final Observable headerDetails;
    private final Observable tabsViewModel;
    private final Observable canReject;
    private final Observable title;
    private final Observable currentTabIndex;
    private final Observable showPopUp;
    private final Observable formErrorsOccurred;
    private final Observable dismissPopUp;
    private final Observable createAnotherTicket;
    private final Observable navigateToTicketReject;
    private final Observable navigateUp;
    private final Observable bottomBarInfo;
    private final Observable appBarState;

    public Output(Observable headerDetails, Observable tabsViewModel, Observable canReject, Observable title, Observable currentTabIndex, Observable showPopUp, Observable formErrorsOccurred, Observable dismissPopUp, Observable createAnotherTicket, Observable navigateToTicketReject, Observable navigateUp, Observable bottomBarInfo, Observable appBarState) {
      Intrinsics.k(headerDetails, "headerDetails");
      Intrinsics.k(tabsViewModel, "tabsViewModel");
      Intrinsics.k(canReject, "canReject");
      Intrinsics.k(title, "title");
      Intrinsics.k(currentTabIndex, "currentTabIndex");
      Intrinsics.k(showPopUp, "showPopUp");
      Intrinsics.k(formErrorsOccurred, "formErrorsOccurred");
      Intrinsics.k(dismissPopUp, "dismissPopUp");
      Intrinsics.k(createAnotherTicket, "createAnotherTicket");
      Intrinsics.k(navigateToTicketReject, "navigateToTicketReject");
      Intrinsics.k(navigateUp, "navigateUp");
      Intrinsics.k(bottomBarInfo, "bottomBarInfo");
      Intrinsics.k(appBarState, "appBarState");
      this.headerDetails = headerDetails;
      this.tabsViewModel = tabsViewModel;
      this.canReject = canReject;
      this.title = title;
      this.currentTabIndex = currentTabIndex;
      this.showPopUp = showPopUp;
      this.formErrorsOccurred = formErrorsOccurred;
      this.dismissPopUp = dismissPopUp;
      this.createAnotherTicket = createAnotherTicket;
      this.navigateToTicketReject = navigateToTicketReject;
      this.navigateUp = navigateUp;
      this.bottomBarInfo = bottomBarInfo;
      this.appBarState = appBarState;
    }

    public final Observable getAppBarState() {
      return appBarState;
    }

    public final Observable getBottomBarInfo() {
      return bottomBarInfo;
    }

    public final Observable getCreateAnotherTicket() {
      return createAnotherTicket;
    }

    public final Observable getCurrentTabIndex() {
      return currentTabIndex;
    }

    public final Observable getDismissPopUp() {
      return dismissPopUp;
    }

    /**
     * Same shape as Input.equals, extended to all thirteen fields from headerDetails to
     * appBarState.
     */
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Output)) return false;

      Output that = (Output) other;

      if (!Intrinsics.f(headerDetails, that.headerDetails)) return false;
      if (!Intrinsics.f(tabsViewModel, that.tabsViewModel)) return false;
      if (!Intrinsics.f(canReject, that.canReject)) return false;
      if (!Intrinsics.f(title, that.title)) return false;
      if (!Intrinsics.f(currentTabIndex, that.currentTabIndex)) return false;
      if (!Intrinsics.f(showPopUp, that.showPopUp)) return false;
      if (!Intrinsics.f(formErrorsOccurred, that.formErrorsOccurred)) return false;
      if (!Intrinsics.f(dismissPopUp, that.dismissPopUp)) return false;
      if (!Intrinsics.f(createAnotherTicket, that.createAnotherTicket)) return false;
      if (!Intrinsics.f(navigateToTicketReject, that.navigateToTicketReject)) return false;
      if (!Intrinsics.f(navigateUp, that.navigateUp)) return false;
      if (!Intrinsics.f(bottomBarInfo, that.bottomBarInfo)) return false;
      return Intrinsics.f(appBarState, that.appBarState);
    }

    public final Observable getFormErrorsOccurred() {
      return formErrorsOccurred;
    }

    public final Observable getHeaderDetails() {
      return headerDetails;
    }

    public final Observable getNavigateToTicketReject() {
      return navigateToTicketReject;
    }

    /**
     * The first field's hash seeds the result, and twelve multiply-by-31-and-add steps follow,
     * wrapping on overflow. A seed of 5 and a second hash of 2 give 157 after the first step.
     */
    public int hashCode() {
      int result = headerDetails.hashCode();
      result = 31 * result + tabsViewModel.hashCode();
      result = 31 * result + canReject.hashCode();
      result = 31 * result + title.hashCode();
      result = 31 * result + currentTabIndex.hashCode();
      result = 31 * result + showPopUp.hashCode();
      result = 31 * result + formErrorsOccurred.hashCode();
      result = 31 * result + dismissPopUp.hashCode();
      result = 31 * result + createAnotherTicket.hashCode();
      result = 31 * result + navigateToTicketReject.hashCode();
      result = 31 * result + navigateUp.hashCode();
      result = 31 * result + bottomBarInfo.hashCode();
      result = 31 * result + appBarState.hashCode();
      return result;
    }

    public final Observable getNavigateUp() {
      return navigateUp;
    }

    public final Observable getShowPopUp() {
      return showPopUp;
    }

    public final Observable getTabsViewModel() {
      return tabsViewModel;
    }

    public final Observable getTitle() {
      return title;
    }

    /**
     * Produces "Output(headerDetails=..., ..., appBarState=...)" covering all thirteen fields,
     * each rendered by its own toString.
     */
    public String toString() {
      return "Output(" +
          "headerDetails=" + headerDetails + ", " +
          "tabsViewModel=" + tabsViewModel + ", " +
          "canReject=" + canReject + ", " +
          "title=" + title + ", " +
          "currentTabIndex=" + currentTabIndex + ", " +
          "showPopUp=" + showPopUp + ", " +
          "formErrorsOccurred=" + formErrorsOccurred + ", " +
          "dismissPopUp=" + dismissPopUp + ", " +
          "createAnotherTicket=" + createAnotherTicket + ", " +
          "navigateToTicketReject=" + navigateToTicketReject + ", " +
          "navigateUp=" + navigateUp + ", " +
          "bottomBarInfo=" + bottomBarInfo + ", " +
          "appBarState=" + appBarState +
          ")";
    }
  }

  /**
   * Pop-up text: a message and a button name, both Strings stored unchanged.
   */
  final class PopUp {
    private final String message;
    private final String buttonName;

    public PopUp(String message, String buttonName) {
      Intrinsics.k(message, "message");
      Intrinsics.k(buttonName, "buttonName");
      this.message = message;
      this.buttonName = buttonName;
    }

    public final String getMessage() {
      return message;
    }

    public final String getButtonName() {
      return buttonName;
    }

    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof PopUp)) return false;

      PopUp that = (PopUp) other;

      if (!Intrinsics.f(message, that.message)) return false;
      return Intrinsics.f(buttonName, that.buttonName);
    }

    /**
     * String hashes feed the same 31 formula: message "a" (hash 97) and buttonName "b" (hash 98)
     * give 31 * 97 + 98 = 3105.
     */
    public int hashCode() {
      int result = message.hashCode();
      result = 31 * result + buttonName.hashCode();
      return result;
    }

    /**
     * For message "Saved" and button "OK" this returns "PopUp(message=Saved, buttonName=OK)".
     */
    public String toString() {
      return "PopUp(" +
          "message=" + message + ", " +
          "buttonName=" + buttonName +
          ")";
    }
  }

  /**
   * Pairs a Ticket with a modified flag; the Ticket is stored by reference, not copied, and
   * getTicket returns that same object.
   */
  final class TicketChanged {
    private final Ticket ticket;
    private final boolean modified;

    public TicketChanged(Ticket ticket, boolean modified) {
      Intrinsics.k(ticket, "ticket");
      this.ticket = ticket;
      this.modified = modified;
    }

    public final boolean isModified() {
      return modified;
    }

    public final Ticket getTicket() {
      return ticket;
    }

    /**
     * Equal only when Intrinsics.f accepts the two tickets and the flags match, so a modified and
     * an unmodified change of the same ticket are different values.
     */
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof TicketChanged)) return false;

      TicketChanged that = (TicketChanged) other;

      if (!Intrinsics.f(ticket, that.ticket)) return false;
      return modified == that.modified;
    }

    /**
     * The flag adds 1 or 0 after the ticket hash is scaled by 31: a ticket hash of 10 gives 311
     * when modified and 310 when not.
     */
    public int hashCode() {
      int result = ticket.hashCode();
      result = 31 * result + (modified ? 1 : 0);
      return result;
    }

    public String toString() {
      return "TicketChanged(" +
          "ticket=" + ticket + ", " +
          "modified=" + modified +
          ")";
    }
  }

  /**
   * Names a ticket to reject by its int id, together with the FormName and EntityType to use. Only
   * the two object arguments go to Intrinsics.k, since an int cannot be null.
   */
  final class TicketReject {
    private final int ticketId;
    private final FormName formName;
    private final EntityType entityType;

    public TicketReject(int ticketId, FormName formName, EntityType entityType) {
      Intrinsics.k(formName, "formName");
      Intrinsics.k(entityType, "entityType");
      this.ticketId = ticketId;
      this.formName = formName;
      this.entityType = entityType;
    }

    public final EntityType getEntityType() {
      return entityType;
    }

    public final FormName getFormName() {
      return formName;
    }

    public final int getTicketId() {
      return ticketId;
    }

    /**
     * Compares the id by value and compares formName and entityType with ==, so each must be the
     * very same instance as in the other TicketReject.
     */
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof TicketReject)) return false;

      TicketReject that = (TicketReject) other;

      if (ticketId != that.ticketId) return false;
      if (formName != that.formName) return false;
      return entityType == that.entityType;
    }

    /**
     * Integer.hashCode returns the int itself, so ticketId 7 seeds 7. Then 31 * 7 = 217 plus
     * formName's hash, and that total times 31 plus entityType's hash.
     */
    public int hashCode() {
      int result = Integer.hashCode(ticketId);
      result = 31 * result + formName.hashCode();
      result = 31 * result + entityType.hashCode();
      return result;
    }

    /**
     * Renders, for example, "TicketReject(ticketId=7, formName=..., entityType=...)", with both
     * object fields shown through their own toString.
     */
    public String toString() {
      return "TicketReject(" +
          "ticketId=" + ticketId + ", " +
          "formName=" + formName + ", " +
          "entityType=" + entityType +
          ")";
    }
  }
}
