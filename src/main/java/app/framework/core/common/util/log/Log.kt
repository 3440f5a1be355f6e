/*
 * Gives app.log.AbLogger the name Log within this package.
 */
package app.framework.core.common.util.log

typealias Log = app.log.AbLogger
