/*
 * Another name for LabelDescComparator, passing its type parameter T straight through.
 */
package app.appmanager.installtime

typealias SetLabelDescComparator<T> = LabelDescComparator<T>
