// Stands in for org.koin.core.context.GlobalContext (Koin 3) under its minified name: a = INSTANCE,
// b = get, e = getOrNull; the Koin, ScopeRegistry and Scope it leads to are viewed through the thin
// wrappers below, whose minified members (i = getOrNull, f = getScopeRegistry, d = getRootScope,
// e = get) hand on to the real ones.
package o5;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    public Container b() {
        return new Container(GlobalContext.INSTANCE.get());
    }

    public Container e() {
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        return koin == null ? null : new Container(koin);
    }

    /** A real Koin container. */
    public static final class Container {
        private final Koin koin;

        Container(Koin koin) {
            this.koin = koin;
        }

        public <T> T i(KClass<?> clazz, Qualifier qualifier, Function0<? extends ParametersHolder> parameters) {
            return koin.getOrNull(clazz, qualifier, parameters);
        }

        public Registry f() {
            return new Registry(koin.getScopeRegistry());
        }
    }

    /** A real Koin scope registry. */
    public static final class Registry {
        private final ScopeRegistry registry;

        Registry(ScopeRegistry registry) {
            this.registry = registry;
        }

        public ScopeView d() {
            return new ScopeView(registry.getRootScope());
        }
    }

    /** A real Koin scope. */
    public static final class ScopeView {
        private final Scope scope;

        ScopeView(Scope scope) {
            this.scope = scope;
        }

        public <T> T e(KClass<?> clazz, Qualifier qualifier, Function0<? extends ParametersHolder> parameters) {
            return scope.get(clazz, qualifier, parameters);
        }
    }
}
