// Stands in for dagger.MembersInjector (Dagger 2) under its minified name.
package K5;

public interface b_2<T> extends dagger.MembersInjector<T> {
}
