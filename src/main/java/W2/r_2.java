/*
 * Declares two constants, DEFAULT and STRING, each with an empty body.
 */
package W2;

public enum r_2 {
    DEFAULT {
    },
    STRING {
    };

}
