/*
 * Contract for the server sync layer. Its calls fetch, page, search or batch entities and
 * timesheets, and they report a boolean, a kotlin.Pair or a detailed XmlApiResult; connection,
 * login, support and retry checks sit beside them. DefaultImpls fills in optional arguments from a
 * bit mask. XmlApiResult carries the success flag, an optional web id, the error list and a flag
 * telling callers to stop handling further errors.
 */
package app.forms;

import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.mobile.EntityType;

import java.util.Date;
import java.util.List;

import app.envelope.Envelope;
import app.envelope.Ticket;
import app.form.FormResultEntity;
import kotlin.collections.CollectionsKt;
import app.model.EntityCode;
import app.model2.LoginData;
import app.model2.StatusFlag;
import app.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import y6.Intrinsics;

public interface SyncApi {
    Integer getCountForRequest(Envelope envelope);

    boolean callAndProcessEnvelopeDataBatch(StatusFlag flag);

    boolean callBatch(List<Integer> requests);

    boolean callPaged(int id, boolean first, boolean second);

    boolean callClientProjectOnlineSearch(String query, EntityCode code, int limit, Function1 callback);

    boolean callEach(List<Integer> requests);

    boolean callWithFlags(int id, boolean first, boolean second);

    boolean callAndProcessTimesheetDataBatch(StatusFlag flag, boolean force);

    kotlin.Pair callEntities(EntityType type, List ids);

    XmlApiResult processTimesheet(Timesheet timesheet, List entries);

    boolean isRetryable(int code);

    boolean isEntitySupported(EntityType type);

    boolean isConnected();

    boolean isLoggedIn();

    XmlApiResult processBatch(List first, List second);

    kotlin.Pair callWithOperation(FormResultEntity entity, ActionHandler.OperationKind kind);

    kotlin.Pair callEntitiesAsync(EntityType type, List ids);

    Integer getCountForItem(Ticket ticket);

    boolean isSupported(int code);

    void reset();

    boolean isInRange(int first, int second);

    boolean callWithHandler(LoginData loginData, Function2 handler);

    XmlApiResult processResults(List results);

    void logRequest(String first, String second, Date date);

    boolean hasErrors(List results);

    void setSilent(boolean silent);

    kotlin.Pair callEntityList(EntityType type, List ids);

    // Static helpers that fill in the default arguments of the methods above
    abstract class DefaultImpls {
        /**
         * Bit 1 of the mask marks the flag as omitted, so StatusFlag.All is used instead. A
         * non-null handler is rejected with an exception.
         */
        public static boolean callAndProcessEnvelopeDataBatch$default(SyncApi api, StatusFlag flag, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callAndProcessEnvelopeDataBatch");
            }
            return api.callAndProcessEnvelopeDataBatch((mask & 1) != 0 ? StatusFlag.All : flag);
        }

        /**
         * Bit 1 defaults the flag to StatusFlag.All and bit 2 defaults force to false. For
         * example, mask 3 calls callAndProcessTimesheetDataBatch(StatusFlag.All, false) whatever
         * arguments were passed.
         */
        public static boolean callAndProcessTimesheetDataBatch$default(SyncApi api, StatusFlag flag, boolean force, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callAndProcessTimesheetDataBatch");
            }
            return api.callAndProcessTimesheetDataBatch((mask & 1) != 0 ? StatusFlag.All : flag, (mask & 2) != 0 ? false : force);
        }

        /**
         * Only bit 4, the third parameter, has a default, which sets the limit to 500. Bits 1 and
         * 2 are ignored, so query and code always pass through. For example, mask 4 with a limit
         * of 20 still searches with 500.
         */
        public static boolean callClientProjectOnlineSearch$default(SyncApi api, String query, EntityCode code, int limit, Function1 callback, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callClientProjectOnlineSearch");
            }
            return api.callClientProjectOnlineSearch(query, code, (mask & 4) != 0 ? 500 : limit, callback);
        }
    }

    final class XmlApiResult {
        private final boolean success;
        private final Integer webId;
        /**
         * getErrors exposes this raw list as List<ApiError> without checking its elements, so a
         * wrong element type surfaces only when an element is read. hashCode dereferences it, so
         * it must not be null.
         */
        private final List errors;
        private final boolean stopProcessingFurtherErrors;

        public XmlApiResult(boolean success, Integer webId, List errors, boolean stopProcessingFurtherErrors) {
            this.success = success;
            this.webId = webId;
            this.errors = errors;
            this.stopProcessingFurtherErrors = stopProcessingFurtherErrors;
        }

        /**
         * Mask bits mark omitted arguments: bit 2 sets webId to null, bit 4 supplies an empty
         * error list and bit 8 sets the stop flag to false. Bit 1 is not read, because success has
         * no default. For example, mask 14 gives XmlApiResult(success, null, emptyList(), false).
         */
        public XmlApiResult(boolean success, Integer webId, List errors, boolean stopProcessingFurtherErrors, int mask, DefaultConstructorMarker marker) {
            this(success, (mask & 2) != 0 ? null : webId, (mask & 4) != 0 ? CollectionsKt.emptyList() : errors, (mask & 8) != 0 ? false : stopProcessingFurtherErrors);
        }

        public final List<app.model2.ApiError> getErrors() {
            return errors;
        }

        public final boolean getStopProcessingFurtherErrors() {
            return stopProcessingFurtherErrors;
        }

        /**
         * getSuccess and isSuccess both return this same field.
         */
        public final boolean getSuccess() {
            return success;
        }

        public final boolean isSuccess() {
            return success;
        }

        public final Integer getWebId() {
            return webId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof XmlApiResult)) {
                return false;
            }
            XmlApiResult other = (XmlApiResult) o;
            if (success != other.success) {
                return false;
            }
            if (!Intrinsics.areEqual(webId, other.webId)) {
                return false;
            }
            if (!Intrinsics.areEqual(errors, other.errors)) {
                return false;
            }
            return stopProcessingFurtherErrors == other.stopProcessingFurtherErrors;
        }

        @Override
        public int hashCode() {
            int success = this.success ? 1 : 0;
            int result = (success != 0 ? 1 : success) * 31;
            Integer webId = this.webId;
            int combined = ((result + (webId == null ? 0 : webId.hashCode())) * 31 + errors.hashCode()) * 31;
            int stop = this.stopProcessingFurtherErrors ? 1 : 0;
            return combined + (stop == 0 ? stop : 1);
        }

        @Override
        public String toString() {
            boolean success = this.success;
            Integer webId = this.webId;
            List errors = this.errors;
            boolean stop = this.stopProcessingFurtherErrors;
            return "XmlApiResult(success=" + success + ", webId=" + webId + ", errors=" + errors + ", stopProcessingFurtherErrors="
                    + stop + ")";
        }
    }
}
