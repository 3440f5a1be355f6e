/*
 * Shows a full-width preview sheet pinned to the bottom of the screen, which back presses and
 * outside touches can't close. When the activity-scoped bitmap LiveData emits, the lock-screen,
 * home-screen and apply buttons are bound to actions that hold that bitmap. The lock and home
 * actions dismiss this dialog, write the bitmap through the companion helpers, then call
 * showWallpaperOptions to open a follow-up dialog from the same parent fragment manager.
 */
package app.wallpaper.dialog

import android.app.Activity.RESULT_OK
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding2.EventBroadcaster
import app.common.base.ui.dialog.BaseDialogFragment
import app.common.base.ui.util.display.ScreenUtils
import app.route.ext.ViewClickUtils
import app.util.text.StringDecoder
import app.wallpaper.databinding.WallpaperPreviewBinding
import app.wallpaper.viewmodel.WallpaperBitmapState
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class WallpaperPreviewDialog : BaseDialogFragment() {

    lateinit var binding: WallpaperPreviewBinding

    /**
     * Scoped to the activity, so this dialog sees the bitmap that other code in that activity
     * posts to the same ViewModel; NewInstanceFactory requires a no-argument constructor.
     */
    private val previewViewModel: WallpaperBitmapState by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[WallpaperBitmapState::class.java]
    }
    /**
     * Lazy, so one instance is created per dialog and reused by showWallpaperOptions.
     */
    private val sharedViewModel by lazy { WallpaperPreviewDialog2() }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        // binding is lateinit and read in onActivityCreated, so it must be assigned here first or
        // that access throws.
        binding = WallpaperPreviewBinding.inflate(inflater, group, false)
        return binding
    }

    override fun dialogWidth(): Int {
        return ScreenUtils.screenWidth()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBroadcaster.send(StringDecoder.decode(byteArrayOf(), 177))

        // Both flags together with the key listener block the usual dismiss paths, leaving the
        // close button and the apply actions as the ways out.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyDismissListener())
        binding.closeButton.setOnClickListener {
            EventBroadcaster.send(oOOOOoOO.oooOOo0o(byteArrayOf(), 194))
            // The result is RESULT_OK even when the user closes without applying anything.
            setResultCode(RESULT_OK)
            dismissAllowingStateLoss()
        }

        // Each emission rebinds all three buttons with new actions, so a tap always uses the
        // latest bitmap.
        previewViewModel.bitmap.observe(this, Observer<Bitmap> { bitmap ->
            ViewClickUtils.setClickAction(binding.lockScreenButton, LockScreenApplyAction(this, bitmap))

            ViewClickUtils.setClickAction(binding.homeScreenButton, HomeScreenApplyAction(this, bitmap))

            ViewClickUtils.setClickAction(binding.applyButton, ApplyWallpaperLambda(this, bitmap))
        })

    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun dialogGravity(): Int {
        return Gravity.BOTTOM
    }
    companion object {
        /**
         * Utility function to set home screen wallpaper
         */
        fun setHomeScreenWallpaper(dialog: WallpaperPreviewDialog, bitmap: Bitmap) {
            val wallpaperManager = WallpaperManager.getInstance(dialog.requireContext())
            // The overload with a which flag exists from API 24; the null crop hint uses the whole
            // bitmap, and true allows backup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
            } else {
                // Before API 24 there is no separate lock wallpaper, so both helpers fall back to
                // this same call.
                wallpaperManager.setBitmap(bitmap)
            }
        }

        /**
         * Utility function to set lock screen wallpaper
         */
        fun setLockScreenWallpaper(dialog: WallpaperPreviewDialog, bitmap: Bitmap) {
            val wallpaperManager = WallpaperManager.getInstance(dialog.requireContext())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
            } else {
                wallpaperManager.setBitmap(bitmap)
            }
        }

        /**
         * Utility function to show the dialog held by [sharedViewModel]
         */
        fun showWallpaperOptions(dialog: WallpaperPreviewDialog) {
            val options = dialog.sharedViewModel
            // parentFragmentManager throws IllegalStateException if the fragment is no longer
            // associated with a manager.
            val fragmentManager = dialog.parentFragmentManager
            // Decode the tag passed to showDialog
            val tagBytes = byteArrayOf()
            var index = 25
            while (index >= 1) {
                tagBytes[index] = (tagBytes[index].toInt() xor tagBytes[index - 1].toInt()).toByte()
                index--
            }
            tagBytes[0] = (135 xor tagBytes[0].toInt()).toByte()
            options.showDialog(fragmentManager, String(tagBytes, Charsets.UTF_8))
        }
    }
}
