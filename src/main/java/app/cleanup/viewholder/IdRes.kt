package app.cleanup.viewholder

/** Resource ids under the names the code uses; each is the R field of the same name. */
object IdRes {
    const val recycle_view = R.id.recycle_view
}
