/*
 * Lists three kinds, whose ordinals 0, 1 and 2 follow declaration order.
 */
package app.di3;

public enum Kind {
    Singleton,
    Factory,
    Scoped
}
