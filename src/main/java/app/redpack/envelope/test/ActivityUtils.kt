package app.redpack.envelope.test

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model6.PriorityEntry
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The envelope page's checks: how long each red-packet app's host (an entry's label) takes to take a connection,
 * and how far the [totalCount] checks begun at [startTime] have come ([progress], in percent).
 */
class ActivityUtils : ViewModel() {

    var networkAvailable = true

    val entries = MutableLiveData<List<PriorityEntry>>()

    val progress = MutableLiveData<Int>()

    var startTime = 0L

    private var checked = 0

    /** Setting it starts a new round of checks. */
    var totalCount = 0
        set(value) {
            field = value
            checked = 0
        }

    /** Checks the entry at [index]: state 1 while it runs, then 2 with its delay in ms, -1 when the host failed. */
    fun checkEntry(entries: MutableList<PriorityEntry>, index: Int) {
        val entry = entries[index]
        entry.number = 1
        this.entries.value = entries
        viewModelScope.launch {
            entry.delay = withContext(Dispatchers.IO) { measure(entry.label) }
            entry.number = 2
            this@ActivityUtils.entries.value = entries
            checked++
            progress.value = if (totalCount > 0) minOf(100, checked * 100 / totalCount) else 100
        }
    }

    // The hosts are the apps' server names; a label that names none (an unreadable hidden string, which Java would
    // read as an address on this machine) fails.
    private fun measure(host: String): Int = if (host.none { it.isLetter() }) -1 else try {
        val start = System.currentTimeMillis()
        Socket().use { it.connect(InetSocketAddress(host, PORT), TIMEOUT_MS) }
        (System.currentTimeMillis() - start).toInt()
    } catch (e: IOException) {
        -1
    } catch (e: IllegalArgumentException) {
        -1
    }

    companion object {
        private const val PORT = 443
        private const val TIMEOUT_MS = 3000
    }
}
