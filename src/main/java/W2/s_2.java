/*
 * Lists four constants in order: ALLOW, INDECISIVE, BLOCK_INACCESSIBLE and BLOCK_ALL.
 */
package W2;

public enum s_2 {
    ALLOW,
    INDECISIVE,
    BLOCK_INACCESSIBLE,
    BLOCK_ALL
}
