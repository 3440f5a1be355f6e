/*
 * observe returns an o0o0O0oo_2 typed on Fragment, and subscribe takes a LifecycleOwner as the
 * host.
 */
package app.news.api.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import oooooOo.oOOOOoOO.oOOOOoOO.oo00O00.o0o0O0oo_2

interface NewsFeed {
    fun observe(): o0o0O0oo_2<Fragment>

    fun subscribe(host: LifecycleOwner)
}
