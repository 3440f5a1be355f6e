/*
 * Declares an empty interface that types can implement as a tag without gaining any members.
 */
package app.callback

interface Marker
