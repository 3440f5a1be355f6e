/*
 * Empty type with no members, used as the type of AppInfo.store.
 */
package app.config.api

interface Storage {

}
