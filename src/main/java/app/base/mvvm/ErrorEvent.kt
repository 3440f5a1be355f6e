/*
 * Singleton event value that ChangeObserver compares by equality.
 */
package app.base.mvvm

object ErrorEvent: ViewEvent()
