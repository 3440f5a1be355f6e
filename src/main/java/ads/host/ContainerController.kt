/*
 * Declares checks for whether a host can show or switch view factories, and closing.
 */
package ads.host

import ads.view.factory.ViewFactory

interface ContainerController {
    fun canShow(host: Host, factory: ViewFactory?): Boolean
    fun canTransition(host: Host, from: ViewFactory?, to: ViewFactory?): Boolean
    fun close()
}
