/*
 * Holds the app's user and session settings in memory for one process-wide instance and mirrors
 * them to the application's SharedPreferences. The constructor sets defaults and then calls
 * loadPreferences, which overwrites each field from storage when preferences are available.
 * Setters change only the fields, and savePreferences writes them back through one editor. The
 * PreferenceStore methods instead read and write single keys straight to storage, bypassing the
 * fields. The static part also exposes the app component's sync state and localizer, which
 * Companion uses to answer permission-flag queries and resource-string lookups.
 */
package app.attachment;

import app.forms.SyncState;

import app.timesheet.ServerUrlResolver;

import android.content.SharedPreferences;

import com.oracle.openair.android.OpenAirApplication;

import app.core.EntityLocalizer;
import app.core.PreferenceStore;

import java.security.InvalidParameterException;
import java.util.Date;
import java.util.HashSet;
import java.util.Objects;
import java.util.UUID;

import app.injection3.AppComponent2;

import app.model2.TimeEntryMode;
import app.model2.PermissionFlag;
import app.model2.LoginMethod;
import app.model2.EntryTimeMode;
import app.model2.TimeEntryMode2;

import app.di2.ResourceStrings;

import app.text.StringUtils;

import app.time.TimeSpanUnit;
import app.time.TimeSpans;

/**
 * The constructor is private, so INSTANCE is the only object and every caller shares its fields.
 */
public final class AppPreferences implements PreferenceStore {
  public static final Companion Companion = new Companion();
  public static final int COUNT = 8;

  /**
   * Sync state taken from the app component's appDatabase(); Companion.isFlagSet and getStringFlag
   * query permission flags through it.
   */
  private static final SyncState database;

  public static final AppPreferences INSTANCE;

  /**
   * Localizer from the app component, used by Companion to turn resource ids and names into
   * strings.
   */
  private static final EntityLocalizer session;

  /**
   * Fallback that loadPreferences uses for timeEntryDuration when no timeEntryDuration key is
   * stored.
   */
  private static final long DEFAULT_TIME_ENTRY_DURATION;

  private boolean alreadyReviewed;

  private String codeVerifier;

  private String company;
  private boolean enabled;
  private int envelopeSubmitCounter;
  private int eulaAgreedVersion;
  private boolean fetchTimeEntriesStartEndData;

  private String firstLaunchDate;

  private boolean forceFullRefresh;

  private boolean forceUpdate;

  private TimeEntryMode lastSelectedPickerTimeEntryTimeType;

  private String lastVersionPromptedForReview;

  private LoginMethod loginMethod;

  private final HashSet pendingIds;
  private int previousAppVersion;

  private String server;
  private boolean showWhatsNew;
  private String storedOAuthToken;

  private Date storedOAuthTokenExpiration;

  private String trackingGuid;
  private boolean taEnabled;
  private boolean teEnabled;

  private long timeEntryDuration;

  private EntryTimeMode timeEntryStart;

  private TimeEntryMode2 timeEntryTimeInputMethod;

  private int timesheetSubmitCounter;

  private int theme;
  private int appVersionForUpgrade;

  private String userId;

  /**
   * Kept non-null; savePreferences writes it only when it is non-empty.
   */
  private String ivString;

  static {
    // Default of 60 minutes, used when no stored duration exists; set before INSTANCE, whose
    // constructor reads it.
    DEFAULT_TIME_ENTRY_DURATION = TimeSpans.of(60, TimeSpanUnit.MINUTES);
    // INSTANCE is built before database and session are assigned, so nothing the constructor
    // reaches may use getDatabase, getSession or Companion's lookups; loadPreferences uses none of
    // them.
    INSTANCE = new AppPreferences();
    // The app component must already exist when this class first loads; otherwise requireNonNull
    // throws a NullPointerException and class initialization fails.
    AppComponent2 component = OpenAirApplication.app;
    Objects.requireNonNull(component);
    database = component.appDatabase();
    component = OpenAirApplication.app;
    Objects.requireNonNull(component);
    session = component.entityLocalizer();
  }

