/*
 * Lets code in this package use app.utils.Logger as LogUtil; it is the same type.
 */
package app.utils

typealias LogUtil = app.utils.Logger
