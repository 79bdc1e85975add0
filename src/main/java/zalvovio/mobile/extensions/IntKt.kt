/*
 * Small Int helpers: a zero-index check and an infix bitwise OR for combining flags, e.g. 1 with 4
 * gives 5.
 */
package zalvovio.mobile.extensions

fun Int.isFirst() = this == 0

infix fun Int.with(x: Int): Int = this or x
