// Stands in for androidx.viewbinding.ViewBinding under its minified name.
package F1;

public interface a_2 extends androidx.viewbinding.ViewBinding {
}
