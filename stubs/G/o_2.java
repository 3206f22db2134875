// Stands in for androidx.compose.material.ripple.RippleTheme under its minified name G.o_2 (b = defaultColor,
// a = rippleAlpha). The real interface's defaultColor carries a hash in its JVM name, so a project theme reaches
// the library as a real RippleTheme through a proxy (real()) that hands each call on to it.
package G;

import androidx.compose.material.ripple.RippleTheme;

public interface o_2 extends composeshim.Shim.Unwrap {
    /** defaultColor */
    long b(I.k_2 composer, int changed);

    /** rippleAlpha */
    f_2 a(I.k_2 composer, int changed);

    @Override
    default Object real() {
        o_2 theme = this;
        return java.lang.reflect.Proxy.newProxyInstance(o_2.class.getClassLoader(), new Class<?>[]{RippleTheme.class},
                (proxy, method, args) -> {
                    String name = method.getName();
                    if (name.startsWith("defaultColor")) {
                        return theme.b(new I.k_2((androidx.compose.runtime.Composer) args[0]), (Integer) args[1]);
                    }
                    if (name.equals("rippleAlpha")) {
                        return theme.a(new I.k_2((androidx.compose.runtime.Composer) args[0]), (Integer) args[1]).real();
                    }
                    if (name.equals("equals")) return proxy == args[0];
                    if (name.equals("hashCode")) return theme.hashCode();
                    return theme.toString();
                });
    }
}
