package com.app.util.term

import android.app.Activity
import androidx.lifecycle.MutableLiveData

/**
 * Holds the request to show the terms of service; the screen that shows them observes [showing].
 */
class ServiceTermViewModelHolder private constructor() {

    val showing = MutableLiveData<Boolean>()

    fun show(activity: Activity) {
        if (!activity.isFinishing) {
            showing.value = true
        }
    }

    companion object {
        val instance: ServiceTermViewModelHolder by lazy { ServiceTermViewModelHolder() }
    }
}
