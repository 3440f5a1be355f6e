/*
 * Holds the tool menu for a cleanup screen. On creation it loads items from the repository, gives
 * each one an icon resource by type, and posts the list to menuState for observers. A click first
 * broadcasts an analytics event named by the item's type code, then uses the same code to pick an
 * action: a session controller call, a torch toggle, a route, or a feature page. Unknown codes and
 * caught exceptions show a failure dialog. Toggling selection changes the item in place, redraws
 * its row and passes the current list back to the repository.
 */
package app.cleanup.tools.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventChannel
import app.binding2.EventBroadcaster
import app.cleanup.provider.api.CleanupDataSource
import app.cleanup.provider.model.CleanupItem
import app.cleanup.provider.model.CleanupItemList
import app.scene.cache.FeatureFlags
import app.route.ext.RouteNavigator
import app.session.SessionManager
import app.text.TextDecoder
import app.torch.TorchController
import app.ui.dialog3.FailureDialog
import app.ui.mvvm.BaseViewModel
import app.utils.LogUtil
import app.utils.launchInScope
import androidx.lifecycle.MutableLiveData
import support.text.StringDecoder

class ToolsViewModel(
    val repository: CleanupDataSource
) : BaseViewModel() {

    /**
     * Filled asynchronously by init, so it stays null until loading finishes; updateMenuConfig
     * relies on that null to skip the repository call.
     */
    val menuState = MutableLiveData<CleanupItemList>()

    companion object {
        init {
            // Decoded once at class load; the result is unused.
            StringDecoder.decode(byteArrayOf(), 254)
        }
    }

    init {
        launchInScope {
            // postValue works from any thread, so it does not matter which thread launchInScope
            // resumes on.
            menuState.postValue(loadToolsData())
        }
    }

    fun handleMenuItemClick(context: Context, item: CleanupItem) {
        // This when and the one below both key on the same type codes. A new code needs a branch
        // in each, or it gets the else event name and the failure dialog.
        val eventName = when(item.type) {
            111 -> TextDecoder.decode(byteArrayOf(), 98)
            211 -> TextDecoder.decode(byteArrayOf(), 83)
            311 -> TextDecoder.decode(byteArrayOf(), 113)
            411 -> StringDecoder.decode(byteArrayOf(), 152)
            511 -> TextDecoder.decode(byteArrayOf(), 190)
            611 -> TextDecoder.decode(byteArrayOf(), 160)
            711 -> StringDecoder.decode(byteArrayOf(), 146)
            811 -> StringDecoder.decode(byteArrayOf(), 17)
            101 -> TextDecoder.decode(byteArrayOf(), 37)
            102 -> StringDecoder.decode(byteArrayOf(), 91)
            103 -> StringDecoder.decode(byteArrayOf(), 1)
            104 -> StringDecoder.decode(byteArrayOf(), 31)
            else -> StringDecoder.decode(byteArrayOf(), 51)
        }
        
        // The params carry the event name and also store it under one more key before the
        // broadcast. The event is sent for every click, even for unknown types.
        val params = EventBroadcaster.buildParams(byteArrayOf(), 9, eventName)
        params.put(StringDecoder.decode(byteArrayOf(), 255), eventName)
        EventBroadcaster.broadcast(byteArrayOf(), 35, EventChannel.DEFAULT, params)

        when(item.type) {
            111 -> {
                // The battery and storage checks are wrapped, so a thrown exception prints its
                // trace and shows the failure dialog instead of leaving the click handler.
                try { reportBatteryStatus(context) } catch (e: Exception) {
                    e.printStackTrace()
                    FailureDialog.showFailureDialog(context)
                }
            }
            211 -> {
                try { reportStorageStatus(context) } catch (e: Exception) {
                    e.printStackTrace()
                    FailureDialog.showFailureDialog(context)
                }
            }
            311 -> {
                // The controller actions for 311, 411, 611, 711 and 811 are not wrapped in try, so
                // their exceptions reach the caller; their result goes only to the log.
                val result = SessionManager.createImpl().controller().boostNetwork(context)
                LogUtil.log(TextDecoder.decode(byteArrayOf(), 205), TextDecoder.decode(byteArrayOf(), 90) + result)
            }
            411 -> {
                val result = SessionManager.createImpl().controller().manageNotifications(context)
                LogUtil.log(StringDecoder.decode(byteArrayOf(), 89), StringDecoder.decode(byteArrayOf(), 21) + result)
            }
            511 -> {
                // Reads torchOn to choose the direction, so each click flips the torch: off turns
                // on, on turns off. A failure either way shows the dialog.
                if (!TorchController.torchOn) {
                    try { TorchController.enableTorch() } catch (e: Exception) { 
                        e.printStackTrace()
                        FailureDialog.showFailureDialog(context) 
                    }
                } else {
                    try { TorchController.disableTorch() } catch (e: Exception) { 
                        e.printStackTrace()
                        FailureDialog.showFailureDialog(context) 
                    }
                }
            }
            611 -> {
                val result = SessionManager.createImpl().controller().coolPhone(context)
                LogUtil.log(StringDecoder.decode(byteArrayOf(), 125), StringDecoder.decode(byteArrayOf(), 97) + result)
            }
            711 -> {
                val result = SessionManager.createImpl().controller().blockAds(context)
                LogUtil.log(TextDecoder.decode(byteArrayOf(), 203), StringDecoder.decode(byteArrayOf(), 222) + result)
            }
            811 -> {
                val result = SessionManager.createImpl().controller().manageApps(context)
                LogUtil.log(TextDecoder.decode(byteArrayOf(), 10), TextDecoder.decode(byteArrayOf(), 131) + result)
            }
            101 -> {
                // 101 navigates by route; 102, 103 and 104 open FeatureFlags pages with ids 30, 31
                // and 34.
                RouteNavigator.navigate(context, StringDecoder.decode(byteArrayOf(), 60))
            }
            102 -> {
                FeatureFlags.getInstance().open(context, 30)
            }
            103 -> {
                FeatureFlags.getInstance().open(context, 31)
            }
            104 -> {
                FeatureFlags.getInstance().open(context, 34)
            }
            else -> FailureDialog.showFailureDialog(context)
        }
    }

    fun updateMenuConfig(adapter: RecyclerView.Adapter<*>, index: Int, item: CleanupItem) {
        // Refreshed on every toggle, both when selecting and when deselecting.
        item.refreshTimestamp = System.currentTimeMillis()
        // Flips selected, so false becomes true and true becomes false. notifyItemChanged redraws
        // only that row, so index must be the item's adapter position.
        if (!item.selected) {
            item.selected = true
            adapter.notifyItemChanged(index)
        } else {
            item.selected = false
            adapter.notifyItemChanged(index)
        }
        
        launchInScope {
            // Skips the repository while menuState has no value yet. The item was changed in
            // place, so if it is an element of this list, hasSelection sees its new flag.
            val iconList = menuState.getValue()?.items ?: return@launchInScope
            repository.hasSelection(iconList)
        }
    }

    suspend fun loadToolsData(): CleanupItemList {
        val rawList = repository.loadItems()
        // Sets iconRes on each loaded item in place, looked up by type, before the items are
        // wrapped in a CleanupItemList.
        rawList.forEach { it.iconRes = repository.getIconRes(it.type) }
        return CleanupItemList(rawList)
    }

    fun reportBatteryStatus(context: Context) {
        // The controller's result is only appended to a log message; nothing on screen changes.
        val score = SessionManager.createImpl().controller().checkBattery(context)
        LogUtil.log(StringDecoder.decode(byteArrayOf(), 202), StringDecoder.decode(byteArrayOf(), 7) + score)
    }

    fun reportStorageStatus(context: Context) {
        val size = SessionManager.createImpl().controller().checkStorage(context)
        LogUtil.log(TextDecoder.decode(byteArrayOf(), 208), StringDecoder.decode(byteArrayOf(), 19) + size)
    }
}
