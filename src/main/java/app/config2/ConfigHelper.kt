package app.config2

import app.platform.core.runtime.startup.ProcessStartup
import app.platform.core.runtime.startup.StartupPhase
import app.session.model.EntryList
import com.google.gson.Gson

/**
 * The ad positions that the ad-strategy SDK's server gives the ad channel: [doGetConfig] asks for them (a JSON
 * entry list) and keeps them; [doGetContent] gives the last kept, none before the first answer.
 */
object ConfigHelper {

    @Volatile
    private var content = EntryList(mutableListOf())

    fun doGetConfig(params: Map<String, String>): EntryList {
        val answer = ProcessStartup.instance().fetchConfig(StartupPhase.SECOND, params)
        return Gson().fromJson(answer, EntryList::class.java).also { content = it }
    }

    fun doGetContent(): EntryList = content
}
