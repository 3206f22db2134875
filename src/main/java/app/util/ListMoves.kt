package app.util

/** Kotlin callers' form of [ListUtilsKt.moveElement]: the element at [to] is put back at [from]. */
@Suppress("UNCHECKED_CAST")
fun <T> List<T>.moveElement(from: Int, to: Int): List<T> = ListUtilsKt.moveElement(this, from, to) as List<T>

/** The same, with the list as first argument. */
@JvmName("moveElementIn")
@Suppress("UNCHECKED_CAST")
fun <T> moveElement(list: List<T>, from: Int, to: Int): List<T> = ListUtilsKt.moveElement(list, from, to) as List<T>
