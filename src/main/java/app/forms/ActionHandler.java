/*
 * Declares the callbacks a form uses to run an action, react to a changed record and receive a
 * message. It also holds the OperationKind enum, which lists each operation kind passed to the
 * loggers and the sync API.
 */
package app.forms;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.entity.xml.StreamParser;

public interface ActionHandler {
    boolean handleAction(boolean flag, Integer id, Function1<? super String, kotlin.Unit> callback, Function0<kotlin.Unit> onComplete);

    void onRecordChanged(StreamParser parser);

    void onMessage(String message);

    enum OperationKind {
        oaUndefined,
        oaAdd,
        oaModify,
        oaDelete,
        oaSubmit,
        oaApprove,
        oaReject,
        oaAuth,
        oaResponse,
        oaConflict,
        oaRead,
        oaWhoami,
        oaReadWaiting,
        oaTime,
        oaReadList,
        oaDeleteList,
        oaTokenAuth;

        /**
         * Only six editing kinds map to a verb. Every other kind, such as oaUndefined, oaAuth or
         * oaRead, falls through to an empty string, so callers must treat "" as having no action
         * name. For example, oaModify gives "edit" and oaTime gives "".
         */
        public final String getActionName() {
            String s;
            switch (this) {
                case oaAdd:
                    s = "create";
                    break;
                case oaModify:
                    s = "edit";
                    break;
                case oaSubmit:
                    s = "submit";
                    break;
                case oaApprove:
                    s = "approve";
                    break;
                case oaReject:
                    s = "reject";
                    break;
                case oaDelete:
                    s = "delete";
                    break;
                default:
                    s = "";
                    break;
            }
            return s;
        }
    }
}
