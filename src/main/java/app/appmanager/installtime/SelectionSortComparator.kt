/*
 * Second alias of NameDescComparator, with its type parameter T passed through unchanged.
 */
package app.appmanager.installtime

typealias SelectionSortComparator<T> = NameDescComparator<T>
