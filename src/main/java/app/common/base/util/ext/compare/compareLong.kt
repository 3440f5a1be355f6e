/*
 * Negative, zero or positive as Long.compareTo gives; compareLong(1, 2) is negative.
 */
package app.common.base.util.ext.compare

fun compareLong(a: Long, b: Long): Int = a.compareTo(b)
