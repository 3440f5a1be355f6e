package app.binding2

import io.reactivex.rxjava3.functions.Predicate

/** A failed time upload ends the sync quietly: every error is taken as done. */
object UploadFallback : Predicate<Throwable> {
    override fun test(t: Throwable): Boolean = true
}
