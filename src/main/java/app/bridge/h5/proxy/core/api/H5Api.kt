/*
 * Declares a contract whose single method reports an integer version.
 */
package app.bridge.h5.proxy.core.api

interface H5Api {

    fun version(): Int
}
