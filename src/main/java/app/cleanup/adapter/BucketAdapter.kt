package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.cleanup.R
import app.core.cleanup.databinding.BucketBinding
import app.data.model.Cookie
import app.route.ext.ViewClickUtils
import app.ui.mvvm.BindingAdapter
import app.utils.DensityUtil
import oo000o00.oo00o00.oOOOOoOO.OooO0o0
import oo000o00.oo00o00.oOOOOoOO.oO0ooO0.o0oO0oOo.O000O000.oO000
import oo000o00.oo00o00.oOOOOoOO.oo0OO0OO.O0O00O

class BucketAdapter : BindingAdapter<Cookie>() {

    /***
     * create view holder
     */
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val item = layoutInflater.inflate(R.layout.cleanupx_item_bucket, parent, false)
        return BucketViewHolder(item)
    }

    //ViewHolder
    inner class BucketViewHolder(item: View) : BindingAdapter<Cookie>.BindingViewHolder(item) {

        init {
            ViewClickUtils.setOnClickDebounced(item) {
                //点击回调
                itemClickListener?.onItemClick(it, layoutPosition, getDataHolder().getItems()[layoutPosition] as Cookie)
            }
        }

        override fun bindItem(item: Cookie) {

            with(itemBinding as BucketBinding) {
                val glideOptions = O0O00O.oo0o0oo(oO000(DensityUtil.dpToPx(8f)))
                    .o0O0OO00(DensityUtil.dpToPx(300f), DensityUtil.dpToPx(300f))


                if (item.domain.isNullOrEmpty()) {
                    placeholderView.visibility = View.VISIBLE
                    imageContainer.visibility = View.GONE
                } else {
                    placeholderView.visibility = View.GONE
                    imageContainer.visibility = View.VISIBLE
                    OooO0o0.oOOoooOo(imageView)
                        .oo00o00()
                        .o0OO0o0O(item.domain)
                        .ooOOo0Oo_3(glideOptions)
                        .o0O0000O(R.drawable.cleanup_gallery_images_placeholder)
                        .oo00o00(R.drawable.cleanup_gallery_images_placeholder)
                        .oO0o0O00(imageView)
                }



                titleView.text = item.value


                if (item.isRootPath()) {
                    iconView.visibility = View.VISIBLE
                } else {
                    iconView.visibility = View.GONE
                }
            }
        }

    }

}
