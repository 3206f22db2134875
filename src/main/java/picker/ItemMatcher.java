/*
 * Checks another matcher for being the same item and for having the same content.
 */
package picker;

public interface ItemMatcher {
    boolean isSameItem(ItemMatcher other);

    boolean hasSameContent(ItemMatcher other);
}
