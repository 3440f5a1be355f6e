/*
 * Another name for ListSortAltComparator, which compares items by their usage key.
 */
package app.appmanager.installtime

typealias SelectionSortAltComparator<T> = ListSortAltComparator<T>
