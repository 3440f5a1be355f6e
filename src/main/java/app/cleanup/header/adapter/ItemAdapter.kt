package app.cleanup.header.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

/** A header menu entry's view: made by [onCreateView], with its icon, name, description and footer. */
abstract class ItemAdapter {
    abstract fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup): View

    abstract fun getIconView(): ImageView

    abstract fun getNameView(): TextView

    abstract fun getDescriptionView(): TextView

    open fun getFooterView(): View? = null
}
