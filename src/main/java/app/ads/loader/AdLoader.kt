/*
 * Defines an ad source that requests ads by unit, builds one into a host for a session, and counts
 * loaded ones per unit.
 */
package app.ads.loader

import ads.host.ContainerController
import ads.host.Host
import app.callback.ValueCallback2
import app.router.core.tooltip.Binding
import app.session.model.Session

interface AdLoader {

    fun requestAd(adUnitId: String, cb: ValueCallback2<Binding<Session>>): Boolean

    fun createAd(session: Session, host: Host, cb: ValueCallback2<Binding<Session>>): ContainerController?

    fun countLoaded(adUnitId: String): Int
}
