// Stands in for an unknown library marker interface under its minified name d7.a_2 (the survey's map
// names no real class for it); it declares no members and the project's code calls none.
package d7;

public interface a_2 {
}
