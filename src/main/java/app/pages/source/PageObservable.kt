/*
 * Emits the fragment that ARouter builds for a page key, once per subscription. Each subscriber
 * gets its own emitter, handed to onSubscribe before routing starts, so a disposal made there
 * suppresses every callback. Routing runs on the subscribing thread.
 */
package app.pages.source

import androidx.fragment.app.Fragment
import app.common.spanhelper.SpanStyler
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class PageObservable(val pageKey: String) : Observable<Fragment>() {
  override fun subscribeActual(observer: Observer<in Fragment>) {
    val emitter: PageEmitter = PageEmitter(observer)
    observer.onSubscribe(emitter)
    emitter.run()
  }

  inner class PageEmitter(val observer: Observer<in Fragment>) : MainThreadDisposable(), Runnable {
    override fun run() {
      val item: Fragment?
      item = ARouter.getInstance()
          .build(pageKey)
          .navigation() as? Fragment
      // A route that yields nothing, or something other than a fragment, ends in an error naming
      // the key instead of a value.
      if (item == null) {
        if (!isDisposed()) {
          observer.onError(NullPointerException(SpanStyler.appendAndBuild(StringBuilder().append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 255)), pageKey, ')')))
        }
        return
      }
      if (!isDisposed()) {
        observer.onNext(item)
        observer.onComplete()
      }
    }

    override fun onDispose() {
    }
  }
  }
