/*
 * Each time the observed folder list changes, builds a new FolderPopupWindow from it and stores it
 * on the fragment. It then wires the fragment in as both the folder adapter's listener and the
 * popup's dismiss listener.
 */
package app.changebg.gallery

import androidx.fragment.app.FragmentActivity
import app.tabs.ImageFolderStyles
import app.folder.adapter.FolderAdapter
import app.gallery.popup.FolderPopupWindow
import androidx.lifecycle.Observer

/**
 * 收到文件夹列表后创建文件夹弹窗
 */
internal class FolderListObserver(
    val fragment: BackgroundGalleryFragment
) : Observer<List<ImageFolder>> {


    override fun onChanged(t: List<ImageFolder>) {

        // requireActivity throws if the fragment is not attached, so a list delivered after
        // detachment fails here.
        val activity: FragmentActivity = fragment.requireActivity()

        fragment.popupWindow =
            FolderPopupWindow(activity, t)
        fragment.popupWindow?.let {

            it.setAnimationStyle(ImageFolderStyles.imageFolderAnimator)
            val adapter: FolderAdapter = it.adapter
            adapter.listener = fragment
            it.dismissListener = fragment
        }
    }
}
