// Stands in for androidx.compose.ui.layout.MeasurePolicy under its minified name m0.C_2. Project measure policies
// implement c (measure); Java can't implement the real method, whose JVM name carries a hash (measure-3p2s80s),
// so real() makes a java.lang.reflect.Proxy of the real interface that calls c with the wrapped scope and
// measurables. Intrinsic measurements keep the real interface's defaults.
package m0;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.List;

public interface C_2 {
    /** measure(scope, measurables, constraints) */
    D_2 c(E_2 scope, List measurables, long constraints);

    /** The real MeasurePolicy for a project one (a real one stays as it is). */
    static MeasurePolicy real(Object policy) {
        if (policy == null || policy instanceof MeasurePolicy) return (MeasurePolicy) policy;
        if (policy instanceof Of) return ((Of) policy).p;
        C_2 c = (C_2) policy;
        return proxyFor(c);
    }

    private static MeasurePolicy proxyFor(C_2 c) {
        InvocationHandler h = (proxy, method, args) -> {
            String n = method.getName();
            if (n.startsWith("measure-")) {
                D_2 r = c.c(new E_2((MeasureScope) args[0]), B_2.of((List) args[1]), (Long) args[2]);
                return composeshim.Shim.out(r);
            }
            if (method.getDeclaringClass() == Object.class) {
                switch (n) {
                    // Each call to real builds a new proxy, and equals compares proxies by
                    // identity, so two calls for one project policy never give equal policies.
                    case "equals": return proxy == args[0];
                    case "hashCode": return System.identityHashCode(c);
                    default: return "MeasurePolicy(" + c + ")";
                }
            }
            return InvocationHandler.invokeDefault(proxy, method, args);
        };
        return (MeasurePolicy) Proxy.newProxyInstance(C_2.class.getClassLoader(), new Class<?>[]{MeasurePolicy.class}, h);
    }

    /** A real MeasurePolicy (from the library) under this type. */
    static C_2 of(MeasurePolicy p) {
        return new Of(p);
    }

    final class Of implements C_2, composeshim.Shim.Unwrap {
        final MeasurePolicy p;

        Of(MeasurePolicy p) {
            this.p = p;
        }

        @Override
        public Object real() {
            return p;
        }

        @Override
        public D_2 c(E_2 scope, List measurables, long constraints) {
            return D_2.of((androidx.compose.ui.layout.MeasureResult) composeshim.Shim.callOn(p, "measure",
                    scope.real(), B_2.real(measurables), constraints));
        }
    }
}
