package app.notify.cover

import androidx.lifecycle.MutableLiveData

/** LiveData's postValue under the name the batch-delete button calls. */
internal fun <T> MutableLiveData<T>.post(value: T) = postValue(value)

/** Starts the clean animation over from its first frame. */
internal fun com.airbnb.lottie.LottieAnimationView.reset() {
    progress = 0f
    playAnimation()
}
