/*
 * Supplies the lookup data that timesheet and expense forms need: customers, projects, project
 * tasks, code lists, form preference buttons and attachment settings. Most reads go to the static
 * data repository and are memoized through the inherited getCached, keyed by a name plus the
 * call's argument. A few flows recompute on each call instead, such as search, recent items and
 * the general-module list source. Calls that change stored data (setSelection, selectByName,
 * removeAt) drop cached entries afterwards, as does isOnline, so the next read queries again. The
 * dependencies are public fields that must be assigned before any method runs, because every
 * getter throws while its field is still null.
 */
package app.timesheet;

import android.database.Cursor;
import android.util.Log;

import app.util.CachedUseCase;
import app.core.EntityLocalizer;
import app.core.ReleasableSource;
import app.core.SyncCoordinator;
import app.core.TimeEntryInfo;
import app.core.TimesheetRepository2;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.di.ComponentRegistry;
import model2.CustomFieldDefinition;
import model2.Session;
import app.forms.ListDataSource;
import app.forms.ProjectDao;
import app.forms.TimesheetRepository;
import app.model.EntityCode;
import app.model2.Customer;
import app.model2.FieldKey;
import app.model2.FormPreferenceButtons;
import app.model2.JobCode;
import app.model2.MessageKey;
import app.model2.PaymentType;
import app.model2.PermissionFlag;
import app.model2.PersonItem;
import app.model2.Project;
import app.model2.ProjectTask;
import app.model2.SelectableId;
import app.model2.SelectionItem;
import app.model2.UserInfo;
import app.query.Query;
import app.util.CursorUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oracle.openair.mobile.EntityType;
import com.oracle.openair.mobile.FormName;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ProjectDataRepository extends CachedUseCase
    implements TimesheetService {

  /**
   * Each dependency is read only through its matching getter, which throws
   * UninitializedPropertyAccessException naming the field if it was never assigned, so a missing
   * injection fails at first use rather than at construction.
   */
  public ListDataSource itemsRepository;
  public ReleasableSource readSessionUseCase;
  public EntityLocalizer readResourceStringUseCase;
  public TimesheetRepository staticDataRepo;
  public TimeEntryInfo settingsUseCase;
  public Gson gson;
  public TimesheetRepository2 customFieldsUseCase;
  public ProjectDao userRepository;
  public TimesheetStatus readFlagsUseCase;

  /**
   * These five keys are held as fields so that invalidateProjectCaches can drop them as a group.
   * Other cached methods use inline literal keys, which only clearCache discards.
   */
  private final String customerByWebIdKey = "getCustomerByWebId";
  private final String projectByWebIdKey = "getProjectByWebId";
  private final String projectTaskByWebIdKey = "getProjectTaskByWebId";
  private final String availableClientProjectsKey = "getAvailableClientProjects";
  private final String availableProjectTasksKey = "getAvailableProjectTasks";

  /**
   * Called after setSelection writes through the repository, so cached customers, projects, tasks
   * and client/project lists are requeried on next access. Entries such as form preferences,
   * selectable lists and lookup maps are left in place.
   */
  private void invalidateProjectCaches() {
    List<String> keys = CollectionsKt.listOf(
        new String[]{
            customerByWebIdKey,
            projectByWebIdKey,
            availableClientProjectsKey,
            availableProjectTasksKey,
            projectTaskByWebIdKey
        });
    invalidateKeys(keys);
  }

  /**
   * Cached per customer webid under customerByWebIdKey. The same entries serve loadEntries and
   * getDescription, and invalidateProjectCaches drops them.
   */
  private final Customer getEmployeeByWebId(final int id) {
    return (Customer) getCached(customerByWebIdKey, id, new Function0() {
      @Override
      public final Customer invoke() {
        return getStaticDataRepo().getDetail(id);
      }
    });
  }

  /**
   * Forms without preferences get an all-false button set at once, without reading settings or
   * touching the cache.
   */
  private final FormPreferenceButtons getFormPreferenceButtons(final FormName formName) {
    if (!formName.hasPreferences()) {
      return new FormPreferenceButtons(false, false, false, 7, null);
    }
    // The key is the form name alone, and the role id is read only when the entry is first built.
    return (FormPreferenceButtons) getCached("formPreferenceButtonsFromSettings", formName, new Function0() {
      @Override
      public final FormPreferenceButtons invoke() {
        ProjectDataRepository projectDataRepository = ProjectDataRepository.this;
        // currentRoleId may return null, and String.valueOf then yields the text "null", which is
        // used as the role key in the preference JSON.
        JsonObject settingObj =
            projectDataRepository.getPreferenceSettings(
                String.valueOf(projectDataRepository.currentRoleId()),
                formName.getPreferenceName());
        if (settingObj == null) {
          return new FormPreferenceButtons(false, false, false, 7, null);
        }
        // Gson maps the role's JSON object onto FormPreferenceButtons by round-tripping it through
        // its string form.
        return (FormPreferenceButtons) getGson().fromJson(settingObj.toString(), FormPreferenceButtons.class);
      }
    });
  }

  /**
   * Returns the project's tasks that the user may pick. A null or non-positive id gives an empty
   * list. An empty task list, or pm_enable_all_tasks_all_users, returns every task unfiltered.
   * Otherwise an allowed-id list is built: assignments, plus bookings, minus hidden booked tasks,
   * plus all-can-assign entries, and tasks are kept in their original order when their id is in
   * it. For example, with tasks 1,2,3, assignments [1], bookings [2], blacklist {2} and
   * all-can-assign [3], the allowed ids are [1,3], so tasks 1 and 3 are returned.
   */
  private final List filterAvailableTasks(Integer id, final EntityCode module) {
    List filtered;
    Set blacklisted;
    List whitelisted;
    List<SelectionItem> allTasks = CollectionsKt.emptyList();
    if (id != null && id.intValue() > 0) {
      final List<SelectionItem> tasks = getStaticDataRepo().getTaskEntries(id);
      if (tasks.isEmpty()) {
        return tasks;
      } else if (getReadFlagsUseCase().isEditable(PermissionFlag.pm_enable_all_tasks_all_users)) {
        return tasks;
      } else {
        boolean pm_enable_all_can_assign = getReadFlagsUseCase().isEditable(PermissionFlag.pm_enable_all_can_assign);
        boolean enable_close_project_task_assignment = getReadFlagsUseCase().isEditable(PermissionFlag.enable_close_project_task_assignment);
        // Hiding booked but unassigned tasks applies only to the timesheet module. For other
        // modules this flag stays false and no blacklist is built.
        boolean ta_hide_booked_tasks_that_are_not_assigned = module == EntityCode.timesheet ? getReadFlagsUseCase().isEditable(PermissionFlag.ta_hide_booked_tasks_that_are_not_assigned) : false;
        boolean rm_booking_project_task = getReadFlagsUseCase().isEditable(PermissionFlag.rm_booking_project_task);

        TimesheetRepository tsRepo = getStaticDataRepo();

        List assignedForts;
        List paramName;
        // When closed assignments are honoured, Boolean.FALSE goes into the second argument for
        // timesheets and the third for envelopes. Any other module, or the flag being off, passes
        // no filter.
        if (enable_close_project_task_assignment && module == EntityCode.timesheet) {
          paramName = tsRepo.getFilteredEntries(id, Boolean.FALSE, null);
        } else if (enable_close_project_task_assignment && module == EntityCode.envelope) {
          paramName = tsRepo.getFilteredEntries(id, null, Boolean.FALSE);
        } else {
          paramName = tsRepo.getFilteredEntries(id, null, null);
        }
        // Adding to the empty allTasks list only produces a new list holding the assignment ids.
        assignedForts = CollectionsKt.plus(allTasks, paramName);

        if (rm_booking_project_task) {
          // Booked tasks count as allowed only when rm_booking_project_task is on.
          assignedForts = CollectionsKt.plus(assignedForts, getStaticDataRepo().getDayEntries(id));
        }

        if (ta_hide_booked_tasks_that_are_not_assigned) {
          if (enable_close_project_task_assignment && module == EntityCode.timesheet) {
            // The blacklist uses the same closed-for-module argument choice as the assignment
            // query above.
            blacklisted = CollectionsKt.toSet((Iterable) getStaticDataRepo().getFilteredTasks(id, Boolean.FALSE, null));
          } else if (enable_close_project_task_assignment && module == EntityCode.envelope) {
            blacklisted = CollectionsKt.toSet((Iterable) getStaticDataRepo().getFilteredTasks(id, null, Boolean.FALSE));
          } else {
            blacklisted = CollectionsKt.toSet((Iterable) getStaticDataRepo().getFilteredTasks(id, null, null));
          }
          // minus removes every occurrence of each blacklisted id, so an id that came from both
          // assignments and bookings is fully dropped.
          assignedForts = CollectionsKt.minus(assignedForts, blacklisted);
        }

        // The all-can-assign entries are added after the subtraction, so they stay allowed even
        // when they were blacklisted.
        if (pm_enable_all_can_assign) {
          whitelisted = getStaticDataRepo().getParentEntries(id);
          assignedForts = CollectionsKt.plus(assignedForts, whitelisted);
        }

        filtered = new ArrayList();
        Iterator<SelectionItem> itr = tasks.iterator();

        while (itr.hasNext()) {
          SelectionItem t = itr.next();
          // List.contains is linear, so this loop costs tasks times allowed ids. Matching relies
          // on equals between getId's value and the list's elements.
          if (assignedForts.contains(t.getId())) {
            filtered.add(t);
          }
        }
      }
    } else {
      // Reached for a null or non-positive project id, which yields the shared empty list.
      whitelisted = allTasks;

      filtered = whitelisted;
    }

    return filtered;
  }

  /**
   * Returns null when there is no current session.
   */
  private final String currentRoleId() {
    Session pair = getReadSessionUseCase().getContent();
    return pair != null ? pair.getRoleId() : null;
  }

  /**
   * Maps the field keys that have a backing table to the table name that getSelectableList takes.
   * Any other key gives null, and filterItems then returns an empty list.
   */
  private final String fieldIdToTableName(FieldKey field) {
    String tableName;
    switch (field) {
      case customerid:
        tableName = "customer";
        break;
      case projectid:
        tableName = "project";
        break;
      case projecttaskid:
        tableName = "projecttask";
        break;
      case timetypeid:
        tableName = "timetype";
        break;
      case categoryid:
        tableName = "category";
        break;
      case payrolltypeid:
        tableName = "payrolltype";
        break;
      case jobcodeid:
        tableName = "jobcode";
        break;
      default:
        tableName = null;
        break;
    }
    return tableName;
  }

  /**
   * Cached per (role id, form name) pair, so a role change gets its own entry. The value comes
   * from isAttachmentsEnabled for the current role.
   */
  private final boolean isAttachmentPreferenceDisabledForRole(final String formName) {
    boolean disabled = (Boolean) getCached("isAttachmentPreferenceDisabledForRole", new Pair(currentRoleId(), formName), new Function0() {
      @Override
      public final Boolean invoke() {
        ProjectDataRepository projectDataRepository = ProjectDataRepository.this;
        return projectDataRepository.isAttachmentsEnabled(projectDataRepository.currentRoleId(), formName);
      }
    });
    return disabled;
  }

  /**
   * A null or empty id returns false without a lookup. Otherwise the preference is read under the
   * role key "dv" plus the id, and the result is true only when its "Attachments" member is the
   * string "1". For example, {"Attachments":"1"} gives true, while "0" or a missing member gives
   * false.
   */
  private final boolean isAttachmentsEnabled(String userId, String formName) {
    if (userId == null || userId.length() == 0) {
      return false;
    }
    JsonObject settingsObj = getPreferenceSettings("dv" + userId, formName);
    if (settingsObj != null) {
      JsonElement value = settingsObj.get("Attachments");
      if (value != null) {
        boolean equals = Intrinsics.areEqual(value.getAsString(), "1");
        return equals;
      }
    }
    return false;
  }

  /**
   * Lists the customer/project pairs the user may pick for a module. Envelope and timesheet build
   * one SQL query whose joins and filters depend on permission flags, and map each row to a
   * PersonItem. The general module skips SQL and reuses the repository's timesheet list.
   */
  private final List queryClientProjects(EntityCode module) {
    String str;
    String str2;
    String str3;
    TimesheetStatus readFlagsUseCase = getReadFlagsUseCase();
    PermissionFlag permissionFlag = PermissionFlag.pm_enable_all_can_assign;
    boolean enable_all_can_assign = readFlagsUseCase.isEditable(permissionFlag);
    boolean enable_close_project_task_assignment = getReadFlagsUseCase().isEditable(PermissionFlag.enable_close_project_task_assignment);
    boolean show_project_only = getReadFlagsUseCase().isEditable(PermissionFlag.show_project_only);

    String str6 = "";
    String ta_include;
    String str7 = "";
    boolean booking;
    boolean hasClient;
    boolean hasProject;
    boolean hasBooking;

    // Each module picks its own flags for "only with a task" and "only with a booked task", its
    // closed-assignment column and the project column that must be 1 (te_include or ta_include).
    switch (module) {
      case envelope:
        booking = getReadFlagsUseCase().isEditable(PermissionFlag.te_show_only_cp_with_booked_task);
        hasClient = getReadFlagsUseCase().isEditable(PermissionFlag.te_show_only_cp_with_task);
        if (enable_close_project_task_assignment) {
          str2 = "and pta.closed_for_envelope = 0";
        } else {
          str2 = "";
        }
        str3 = str2;
        ta_include = "te_include";
        break;
      case timesheet:
        booking = getReadFlagsUseCase().isEditable(PermissionFlag.ta_show_only_cp_with_booked_task);
        hasClient = getReadFlagsUseCase().isEditable(PermissionFlag.ta_show_only_cp_with_task);
        if (enable_close_project_task_assignment) {
          str = "and pta.closed_for_timesheet = 0";
        } else {
          str = "";
        }
        ta_include = "ta_include";
        str3 = str;
        break;
      case general:
        // The general module returns this list as it is when show_project_only is on; otherwise it
        // appends customer-only rows.
        List allFilteredTickets = getStaticDataRepo().getAllTimesheets();
        if (show_project_only) {
          return allFilteredTickets;
        }
        // one customer-only entry (project 0) per listed item
        Collection<PersonItem> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allFilteredTickets, 10));
        Iterator<PersonItem> iterator = allFilteredTickets.iterator();
        while (iterator.hasNext()) {
          PersonItem it = iterator.next();
          destination.add(new PersonItem(it.getMajor(), 0, it.getFirstName(), it.getFirstName(), "", null, null, null, 224, null));
        }
        return CollectionsKt.plus(allFilteredTickets, l6.s_2.T(destination));
      default:
        str3 = "";
        ta_include = "";
        booking = false;
        hasClient = false;
        break;
    }

    // Booking-based filtering needs both the module's booked-task flag and
    // rm_booking_project_task.
    if (booking && getReadFlagsUseCase().isEditable(PermissionFlag.rm_booking_project_task)) {
      hasProject = true;
    } else {
      hasProject = false;
    }
    hasBooking = hasProject;

    // When the module names a project custom field, allowedProjects keeps only projects whose
    // value for that field is '1'. A null name leaves every project in.
    String custom_field_for_projects = getProjectCustomFieldName(module);
    UserInfo it2 = getUserRepository().getDefaultProject();
    // Time entries and tickets are scoped to this id. Without a default project it is 0.
    int js_member_id = it2 != null ? it2.getTenantId() : 0;

    String joinCustomFields;
    if (custom_field_for_projects == null) {
      joinCustomFields = "";
    } else {
      joinCustomFields = " \n                                inner join CustomFieldValue cfv\n                                    on cfv.assoc_item_cntr = p.id\n                                        and cfv.type = 'Project'\n                                        and cfv.name = '"
          + custom_field_for_projects + "'\n                                        and cfv.val = '1'\n                    ";
    }

    String restrictUnion;
    if (show_project_only) {
      restrictUnion = str7;
    } else {
      // The union adds one pseudo-project row (id and webid 0, empty name) for each customer that
      // has an allowed project, taking active and include flags from the customer. This lets the
      // customer be picked with no project.
      restrictUnion = " \n                                union \n                                select 0 as id, 0 as webid, '' as name, cust.webid as customerid, cust.active, cust.te_include, cust.ta_include from customer cust\n                                join allowedProjects ap on cust.webid = ap.customerid";
    }

    String joinProjectTask;
    String joinTaskAssign;

    // Both filters need the project's tasks, excluding phases and closed tasks. With neither
    // filter on, no task join is added, which keeps one row per project.
    if (hasClient || hasBooking) {
      joinProjectTask = "\n        left join projecttask pt\n                on pt.projectid = p.webid\n                and pt.is_a_phase != 1\n        and pt.closed != 1\n        ";
    } else {
      joinProjectTask = str6;
    }
    if (hasClient) {
      // str3 adds the closed-for-module condition on assignments when that flag is on.
      joinTaskAssign = "\n        left join projecttaskassign pta\n                on pta.projecttaskid = pt.webid " + str3 + "\n        ";
    } else {
      joinTaskAssign = str6;
    }
    if (hasBooking) {
      str7 = "\n        left join booking b on b.project_taskid = pt.webid\n                ";
    }
    String joinBooking = str7;
    if (hasClient || hasBooking) {
      String part1;
      String part2;
      String part3;
      if (hasClient) {
        part1 = " or pta.projecttaskid is not null ";
      } else {
        part1 = str6;
      }
      if (hasBooking) {
        part2 = " or b.project_taskid is not null ";
      } else {
        part2 = str6;
      }
      if (enable_all_can_assign) {
        part3 = " or pt.all_can_assign = 1 ";
      } else {
        part3 = str6;
      }
      // The filter starts from 1=0, so a row passes only if one of the enabled OR branches
      // matches. For example, with only hasClient on, a project needs at least one open task with
      // an assignment row. pm_enable_all_can_assign also admits tasks flagged all_can_assign.
      str7 = "\n        and (\n            1=0\n            " + part1 + "\n            " + part2 + "\n            " + part3 + "\n        )\n        ";
    }
    String joinFilter = str7;

    // maxupdated is the latest update of the user's time entries and tickets for the
    // customer/project, with 0 for plain projects. The join matches customer-only rows (projectid
    // and webid both at most 0) or the exact project. DISTINCT removes the duplicates that the
    // task, assignment and booking joins create, and rows are ordered by client, then project
    // name.
    String sqlStr = "\n                WITH allowedProjects AS\n                (\n                    SELECT p.id, p.webid, p.name, p.customerid, p.active, p.te_include, p.ta_include from project p\n                    " + joinCustomFields + "\n                )\n                " + "SELECT DISTINCT\n                    c.webid as customerWebid,\n                    p.webid as projectWebid,\n                    c.name client,\n                    p.name project,\n                    ifnull(ids.maxupdated, 0) as maxupdated\n                from Customer c\n                inner join \n                (\n                    select id, webid, name, customerid, active, te_include, ta_include from allowedProjects\n                    " + restrictUnion + "\n                ) as p\n                on p.customerid = c.webid\n                left join\n                (\n                    select projectid, customerid, max(updated) as maxupdated\n                    from\n                    (\n                        select te.projectid as projectid, te.customerid as customerid, te.updated\n                        from Task as te\n                        inner join Timesheet as tt on tt.id = te.timesheetid_c and tt.userid = " + js_member_id + "\n                        union\n                        select ti.projectid, ti.customerid, ti.updated\n                        from ticket as ti\n                        inner join Envelope as e on e.id = ti.p_cntr and e.userid = " + js_member_id + "\n                        union\n                        select webid, customerid, 0 from Project where webid > 0\n                    ) as pp\n                    group by projectid, customerid\n                ) as ids on c.webid = ids.customerid and\n                    ((ids.projectid <= 0 and p.webid <= 0) or (ids.projectid > 0 and p.webid = ids.projectid))\n                " + "\n                " + joinProjectTask + "\n                " + joinTaskAssign + "\n                " + joinBooking + "\n                where c.active = 1\n                and p.active = 1\n                and p." + ta_include + " = 1\n                " + joinFilter + "\n            order by c.name, p.name\n        ";

    // Each cursor row becomes a record built by the localizer. The latest update time goes into
    // longId as epoch milliseconds.
    return getStaticDataRepo().readQueryDataset(new Query.RawQuery(sqlStr), new Function1() {
      @Override
      public Object invoke(Object row) {
        return this.invoke((Cursor) row);
      }

      public final PersonItem invoke(Cursor cursor) {
        long maxDate = 0L;
        // A missing or unreadable date leaves maxDate at 0 rather than dropping the row.
        try {
          Date d = CursorUtils.getDate(cursor, "maxupdated");
          if (d != null)
            maxDate = d.getTime();
        } catch (Exception ignored) {
        }

        EntityLocalizer localizer = getReadResourceStringUseCase();
        Integer webId = CursorUtils.getInt(cursor, "customerWebid");
        // Null ids become 0, and null names become empty strings before the record is built.
        int major = webId != null ? webId : 0;

        webId = CursorUtils.getInt(cursor, "projectWebid");
        int minor = webId != null ? webId : 0;

        String client = CursorUtils.getString(cursor, "client");
        if (client == null) {
          client = "";
        }
        String project = CursorUtils.getString(cursor, "project");
        if (project == null) {
          project = "";
        }
        PersonItem rec = localizer.createRecord(major, minor, client, project);

        rec.setLongId(maxDate);
        return rec;
      }
    });
  }

  /**
   * The int argument is passed as the second argument of the project-task custom field lookup. The
   * field name comes from the intersect-period status text. A missing status text returns false,
   * and otherwise the result is true only when the looked-up value equals "1".
   */
  @Override
  public boolean isEditable(int flag) {
    String text =
        getReadFlagsUseCase()
            .getStatusText(PermissionFlag.ta_custom_field_for_intersect_project_task_period);
    if (text == null) {
      return false;
    }
    String fieldValue =
        getCustomFieldsUseCase().lookupFieldValue(EntityType.projectTask, flag, text);

    return Intrinsics.areEqual(fieldValue, "1");
  }

  /**
   * True when the form's preference buttons have save enabled; forms without preferences give
   * false.
   */
  @Override
  public boolean canOpenForm(FormName formName) {
    FormPreferenceButtons buttons;
    buttons = getFormPreferenceButtons(formName);

    return buttons.showSave();
  }

  public final TimesheetRepository2 getCustomFieldsUseCase() {
    TimesheetRepository2 it = this.customFieldsUseCase;
    if (it != null) {
      return it;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("customFieldsUseCase");
      return null;
    }
  }

  /**
   * Reads the record's name through getDayRecord, falling back to "" when either the record or its
   * name is null.
   */
  @Override
  public String getName(int id) {
    String result;

    JobCode jc = getStaticDataRepo().getDayRecord(id);
    if (jc != null) {
      String name = jc.getName();
      if (name != null) {
        result = name;
        return result;
      }
    }
    result = "";
    return result;
  }

  @Override
  public List queryItems(String searchText, EntityCode module) {
    List items = getStaticDataRepo().searchItems(searchText, module, this.getReadFlagsUseCase().isVisible(module));
    return items;
  }

  public final Gson getGson() {
    Gson gson = this.gson;
    if (gson != null) {
      return gson;

    } else {
      Intrinsics.throwUninitializedPropertyAccessException("gson");
      return null;
    }
  }

  /**
   * The lookup map is cached per list name. index is boxed to Integer, so only Integer keys match,
   * and a missing entry gives "".
   */
  @Override
  public String getValueForKey(final String listName, final int index) {
    Map stringMap = (Map) getCached("getRegisterValues", listName, new Function0() {
      @Override
      public final Map invoke() {
        return getStaticDataRepo().getLookupMap(listName);
      }
    });
    String value = (String) stringMap.get(index);
    return value == null ? "" : value;
  }

  public final ListDataSource getItemsRepository() {
    ListDataSource it = this.itemsRepository;
    if (it != null) {
      return it;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("itemsRepository");
      return null;
    }
  }

  /**
   * True when the form's preference buttons have delete enabled.
   */
  @Override
  public boolean isFormVisible(FormName formName) {
    FormPreferenceButtons buttons = getFormPreferenceButtons(formName);
    return buttons.showDelete();
  }

  /**
   * The stored label is expected to look like name=JSON. All whitespace is removed first,
   * including any inside JSON values, and the text is then split at the first '=' only (limit 2),
   * so later '=' stay in the value. A label without '=' gives null. For example, "prefs = {...}"
   * becomes "prefs" and "{...}".
   */
  public final JsonObject getPreferenceSettings(String roleId, String preference) {
    String label = getStaticDataRepo().getTimesheetLabel(preference);
    if (label == null || label.length() == 0) return null;

    String formatted = new Regex("\\s+").replace((CharSequence) label, "");

    List<String> segments = StringsKt.split((CharSequence) formatted, new String[]{"="}, false, 2);
    if (segments.size() != 2) return null;

    String settingsRaw = H6.m_2.O0(segments.get(1), ';');

    try {
      // Parse errors, and a role member that is not an object, are caught, logged at debug level
      // and turned into null. A role id absent from the object also yields null.
      JsonObject root = JsonParser.parseString(settingsRaw).getAsJsonObject();
      return root.getAsJsonObject(roleId);
    } catch (Exception e) {
      Log.d("getPreferenceSettings", "Invalid preference data; name: " + preference + ", role id: " + roleId);
      return null;
    }
  }

  /**
   * For the general module, the cached client/project list is scanned for a matching major/minor
   * pair, and a record with empty names is created when none matches. Other modules build the
   * record from the cached customer and project lookups, using "" for anything missing.
   */
  @Override
  public PersonItem loadEntries(final int customerId, final int projectId, EntityCode module) {
    PersonItem personItem;
    if (module == EntityCode.general) {
      Iterable allClientProjects = listForFilter(module);
      Iterator iterator = allClientProjects.iterator();

      PersonItem candidate;
      do {
        if (!iterator.hasNext()) {
          candidate = null;
          break;
        }
        Object element = iterator.next();
        candidate = (PersonItem) element;

      } while (candidate.getMajor() != customerId || candidate.getMinor() != projectId);

      PersonItem matchedItem = candidate;

      personItem = matchedItem == null
          ? getReadResourceStringUseCase().createRecord(customerId, projectId, "", "")
          : matchedItem;

    } else {

      Customer customer = getEmployeeByWebId(customerId);

      String customerName = customer != null ? customer.getName() : null;

      String customerNameResolved = customerName == null ? "" : customerName;

      String projectName = "";
      Project project = getCardSummary(projectId);
      if (project != null) {
        String projName = project.getName();
        if (projName != null) {
          projectName = projName;
        }
      }

      personItem = getReadResourceStringUseCase().createRecord(
          customerId, projectId, customerNameResolved, projectName);

    }

    // An empty display name gets a fallback built from the ids. For example, customer 3 and
    // project 17 give "Customer:Project (#3:#17)".
    if (personItem.getName().length() == 0) {
      String fallbackName = "Customer:Project (#" + personItem.getMajor() + ":#" + personItem.getMinor() + ")";
      personItem.setName(fallbackName);
    }

    return personItem;
  }

  /**
   * Returns the column name of the project custom field that restricts projects for a module, or
   * null. The general module and an empty flag text give null, and a module not listed throws
   * NoWhenBranchMatchedException. For example, "custom_42" matches the definition with webid 42;
   * if that is named x, the result is "x__c".
   */
  public String getProjectCustomFieldName(EntityCode module) {
    String cfField;
    PermissionFlag flag;
    switch (module) {
      case envelope:
        flag = PermissionFlag.te_project_custom_field_for_expenses;
        break;
      case timesheet:
        flag = PermissionFlag.ta_project_custom_field_for_timesheets;
        break;
      case general:
        return null;
      default:
        throw new NoWhenBranchMatchedException();
    }

    cfField = getReadFlagsUseCase().getStatusText(flag);
    if (cfField != null && cfField.length() != 0) {

      Iterable all = getCustomFieldsUseCase().listEntities(EntityType.project);

      CustomFieldDefinition resolved = null;

      // "custom_<id>" refers to a custom field by id; otherwise it is matched by name
      if (StringsKt.startsWith(cfField, "custom_", false)) {
        // The drop of 7 removes the "custom_" prefix. Text after the prefix that is not an integer
        // makes parseInt throw NumberFormatException.
        int id = Integer.parseInt(StringsKt.drop(cfField, 7));
        Iterator iterator = all.iterator();
        CustomFieldDefinition it;
        do {
          if (!iterator.hasNext()) {
            it = null;
            break;
          }
          it = (CustomFieldDefinition) iterator.next();
        } while (it.getWebid() != id);

        resolved = it;
      }

      // A prefixed id with no matching webid, or any text without the prefix, falls back to
      // matching a definition by exact name.
      if (resolved == null) {
        Iterator iterator = all.iterator();
        CustomFieldDefinition it;
        do {
          if (!iterator.hasNext()) {
            it = null;
            break;
          }
          it = (CustomFieldDefinition) iterator.next();
        } while (!Intrinsics.areEqual(it.getName(), cfField));

        resolved = it;
      }

      return resolved != null ? resolved.getName() + "__c" : null;
    } else {

      return null;
    }
  }

  public final TimesheetStatus getReadFlagsUseCase() {
    TimesheetStatus it = this.readFlagsUseCase;
    if (it != null) {
      return it;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("readFlagsUseCase");
      return null;
    }
  }

  public final EntityLocalizer getReadResourceStringUseCase() {
    EntityLocalizer it = this.readResourceStringUseCase;
    if (it != null) {
      return it;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("readResourceStringUseCase");
      return null;
    }
  }

  @Override
  public String getCurrentUserName() {
    // Unit.INSTANCE as key makes this a single cache entry, read once from the submit label
    // "min_total_hours_action".
    return (String) getCached("MinTotalHoursAction", Unit.INSTANCE, new Function0() {
      @Override
      public final String invoke() {
        return getStaticDataRepo().getSubmitLabel("min_total_hours_action");
      }
    });
  }

  public final ReleasableSource getReadSessionUseCase() {
    ReleasableSource it = this.readSessionUseCase;
    if (it != null) {
      return it;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("readSessionUseCase");
      return null;
    }
  }

  @Override
  public Project getCardSummary(final int id) {
    // Shares projectByWebIdKey entries with loadEntries and getLabelFor; invalidateProjectCaches
    // drops them.
    Project project = (Project) getCached(projectByWebIdKey, id, new Function0() {
      @Override
      public final Project invoke() {
        return getStaticDataRepo().getProjectRecord(id);
      }
    });
    return project;
  }

  @Override
  public boolean isOnline() {
    // The repository's unsaved-changes state is read before the whole cache is cleared, so the
    // result reflects the state before clearing.
    boolean hasChanges = getStaticDataRepo().hasUnsavedChanges();
    clearCache();
    return hasChanges;
  }

  public final TimeEntryInfo getSettingsUseCase() {
    TimeEntryInfo it = this.settingsUseCase;
    if (it != null) {
      return it;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("settingsUseCase");
      return null;
    }
  }

  @Override
  public List getSelectableList(final String tableName) {
    // Cached per table name; filterItems reuses these lists.
    List paymentTypes = (List) getCached("SelectableList", tableName, new Function0() {
      @Override
      public final List invoke() {
        return getStaticDataRepo().getActiveTableItems(tableName);
      }
    });

    return paymentTypes;
  }

  public final TimesheetRepository getStaticDataRepo() {
    TimesheetRepository it = this.staticDataRepo;
    if (it != null) {
      return it;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("staticDataRepo");
      return null;
    }
  }

  @Override
  public String getTitleFor(final int id) {

    // Cached per id; the label comes from the items repository's formatLabel.
    String it = (String) getCached("getItemName", id, new Function0() {
      @Override
      public final String invoke() {
        return getItemsRepository().formatLabel(id);
      }
    });
    return it;
  }

  public final ProjectDao getUserRepository() {
    ProjectDao it = this.userRepository;
    if (it != null) {
      return it;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("userRepository");
      return null;
    }
  }

  @Override
  public List listForName(final String listName) {
    // Cached per list name under a key separate from getValueForKey's lookup maps.
    List result = (List) getCached("SelectableRegisterList", listName, new Function0() {
      @Override
      public final List invoke() {
        return getStaticDataRepo().findByProject(listName);
      }
    });
    return result;
  }

  @Override
  public List listForFilter(final EntityCode module) {
    // Cached per module under availableClientProjectsKey, so setSelection discards it.
    List list = (List) getCached(this.availableClientProjectsKey, module, new Function0() {
      @Override
      public final List invoke() {
        return queryClientProjects(module);
      }
    });
    return list;
  }

  @Override
  public void setSelection(int selectorId, int recordId) {
    // Writes through the repository first, then drops the project-related caches so later reads
    // see the change.
    getStaticDataRepo().setRange(selectorId, recordId);

    invalidateProjectCaches();
  }

  @Override
  public List listItems() {
    List result = getStaticDataRepo().getRecentItems();

    return result;
  }

  @Override
  public boolean canSubmit() {
    // Uses the edit-ticket form's preference for the current role.
    boolean value = isAttachmentPreferenceDisabledForRole(FormName.editTicket.getPreferenceName());

    return value;
  }

  @Override
  public void reset() {
    // Only calls isSyncing; its result is discarded and no cache is touched.
    getStaticDataRepo().isSyncing();
  }

  @Override
  public List listAvailable() {
    // Uncached; the forex-limit permission is passed through as the repository's filter flag.
    List result = getStaticDataRepo().getItemsByFlag(getReadFlagsUseCase().isEditable(PermissionFlag.te_limit_foreign_currencies_to_forex));
    return result;
  }

  @Override
  public List getServers() {
    // A single cached entry, so the settings' isMandatory value is read only when the entry is
    // first built.
    List result = (List) getCached("ServerList", "servers", new Function0() {
      @Override
      public final List invoke() {
        return getStaticDataRepo().getEntriesByState(getSettingsUseCase().isMandatory());
      }
    });
    return result;
  }

  @Override
  public Integer getCount() {
    // A single cached entry holding the repository's last webid.
    Integer value = (Integer) getCached("paymentTypeDefault", Unit.INSTANCE, new Function0() {
      @Override
      public final Integer invoke() {
        return getStaticDataRepo().getLastWebId();
      }
    });
    return value;
  }

  @Override
  public String getLastSyncStatus() {
    // A single cached entry read from the submit label "max_total_hours_action".
    String value = (String) getCached("MaxTotalHoursAction", Unit.INSTANCE, new Function0() {
      @Override
      public final String invoke() {
        return getStaticDataRepo().getSubmitLabel("max_total_hours_action");
      }
    });
    return value;
  }

  @Override
  public List listAllItems() {
    List jobcodes = getStaticDataRepo().getAll();
    return jobcodes;
  }

  @Override
  public List listByIdAndFilter(final Integer id, final EntityCode module) {
    // Cached per (task id, module) pair under availableProjectTasksKey, so a null id and each
    // module get separate entries.
    List result = (List) getCached(this.availableProjectTasksKey, new Pair(id, module), new Function0() {
      @Override
      public final List invoke() {
        return filterAvailableTasks(id, module);
      }
    });

    return result;
  }

  @Override
  public void selectByName(String assocTableName) {
    // Removes through the repository, then clears every cached entry, not only the project-related
    // ones.
    getStaticDataRepo().removeByKey(assocTableName);

    clearCache();
  }

  /**
   * Keeps the rows of the field's table whose id is in forIds, preserving table order. Matching
   * uses equals, so forIds must hold the same boxed type as getId returns. A field key with no
   * table gives an empty list.
   */
  @Override
  public List filterItems(FieldKey fieldId, List forIds) {
    String table = fieldIdToTableName(fieldId);
    List source = table != null ? getSelectableList(table) : CollectionsKt.emptyList();
    ArrayList destination = new ArrayList();

    for (Object element : source) {
      SelectableId sel = (SelectableId) element;
      if (forIds.contains(sel.getId())) {
        destination.add(element);
      }
    }

    return destination;
  }

  @Override
  public PaymentType getEntry(final int id) {
    // Cached per id under a key of its own, so invalidateProjectCaches does not drop it.
    PaymentType paymentType = (PaymentType) getCached("paymentTypeByWebId", id, new Function0() {
      @Override
      public final PaymentType invoke() {
        return getStaticDataRepo().getExpenseRecord(id);
      }
    });

    return paymentType;
  }

  @Override
  public boolean isReadOnly() {
    // Uses the edit-envelope form's preference for the current role.
    boolean value = isAttachmentPreferenceDisabledForRole(FormName.editEnvelope.getPreferenceName());
    return value;
  }

  /**
   * A positive id with no project gives the localized record-not-found text. An id of 0 or below
   * with no project gives "", and a found project gives its name, or "" when that is null.
   */
  @Override
  public String getLabelFor(int id) {
    String label;
    Project project = getCardSummary(id);
    if (id > 0 && project == null) {
      label = getReadResourceStringUseCase().getTitleById(MessageKey.recordNotFound);
    } else if (project != null) {
      String name = project.getName();
      label = name != null ? name : "";
    } else {
      label = "";
    }
    String performer = label;

    return performer;
  }

  @Override
  public void removeAt(int id) {
    // The lock check's result is discarded, and the whole cache is cleared afterwards.
    getStaticDataRepo().isRecordLocked(id);
    clearCache();
  }

  @Override
  public ProjectTask getDetail(final int id) {
    final int pecntr = id;

    // Cached per id under projectTaskByWebIdKey, so invalidateProjectCaches drops it.
    ProjectTask att = (ProjectTask) getCached(this.projectTaskByWebIdKey, pecntr, new Function0() {
      @Override
      public final ProjectTask invoke() {
        return getStaticDataRepo().getAttachment(id);
      }
    });

    return att;
  }

  @Override
  public String getDescription(int id) {
    int customerId = id;

    String description;
    // Same rules as getLabelFor, applied to customers. For example, id 5 with no customer gives
    // the record-not-found text, while id 0 gives "".
    Customer customer = getEmployeeByWebId(customerId);
    if (customerId > 0 && customer == null) {
      description = getReadResourceStringUseCase().getTitleById(MessageKey.recordNotFound);
    } else if (customer != null) {
      String name = customer.getName();
      description = name != null ? name : "";
    } else {
      description = "";
    }
    String result = description;
    return result;
  }

  @Override
  public String getValueByIndex(final String tableName, final int index) {
    // Cached per (table name, index) pair.
    String result = (String) getCached("RecordLabel", new Pair(tableName, index), new Function0() {
      @Override
      public final String invoke() {
        return getStaticDataRepo().formatKey(tableName, index);
      }
    });

    return result;
  }

  @Override
  public List listPending() {
    // Uncached; each call reads the repository again.
    List result = getStaticDataRepo().getHiddenItems();
    return result;
  }

  /**
   * The coordinator goes to the caching superclass, and the instance registers itself with the
   * component registry when one exists. The dependency fields are still null here, so no other
   * method may run until they are assigned.
   */
  public ProjectDataRepository(SyncCoordinator syncNotificationUseCase) {
    super(syncNotificationUseCase);

    ComponentRegistry instance = ComponentRegistry.Companion.getInstance();
    if (instance != null) {
      instance.register(this);
    }
  }
}
