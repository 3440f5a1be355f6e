/*
 * Holds the scene groups and flattens them into one display list: each group, followed by its
 * children when enabled, with the summed size of checked children published beside it.
 */
package app.junk.detail.ui

import androidx.lifecycle.MutableLiveData
import app.ui.mvvm.BaseViewModel
import app.callback.MediaInfo
import app.lib.scenes.model.Bundle2

class ScenesViewModel : BaseViewModel() {

    private val scenesL = lazy {
        ArrayList<Bundle2>()
    }

    val scenes: MutableList<Bundle2>
        get() = scenesL.value

    fun sumSizes(list: List<MediaInfo>) = list.sumOf { it.sizeBytes }

    fun refreshLiveData() {
        // 创建一个新的列表，存放要展示的分组及展开分组的子项
        var selectedList = mutableListOf<Any>()
        var totalSize = 0L

        // 遍历所有的Bundle2：分组本身总是加入列表，enabled 时再加入其子项，并累计已勾选子项的大小
        scenes.forEach { item ->
            selectedList.add(item)
            item.items?.let {
                if (item.enabled) selectedList.addAll(it)
                // Adds the source.id of each checked child, whether or not the group is enabled;
                // for example, checked children with ids 3 and 4 add 7.
                totalSize += it.filter { it.checked }.sumOf { it.source.id }
            }
        }

        // 通过 postValue 方法更新 selectedScenes 和 totalSize，这样做可以在任意线程安全地更新LiveData
        selectedScenes.postValue(selectedList)
        this.totalSize.postValue(totalSize)
    }

    val selectedScenes = MutableLiveData<List<Any>>()
    val totalSize = MutableLiveData<Long>()
}