  /**
   * These starting values last only when no SharedPreferences are available; otherwise
   * loadPreferences replaces them, sometimes with other defaults, for example loginMethod becomes
   * LOGIN_OAUTH when no key is stored.
   */
  private AppPreferences() {
    this.ivString = "";
    this.teEnabled = true;
    this.taEnabled = true;
    this.server = "";
    this.loginMethod = LoginMethod.LOGIN_NO_AUTH;
    this.userId = "";
    this.company = "";
    this.timeEntryTimeInputMethod = TimeEntryMode2.AlwaysChooseAndRemember;
    this.timeEntryStart = EntryTimeMode.AfterLast;
    this.timeEntryDuration = TimeSpans.of(0, TimeSpanUnit.MINUTES);
    this.lastSelectedPickerTimeEntryTimeType = TimeEntryMode.Unselected;
    this.enabled = true;
    this.pendingIds = new HashSet<>();
    this.loadPreferences();
  }

  public static final SyncState getDatabase() {
    return database;
  }

  public static final EntityLocalizer getSession() {
    return session;
  }

  /**
   * Static shortcut to Companion.isFlagSet, so it throws a NullPointerException when the key's
   * flag lookup returns null.
   */
  public static final boolean isFlagSet(String key) {
    return Companion.isFlagSet(key);
  }

  public static final String getStringFlag(String key) {
    return Companion.getStringFlag(key);
  }

  public static final String getString(int id) {
    return Companion.getStringResource(id);
  }

  /**
   * Lazily fills an empty server with a string resource and keeps it in the field, so a later
   * savePreferences stores that default as the server.
   */
  private final String resolveServer() {
    if (this.server.length() == 0) {
      ResourceStrings strings = new ResourceStrings();
      this.server = strings.getTitleById(2131952333);
    }

    return this.server;
  }

  public final String getResolvedServer() {
    String cluster = this.resolveServer();
    if (!cluster.startsWith("https") && !cluster.contains(".app.")) {
      return cluster;
    } else {
      AppComponent2 component = OpenAirApplication.app;
      if (component != null) {
        ServerUrlResolver resolver = component.serverUrlResolver();
        if (resolver != null) {
          String decoded = resolver.decode(cluster);
          if (decoded != null) {
            return decoded;
          }
        }
      }

      return cluster;
    }
  }

  public final boolean getShowWhatsNew() {
    return this.showWhatsNew;
  }

  public final String getStoredOAuthToken() {
    return this.storedOAuthToken;
  }

  public final Date getStoredOAuthTokenExpiration() {
    return this.storedOAuthTokenExpiration;
  }

  public final int getTheme() {
    return this.theme;
  }

  public final long getTimeEntryDuration() {
    return this.timeEntryDuration;
  }

  public final EntryTimeMode getTimeEntryStart() {
    return this.timeEntryStart;
  }

  public final TimeEntryMode2 getTimeEntryTimeInputMethod() {
    return this.timeEntryTimeInputMethod;
  }

  public final int getTimesheetSubmitCounter() {
    return this.timesheetSubmitCounter;
  }

  public final String getTrackingGuid() {
    return this.trackingGuid;
  }

  public final String getUserId() {
    return this.userId;
  }

  // EULA version 29 or later counts as accepted
  public final boolean isEulaAccepted() {
    return 29 <= this.eulaAgreedVersion;
  }

  /**
   * The stored te_enabled setting and the server flag must both allow it: with te_enabled true but
   * te_module_off_on_mobile set, the result is false.
   */
  public final boolean isTimeEntryEnabled() {
    return this.teEnabled && !Companion.isFlagSet("te_module_off_on_mobile");
  }

  public final boolean isFeatureDisabled() {
    return false;
  }

  /**
   * Same rule as isTimeEntryEnabled, using ta_enabled and the ta_module_off_on_mobile flag.
   */
  public final boolean isTimeAllocationEnabled() {
    return this.taEnabled && !Companion.isFlagSet("ta_module_off_on_mobile");
  }

