/*
 * Event carrying a URL; ChangeObserver logs and navigates non-null ones.
 */
package app.base.mvvm

class UrlEvent(val url: String?): ViewEvent()
