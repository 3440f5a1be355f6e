/*
 * Handles the result of a CameraX capture for the magnifier fragment. On success, it resolves the
 * saved Uri, stores a flag and that Uri in the shared FragmentHolder, and has the media scanner
 * index the file with a MIME type taken from its extension. It then redraws the preview, turns the
 * torch off and starts an ARouter navigation. On failure, it logs the exception and shows a toast
 * with its message.
 */
package app.magnifier

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import app.codec.StringDecoder
import ui.widget.ToastUtils
import app.util.cache.FragmentHolder
import com.alibaba.android.arouter.launcher.ARouter
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import java.io.File

/**
 * 拍照保存回调 — 保存成功后扫描文件入媒体库并推进导航流程。
 *
 * @param fragment MagnifierFragment 引用
 * @param savedFile 保存的目标文件
 */
class SaveImageScanCallback(
    private val fragment: MagnifierFragment,
    private val savedFile: File,
) : ImageCapture.OnImageSavedCallback {

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        // OutputFileResults.savedUri may be null, so the Uri of the file given to the constructor
        // is used instead.
        val savedUri = output.savedUri ?: Uri.fromFile(savedFile)

        // 更新 FragmentHolder
        FragmentHolder.instance.apply {
            put(StringDecoder.decode(byteArrayOf(), 34), 1)
            put(StringDecoder.decode(byteArrayOf(), 71), savedUri)
        }

        Log.d(fragment.logTag, savedUri.path.toString())

        // MediaScanner 扫描入库
        val mimeType = MimeTypeMap.getSingleton()
        val ext = oOOOOoOO.o00o0oo0(savedUri).name
            .substringAfterLast('.', "")
        // getMimeTypeFromExtension returns null for an unknown or empty extension, and that null
        // is then passed to the scanner as the type.
        val mime = mimeType.getMimeTypeFromExtension(ext)

        // The scan runs asynchronously; the listener only logs the resulting Uri, which is null if
        // scanning failed.
        MediaScannerConnection.scanFile(
            fragment.requireContext(),
            arrayOf(oOOOOoOO.o00o0oo0(savedUri).absolutePath),
            arrayOf(mime),
            object : MediaScannerConnection.OnScanCompletedListener {
                override fun onScanCompleted(s: String?, uri: Uri?) {
                    Log.d(fragment.logTag, StringDecoder.decode(byteArrayOf(), 242) + uri)
                }
            },
        )

        // 刷新预览视图
        fragment.castViewModel().previewView.postInvalidate()

        // 关闭手电筒
        fragment.cameraControl?.enableTorch(false)

        // 发起导航请求
        ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 230))
            .navigation()
    }

    /**
     * Runs in place of onImageSaved when capture or saving fails, so nothing is stored, scanned or
     * navigated.
     */
    override fun onError(exc: ImageCaptureException) {
        Log.e(fragment.logTag, StringDecoder.decode(byteArrayOf(), 12) + exc.message, exc)
        ToastUtils.show(StringDecoder.decode(byteArrayOf(), 85) + exc.message)
    }
}
