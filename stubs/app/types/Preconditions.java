// Stands in for com.google.gson.internal.$Gson$Preconditions under the renamed name the code uses;
// each member hands on to the real one.
package app.types;

import com.google.gson.internal.$Gson$Preconditions;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T obj) {
        return $Gson$Preconditions.checkNotNull(obj);
    }
}
