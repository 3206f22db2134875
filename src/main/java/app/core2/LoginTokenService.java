/*
 * Implements Formatter by running one AttachmentApi call. The call is built from the injected
 * labeler, the given login data, endpoint helper and logger, and the token stored in the
 * preference store. Its result is a pair of a success flag and text, and only the text of a
 * successful call is returned.
 */
package app.core2;

import app.core.HeaderFormatter;
import app.entity.fields.AttachmentApi;
import app.forms.EventLogger;
import app.forms.Formatter;
import app.forms.Labeler;
import app.forms.PreferenceStore;
import kotlin.Pair;
import app.model2.LoginData;
import kotlin.jvm.internal.Intrinsics;

public final class LoginTokenService implements Formatter {
    private final Labeler stringRepository;
    private final PreferenceStore applicationRepository;

    public LoginTokenService(Labeler stringRepository,
                             PreferenceStore applicationRepository) {
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        Intrinsics.checkNotNullParameter(applicationRepository, "applicationRepository");
        this.stringRepository = stringRepository;
        this.applicationRepository = applicationRepository;
    }

    @Override
    public String format(HeaderFormatter serverEndPointUseCase, EventLogger eventLogger,
                         LoginData loginData) {
        Intrinsics.checkNotNullParameter(serverEndPointUseCase, "serverEndPointUseCase");
        Intrinsics.checkNotNullParameter(loginData, "loginData");
        // The token is read from applicationRepository on each call, so a changed token applies to
        // the next request.
        Pair response = (new AttachmentApi(this.stringRepository, loginData,
                serverEndPointUseCase, eventLogger, this.applicationRepository.getToken())).execute();
        // Unboxing assumes the pair's first element is a non-null Boolean; a null would throw
        // here.
        boolean success = (Boolean) response.getFirst();
        String value = (String) response.getSecond();
        String result;
        // A failed call returns null even when text is present, so callers must handle null.
        if (!success) {
            result = null;
        } else {
            result = value;
        }

        return result;
    }
}
