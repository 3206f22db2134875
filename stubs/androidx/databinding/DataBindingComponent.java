// Stands in for androidx.databinding.DataBindingComponent, the interface the data binding compiler
// generates into an app (none of the app's binding adapters needs a component, so it is empty).
// androidx.databinding.DataBindingUtil and ViewDataBinding name it in their signatures.
package androidx.databinding;

public interface DataBindingComponent {
}
