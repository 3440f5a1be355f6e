package app.clock.display

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay

/** The clock a lock screen shows: the time, the date and the weekday, kept current while refreshTime runs. */
class ClockPanel : ViewModel() {

    val titleText = MutableLiveData<String>()
    val subtitleText = MutableLiveData<String>()
    val hintText = MutableLiveData<String>()

    /** Shows the given moment. */
    fun update(now: Date = Date()) {
        titleText.value = SimpleDateFormat("HH:mm", Locale.getDefault()).format(now)
        subtitleText.value = SimpleDateFormat("MM/dd", Locale.getDefault()).format(now)
        hintText.value = SimpleDateFormat("EEEE", Locale.getDefault()).format(now)
    }

    /** Updates the clock every second until the caller's scope ends. */
    suspend fun refreshTime() {
        while (true) {
            update()
            delay(1000L)
        }
    }
}
