/*
 * Incoming-call handler registered under the descriptor string passed to super. r dispatches on
 * the transaction code: codes 3, 4, 6, 7 and 9 unmarshal their arguments in sender order, and code
 * 8 builds an AuthCompletionResult and passes it to onSignInComplete. Any other code returns false
 * without writing a reply.
 */
package signin.internal;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends j2.b_2 implements SignInCallbacks {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    // Only transaction 8 is delivered; the other payloads are read and dropped.
    @Override
    protected final boolean r(int code, Parcel in, Parcel out, int flags) {

        // Within each case, arguments are read in the order the sender wrote them. For code 3, the
        // Z1.a_2 must be read before the SignInResponse.
        switch (code) {
            case 3: {
                Z1.a_2 result = (Z1.a_2) j2.c_2.a(in, Z1.a_2.CREATOR);
                SignInResponse response = (SignInResponse) j2.c_2.a(in, SignInResponse.CREATOR);
                break;
            }

            case 4: {
                Status status = (Status) j2.c_2.a(in, Status.CREATOR);
                break;
            }

            case 6: {
                Status status = (Status) j2.c_2.a(in, Status.CREATOR);
                break;
            }

            case 7: {
                Status status = (Status) j2.c_2.a(in, Status.CREATOR);
                GoogleSignInAccount account = (GoogleSignInAccount) j2.c_2.a(in, GoogleSignInAccount.CREATOR);
                break;
            }
            case 8:
                // The AuthCompletionResult is decoded through its own CREATOR and passed straight
                // into onSignInComplete.
                onSignInComplete((AuthCompletionResult) j2.c_2.a(in, AuthCompletionResult.CREATOR));
                break;
            case 9: {
                CredentialResult credentialResult = (CredentialResult) j2.c_2.a(in, CredentialResult.CREATOR);
                break;
            }
            default:
                // Unknown codes return false and skip writeNoException, so no reply is written.
                return false;
        }
        // Reached only for handled codes. The reply carries no data beyond the no-exception
        // marker.
        out.writeNoException();
        return true;
    }
}
