/*
 * Answers sync and session questions for the rest of the app by delegating to injected
 * repositories. Most calls go to the EntityDataSource, with timing constants taken from the
 * RecordView and a readiness check from the DataStatus. The constructor hands the new instance to
 * the ComponentRegistry when one exists, and each getter throws until its field is set, so calls
 * must come after that setup. The two request methods wrap a capability check in a lambda passed
 * to P5.r_2.g instead of checking at once.
 */
package app.timesheet;

import app.core.SyncStateProvider;
import app.di.ComponentRegistry;
import app.forms.AttachmentDao;
import app.forms.DataStatus;
import app.forms.EntityDataSource;
import app.forms.EntryRecord;
import app.forms.RecordView;
import app.forms.TimesheetDao;
import app.model2.LoginData;
import app.model2.StatusFlag;
import app.util.DateUtils;
import java.util.Date;
import java.util.GregorianCalendar;
import kotlin.jvm.internal.Intrinsics;

public final class SessionStatusRepository implements SyncStateProvider {
    public EntityDataSource synchronizationRepository;
    public AttachmentDao settingsRepository;
    public TimesheetDao timesheetRepository;
    public RecordView constantsRepository;
    public EntryRecord workflowRepository;
    public DataStatus loginRepository;

    public SessionStatusRepository() {
        // When getInstance returns null, the instance is not registered and its fields stay null
        // until they are set some other way.
        ComponentRegistry componentRegistry = ComponentRegistry.Companion.getInstance();
        if (componentRegistry != null) {
            componentRegistry.registerSyncState(this);
        }
    }

    /**
     * Runs inside the lambda built by createRequest. If isSyncable accepts the filter,
     * Boolean.TRUE goes to the emitter's f; otherwise an Exception goes to b, but only when d
     * returns false.
     */
    private static final void emitCheckResult(SessionStatusRepository sessionStatusRepository, StatusFlag statusFlag, P5.s_2 singleEmitter) {
        Intrinsics.checkNotNullParameter(sessionStatusRepository, "this$0");
        Intrinsics.checkNotNullParameter(statusFlag, "$filter");
        Intrinsics.checkNotNullParameter(singleEmitter, "emitter");
        if (sessionStatusRepository.getSynchronizationRepository().isSyncable(statusFlag)) {
            singleEmitter.f(Boolean.TRUE);
        } else if (!singleEmitter.d()) {
            singleEmitter.b(new Exception("Something went wrong!"));
        }
    }

    private static final void emitSaveResult(SessionStatusRepository sessionStatusRepository, StatusFlag statusFlag, P5.s_2 singleEmitter) {
        Intrinsics.checkNotNullParameter(sessionStatusRepository, "this$0");
        Intrinsics.checkNotNullParameter(statusFlag, "$filter");
        Intrinsics.checkNotNullParameter(singleEmitter, "emitter");
        // Same shape as emitCheckResult but tests canSync, and it is the one prepareRequest uses.
        if (sessionStatusRepository.getSynchronizationRepository().canSync(statusFlag)) {
            singleEmitter.f(Boolean.TRUE);
        } else if (!singleEmitter.d()) {
            singleEmitter.b(new Exception("Something went wrong!"));
        }
    }

    @Override // app.core.SyncStateProvider
    public P5.r_2 prepareRequest(final StatusFlag statusFlag) {
        Intrinsics.checkNotNullParameter(statusFlag, "filter");
        SessionStatusRepository sessionStatusRepository = this;
        // The canSync check is not made here. It runs only when the lambda is invoked with an
        // emitter, so it sees the repository state at that time.
        P5.r_2 singleCreate = P5.r_2.g(singleEmitter -> emitSaveResult(sessionStatusRepository, statusFlag, singleEmitter));
        Intrinsics.checkNotNullExpressionValue(singleCreate, "create(...)");
        return singleCreate;
    }

    @Override // app.core.SyncStateProvider
    public P5.r_2 createRequest(final StatusFlag statusFlag) {
        Intrinsics.checkNotNullParameter(statusFlag, "filter");
        SessionStatusRepository sessionStatusRepository = this;
        P5.r_2 singleCreate = P5.r_2.g(singleEmitter -> emitCheckResult(sessionStatusRepository, statusFlag, singleEmitter));
        Intrinsics.checkNotNullExpressionValue(singleCreate, "create(...)");
        return singleCreate;
    }

    @Override // app.core.SyncStateProvider
    public Date getLastSyncDate() {
        return getSynchronizationRepository().getLastSyncDate();
    }

    @Override // app.core.SyncStateProvider
    public boolean isOfflineMode() {
        return getSynchronizationRepository().isOnline();
    }

    @Override // app.core.SyncStateProvider
    public void setOfflineMode(boolean z2) {
        getSynchronizationRepository().setOnline(z2);
    }

    @Override // app.core.SyncStateProvider
    public boolean isLoggedIn() {
        Date lastModified = getSynchronizationRepository().getLastModified();
        // True when no last-modified date is stored. Otherwise the date plus getEndTime seconds,
        // narrowed to int, is compared with now: for example, a modification at 12:00:00 with 300
        // gives 12:05:00, so the result is true at 12:10 and false at 12:03.
        return lastModified != null ? DateUtils.addSeconds(lastModified, (int) getConstantsRepository().getEndTime()).before(new GregorianCalendar().getTime()) : true;
    }

    @Override // app.core.SyncStateProvider
    public boolean hasPendingChanges() {
        boolean z2;
        // Returns false while the DataStatus is not ready. When it is ready, a missing
        // "last_whats_new_update" date yields true; otherwise the stored date plus getScore
        // seconds must lie before now. For example, 10:00 plus 3600 is 11:00, which gives true at
        // 11:30 and false at 10:30.
        if (getLoginRepository().isStatusReady()) {
            Date date = getSynchronizationRepository().parseDate("last_whats_new_update");
            if (date != null) {
                Date dateAdd = DateUtils.addSeconds(date, getConstantsRepository().getScore());
                if (dateAdd != null) {
                    return dateAdd.before(new Date());
                }
            }
            z2 = true;
        } else {
            z2 = false;
        }
        return z2;
    }

    @Override // app.core.SyncStateProvider
    public LoginData applyDefaults(LoginData loginData) {
        Intrinsics.checkNotNullParameter(loginData, "loginData");
        return getSynchronizationRepository().transformRequest(loginData);
    }

    public final RecordView getConstantsRepository() {
        RecordView recordView = this.constantsRepository;
        if (recordView != null) {
            return recordView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("constantsRepository");
        return null;
    }

    public final DataStatus getLoginRepository() {
        DataStatus dataStatus = this.loginRepository;
        if (dataStatus != null) {
            return dataStatus;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loginRepository");
        return null;
    }

    public final EntityDataSource getSynchronizationRepository() {
        EntityDataSource entityDataSource = this.synchronizationRepository;
        if (entityDataSource != null) {
            return entityDataSource;
        }
        Intrinsics.throwUninitializedPropertyAccessException("synchronizationRepository");
        return null;
    }
}
