/*
 * Implements the EntryRecord settings interface on top of the process-wide AppPreferences
 * singleton. Getters read one stored preference or server flag. Setters write one value and then
 * persist right away. The only computed value is the rounding interval, which combines a company
 * rounding setting with an optional per-user override from the injected TimesheetSettings. That
 * settings object is filled by the application component during construction when one exists, or
 * later by the factory's injector; getReadFlagsRepository throws until then.
 */
package app.core2;

import com.oracle.openair.android.OpenAirApplication;

import java.util.Date;

import app.attachment.AppPreferences;
import app.attachment.LoginSessionData;
import app.di.ComponentRegistry;
import app.forms.EntryRecord;
import app.model2.EntryTimeMode;
import app.model2.LoginMethod;
import app.model2.PermissionFlag;
import app.model2.TimeEntryMode;
import app.model2.TimeEntryMode2;
import kotlin.jvm.internal.Intrinsics;
import timeentry.Rounding;

public final class AppSettingsRepository implements EntryRecord {
  /**
   * The source of the rounding settings read by getMinutes. Null until injected.
   */
  public TimesheetSettings readFlagsRepository;

  public AppSettingsRepository() {
    ComponentRegistry component = OpenAirApplication.koinApplication;
    if (component != null) {
      component.injectAppSettingsRepository(this);
    }
  }

  /**
   * Throws an uninitialized-property exception when nothing has been injected, so getMinutes fails
   * the same way.
   */
  public final TimesheetSettings getReadFlagsRepository() {
    TimesheetSettings repository = this.readFlagsRepository;
    if (repository == null) {
      Intrinsics.throwUninitializedPropertyAccessException("readFlagsRepository");
      return null;
    } else {
      return repository;
    }
  }

  @Override
  public TimeEntryMode2 getProjectRef() {
    return AppPreferences.INSTANCE.getTimeEntryTimeInputMethod();
  }

  @Override
  public TimeEntryMode getTaskRef() {
    return AppPreferences.INSTANCE.getLastSelectedPickerTimeEntryTimeType();
  }

  @Override
  public void setTask(TimeEntryMode timeType) {
    // A null time type is rejected with an exception naming the parameter, before anything is
    // written.
    Intrinsics.checkNotNullParameter(timeType, "timeType");
    AppPreferences.INSTANCE.setLastSelectedPickerTimeEntryTimeType(timeType);
    // Every setter in this class calls savePreferences straight after its write, so there is one
    // save per changed value.
    AppPreferences.INSTANCE.savePreferences();
  }

  @Override
  public String getStatus() {
    return AppPreferences.INSTANCE.getUserId();
  }

  @Override
  public void setStatus(String server) {
    Intrinsics.checkNotNullParameter(server, "server");
    AppPreferences.INSTANCE.setServer(server);
    AppPreferences.INSTANCE.savePreferences();
  }

  @Override
  public String getNote() {
    return AppPreferences.INSTANCE.getStoredOAuthToken();
  }

  @Override
  public void setNote(String company) {
    Intrinsics.checkNotNullParameter(company, "company");
    AppPreferences.INSTANCE.setCompany(company);
    AppPreferences.INSTANCE.savePreferences();
  }

  @Override
  public String getDescription() {
    return AppPreferences.INSTANCE.getServer();
  }

  @Override
  public void setDescription(String description) {
    // Unlike the other string setters there is no null check here, so a null description is passed
    // straight to setCodeVerifier.
    AppPreferences.INSTANCE.setCodeVerifier(description);
    AppPreferences.INSTANCE.savePreferences();
  }

  @Override
  public String getProject() {
    return AppPreferences.INSTANCE.getFirstLaunchDate();
  }

  @Override
  public String getTask() {
    return AppPreferences.INSTANCE.getCompany();
  }

  @Override
  public int getHours() {
    return AppPreferences.INSTANCE.getTheme();
  }

  @Override
  public int getMinutes() {
    // Starts from the company rounding setting. A null setting becomes an empty string.
    String emptyStr = this.getReadFlagsRepository().getMessage(PermissionFlag.ta_round_time);
    String message = "";
    if (emptyStr == null) {
      emptyStr = "";
    }

    // The user's own rounding applies only when it is enabled and valid.
    if (this.getReadFlagsRepository().canEdit(PermissionFlag.enable_ta_round_time_user)) {
      String userMessage = this.getReadFlagsRepository().getMessage(PermissionFlag.ta_round_time_user);
      if (userMessage != null) {
        message = userMessage;
      }

      // An invalid user value, including the empty default, leaves the company value in place.
      if (Rounding.companion.isValid(message)) {
        emptyStr = message;
      }
    }

    int updatedValue;
    // Traced cases: user rounding enabled and valid gives the user value parsed by Rounding;
    // enabled but invalid falls back to the company value; both invalid gives 1.
    if (Rounding.companion.isValid(emptyStr)) {
      updatedValue = (new Rounding(emptyStr)).getValue();
    } else {
      updatedValue = 1;
    }

    return updatedValue;
  }

  @Override
  public void setMinutes(int minutes) {
    // The minutes value is stored as the previous app version.
    AppPreferences.INSTANCE.setPreviousAppVersion(minutes);
    AppPreferences.INSTANCE.savePreferences();
  }

