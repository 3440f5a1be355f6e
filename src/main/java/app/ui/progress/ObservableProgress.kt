package app.ui.progress

import androidx.databinding.ObservableField

/** Sets the progress an observable field holds. */
fun ObservableField<Int>.setProgress(progress: Int) = set(progress)
