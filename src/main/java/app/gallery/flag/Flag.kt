/*
 * Holds one boolean telling whether something is deleted.
 */
package app.gallery.flag

data class Flag(val deleted: Boolean)