  @Override
  public Date getDate() {
    // The epoch date stands for "no expiration stored".
    return Intrinsics.areEqual(AppPreferences.INSTANCE.getStoredOAuthTokenExpiration(), new Date(0L)) ? null : AppPreferences.INSTANCE.getStoredOAuthTokenExpiration();
  }

  @Override
  public void setDate(Date date) {
    AppPreferences.INSTANCE.setStoredOAuthTokenExpiration(date);
    AppPreferences.INSTANCE.savePreferences();
  }

  @Override
  public void setDuration(int duration) {
    AppPreferences.INSTANCE.setEulaAgreedVersion(duration);
    AppPreferences.INSTANCE.savePreferences();
  }

  @Override
  public EntryTimeMode getValidation() {
    return AppPreferences.INSTANCE.getTimeEntryStart();
  }

  @Override
  public boolean isBillable() {
    return AppPreferences.INSTANCE.isFeatureDisabled();
  }

  @Override
  public void setBillable(boolean billable) {
    AppPreferences.INSTANCE.setEnabled(billable);
    AppPreferences.INSTANCE.savePreferences();
  }

  @Override
  public long getCost() {
    return AppPreferences.INSTANCE.getTimeEntryDuration();
  }

  @Override
  public boolean isNew() {
    return AppPreferences.INSTANCE.isForceFullRefresh();
  }

  @Override
  public void setNew(boolean npw) {
    AppPreferences.INSTANCE.setTaEnabled(npw);
    AppPreferences.INSTANCE.savePreferences();
  }

  @Override
  public boolean isDeleted() {
    // True only for the SSO identity-provider login method. Any other method, or null, gives
    // false.
    return AppPreferences.INSTANCE.getLoginMethod() == LoginMethod.LOGIN_SSO_IdP;
  }

  @Override
  public void setDeleted(boolean deleted) {
    AppPreferences.INSTANCE.setFetchTimeEntriesStartEndData(deleted);
    AppPreferences.INSTANCE.savePreferences();
  }

  @Override
  public boolean isSubmitted() {
    return AppPreferences.INSTANCE.isEulaAccepted();
  }

  @Override
  public void setSubmitted(boolean submitted) {
    AppPreferences.INSTANCE.setTeEnabled(submitted);
    AppPreferences.INSTANCE.savePreferences();
  }

  @Override
  public boolean isRejected() {
    return AppPreferences.Companion.isExpensePoliciesEnabled();
  }

  @Override
  public boolean isValid() {
    // Reads a server flag by its key string rather than through a dedicated property.
    return AppPreferences.Companion.isFlagSet("require_te_project_task");
  }

  @Override
  public boolean isApproved() {
    return AppPreferences.INSTANCE.getShowWhatsNew();
  }

  @Override
  public void setApproved(boolean approved) {
    AppPreferences.INSTANCE.setForceFullRefresh(approved);
    AppPreferences.INSTANCE.savePreferences();
  }

  @Override
  public boolean isEditable() {
    return AppPreferences.Companion.isFlagSet("te_allow_ticket_rejection");
  }

  @Override
  public boolean isLocked() {
    return AppPreferences.INSTANCE.isTimeEntryEnabled();
  }

  @Override
  public void setLocked(boolean locked) {
    AppPreferences.INSTANCE.setShowWhatsNew(locked);
    AppPreferences.INSTANCE.savePreferences();
  }

  @Override
  public boolean isReadOnly() {
    return AppPreferences.INSTANCE.isTimeAllocationEnabled();
  }

  @Override
  public boolean isDirty() {
    return AppPreferences.INSTANCE.isForceUpdate();
  }

  @Override
  public void setDirty(boolean dirty) {
    AppPreferences.INSTANCE.setForceUpdate(dirty);
    AppPreferences.INSTANCE.savePreferences();
  }

  @Override
  public void markClean() {
    // Reloads the singleton from storage. No save follows.
    AppPreferences.INSTANCE.loadPreferences();
  }

  @Override
  public void setCustomFields(LoginSessionData session) {
    Intrinsics.checkNotNullParameter(session, "session");
    AppPreferences preferences = AppPreferences.INSTANCE;
    LoginMethod loginMethod = session.getLoginMethod();
    preferences.setLoginMethod(loginMethod == null ? LoginMethod.LOGIN_NO_AUTH : loginMethod);
    String server = session.getServer();
    preferences.setServer(server == null ? "" : server);
    String userId = session.getUserId();
    preferences.setUserId(userId == null ? "" : userId);
    String companyId = session.getCompanyId();
    preferences.setCompany(companyId != null ? companyId : "");
    preferences.savePreferences();
  }

  @Override
  public int getWebId() {
    // AppEnvironment.getVersion reads this value and throws when it is negative.
    return AppPreferences.INSTANCE.getAppVersionForUpgrade();
  }

  @Override
  public void setWebId(int webId) {
    AppPreferences.INSTANCE.setAppVersionForUpgrade(webId);
    AppPreferences.INSTANCE.savePreferences();
  }

  @Override
  public LoginMethod getCustomer() {
    return AppPreferences.INSTANCE.getLoginMethod();
  }

  @Override
  public void reset() {
    // Only the login method changes, to OAuth. All other stored values stay as they are.
    AppPreferences.INSTANCE.setLoginMethod(LoginMethod.LOGIN_OAUTH);
    AppPreferences.INSTANCE.savePreferences();
  }
}
