/*
 * An eagerly created InstanceProvider whose private constructor leaves getInstance as the only way
 * to reach it.
 */
package app.util2;

public class SharedInstance implements InstanceProvider {
    private static final SharedInstance instance = new SharedInstance();

    private SharedInstance() {
    }

    public static InstanceProvider getInstance() {
        return instance;
    }
}
