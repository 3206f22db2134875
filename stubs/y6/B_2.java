// Stands in for kotlin.jvm.internal.Reflection under its minified name y6.B_2; b is the real getOrCreateKotlinClass.
package y6;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class B_2 {
    private B_2() {
    }

    public static KClass b(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
