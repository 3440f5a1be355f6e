/*
 * Another name for LabelAscComparator, which compares items by their path size.
 */
package app.appmanager.installtime

typealias SetLabelAscComparator<T> = LabelAscComparator<T>
