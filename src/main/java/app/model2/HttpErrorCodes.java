/*
 * Tells whether a status code is in a fixed list of eight HTTP codes.
 */
package app.model2;

import java.util.List;

public final class HttpErrorCodes {
    public static final HttpErrorCodes INSTANCE = new HttpErrorCodes();
    private static final List<Integer> retryableCodes = l6.s_2.p(new Integer[]{400, 403, 404, 405, 401, 429, 500, 503});

    private HttpErrorCodes() {
    }

    public final boolean isErrorCode(int errorCode) {
        // For example, 429 gives true and 502 gives false.
        return INSTANCE.retryableCodes.contains(errorCode);
    }
}
