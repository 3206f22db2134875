/*
 * Builds a log string for any object by reflection. It walks the class chain from the object's own
 * class up to, but not including, Object. Each class's non-static fields are appended as
 * name=value, so subclass fields come before inherited ones. A field that cannot be read prints as
 * '?'.
 */
package debug;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Writes an object's fields, its own and inherited, as "SimpleName[field=value, ...]" for logs.
 */
public final class ObjectDumper {
    private ObjectDumper() {
    }

    public static String dump(Object object) {
        // The object must not be null, because getClass is called on it straight away.
        StringBuilder sb = new StringBuilder(object.getClass().getSimpleName()).append('[');
        boolean first = true;
        for (Class<?> type = object.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                if (!first) {
                    sb.append(", ");
                }
                first = false;
                sb.append(field.getName()).append('=');
                try {
                    field.setAccessible(true);
                    sb.append(field.get(object));
                } catch (ReflectiveOperationException | RuntimeException e) {
                    sb.append('?');
                }
            }
        }
        return sb.append(']').toString();
    }
}
