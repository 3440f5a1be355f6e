/*
 * AutoSize calls this hook around each activity's adaptation. Before adapting, it refreshes the
 * real screen size and sets a 360 by 640 dp design, swapped to 640 by 360 in landscape.
 */
package app.ad.mapper

import android.app.Activity
import android.content.res.Configuration
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

class ScreenAdaptListener : onAdaptListener {

    override fun onAdaptBefore(target: Any?, context: Activity) {
        // 使用 AutoSize 库配置屏幕适配
        AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(context)[0])
        // Index 0 is used as the width and index 1 as the height. The size is queried once for
        // each.
        AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(context)[1])

        // Swapping the design keeps its longer side matched to the screen's longer side.
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSizeConfig.getInstance().setDesignWidthInDp(640).setDesignHeightInDp(360)
        } else {
            AutoSizeConfig.getInstance().setDesignWidthInDp(360).setDesignHeightInDp(640)
        }
    }

    override fun onAdaptAfter(target: Any?, context: Activity) {
    }

}
