// Helper for the Compose stand-ins under minified names (I, P, U, H0, u, m0, ...): hands calls on to the real
// Compose library. Java can't name the real functions whose JVM names carry a hash (value-class parameters such
// as Dp, Color, TextUnit: "Text--4IGK_g"), so those are called by reflection with the caller's own $changed and
// $default arguments; the real Composer and scopes the runtime passes to decompiled lambdas are wrapped in their
// minified stand-ins (I.k_2 ...).
package composeshim;

import java.lang.reflect.Method;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ConcurrentHashMap;

public final class Shim {
    private Shim() {
    }

    /**
     * Keyed by class, name and the runtime classes of the arguments, so one name called with
     * differently typed arguments finds and keeps its own method; construct never uses this cache.
     */
    private static final ConcurrentHashMap<String, Method> METHODS = new ConcurrentHashMap<>();

    /** "name" matches name and name-hash; "pre*suf" matches pre...suf (a hash between). */
    private static boolean matches(String jvmName, String name) {
        // With a star, both ends must match, and the length check stops them overlapping: "a*a"
        // does not match "a", since 1 < 3 - 1.
        int star = name.indexOf('*');
        if (star >= 0) {
            return jvmName.startsWith(name.substring(0, star)) && jvmName.endsWith(name.substring(star + 1))
                    && jvmName.length() >= name.length() - 1;
        }
        // Without a star, "Text" matches "Text" and "Text--4IGK_g" but no name holding '$', so a
        // $default variant must be named in full, as e_2 does.
        return jvmName.equals(name) || (jvmName.startsWith(name + "-") && jvmName.indexOf('$') < 0);
    }

    private static String sig(Object[] args) {
        StringBuilder b = new StringBuilder();
        for (Object a : args) b.append('#').append(a == null ? "null" : a.getClass().getName());
        return b.toString();
    }

