/*
 * Final class with no members, declared only to implement d7.a_2.
 */
package app.model;

public final class NullDelegate implements d7.a_2 {

}
