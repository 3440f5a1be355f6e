package common.ui.base

/** A page margin in pixels; the default size is none. */
class LayoutSize(val px: Int) {
    companion object {
        @JvmStatic
        fun defaultSize() = LayoutSize(0)
    }
}
