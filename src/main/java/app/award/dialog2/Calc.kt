package app.award.dialog2

import android.content.Context
import app.common.util.ScreenUtils

/** The dp-to-px size helper under the nested name the money dialog calls it by. */
object Calc {
    object Sub {
        object Sub {
            object Sub {
                object Sub {
                    @JvmStatic
                    fun compute(context: Context, dp: Int): Int = ScreenUtils.dp2px(context, dp)
                }
            }
        }
    }
}
