/*
 * Abstract source of random ints. The shared DEFAULT forwards each call to a Picker supplied by
 * the platform at class load.
 */
package util.random;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Picker {

    public static final Default DEFAULT = new Default(null);

    public static final Picker getPlatformRandom() {
        return platformRandom;
    }

    public abstract int nextInt2();

    // Hands every call on to the platform's random source.
    public static final class Default extends Picker implements Serializable {

        /**
         * The marker argument is ignored; this constructor only delegates to the private
         * no-argument one.
         */
        public Default(DefaultConstructorMarker marker) {
            this();
        }

        private Default() {}

        @Override // Picker
        public int nextInt2() {
            return getPlatformRandom().nextInt2();
        }
    }
    private static final Picker platformRandom = platform.PlatformSupport.current.defaultRandom();
}
