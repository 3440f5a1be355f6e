/*
 * Makes the shared CartoonResult type usable from this package unchanged.
 */
package app.remote.api.model

typealias CartoonResult<T> = app.modules.game.cloud.common.CartoonResult<T>
