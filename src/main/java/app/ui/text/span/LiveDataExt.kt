package app.ui.text.span

import androidx.lifecycle.MutableLiveData
import app.base.di.CoreAppComponent
import com.gyandroidek.bcctsccl.R

// The library's renamed setter, as this package calls it.
internal fun <T> MutableLiveData<T>.oOOO000o(value: T) = setValue(value)

/** The colour resource of the links in the agreement texts. */
internal fun CoreAppComponent.getLinkColor(): Int = R.color.ui_link
