/*
 * Abstract ParamMap subtype that declares no members of its own.
 */
package adconfig

abstract class BaseParamMap : ParamMap()
