/*
 * Gathers fifteen drawable ids under Kotlin const names that match the R fields, so callers can
 * refer to them from one object.
 */
package app.cleanup.viewholder

/** Resource ids under the names the code uses; each is the R field of the same name. */
object CleanupDrawables {
    /**
     * R is not imported, so it resolves to the R class of this same package. Because these are
     * const val, each value is inlined where it is used, which only compiles while the R fields
     * are compile-time constants.
     */
    const val cleanup_box_recovery_nor = R.drawable.cleanup_box_recovery_nor
    const val cleanup_box_recovery_selet = R.drawable.cleanup_box_recovery_selet
    const val cleanup_box_round_nor = R.drawable.cleanup_box_round_nor
    const val cleanup_box_round_sel = R.drawable.cleanup_box_round_sel
    const val cleanup_icon_arrow_down = R.drawable.cleanup_icon_arrow_down
    const val cleanup_icon_arrow_up = R.drawable.cleanup_icon_arrow_up
    const val cleanup_icon_doc = R.drawable.cleanup_icon_doc
    const val cleanup_icon_other = R.drawable.cleanup_icon_other
    const val cleanup_icon_pdf = R.drawable.cleanup_icon_pdf
    const val cleanup_icon_ppt = R.drawable.cleanup_icon_ppt
    const val cleanup_icon_txt = R.drawable.cleanup_icon_txt
    const val cleanup_icon_xsl = R.drawable.cleanup_icon_xsl
    const val cleanup_images_recycle_empty = R.drawable.cleanup_images_recycle_empty
    const val cleanup_shape_btn_sel = R.drawable.cleanup_shape_btn_sel
    const val cleanup_video_recycle_empty = R.drawable.cleanup_video_recycle_empty
}
