package app.ui.nav

/** Thrown by a screen provider that has nothing to show: the destination is skipped. */
class SkipAdException(val code: Int, message: String) : RuntimeException(message)