  /**
   * Does nothing when the application has no SharedPreferences, leaving the fields as they are.
   * String fields read with a null check become "" rather than null; storedOAuthToken,
   * lastVersionPromptedForReview, firstLaunchDate and codeVerifier are kept exactly as returned.
   */
  public final void loadPreferences() {
    SharedPreferences prefs = OpenAirApplication.Companion.getInstance().getSharedPreferences2();
    if (prefs != null) {
      String company = prefs.getString("company", "");
      if (company == null) {
        company = "";
      }

      this.company = company;
      String userId = prefs.getString("userID", "");
      if (userId == null) {
        userId = "";
      }

      this.userId = userId;
      this.storedOAuthToken = prefs.getString("storedOAuthToken", "");
      // A missing expiration loads as Date(0), the epoch, not as null.
      this.storedOAuthTokenExpiration = new Date(prefs.getLong("storedOAuthTokenExpiration", 0L));
      // loginMethod is stored as the enum's ordinal, so reordering LoginMethod changes what stored
      // values mean, and an ordinal outside the array throws ArrayIndexOutOfBoundsException.
      this.loginMethod = LoginMethod.values()[prefs.getInt("loginMethod", LoginMethod.LOGIN_OAUTH.ordinal())];
      this.eulaAgreedVersion = prefs.getInt("eulaAgreedVersion", 0);
      this.showWhatsNew = prefs.getBoolean("showWhatsNew", false);
      String server = prefs.getString("server", "");
      if (server == null) {
        server = "";
      }

      this.server = server;
      this.timesheetSubmitCounter = prefs.getInt("timesheetSubmitCounter", 0);
      this.envelopeSubmitCounter = prefs.getInt("envelopeSubmitCounter", 0);
      this.lastVersionPromptedForReview = prefs.getString("lastVersionPromptedForReview", "");
      this.firstLaunchDate = prefs.getString("firstLaunchDate", "");
      this.alreadyReviewed = prefs.getBoolean("alreadyReviewed", false);
      this.teEnabled = prefs.getBoolean("te_enabled", true);
      this.taEnabled = prefs.getBoolean("ta_enabled", true);
      String ivString = prefs.getString("ivString", "");
      if (ivString == null) {
        ivString = "";
      }

      this.ivString = ivString;
      this.previousAppVersion = prefs.getInt("previousAppVersion", 0);
      this.appVersionForUpgrade = prefs.getInt("app_version_for_application_upgrade", 0);
      this.theme = prefs.getInt("theme", 0);
      this.codeVerifier = prefs.getString("codeVerifier", "");
      // When no GUID is stored, each load draws a new random UUID; it stays stable across launches
      // only once savePreferences has written it.
      this.trackingGuid = prefs.getString("trackingGUID", UUID.randomUUID().toString());
      this.forceFullRefresh = prefs.getBoolean("forceFullRefresh", false);
      this.forceUpdate = prefs.getBoolean("forceUpdate", false);
      int inputMethod = prefs.getInt("timeEntryTimeInputMethod", TimeEntryMode2.AlwaysChooseAndRemember.getCode());
      // Stored values go through fromCode and fromValue, so the enums' codes and values, not their
      // ordinals, must stay stable.
      this.timeEntryTimeInputMethod = TimeEntryMode2.Companion.fromCode(inputMethod);
      int start = prefs.getInt("timeEntryStart", EntryTimeMode.AfterLast.getValue());
      this.timeEntryStart = EntryTimeMode.Companion.fromValue(start);
      int timeType = prefs.getInt("lastSelectedPickerTimeEntryTimeType", TimeEntryMode.Unselected.getValue());
      // Duration is stored in whole minutes
      this.timeEntryDuration = TimeSpans.of(prefs.getInt("timeEntryDuration", (int)TimeSpans.toLong(DEFAULT_TIME_ENTRY_DURATION)), TimeSpanUnit.MINUTES);
      this.lastSelectedPickerTimeEntryTimeType = TimeEntryMode.Companion.fromValue(timeType);
      this.fetchTimeEntriesStartEndData = prefs.getBoolean("fetchTimeEntriesStartEndData", false);
    }

  }

