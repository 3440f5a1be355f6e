/*
 * Loads the activity's themeName through Glide, using the request manager retrieved for that
 * activity, into the backgroundImage view of its required binding.
 */
package app.background.edit

import background.edit.BackgroundEditActivity
import com.bumptech.glide.Glide

/**
 * 图片加载协程函数
 *
 * 使用Glide加载图片并显示到目标视图
 *
 * @param fragment 宿主Activity
 */
suspend fun ImageLoadCoroutine2(fragment: BackgroundEditActivity) {

    val glide = Glide.get(fragment)
    val retriever = glide.requestManagerRetriever
    val requestManager = retriever.get(fragment)
    requestManager.load(fragment.themeName).into(BackgroundEditActivity.requireBinding(fragment).backgroundImage)

}
