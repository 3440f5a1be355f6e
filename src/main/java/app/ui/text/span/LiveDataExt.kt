package app.ui.text.span

import app.base.di.CoreAppComponent
import com.gyandroidek.bcctsccl.R

/** The colour resource of the links in the agreement texts. */
internal fun CoreAppComponent.getLinkColor(): Int = R.color.ui_link