  /**
   * Writes the fields through one editor; apply() updates the in-memory preferences at once and
   * the disk later, without reporting a failed disk write. It skips silently when there are no
   * preferences, but throws if the application instance is null.
   */
  public final void savePreferences() {
    OpenAirApplication application = OpenAirApplication.Companion.getInstance();
    Objects.requireNonNull(application);
    SharedPreferences prefs = application.getSharedPreferences2();
    if (prefs != null) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("company", this.company);
      // userId is stored after StringUtils.trim, so the field and the stored value can differ
      // until the next load.
      editor.putString("userID", StringUtils.trim(this.userId).toString());
      editor.putInt("loginMethod", this.loginMethod.ordinal());
      // Drops a useSSO key, which nothing else here reads or writes.
      if (prefs.contains("useSSO")) {
        editor.remove("useSSO");
      }

      editor.putInt("eulaAgreedVersion", this.eulaAgreedVersion);
      editor.putBoolean("showWhatsNew", this.showWhatsNew);
      editor.putString("server", this.server);
      editor.putInt("timesheetSubmitCounter", this.timesheetSubmitCounter);
      editor.putInt("envelopeSubmitCounter", this.envelopeSubmitCounter);
      editor.putString("firstLaunchDate", this.firstLaunchDate);
      editor.putBoolean("alreadyReviewed", this.alreadyReviewed);
      editor.putString("lastVersionPromptedForReview", this.lastVersionPromptedForReview);
      editor.putBoolean("te_enabled", this.teEnabled);
      editor.putBoolean("ta_enabled", this.taEnabled);
      editor.putInt("app_version_for_application_upgrade", this.appVersionForUpgrade);
      // A null expiration is stored as 0, which loadPreferences reads back as Date(0), so null
      // does not survive a save and load.
      Date expiration = this.storedOAuthTokenExpiration;
      if (expiration != null) {
        editor.putLong("storedOAuthTokenExpiration", expiration.getTime());
      } else {
        editor.putLong("storedOAuthTokenExpiration", 0L);
      }

      editor.putInt("theme", this.theme);
      editor.putInt("previousAppVersion", this.previousAppVersion);
      editor.putString("codeVerifier", this.codeVerifier);
      editor.putString("trackingGUID", this.trackingGuid);
      // An empty ivString never overwrites a stored one.
      if (this.ivString.length() > 0) {
        editor.putString("ivString", this.ivString);
      }

      editor.putBoolean("forceFullRefresh", this.forceFullRefresh);
      editor.putBoolean("forceUpdate", this.forceUpdate);
      editor.putInt("timeEntryTimeInputMethod", this.timeEntryTimeInputMethod.getCode());
      editor.putInt("timeEntryStart", this.timeEntryStart.getValue());
      // The long is cast to int, so a value above Integer.MAX_VALUE would wrap.
      editor.putInt("timeEntryDuration", (int)TimeSpans.toLong(this.timeEntryDuration));
      editor.putInt("lastSelectedPickerTimeEntryTimeType", this.lastSelectedPickerTimeEntryTimeType.getValue());
      editor.putBoolean("fetchTimeEntriesStartEndData", this.fetchTimeEntriesStartEndData);
      editor.apply();
    }

  }

  /**
   * This setter and the others below change only the in-memory field; nothing reaches storage
   * until savePreferences runs.
   */
  public final void setAlreadyReviewed(boolean alreadyReviewed) {
    this.alreadyReviewed = alreadyReviewed;
  }

  public final void setAppVersionForUpgrade(int appVersionForUpgrade) {
    this.appVersionForUpgrade = appVersionForUpgrade;
  }

  public final void setCodeVerifier(String codeVerifier) {
    this.codeVerifier = codeVerifier;
  }

  public final void setCompany(String company) {
    this.company = company;
  }

  public final void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public final void setEnvelopeSubmitCounter(int envelopeSubmitCounter) {
    this.envelopeSubmitCounter = envelopeSubmitCounter;
  }

  /**
   * Zero is accepted; a negative value throws InvalidParameterException and leaves the field
   * unchanged.
   */
  public final void setEulaAgreedVersion(int value) {
    if (value < 0) {
      throw new InvalidParameterException("Eula version is negative, must be non-negative");
    } else {
      this.eulaAgreedVersion = value;
    }
  }

  public final void setTeEnabled(boolean teEnabled) {
    this.teEnabled = teEnabled;
  }

  public final void setFetchTimeEntriesStartEndData(boolean fetchTimeEntriesStartEndData) {
    this.fetchTimeEntriesStartEndData = fetchTimeEntriesStartEndData;
  }

  /**
   * Writes one key straight to storage with apply(), bypassing the fields. A key that
   * savePreferences also writes, such as "server", is overwritten by the next savePreferences and
   * is not seen by the getters until loadPreferences runs. Throws a NullPointerException when no
   * preferences exist.
   */
  @Override
  public void putString(String key, String value) {
    SharedPreferences prefs = OpenAirApplication.Companion.getInstance().getSharedPreferences2();
    Objects.requireNonNull(prefs);
    SharedPreferences.Editor edit = prefs.edit();
    edit.putString(key, value);
    edit.apply();
  }

  public final void setFirstLaunchDate(String firstLaunchDate) {
    this.firstLaunchDate = firstLaunchDate;
  }

  /**
   * Delegates to getIntOrDefault; both read storage, not the fields.
   */
  @Override
  public int getInt(String key, int defaultValue) {
    return getIntOrDefault(key, defaultValue);
  }

  public final void setForceFullRefresh(boolean forceFullRefresh) {
    this.forceFullRefresh = forceFullRefresh;
  }

  @Override
  public final int getIntOrDefault(String key, int defaultValue) {
    SharedPreferences prefs = OpenAirApplication.Companion.getInstance().getSharedPreferences2();
    Objects.requireNonNull(prefs);
    return prefs.getInt(key, defaultValue);
  }

  public final void setForceUpdate(boolean forceUpdate) {
    this.forceUpdate = forceUpdate;
  }

  /**
   * Returns "" instead of null, for example for an absent key read with a null default.
   */
  @Override
  public String getString(String key, String defaultValue) {
    SharedPreferences prefs = OpenAirApplication.Companion.getInstance().getSharedPreferences2();
    Objects.requireNonNull(prefs);
    String value = prefs.getString(key, defaultValue);
    if (value == null) {
      value = "";
    }

    return value;
  }

  public final void setLastSelectedPickerTimeEntryTimeType(TimeEntryMode lastSelectedPickerTimeEntryTimeType) {
    this.lastSelectedPickerTimeEntryTimeType = lastSelectedPickerTimeEntryTimeType;
  }

  /**
   * The same direct write as putString, for an int.
   */
  @Override
  public void putInt(String key, int value) {
    SharedPreferences prefs = OpenAirApplication.Companion.getInstance().getSharedPreferences2();
    Objects.requireNonNull(prefs);
    SharedPreferences.Editor edit = prefs.edit();
    edit.putInt(key, value);
    edit.apply();
  }

  public final void setLastVersionPromptedForReview(String lastVersionPromptedForReview) {
    this.lastVersionPromptedForReview = lastVersionPromptedForReview;
  }

  public final void setLoginMethod(LoginMethod loginMethod) {
    this.loginMethod = loginMethod;
  }

  public final void setPreviousAppVersion(int previousAppVersion) {
    this.previousAppVersion = previousAppVersion;
  }

  public final void setServer(String server) {
    this.server = server;
  }

  public final void setShowWhatsNew(boolean showWhatsNew) {
    this.showWhatsNew = showWhatsNew;
  }

  public final void setStoredOAuthTokenExpiration(Date storedOAuthTokenExpiration) {
    this.storedOAuthTokenExpiration = storedOAuthTokenExpiration;
  }

  public final void setTheme(int theme) {
    this.theme = theme;
  }

  /**
   * savePreferences converts this value with TimeSpans.toLong, so it must use the same encoding
   * that TimeSpans.of produces.
   */
  public final void setTimeEntryDuration(long timeEntryDuration) {
    this.timeEntryDuration = timeEntryDuration;
  }

  public final void setTimeEntryStart(EntryTimeMode timeEntryStart) {
    this.timeEntryStart = timeEntryStart;
  }

  public final void setTimeEntryTimeInputMethod(TimeEntryMode2 timeEntryTimeInputMethod) {
    this.timeEntryTimeInputMethod = timeEntryTimeInputMethod;
  }

  public final void setTaEnabled(boolean taEnabled) {
    this.taEnabled = taEnabled;
  }

  public final void setTimesheetSubmitCounter(int timesheetSubmitCounter) {
    this.timesheetSubmitCounter = timesheetSubmitCounter;
  }

  public final void setUserId(String userId) {
    this.userId = userId;
  }

  /**
   * Forwards to the shared sync state's clearState; no field of this class changes.
   */
  public final void refreshData() {
    database.clearState();
  }

  public final String getCodeVerifier() {
    return this.codeVerifier;
  }

  public final String getCompany() {
    return this.company;
  }

  public final String getFirstLaunchDate() {
    return this.firstLaunchDate;
  }

  public final TimeEntryMode getLastSelectedPickerTimeEntryTimeType() {
    return this.lastSelectedPickerTimeEntryTimeType;
  }

  public final String getLastVersionPromptedForReview() {
    return this.lastVersionPromptedForReview;
  }

  public final LoginMethod getLoginMethod() {
    return this.loginMethod;
  }

  public final int getPreviousAppVersion() {
    return this.previousAppVersion;
  }

  public final String getServer() {
    return this.server;
  }

  public final boolean getAlreadyReviewed() {
    return this.alreadyReviewed;
  }

  public final int getAppVersionForUpgrade() {
    return this.appVersionForUpgrade;
  }

  public final boolean isEnabled() {
    return this.enabled;
  }

  public final int getEnvelopeSubmitCounter() {
    return this.envelopeSubmitCounter;
  }

  public final boolean isFetchTimeEntriesStartEndData() {
    return this.fetchTimeEntriesStartEndData;
  }

  public final boolean isForceFullRefresh() {
    return this.forceFullRefresh;
  }

  public final boolean isForceUpdate() {
    return this.forceUpdate;
  }

  /**
   * Stateless helpers that use the static database and session, so they work only after
   * AppPreferences has finished static initialization.
   */
  public static final class Companion {
    private Companion() {
    }

    /**
     * Maps the key to a PermissionFlag and asks the sync state through canEdit; a lookup that
     * returns null throws a NullPointerException.
     */
    public final boolean isFlagSet(String key) {
      SyncState database = AppPreferences.getDatabase();
      PermissionFlag flag = PermissionFlag.lookup.fromValue(key);
      Objects.requireNonNull(flag);
      return database.canEdit(flag);
    }

    /**
     * Uses the same lookup, but returns the flag's message, or "" when there is none.
     */
    public final String getStringFlag(String key) {
      SyncState database = AppPreferences.getDatabase();
      PermissionFlag flag = PermissionFlag.lookup.fromValue(key);
      Objects.requireNonNull(flag);
      String value = database.getMessage(flag);
      return value == null ? "" : value;
    }

    public final String getStringResource(int id) {
      return AppPreferences.getSession().getTitleById(id);
    }

    public final String getString(int id) {
      return getStringResource(id);
    }

    /**
     * Passes the name through the localizer's escapeValue.
     */
    public final String getStringResourceByName(String id) {
      return AppPreferences.getSession().escapeValue(id);
    }

    /**
     * Reads the te_enable_project_expense_policies flag.
     */
    public final boolean isExpensePoliciesEnabled() {
      return this.isFlagSet("te_enable_project_expense_policies");
    }
  }
}
