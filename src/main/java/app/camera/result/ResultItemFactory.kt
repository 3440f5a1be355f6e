/*
 * Builds the list of result entries shown for a processed camera image, picking a fixed set by the
 * entry's type. Each supported type puts the entry's own bitmap first, wrapped with a successful
 * Outcome, then adds bundled drawable previews decoded from app resources. Each label comes from a
 * StringDecoder or TextDecoder call keyed by a number. Resources are reached through the
 * application component held by AppComponentHolder, so that component must be set up before any
 * call. A null entry or an unlisted type gives an empty list.
 */
package app.camera.result

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.common.text.codec.core.StringDecoder
import app.core.di.base.app.holder.AppComponentHolder
import app.image.model.ImageEntry
import app.magic.layout.DrawableIds
import app.image.model2.DecodedImage
import shared.support.text.codec.TextDecoder

/**
 * Holds no state between calls, and each call decodes fresh bitmaps, so every returned list and
 * its bitmaps belong to the caller.
 */
object ResultItemFactory {

    /**
     * Looked up through the application component on every access rather than cached, so nothing
     * is kept between calls.
     */
    private val resources: Resources
        get() = AppComponentHolder.baseAppComponent.getApplication().resources

    /**
     * Returns a new mutable list in display order: 3 items for GENDER, 4 for TT, 2 for CARTOON and
     * 5 for AGE_RESTORE. Position 0 always holds the entry's own bitmap, or the default background
     * drawable when that bitmap is null.
     */
    fun buildResultItems(image: ImageEntry?): List<DecodedImage> {
        // A null entry is handled like an unsupported type, with an empty list and no exception.
        if (image == null) return ArrayList()
        return when (image.type) {
            ImageEntry.EntryType.GENDER -> {
                // 男女模式：原图 + 男 + 女
                val resultIv: Bitmap = image.bitmap
                    ?: BitmapFactory.decodeResource(resources, DrawableIds.magic_camera_result_iv_nor_bg)
                // Marks the source item as already successful and carries the same bitmap it
                // displays. Only the source item in each branch gets an Outcome.
                val onExit = DecodedImage.Outcome(
                    success = true,
                    bitmap = resultIv
                )

                var age = ArrayList<DecodedImage>()

                // The label for the source item comes from the decoder call keyed by 139.
                val string: String = StringDecoder.decode(
                    byteArrayOf(),
                    139
                )
                // The source item passes -1 as its third argument, false for both flags and the
                // Outcome. The generated items below pass fewer arguments and leave the rest to
                // DecodedImage's defaults.
                val decodedImage0 = DecodedImage(
                    resultIv, string, -1, false, false,
                    onExit
                )
                age.add(decodedImage0)
                // Decoded from the bundled drawable on every call, so repeated calls build
                // separate bitmaps.
                val age1 = BitmapFactory.decodeResource(resources, DrawableIds.magic_camera_result_gender_man)
                val serialName = TextDecoder.decode(byteArrayOf(), 96)
                // Only this first generated item passes true as its fourth argument. The next one
                // omits it and gets DecodedImage's default.
                age.add(
                    DecodedImage(
                        age1,
                        serialName,
                        1,
                        true
                    )
                )
                val age2 = BitmapFactory.decodeResource(resources, DrawableIds.magic_camera_result_gender_woman)
                val string1: String = TextDecoder.decode(
                    byteArrayOf(),
                    112
                )
                age.add(
                    DecodedImage(
                        age2,
                        string1,
                        0
                    )
                )
                return age
            }

            // Follows the same pattern as GENDER, with three age previews passing 10, 20 and 30 as
            // their third argument.
            ImageEntry.EntryType.TT -> {
                // TT模式：原图 + 10岁 + 20岁 + 30岁
                val resultIv: Bitmap = image.bitmap
                    ?: BitmapFactory.decodeResource(resources, DrawableIds.magic_camera_result_iv_nor_bg)
                val outcome = DecodedImage.Outcome(
                    success = true,
                    bitmap = resultIv
                )

                var age = ArrayList<DecodedImage>()

                val string2 = StringDecoder.decode(
                    byteArrayOf(),
                    163
                )
                // Here the source item passes 10 as its third argument, the same value as the
                // first preview.
                val decodedImage3 = DecodedImage(
                    resultIv, string2, 10, false, false,
                    outcome
                )
                age.add(decodedImage3)
                val age10 = BitmapFactory.decodeResource(resources, DrawableIds.magic_camera_result_age_10)
                val string4 = TextDecoder.decode(byteArrayOf(), 20)
                // As in every branch, only the first preview passes true as its fourth argument.
                age.add(
                    DecodedImage(
                        age10,
                        string4,
                        10,
                        true
                    )
                )
                val age20 = BitmapFactory.decodeResource(resources, DrawableIds.magic_camera_result_age_20)
                val serialName2 = StringDecoder.decode(byteArrayOf(), 85)
                age.add(
                    DecodedImage(
                        age20,
                        serialName2,
                        20
                    )
                )
                val age3 = BitmapFactory.decodeResource(resources, DrawableIds.magic_camera_result_age_30)
                val string5: String = TextDecoder.decode(
                    byteArrayOf(),
                    25
                )
                age.add(
                    DecodedImage(
                        age3,
                        string5,
                        30
                    )
                )
                return age
            }

            // The shortest branch, with the source item followed by a single preview.
            ImageEntry.EntryType.CARTOON -> {
                // 动漫模式：原图 + 动漫
                val resultIv: Bitmap = image.bitmap
                    ?: BitmapFactory.decodeResource(resources, DrawableIds.magic_camera_result_iv_nor_bg)
                val onNext = DecodedImage.Outcome(
                    success = true,
                    bitmap = resultIv
                )

                var age = ArrayList<DecodedImage>()

                val string3: String = TextDecoder.decode(
                    byteArrayOf(),
                    83
                )
                // The source item passes 0 as its third argument, and the preview below passes 50.
                val decodedImage2 = DecodedImage(
                    resultIv, string3, 0, false, false,
                    onNext
                )
                age.add(decodedImage2)
                val cartoon = BitmapFactory.decodeResource(resources, DrawableIds.magic_camera_result_cartoon)
                val serialName1 = StringDecoder.decode(byteArrayOf(), 143)
                age.add(
                    DecodedImage(
                        cartoon,
                        serialName1,
                        50,
                        true
                    )
                )
                return age
            }

            // The previews are added in descending order, 80, 70, 60 and then 50, after the source
            // item. A caller that reads by index gets 80 at position 1.
            ImageEntry.EntryType.AGE_RESTORE -> {
                // 祖辈模式：原图 + 80岁 + 70岁 + 60岁 + 50岁
                val resultIv: Bitmap = image.bitmap
                    ?: BitmapFactory.decodeResource(resources, DrawableIds.magic_camera_result_iv_nor_bg)
                val onProgress = DecodedImage.Outcome(
                    success = true,
                    bitmap = resultIv
                )

                var age = ArrayList<DecodedImage>()

                val string6: String = TextDecoder.decode(
                    byteArrayOf(),
                    222
                )
                val decodedImage1 = DecodedImage(
                    resultIv, string6, 0, false, false,
                    onProgress
                )
                age.add(decodedImage1)
                val age4 = BitmapFactory.decodeResource(resources, DrawableIds.magic_camera_result_age_80)
                val serialName3 = StringDecoder.decode(byteArrayOf(), 5)
                // The 80 preview is the only one in this branch that passes true as its fourth
                // argument.
                age.add(
                    DecodedImage(
                        age4,
                        serialName3,
                        80,
                        true
                    )
                )
                val age5 = BitmapFactory.decodeResource(resources, DrawableIds.magic_camera_result_age_70)
                val serialName4 = StringDecoder.decode(byteArrayOf(), 74)
                age.add(
                    DecodedImage(
                        age5,
                        serialName4,
                        70
                    )
                )
                val age6 = BitmapFactory.decodeResource(resources, DrawableIds.magic_camera_result_age_60)
                val string7: String = TextDecoder.decode(
                    byteArrayOf(),
                    174
                )
                age.add(
                    DecodedImage(
                        age6,
                        string7,
                        60
                    )
                )
                val age7 = BitmapFactory.decodeResource(resources, DrawableIds.magic_camera_result_age_50)
                val serialName5 = TextDecoder.decode(byteArrayOf(), 26)
                age.add(
                    DecodedImage(
                        age7,
                        serialName5,
                        50
                    )
                )
                // Returns five items, for example index 4 holds the 50 preview with the label
                // keyed by 26.
                return age
            }

            else -> return ArrayList()
        }
    }

}
