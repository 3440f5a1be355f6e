/*
 * Shows a bottom-sheet dialog that previews the gallery view model's image and shares a picture of
 * the preview area. Each of the two buttons calls shareView with its own channel number. shareView
 * draws the divider view into a bitmap, saves it on an IO thread and passes the result to a
 * ShareHandler on the main thread. The hint text instead calls onShare(-1) and closes the dialog.
 * The binding is created in initializeUI, so it must run before onActivityCreated sets up the
 * listeners.
 */
package app.changebg.gallery

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

import app.base.stats.event.EventLogger
import app.changebg.core.common.report.Reporter
import app.changebg.core.main.R
import app.changebg.core.main.databinding.ChangeBgDialogShareBinding
import app.gallery.viewmodel.GalleryViewModel
import app.changebg.core.share.SaveBitmapOnSubscribe
import app.changebg.core.share.ShareHandler
import app.shared.kit.util.delegate.holder.lazyDelegate
import app.text.build.core.impl.StringAppender
import app.text.crypt.core.impl.StringCipher
import app.widget.dialog.base.res.theme.DialogTheme
import app.widget.dialog.base.sheet.BaseBottomSheetDialogFragment

class ShareDialogFragment : BaseBottomSheetDialogFragment() {
    companion object {
        // Renders the preview view into a bitmap, saves it off the main thread, then hands it to the share handler
        private fun shareView(dialogFragment: ShareDialogFragment, shareChannel: Int) {
            val saver = ShareHandler(
                dialogFragment.requireContext(), dialogFragment
            )
            val view = dialogFragment.binding.divider
            val w = view.width
            val h = view.height
            // RGB_565 uses two bytes per pixel and has no alpha, so a 100 by 200 view needs 40,000
            // bytes. A width or height of 0, as before layout, makes createBitmap throw.
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565)
            val c = Canvas(bitmap)
            // Draws the view and its children, including image_share, at their current laid-out
            // size.
            view.draw(c)
            val picPath = StringAppender.appendDecoded(
                byteArrayOf(), 59,
                StringBuilder()
                    .append(dialogFragment.requireContext().filesDir.absolutePath)
                    .append(File.separator)
            )
            // Saving runs on the IO scheduler, and the emitted value is delivered back on the main
            // thread, where the share call happens.
            val observable = Observable.create(SaveBitmapOnSubscribe(picPath, bitmap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // On error the stack trace is printed and share is not called.
            observable.subscribe({ saver.share(shareChannel, it) }, Throwable::printStackTrace)
        }
    }


    /**
     * Scoped to the activity, so the dialog sees the same image as other screens of that activity.
     */
    private val viewModel: GalleryViewModel by lazyDelegate {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(GalleryViewModel::class.java)
    }

    /**
     * Reading this before initializeUI has run throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ChangeBgDialogShareBinding

    override fun backgroundDrawable(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun initializeDialogStyle(): Int = DialogTheme.getStyle()

    override fun getLayoutGravity(): Int = Gravity.BOTTOM

    override fun initializeUI(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        EventLogger.log(oOOOOoOO.oooOOo0o(byteArrayOf(), 62))
        binding = ChangeBgDialogShareBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Together these stop back-press and outside touches from cancelling the sheet, so it
        // closes only through the code below.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(DialogKeyListener())
        binding.hintText.setOnClickListener {
            EventLogger.log(StringCipher.decode(byteArrayOf(), 103))
            onShare(-1)
            dismissAllowingStateLoss()
        }
        // The !! throws if the layout has no image_share view inside divider.
        viewModel.image.observe(this) {
            (binding.divider.findViewById<ImageView>(R.id.image_share))!!.setImageBitmap(it)
        }
        binding.rightButton.setOnClickListener {
            EventLogger.log(StringCipher.decode(byteArrayOf(), 1))
            shareView(this@ShareDialogFragment, 0)
            Reporter.getInstance()
                .report(StringCipher.decode(byteArrayOf(), 151))
        }
        binding.leftButton.setOnClickListener {
            EventLogger.log(StringCipher.decode(byteArrayOf(), 7))
            shareView(this@ShareDialogFragment, 1)
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismissing on pause means the sheet does not stay open after the screen goes to the
        // background.
        dismiss()
    }

    override fun onDismissed() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
