package app.notify.cover

/** A row's selection changed: the page recounts the selected notifications. */
class NotifyItemListener(private val fragment: NotifyContentFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.requireViewModel().listeners.value = true
    }
}
