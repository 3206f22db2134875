/*
 * Gives layout references value equality: two instances are equal only when they have the exact
 * same runtime class and equal ids, and they hash by id.
 */
package layout.reference

abstract class LayoutReference internal constructor(open val id: Any) {
    private val references = mutableMapOf<Any?, Any>()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as LayoutReference
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
