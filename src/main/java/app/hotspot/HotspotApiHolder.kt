/*
 * Holds one HotspotApi, built lazily by HotspotApiFactory on first access.
 */
package app.hotspot

import lib.base.util.lang.ext.delegate.createLazy

object HotspotApiHolder{
    val service by createLazy(HotspotApiFactory)

}
