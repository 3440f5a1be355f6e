/*
 * A menu item variant with a different title color resource and no subtitle view.
 */
package app.cleanup.item

import android.widget.TextView
import com.example.cleanup.R

public open class CleanupSubtitleMenuItem : CleanupMenuItem() {

    override val titleColor: Int
        get() {return R.color.color_333333}

    override fun getSubtitleView(): TextView? {return null}

}
