/*
 * Plays a video in a dialog. The path given to the constructor is kept in the arguments, and
 * onCreateView hands it to the VideoView along with prepared, error, click and completion
 * listeners. onPause pauses a running video and onDestroyView stops and suspends it.
 */
package app.album.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.cleanup.ui.LayoutIds
import app.cleanup.ui.databinding.VideoBinding
import app.common.ui.base.dialog.BaseDialogFragment
import app.common.ui.base.res.style.HeaderStyleResourceIds

/**
 * VideoPlayerFragment — 视频播放弹窗。
 *
 * 使用 VideoView 播放 videoPath 指向的视频；
 * 暂停时暂停正在进行的播放，销毁视图时停止播放并释放资源。
 */
class VideoPlayerFragment : BaseDialogFragment {

    /** 视频地址，存于参数中，系统重建弹窗时仍在 */
    private val videoPath: String get() = requireArguments().getString(KEY_VIDEO_PATH).orEmpty()

    /** 视频布局的 binding */
    lateinit var binding: VideoBinding

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView has assigned
     * binding.
     */
    fun requireBinding(): VideoBinding = binding

    /**
     * The no-argument constructor lets the system recreate the fragment, and the path is then read
     * back from the saved arguments.
     */
    constructor() : super()

    constructor(videoPath: String) : super() {
        arguments = Bundle().apply { putString(KEY_VIDEO_PATH, videoPath) }
    }

    /**
     * 获取弹框样式。
     */
    override fun getWindowStyle(): Int {
        return HeaderStyleResourceIds.windowStyle()
    }

    override fun onFragmentReady() {
    }

    override fun getThemeRes(): Int {
        return HeaderStyleResourceIds.themeRes()
    }

    /**
     * 创建视频 binding。
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // binding is assigned here and read later by onPause and onDestroyView, so those must not
        // run before this.
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.cleanupx_dialog_video,
            container,
            false
        )
        // 设置视频播放路径
        binding.videoView.setVideoPath(videoPath)
        // 播放就绪回调
        binding.videoView.setOnPreparedListener(VideoStartListener(binding.videoView))
        // 播放错误回调
        binding.videoView.setOnErrorListener(PlayerErrorListener(this))
        // 点击回调
        binding.videoView.setOnClickListener(VideoStopClickListener(this))
        // 播放完成回调
        binding.videoView.setOnCompletionListener(DismissOnCompletionListener(this))
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops playback and then suspends the VideoView to release its resources when the view is
        // torn down.
        binding.videoView.stopPlayback()
        binding.videoView.suspend()
    }

    override fun onPause() {
        super.onPause()
        // pause() is called only while a video is playing, so a paused, finished or failed video
        // is left as it is.
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
        }
    }

    companion object {
        private const val KEY_VIDEO_PATH = "videoPath"
    }
}
