/*
 * Shows four bundled model pictures as a list. On setup it picks a storage folder, has the view
 * model save each drawable as a PNG file there, and publishes the four file paths through the view
 * model's photos LiveData. The adapter is filled by observing that LiveData. Tapping an item
 * resets the shared ImageSource selection and routes through ARouter with the tapped file's path
 * as a string extra.
 */
package app.photo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import app.databinding.ImageSource
import com.app.photo.studio.R
import app.gallery.pager.PhotoAdapter
import app.gallery.pager.PhotoItem
import app.camera.binding.ModelBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.common.base.core.util.ext.findExternalDir
import com.common.base.core.util.ext.lazyViewModel
import com.frame.library.base.log.util.AbLogger
import com.frame.library.base.ui.fragment.BaseAdFragment
import com.security.text.codec.util.StringDecoder
import java.io.File
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

//玩模特的界面
class ModelListFragment : BaseAdFragment() {
    //懒加载
    private val viewModelLazy = lazyViewModel { ViewModelProvider(this).get(PhotoViewModel2::class.java) }

    /**
     * Delegates to viewModelLazy, so the view model is obtained on first access, scoped to this
     * fragment.
     */
    val viewModel by viewModelLazy
    /**
     * initModelList casts binding to ModelBinding, so the casting code relies on this returning
     * that type.
     */
    override fun createViewHolder(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return ModelBinding.inflate(inflater, container, false)
    }


    override fun initModelList() {

        val envKey = viewModel
        //拼装存储图片的路径
        var parent: File? = null
        // Prefers an app_name subfolder inside the external dir picked from externalMediaDirs. It
        // falls back to filesDir when no context, no usable external dir, or no existing folder
        // results.
        val directory = context?.externalMediaDirs
        if (directory != null) {
            parent = directory.findExternalDir()
            if (parent != null) {
                val file = File(parent, getResources().getString(R.string.app_name)) // 创建保存文件夹的路径
                // The mkdir result is ignored; a failure is caught by the exists check below,
                // which switches to filesDir.
                file.mkdir()
                parent = file
            }
        }
        if (parent == null || !parent.exists()) {
            parent = context?.filesDir
        }
        //图片存储的路径
        val photosFolder = parent!!.path

        val photos = ArrayList<PhotoItem>()

        val path1 = File(photosFolder, StringDecoder.decode(byteArrayOf(), 180))
        envKey.saveDrawableAsPng(path1, R.drawable.photo_model_nan1)

        val path2 = File(photosFolder, StringDecoder.decode(byteArrayOf(), 139))
        envKey.saveDrawableAsPng(path2, R.drawable.photo_model_nv1)

        val path3 = File(photosFolder, oOOOOoOO.oooOOo0o(byteArrayOf(), 69))
        envKey.saveDrawableAsPng(path3, R.drawable.photo_model_nv2)

        val path4 = File(photosFolder, oOOOOoOO.oooOOo0o(byteArrayOf(), 181))
        envKey.saveDrawableAsPng(path4, R.drawable.photo_model_nan2)

        photos.add(PhotoItem(path1.path))
        photos.add(PhotoItem(path2.path))
        photos.add(PhotoItem(path3.path))
        photos.add(PhotoItem(path4.path))


        // The value is set before the observer is attached. LiveData still hands the current value
        // to the new observer once the view lifecycle is started, so the list fills.
        envKey.photos.value = photos

        val adapter = PhotoAdapter()
        (binding as ModelBinding).recyclerView.setAdapter(adapter)
        viewModel.photos
            .observe(viewLifecycleOwner, object : Observer<List<PhotoItem>> {
                override fun onChanged(photos: List<PhotoItem>) {
                    adapter.setData(photos)
                }
            })

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(provider: BaseQuickAdapter<*, *>, view: View, position: Int) {

                AbLogger.log(StringDecoder.decode(byteArrayOf(), 173) + position)
                val index = DEFAULT_INDEX
                // Both the adapter and this lookup read the same LiveData list, so position maps
                // to the same item. The !! throws if the value is null.
                val imagePath = viewModel.photos.value!![position].url
                //重置选择状态
                ImageSource.index = index
                ImageSource.selectedPosition = -1
                ARouter.getInstance()
                    .build(StringDecoder.decode(byteArrayOf(), 193))
                    .withString(StringDecoder.decode(byteArrayOf(), 2), imagePath ?: "")
                    .navigation()
            }
        })
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Written to ImageSource.index on every tap.
         */
        const val DEFAULT_INDEX: Int = 0
    }
}