    /**
     * Null fits any reference parameter but no primitive one, and a primitive needs exactly its
     * own box, so an Integer does not fit a long parameter.
     */
    private static boolean fits(Class<?>[] types, Object[] args) {
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            Object a = args[i];
            if (a == null) {
                if (t.isPrimitive()) return false;
                continue;
            }
            if (t.isPrimitive()) {
                Class<?> b = a.getClass();
                boolean ok = (t == int.class && b == Integer.class) || (t == long.class && b == Long.class)
                        || (t == float.class && b == Float.class) || (t == boolean.class && b == Boolean.class)
                        || (t == double.class && b == Double.class) || (t == char.class && b == Character.class)
                        || (t == short.class && b == Short.class) || (t == byte.class && b == Byte.class);
                if (!ok) return false;
            } else if (!t.isInstance(a)) {
                return false;
            }
        }
        return true;
    }

    /** Calls the static method of the real class whose JVM name starts with {@code name} and takes {@code args.length} parameters. */
    public static Object call(String className, String name, Object... args) {
        String key = className + "#" + name + sig(args);
        Method m = METHODS.get(key);
        if (m == null) {
            try {
                Class<?> c = Class.forName(className, false, Shim.class.getClassLoader());
                for (Method cand : c.getMethods()) {
                    String n = cand.getName();
                    if (cand.getParameterCount() == args.length && matches(n, name) && fits(cand.getParameterTypes(), args)
                            && java.lang.reflect.Modifier.isStatic(cand.getModifiers())) {
                        m = cand;
                        break;
                    }
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            if (m == null) {
                throw new IllegalStateException("no " + className + "." + name + " with " + args.length + " parameters");
            }
            // Only a found method is cached; a failed lookup throws and is searched again on the
            // next call.
            METHODS.put(key, m);
        }
        return invoke(m, null, args);
    }

    /** Makes an object of the real class with the constructor that takes {@code args.length} fitting parameters
     * (also the synthetic ones for default arguments, ending in a DefaultConstructorMarker). */
    public static Object construct(String className, Object... args) {
        // Declared constructors are searched, with setAccessible, so the synthetic
        // default-argument ones can be used; the search runs on every call.
        try {
            Class<?> c = Class.forName(className, false, Shim.class.getClassLoader());
            for (java.lang.reflect.Constructor<?> k : c.getDeclaredConstructors()) {
                if (k.getParameterCount() == args.length && fits(k.getParameterTypes(), args)) {
                    k.setAccessible(true);
                    return k.newInstance(args);
                }
            }
            throw new IllegalStateException("no " + className + " constructor with " + args.length + " parameters");
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls an instance method of the real object whose JVM name starts with {@code name}. */
    public static Object callOn(Object target, String name, Object... args) {
        // The search uses the target's runtime class, and setAccessible lets a public method
        // declared in a non-public class be invoked.
        String key = target.getClass().getName() + "#" + name + sig(args);
        Method m = METHODS.get(key);
        if (m == null) {
            for (Method cand : target.getClass().getMethods()) {
                String n = cand.getName();
                if (cand.getParameterCount() == args.length && matches(n, name) && fits(cand.getParameterTypes(), args)
                        && !java.lang.reflect.Modifier.isStatic(cand.getModifiers())) {
                    m = cand;
                    break;
                }
            }
            if (m == null) {
                throw new IllegalStateException("no " + target.getClass().getName() + "." + name + " with " + args.length + " parameters");
            }
            m.setAccessible(true);
            METHODS.put(key, m);
        }
        return invoke(m, target, args);
    }

    private static Object invoke(Method m, Object target, Object[] args) {
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The real Composer behind a stand-in (or the real one itself). */
    public static androidx.compose.runtime.Composer c(Object composer) {
        return composer instanceof I.k_2 ? ((I.k_2) composer).c : (androidx.compose.runtime.Composer) composer;
    }

    /** What the decompiled code expects for an argument the real runtime passes to one of its lambdas. */
    public static Object in(Object o) {
        if (o == null || o instanceof Unwrap) return o;
        if (o instanceof androidx.compose.runtime.Composer) return new I.Composer((androidx.compose.runtime.Composer) o);
        if (o instanceof androidx.compose.ui.text.TextStyle) return new u0.G_2(o);
        if (o instanceof androidx.compose.ui.text.TextLayoutResult) return new u0.C_2((androidx.compose.ui.text.TextLayoutResult) o);
        // ContentDrawScope must come before DrawScope: every ContentDrawScope is also a DrawScope,
        // so the other order would give b0.e_2, which has no O0.
        if (o instanceof androidx.compose.ui.graphics.drawscope.ContentDrawScope) return proxy(b0.c_2.class, o);
        if (o instanceof androidx.compose.ui.graphics.drawscope.DrawScope) return proxy(b0.e_2.class, o);
        if (o instanceof androidx.compose.ui.text.font.FontWeight) return new z0.p_2(o);
        if (o instanceof androidx.compose.foundation.layout.RowScope) return u.Y_2.of((androidx.compose.foundation.layout.RowScope) o);
        if (o instanceof androidx.constraintlayout.compose.ConstrainScope) return new J0.e_2((androidx.constraintlayout.compose.ConstrainScope) o);
        if (o instanceof androidx.compose.ui.semantics.SemanticsPropertyReceiver) return s0.u_2.of((androidx.compose.ui.semantics.SemanticsPropertyReceiver) o);
        if (o instanceof androidx.compose.ui.layout.Placeable.PlacementScope) return new m0.T_2.a_2((androidx.compose.ui.layout.Placeable.PlacementScope) o);
        if (o instanceof androidx.compose.ui.unit.Dp) return new H0.g_2((androidx.compose.ui.unit.Dp) o);
        if (o instanceof androidx.compose.ui.graphics.Color) return new Z.D_2((androidx.compose.ui.graphics.Color) o);
        if (o instanceof androidx.compose.foundation.layout.BoxScope) return u.i_2.of((androidx.compose.foundation.layout.BoxScope) o);
        if (o instanceof androidx.compose.animation.AnimatedVisibilityScope) return visibilityScope(o);
        if (o instanceof androidx.compose.foundation.layout.ColumnScope) return u.o_2.of((androidx.compose.foundation.layout.ColumnScope) o);
        if (o instanceof androidx.compose.ui.unit.LayoutDirection) return H0.q_2.of((androidx.compose.ui.unit.LayoutDirection) o);
        if (o instanceof androidx.compose.ui.platform.ViewConfiguration) return proxy(androidx.compose.ui.platform.w0_2.class, o);
        if (o instanceof androidx.compose.ui.unit.Density) return proxy(H0.d_2.class, o);
        if (o instanceof androidx.compose.foundation.lazy.LazyListScope) return proxy(v.A_2.class, o);
        if (o instanceof androidx.compose.foundation.lazy.LazyItemScope) return proxy(v.g_2.class, o);
        return o;
    }

    /** The real AnimatedVisibilityScope as o.d_2 (package o is hidden inside in() by its parameter's name). */
    private static Object visibilityScope(Object scope) {
        return proxy(o.d_2.class, scope);
    }

    /** What the real library expects for an argument that decompiled code passes on. */
    public static Object out(Object o) {
        if (o instanceof I.k_2) return ((I.k_2) o).c;
        if (o instanceof Unwrap) return ((Unwrap) o).real();
        if (o instanceof m0.C_2) return m0.C_2.real(o);
        return o;
    }

    /** A stand-in interface (extending a real one) for a real object: every call goes on to the real object. */
    @SuppressWarnings("unchecked")
    public static <T> T proxy(Class<T> type, Object real) {
        java.lang.reflect.InvocationHandler h = (proxy, method, args) -> {
            if (method.getDeclaringClass() == Unwrap.class) return real;
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals": return real.equals(out(args[0]));
                    case "hashCode": return real.hashCode();
                    default: return real.toString();
                }
            }
            if (method.isDefault() && !method.getDeclaringClass().isInstance(real)) {
                return java.lang.reflect.InvocationHandler.invokeDefault(proxy, method, args);
            }
            try {
                return method.invoke(real, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        };
        return (T) java.lang.reflect.Proxy.newProxyInstance(Shim.class.getClassLoader(), new Class<?>[]{type, Unwrap.class}, h);
    }

    /** A stand-in that wraps a real object. */
    public interface Unwrap {
        Object real();
    }

    /** A decompiled lambda as a real Kotlin function of its own arity: its arguments are wrapped on the way in. */
    public abstract static class Lambda {
        public final Object block;

        Lambda(Object block) {
            this.block = block;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Lambda && ((Lambda) o).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class L0 extends Lambda implements kotlin.jvm.functions.Function0 {
        L0(Object b) { super(b); }

        public Object invoke() {
            return ((kotlin.jvm.functions.Function0) block).invoke();
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class L1 extends Lambda implements kotlin.jvm.functions.Function1 {
        L1(Object b) { super(b); }

        public Object invoke(Object a) {
            return ((kotlin.jvm.functions.Function1) block).invoke(in(a));
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class L2 extends Lambda implements kotlin.jvm.functions.Function2 {
        L2(Object b) { super(b); }

        public Object invoke(Object a, Object b) {
            return ((kotlin.jvm.functions.Function2) block).invoke(in(a), in(b));
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class L3 extends Lambda implements kotlin.jvm.functions.Function3 {
        L3(Object b) { super(b); }

        public Object invoke(Object a, Object b, Object c) {
            return ((kotlin.jvm.functions.Function3) block).invoke(in(a), in(b), in(c));
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class L4 extends Lambda implements kotlin.jvm.functions.Function4 {
        L4(Object b) { super(b); }

        public Object invoke(Object a, Object b, Object c, Object d) {
            return ((kotlin.jvm.functions.Function4) block).invoke(in(a), in(b), in(c), in(d));
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class L5 extends Lambda implements kotlin.jvm.functions.Function5 {
        L5(Object b) { super(b); }

        public Object invoke(Object a, Object b, Object c, Object d, Object e) {
            return ((kotlin.jvm.functions.Function5) block).invoke(in(a), in(b), in(c), in(d), in(e));
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class L6 extends Lambda implements kotlin.jvm.functions.Function6 {
        L6(Object b) { super(b); }

        public Object invoke(Object a, Object b, Object c, Object d, Object e, Object f) {
            return ((kotlin.jvm.functions.Function6) block).invoke(in(a), in(b), in(c), in(d), in(e), in(f));
        }
    }

    private static int arity(Object block) {
        // Otherwise the largest FunctionN the block implements counts, and anything else is taken
        // as 0.
        if (block instanceof kotlin.jvm.internal.FunctionBase) return ((kotlin.jvm.internal.FunctionBase<?>) block).getArity();
        if (block instanceof kotlin.jvm.functions.Function6) return 6;
        if (block instanceof kotlin.jvm.functions.Function5) return 5;
        if (block instanceof kotlin.jvm.functions.Function4) return 4;
        if (block instanceof kotlin.jvm.functions.Function3) return 3;
        if (block instanceof kotlin.jvm.functions.Function2) return 2;
        if (block instanceof kotlin.jvm.functions.Function1) return 1;
        return 0;
    }

    /** A project lambda handed to the real library (null stays null). */
    @SuppressWarnings("unchecked")
    public static <F> F fn(Object block) {
        if (block == null || block instanceof Lambda) return (F) block;
        if (block instanceof Unwrap) return (F) ((Unwrap) block).real();
        if (block instanceof androidx.compose.runtime.internal.ComposableLambda) return (F) block;
        // The arity picks a wrapper the real library sees as a FunctionN of that count, whose
        // arguments go through in() first.
        switch (arity(block)) {
            case 0: return (F) new L0(block);
            case 1: return (F) new L1(block);
            case 2: return (F) new L2(block);
            case 3: return (F) new L3(block);
            case 4: return (F) new L4(block);
            case 5: return (F) new L5(block);
            default: return (F) new L6(block);
        }
    }
}
