package app.widget.update

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.cache.mmkv.MmkvStore
import app.common.text.codec.StringDecoder
import app.receiver.AppActionReceiver
import app.shell.exec.TrafficMonitor
import com.gyandroidek.bcctsccl.R
import shared.util.text.codec.TextDecoder

/**
 * 视图构建器 - 负责构造 RemoteViews 组件
 */
object WidgetViews {

    init {
        TextDecoder.decode(byteArrayOf(), 187)
    }

    fun createBroadcast(context: Context, action: String): PendingIntent {
        val intent = Intent(action).apply {
            setClass(context, AppActionReceiver::class.java)
        }
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        return PendingIntent.getBroadcast(context, 0, intent, flags)
    }

    fun buildRemoteViews(context: Context, bytesPerSec: Long): RemoteViews? {
        try {
            val views = RemoteViews(context.packageName, R.layout.on7)

            views.setTextViewText(
                R.id.nzx,
                TrafficMonitor.unitOf(bytesPerSec)+" "+  TrafficMonitor.formatBytes(bytesPerSec)
            )
            var maxRate = MmkvStore.getInstance.mmkv.decodeLong(
                TextDecoder.decode(byteArrayOf(), 131),
                0
            )
            if (bytesPerSec >= maxRate) {
                maxRate = Math.max(maxRate, bytesPerSec)
                MmkvStore.getInstance.mmkv.encode(StringDecoder.decode(byteArrayOf(), 25), maxRate)
            }
            val percent = (100 * (bytesPerSec * 1.0f / maxRate)).toInt()
            views.setProgressBar(R.id.xei, 100, percent, false)

            views.setOnClickPendingIntent(
                R.id.dj8,
                createBroadcast(context, AppActionReceiver.restoreAction)
            )
            views.setOnClickPendingIntent(
                R.id.idp,
                createBroadcast(context, AppActionReceiver.restartAction)
            )
            return views
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
