// Stands in for org.koin.mp.KoinPlatformTools (Koin) under the renamed name the code uses;
// newCache = safeHashMap, className = getClassName.
package platform;

import java.util.Map;

import kotlin.reflect.KClass;

import org.koin.mp.KoinPlatformTools;

public final class ClassNameProvider {
    public static final ClassNameProvider INSTANCE = new ClassNameProvider();

    private ClassNameProvider() {
    }

    public <K, V> Map<K, V> newCache() {
        return KoinPlatformTools.INSTANCE.safeHashMap();
    }

    public String className(KClass<?> kClass) {
        return KoinPlatformTools.INSTANCE.getClassName(kClass);
    }
}
