/*
 * Abstract raw Iterator with no members of its own; subclasses supply every method.
 */
package app.collections;

import java.util.Iterator;

abstract class BaseIterator implements Iterator {
}
