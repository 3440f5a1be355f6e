package oo0OO0OO.oo00O00.oOOOOoOO

import org.greenrobot.eventbus.EventBus

/** org.greenrobot.eventbus.EventBus under the renamed library names the callers use: the default bus and its post. */
object O000O000 {
    fun oo00O00(): O000O000 = this

    fun O0O00O(event: Any) = EventBus.getDefault().post(event)
}
