// Stands in for androidx.navigation.ActionOnlyNavDirections under its minified name: a direction
// with only an action id, handing on to a real one.
package p1;

import android.os.Bundle;
import androidx.navigation.ActionOnlyNavDirections;

public final class a_2 implements s_2 {
    private final ActionOnlyNavDirections real;

    public a_2(int actionId) {
        this.real = new ActionOnlyNavDirections(actionId);
    }

    @Override
    public Bundle a() {
        return real.getArguments();
    }

    @Override
    public int b() {
        return real.getActionId();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && real.equals(((a_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
