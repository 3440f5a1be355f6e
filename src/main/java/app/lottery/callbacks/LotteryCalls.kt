package app.lottery.callbacks

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.lottery.adapter.LotteryAwardAdapter
import app.lottery.residue.ResidueDegreeView
import com.chad.library.adapter.base.listener.OnItemClickListener
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

// The dial page calls these library members under renamed names.
internal fun <T> MutableLiveData<T>.oOOO000o(value: T) = setValue(value)

internal fun <T : Any> Observable<T>.o0O0000O(windowDuration: Long, unit: TimeUnit): Observable<T> =
    throttleFirst(windowDuration, unit)

internal fun LocalBroadcastManager.oo00O00(intent: Intent) = sendBroadcast(intent)

internal var LotteryAwardAdapter.onItemClickListener: OnItemClickListener?
    get() = getOnItemClickListener()
    set(value) = setOnItemClickListener(value)

internal fun ResidueDegreeView.setAutoNum(num: Int) {
    autoNum = num
}

internal fun ResidueDegreeView.setAutoLottery(auto: Boolean) {
    autoLottery = auto
}
