// Stands in for androidx.databinding.DataBindingComponent under its minified name.
package androidx.databinding;

public interface e_2 extends DataBindingComponent {
}
