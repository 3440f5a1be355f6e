package app.securitycheck

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.crash.report.ProcessUtils
import app.data.network.security.DnsStateCheck
import app.data.network.security.WebModifyCheck
import app.model6.KeyedAction
import app.model6.TaskData
import com.gyandroidek.bcctsccl.R

/**
 * The security check's steps: the installed apps are counted, then the web pages and the DNS answers are checked.
 * [progressLiveData] is the share of steps done in percent, [countLiveData] the number of apps checked.
 */
class NetworkCheckHolder(application: Application) : AndroidViewModel(application) {

    val progressLiveData = MutableLiveData(0)
    val countLiveData = MutableLiveData(0)

    private var task: TaskData? = null

    /** The steps as a task list, made once. */
    fun status(): TaskData = task ?: createTask().also { task = it }

    private fun createTask(): TaskData {
        val app = getApplication<Application>()
        val steps = ArrayList<KeyedAction>()
        steps += KeyedAction(app.getString(R.string.scenes_check_apps)) {
            countLiveData.value = ProcessUtils.nonSystemPackages?.size ?: 0
            stepDone(steps)
        }
        steps += KeyedAction(app.getString(R.string.scenes_check_web)) {
            WebModifyCheck().checkWebModify()
            stepDone(steps)
        }
        steps += KeyedAction(app.getString(R.string.scenes_check_dns)) {
            DnsStateCheck().checkDnsState()
            stepDone(steps)
        }
        return TaskData("", "", steps)
    }

    private fun stepDone(steps: List<KeyedAction>): Boolean {
        val done = steps.count { it.state == 3 } + 1
        progressLiveData.value = done * 100 / steps.size
        return true
    }
}
