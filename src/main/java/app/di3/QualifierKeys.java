/*
 * Builds a text key for a class, an optional qualifier and a scope qualifier, joined by colons as
 * name:qualifier:scope.
 */
package app.di3;

import app.classnames.ClassNames;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.qualifier.Qualifier;
import kotlin.reflect.KClass;

public abstract class QualifierKeys {
    public static final String makeKey(KClass clazz, Qualifier qualifier, Qualifier scopeQualifier) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(scopeQualifier, "scopeQualifier");
        // A missing qualifier, or one whose value is null, leaves the middle part empty: for class
        // name Foo and a scope qualifier that prints as S, the key is "Foo::S".
        String qualifierText = "";
        if (qualifier != null) {
            String qualifierValue = qualifier.getValue();
            if (qualifierValue != null) {
                qualifierText = qualifierValue;
            }
        }

        return ClassNames.nameOf(clazz) + ":" + qualifierText + ":" + scopeQualifier;
    }
}
