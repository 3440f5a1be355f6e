/*
 * Fetches the background catalogue on the IO dispatcher when the view model is created and again
 * on each reload, then exposes it and its sorted category names through observable StateHolder
 * fields. Category names are derived only when the catalogue has entries. The other holders carry
 * editor state set by toSave or by callers.
 */
package app.camera.result.swapgender

import app.background.ui2.ChangeBgFragment
import app.base.mvvm.EventViewModel
import app.base.mvvm.ViewEvent
import app.camera.imageutil.StoreConfig
import app.image.api.ImageList2
import camera.http.repository.ImageNetDataRepository
import kotlinx.coroutines.Dispatchers
import media.event.ContentEvent
import StateHolder
import TextDecoder

class ChangeBgMainViewModel : EventViewModel() {
    /**
     * Created on first use, which is the loadItems call made from init.
     */
    private  val itemSource:ImageNetDataRepository by lazy {  ImageNetDataRepository()}
    val selectedItems = StateHolder<ImageList2>()
    val typeNames = StateHolder<List<String>>()
    val loadingStarted = StateHolder<Boolean>()
    val loadingFailed = StateHolder<Boolean>()
    val showAdCard = StateHolder<ViewEvent>()
    /** The background editor's state: its theme, the loading dialog, the cut-out portrait, the picked photo. */
    val themeTag = StateHolder<String>()
    val themePath = StateHolder<String>()
    val dialogState = StateHolder<Boolean>()
    val bitmapData = StateHolder<String?>()
    val imageUrl = StateHolder<ContentEvent?>()
    val loadState = StateHolder<ViewEvent>()
    init {
        loadItems()
    }
    fun loadItems() {
        launch(Dispatchers.IO) {
            val dataFromNet = itemSource.getImageDataFromNet()

            selectedItems.value =dataFromNet
            StoreConfig.getInstance()
                .record(TextDecoder.decode(byteArrayOf(), 42) + dataFromNet.imgArr?.getOrNull(0))
            if (!dataFromNet.imgArr.isNullOrEmpty()) {
                collectTypes(dataFromNet)
            }
        }
    }

    /**
     * Repeats the whole fetch, including the StoreConfig record and the type collection.
     */
    fun reload() = loadItems()

    /** The save button: the category of the page shown becomes the background editor's theme. */
    fun toSave(page: ChangeBgFragment?) {
        // A null page, or a page whose tabName is null, leaves the current theme unchanged.
        page?.tabName?.let { themeTag.value = it }
    }

    /**
     * distinctBy keeps the first item of each type, and that item's typeSort sets the order. For
     * example, types A(2), B(1), A(2) give [B, A]. imgArr and the typeSort of each kept item must
     * be non-null, or the !! throws.
     */
    fun collectTypes(itemList: ImageList2) {
        val typeList = mutableListOf<String>()

        // 获取所有唯一类型
        val uniqueTypes = itemList.imgArr!!
            .distinctBy { it.type }
            .sortedBy { it.typeSort!!.toInt() }

        // 提取类型名称
        uniqueTypes.forEach { typeItem ->
            typeList.add(typeItem.type.orEmpty())
        }
        typeNames.value = typeList
    }
}
