/*
 * Exposes the result page's drawables as constants, each equal to the R field of the same name, so
 * callers reach them through one object.
 */
package app.magic.layout

/** Resource ids under the names the code uses; each is the R field of the same name. */
object DrawableIds {
    /**
     * The age set has 10, 20, 30, 50, 60, 70 and 80 but no 40, so code that picks one by age must
     * not expect a 40 entry here.
     */
    const val magic_camera_result_age_10 = R.drawable.magic_camera_result_age_10
    const val magic_camera_result_age_20 = R.drawable.magic_camera_result_age_20
    const val magic_camera_result_age_30 = R.drawable.magic_camera_result_age_30
    const val magic_camera_result_age_50 = R.drawable.magic_camera_result_age_50
    const val magic_camera_result_age_60 = R.drawable.magic_camera_result_age_60
    const val magic_camera_result_age_70 = R.drawable.magic_camera_result_age_70
    const val magic_camera_result_age_80 = R.drawable.magic_camera_result_age_80
    const val magic_camera_result_cartoon = R.drawable.magic_camera_result_cartoon
    const val magic_camera_result_gender_man = R.drawable.magic_camera_result_gender_man
    const val magic_camera_result_gender_woman = R.drawable.magic_camera_result_gender_woman
    const val magic_camera_result_iv_nor_bg = R.drawable.magic_camera_result_iv_nor_bg
    const val magic_camera_result_iv_sel_bg = R.drawable.magic_camera_result_iv_sel_bg
}
