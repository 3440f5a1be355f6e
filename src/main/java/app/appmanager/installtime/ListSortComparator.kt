/*
 * Another name for NameDescComparator, passing its type parameter T straight through.
 */
package app.appmanager.installtime

typealias ListSortComparator<T> = NameDescComparator<T>
