/*
 * Reads users from the local User table and caches the row flagged as the current user. The
 * constructor subscribes to the sync coordinator's end and fail notifications, and either one
 * clears the cache so the next getDefaultProject call queries again. Every lookup that builds a
 * UserInfo shares mapUser to turn a cursor row into one.
 */
package app.core2;

import android.database.Cursor;

import app.core.SyncCoordinator;
import app.util.CursorUtils;
import app.forms.DatabaseRepository;
import app.forms.ProjectDao;
import app.injection3.AppComponent2;
import app.model2.UserInfo;
import app.query.Query;
import com.oracle.openair.android.OpenAirApplication;
import k6.r_2;
import k6.v_2;
import l6.N_2;
import Q5.a_2;
import Q5.b_2;
import S5.e_2;
import Z5.Q_2;
import app.functions.l_2;
import y6.n_2;
import y6.o_2;

import java.util.Date;
import java.util.List;

public final class UserRepository extends DatabaseRepository implements ProjectDao {

    /**
     * Cached result of getDefaultProject. Null means it has not been loaded yet or was cleared by
     * a sync notification.
     */
    private UserInfo currentUser;

    public SyncCoordinator syncNotificationUseCase;

    /**
     * Holds the sync subscriptions that reset the cached current user.
     */
    private a_2 disposables;

    /**
     * disposables is created first because both subscriptions below are added to it.
     */
    public UserRepository() {
        this.disposables = new a_2();
        AppComponent2 koinApp = OpenAirApplication.koinApplication;
        if (koinApp != null) {
            koinApp.injectUserRepository(this);
        }

        // getSyncNotificationUseCase is read during construction, so the coordinator must already
        // come from the application component above. A coordinator a factory injects afterwards is
        // not used for these two subscriptions.
        b_2 completionHandler = getSyncNotificationUseCase().getOutput().getSyncEndNotification().m0(new e_2() {
            @Override
            public void a(Object o) {
                handleChange((kotlin.Unit) o);
            }

            public final void handleChange(kotlin.Unit it) {
                UserRepository.this.currentUser = null;
            }
        });

        n_2.j(completionHandler, "subscribe(...)");
        Q_2.b(completionHandler, disposables);

        // A failed sync clears the cache as well, whatever value the notification carries.
        b_2 errorHandler = getSyncNotificationUseCase().getOutput().getSyncFailNotification().m0(new e_2() {
            @Override
            public void a(Object o) {
                handleChange(o);
            }

            public final void handleChange(Object it) {
                UserRepository.this.currentUser = null;
            }
        });

        n_2.j(errorHandler, "subscribe(...)");
        Q_2.b(errorHandler, disposables);
    }

    /**
     * Missing columns fall back to 0 for numbers and empty strings for text. A missing created
     * date becomes the current time, not the epoch.
     */
    private UserInfo mapUser(Cursor c) {
        Integer id = CursorUtils.getIntOrNull(c, "id");
        int id2 = id != null ? id : 0;

        Integer webIdValue = CursorUtils.getIntOrNull(c, "webid");
        int webId = webIdValue != null ? webIdValue : 0;

        String nickName = CursorUtils.getString(c, "nickname", "");
        Integer weekStartsValue = CursorUtils.getIntOrNull(c, "week_starts");
        int weekStarts = weekStartsValue != null ? weekStartsValue : 0;
        String currency = CursorUtils.getString(c, "currency", "");
        String filterSetStamp = CursorUtils.getString(c, "filterset_stamp", "");
        String fullName = CursorUtils.getString(c, "name", "");
        Integer locationIdValue = CursorUtils.getIntOrNull(c, "user_locationid");
        String firstName = CursorUtils.getString(c, "first", "");
        String lastName = CursorUtils.getString(c, "last", "");
        Integer roleIdValue = CursorUtils.getIntOrNull(c, "role_id");
        int roleId = roleIdValue != null ? roleIdValue : 0;
        Integer jobCodeIdValue = CursorUtils.getIntOrNull(c, "job_codeid");
        int jobCodeId = jobCodeIdValue != null ? jobCodeIdValue : 0;
        Date created = CursorUtils.getDate(c, "created");
        String mobile = CursorUtils.getString(c, "mobile", "");

        UserInfo user = new UserInfo(
                id2,
                webId,
                nickName,
                weekStarts,
                currency,
                filterSetStamp,
                fullName,
                locationIdValue != null ? locationIdValue : 0,
                firstName,
                lastName,
                roleId,
                jobCodeId,
                created != null ? created : new Date(),
                mobile
        );
        return user;
    }

    /**
     * Returns the coordinator. If it was never set, it calls n_2.w with the property name and
     * returns null.
     */
    public final SyncCoordinator getSyncNotificationUseCase() {
        SyncCoordinator useCase = this.syncNotificationUseCase;
        if (useCase != null) {
            return useCase;
        }
        n_2.w("syncNotificationUseCase");
        return null;
    }

    @Override
    public UserInfo getProject(int remoteId) {
        final class WebIdUserMapper extends o_2 implements l_2 {
            WebIdUserMapper() {
                super(1);
            }

            @Override
            public Object S(Object o) {
                return map((Cursor) o);
            }

            public final UserInfo map(Cursor it) {
                n_2.k(it, "it");
                return UserRepository.this.mapUser(it);
            }
        }

        // Looks up a user by web id, not local id, with remoteId bound to the :webid parameter
        // rather than pasted into the SQL. LIMIT 1 keeps a single row if several match.
        return (UserInfo) queryFirst(new Query.ParameterizedQuery("SELECT * FROM User Where webid = :webid LIMIT 1", N_2.e(
                r_2.a("webid", remoteId)
        )), new WebIdUserMapper());
    }

    @Override
    public UserInfo getDefaultProject() {
        // If queryFirst yields null because no row has current_user = 1, the cache stays null and
        // every call queries again.
        if (this.currentUser == null) {
            final class CurrentUserMapper extends o_2 implements l_2 {
                CurrentUserMapper() {
                    super(1);
                }

                @Override
                public Object S(Object o) {
                    return map((Cursor) o);
                }

                public final UserInfo map(Cursor it) {
                    n_2.k(it, "it");
                    return UserRepository.this.mapUser(it);
                }
            }

            this.currentUser = (UserInfo) queryFirst(new Query.RawQuery("SELECT * FROM User Where current_user = 1 LIMIT 1"), new CurrentUserMapper());
        }

        return this.currentUser;
    }

    @Override
    public List getProjects() {
        // Returns the webid of every User row, read by WebIdReader from column 0 of each row.
        return readDataset(new Query.RawQuery("SELECT webid FROM User"), WebIdReader.INSTANCE);
    }
}
