/*
 * Reacts to view events for the host activity. A UrlEvent logs its URL, dismisses the current
 * value of adapterHolder and shows an error dialog for a result. If that result is not -1, a
 * background gallery is opened for a further result, which is ignored.
 */
package app.background.edit

import androidx.lifecycle.Observer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.base.mvvm.UrlEvent
import app.base.mvvm.ViewEvent
import app.camera.imageutil.StoreConfig
import app.changebg.gallery.BackgroundGalleryFragment
import app.ui.dialog.ChangeBgImageErrorDialog
import background.edit.BackgroundEditActivity

/**
 * 加载事件监听器类
 *
 * 实现了Observer接口，用于处理ViewEvent事件，特别是URL事件
 *
 * @param fragment 宿主Activity，用于访问UI组件
 */
class LoadEventListener(
    val fragment: BackgroundEditActivity
) : Observer<ViewEvent> {

    /**
     * 接收数据更新通知
     *
     * 当收到URL事件时关闭加载对话框并显示相关对话框
     *
     * @param o 更新后的数据（ViewEvent事件）
     */
    override fun onChanged(o: ViewEvent) {
        // Any event that is not a UrlEvent is ignored.
        if (o is UrlEvent) {
            StoreConfig.getInstance()
                .log(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 212) + o.url)

            // The holder's value is dismissed before the error dialog is shown.
            fragment.adapterHolder.value.dismiss()
            ChangeBgImageErrorDialog().showForResult(
                fragment.supportFragmentManager,
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 128)
            ).subscribeBy(onNext = { integer: Int ->
                if (integer != -1) {
                    // -1 is Android's RESULT_OK value, so the gallery opens for any other dialog
                    // result. Its own result goes to NoOpIntegerConsumer, which discards it, and
                    // errors go to Functions.ON_ERROR_MISSING.
                    BackgroundGalleryFragment.newInstance(
                        oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 177)
                    )
                        .showForResult(
                            fragment.supportFragmentManager,
                            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 95)
                        )
                        .subscribe(NoOpIntegerConsumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
                }
            })
        }
    }
}
