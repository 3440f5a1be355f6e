/*
 * Polls the app's notification permission on the calling thread. Once it is granted, logs one
 * event and calls requestLogin on the cover fragment.
 */
package app.notify.cover

import app.notify.util.NotifyUtil
import app.stat.EventLogger
import base.core.app.util.baseAppComponent

/**
 * 反复检查通知权限，获得权限后记录事件并回调 [NotifyCoverFragment]
 *
 */
class PermissionCheckCoroutine(private val fragment: NotifyCoverFragment) {
   fun checkNotifyPermission(){
       //没有挂起点，一直检查直到通知权限开启
       while (true) {
           if (NotifyUtil.isNotifyEnabled(baseAppComponent.app())) {
               EventLogger.log(
                   oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 188),
                   oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 134)
               )
               fragment.requestLogin()
               // Returning here means the event and requestLogin run once per call.
               return
           }
       }
   }
}
