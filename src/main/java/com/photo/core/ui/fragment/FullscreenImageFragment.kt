/*
 * Builds its view in code instead of from a layout: a black FrameLayout holding a full-size,
 * centred image with a white title at the top. onCreateView creates the views and stores them in
 * the lateinit fields, which onPrepare then fills from the arguments, so onPrepare must run after
 * onCreateView. The dialog is sized to the whole window.
 */
package com.photo.core.ui.fragment

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.framework.lib.core.dialog.BaseDialogFragment

/**
 * Shows the picture whose path its arguments give, over the whole screen under its title; a tap closes it, which
 * answers [showForResult].
 */
class FullscreenImageFragment : BaseDialogFragment() {

    lateinit var imageView: ImageView
    lateinit var titleView: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val context = inflater.context
        val root = FrameLayout(context)
        root.setBackgroundColor(Color.BLACK)
        imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
        titleView = TextView(context).apply { setTextColor(Color.WHITE) }
        root.addView(imageView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        root.addView(titleView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
        // A tap anywhere dismisses the dialog, and the state-loss variant still closes it after
        // the host has saved its state.
        root.setOnClickListener { dismissAllowingStateLoss() }
        // The binding only wraps the root; the fields above are how the image and title are
        // reached.
        return object : ViewBinding {
            override fun getRoot() = root
        }
    }

    override fun onPrepare() {
        // With no arguments, the title stays empty and no image is loaded.
        val args = arguments ?: return
        // the keys ScanActivity puts the picture's path and title under
        titleView.text = args.getString(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 31))
        Glide.with(imageView)
            .load(args.getString(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 141)))
            .into(imageView)
    }

    override fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT
}
