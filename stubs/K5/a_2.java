// Stands in for dagger.Lazy (Dagger 2) under its minified name.
package K5;

public interface a_2<T> extends dagger.Lazy<T> {
}
