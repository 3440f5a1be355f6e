/*
 * Box-blurs a shared ARGB array on a fixed pool: each BlurTask writes its slice of rows (pass 1)
 * or columns (pass 2) in place. Slices in one pass never overlap, but pass 2 reads pass 1's
 * output, so pass 1 must finish first.
 */
package app.magic.core.camera.util

import android.graphics.Bitmap
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Blurs [source]: the page splits each of the two passes (rows, then columns) into [BlurEngine.BlurTask]s. */
class BlurProcessor(val source: Bitmap) {

    /** The blurred picture, once made. */
    var result: Bitmap? = null

    object BlurEngine {

        /**
         * A box blur of [radius] over one slice ([index] of [cores]) of the ARGB [pixels]: pass 1 blurs its rows,
         * pass 2 its columns, in place.
         */
        class BlurTask(
            private val pixels: IntArray,
            private val width: Int,
            private val height: Int,
            private val radius: Int,
            private val cores: Int,
            private val index: Int,
            private val pass: Int,
        ) : Callable<Unit> {

            override fun call() {
                val lines = if (pass == 1) height else width
                // Integer division splits the lines evenly: 10 rows over 4 cores give slices 0-2,
                // 2-5, 5-7 and 7-10.
                val from = lines * index / cores
                val to = lines * (index + 1) / cores
                for (line in from until to) {
                    if (pass == 1) blurLine(line * width, 1, width) else blurLine(line, width, height)
                }
            }

            private fun blurLine(start: Int, step: Int, length: Int) {
                // The line is copied first because the loop writes results into pixels while the
                // window still needs the unblurred values.
                val line = IntArray(length) { pixels[start + it * step] }
                val div = 2 * radius + 1
                val sums = IntArray(4)
                // Seeds the window for index 0 with edge clamping: radius 2 adds line[0] three
                // times, then line[1] and line[2].
                for (i in -radius..radius) add(sums, line[i.coerceIn(0, length - 1)], 1)
                for (i in 0 until length) {
                    pixels[start + i * step] = (sums[0] / div shl 24) or (sums[1] / div shl 16) or
                        (sums[2] / div shl 8) or (sums[3] / div)
                    // Slides the window: drops the clamped pixel at i-radius and adds the clamped
                    // one at i+radius+1.
                    add(sums, line[(i - radius).coerceIn(0, length - 1)], -1)
                    add(sums, line[(i + radius + 1).coerceIn(0, length - 1)], 1)
                }
            }

            private fun add(sums: IntArray, pixel: Int, sign: Int) {
                sums[0] += sign * (pixel ushr 24)
                sums[1] += sign * (pixel shr 16 and 0xff)
                sums[2] += sign * (pixel shr 8 and 0xff)
                sums[3] += sign * (pixel and 0xff)
            }
        }
    }

    companion object {
        @JvmField
        val THREAD_COUNT = Runtime.getRuntime().availableProcessors()

        @JvmField
        val EXECUTOR: ExecutorService = Executors.newFixedThreadPool(THREAD_COUNT)
    }
}
