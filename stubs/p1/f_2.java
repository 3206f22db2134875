// Stands in for androidx.navigation.NavArgs under its minified name.
package p1;

public interface f_2 extends androidx.navigation.NavArgs {
}
