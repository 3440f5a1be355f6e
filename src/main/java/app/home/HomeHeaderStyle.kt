/*
 * Supplies the home header's icons, background, text color and title to the base header holder,
 * each through an override that the holder calls. The connected-state hooks all return the same
 * drawable. The two speed hooks also clear the message view. The header, placeholder, card,
 * loading and button resources are all null.
 */
package app.home

import android.content.Context
import android.graphics.drawable.Drawable
import app.ui.download.item.CleanupHeaderHolder
import app.cache.callback.TaskHandler
import app.util.text.codec.internal.StringDecoder

class HomeHeaderStyle(context: Context, listener: TaskHandler) : CleanupHeaderHolder(context, listener) {
    
    override fun getEmptyIconRes(): Int {
        return R.drawable.ic_home_smile
    }
    
    override fun getTitleText(): String {
        return StringDecoder.decode(byteArrayOf(), 63)
    }
    
    override fun getConnectedStateIcon(): Int? {
        return R.drawable.ic_home_clear_connected
    }
    
    override fun getBackgroundResId(): Int? {
        return R.drawable.bg_scan_status
    }
    
    override fun getSecondaryTextColor(): Int {
        return R.color.white
    }
    
    override fun getConnectedBadgeIcon(): Int? {
        return R.drawable.ic_home_clear_connected
    }
    
    /**
     * Besides returning the icon, each speed hook blanks the message view's text, so asking for
     * the icon also clears any message shown there; if there is no view, the safe call skips the
     * clearing.
     */
    override fun getSpeedIcon(): Int? {
        getMessageView()?.setText("")
        return R.drawable.ic_home_speed
    }
    
    override fun getSpeedAlertIcon(): Int? {
        getMessageView()?.setText("")
        return R.drawable.ic_home_speed_red
    }
    
    override fun getConnectedIcon(): Int? {
        return R.drawable.ic_home_clear_connected
    }
    
    override fun getHeaderBackground(): Int? = null
    override val placeholderBackground: Int? = null
    /**
     * The button is requested in every state, with no condition.
     */
    override fun shouldShowButton(): Boolean = true
    override val cardBackground: Int? = null
    override fun getLoadingIcon(): Int? = null
    override fun getButtonBackground(): Drawable? = null
}
