/*
 * Keeps a cache map from ClassNameProvider and answers name lookups for a KClass from it, falling
 * back to computeName, which asks the provider and stores the result before returning it.
 */
package app.classnames;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

import platform.ClassNameProvider;

public abstract class ClassNames {

    private static final Map nameCache = ClassNameProvider.INSTANCE.newCache();

    public static final String nameOf(KClass kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        String name = (String) nameCache.get(kClass);
        // An absent key and a stored null both read as null here, so either case leads to a fresh
        // provider lookup.
        if (name == null) {
            return computeName(kClass);
        }
        return name;
    }

    public static final String computeName(KClass kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        String name = ClassNameProvider.INSTANCE.className(kClass);
        nameCache.put(kClass, name);
        return name;
    }
}
