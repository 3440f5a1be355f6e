package oo000o00.oo00o00.oOOOOoOO.oO0ooO0

/** Glide's DataSource under the renamed library name its callers use. */
typealias oOOOOoOO = com.bumptech.glide.load.DataSource
