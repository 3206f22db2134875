/*
 * Reads the single EULA argument from a Bundle into a field that getAskForAnswer returns.
 */
package args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments for the EULA screen: "showAccept" is 1 when the user has to answer, so the
 * agree and disagree buttons are shown.
 */
public class EulaFragmentArgs implements NavArgs {
    private int askForAnswer;

    private EulaFragmentArgs() {
    }

    public static EulaFragmentArgs fromBundle(Bundle bundle) {
        EulaFragmentArgs args = new EulaFragmentArgs();
        bundle.setClassLoader(EulaFragmentArgs.class.getClassLoader());
        // A missing key gives 0, and so does a value that is not an int, since Bundle.getInt then
        // returns its default; absence therefore reads the same as 0.
        args.askForAnswer = bundle.containsKey("showAccept") ? bundle.getInt("showAccept") : 0;
        return args;
    }

    public int getAskForAnswer() {
        return askForAnswer;
    }
}
