package com.app.module.common.base

import androidx.lifecycle.MutableLiveData
import app.base.mvvm.EventViewModel
import com.framework.core.common.log.util.LogUtils
import io.reactivex.rxjava3.disposables.Disposable

/** A page's view model: its logger, its repository, the messages it hands to the page and its subscriptions. */
open class BaseViewModel : EventViewModel() {

    val logger: LogUtils.Logger by lazy { LogUtils.getLogger(javaClass.simpleName) }

    /** Where the view model reads and stores its data: the view model itself. */
    open val repository: Any get() = this

    val messageEvent = MutableLiveData<MessageEvent>()

    fun addDisposable(disposable: Disposable) = postEvent(disposable)
}
