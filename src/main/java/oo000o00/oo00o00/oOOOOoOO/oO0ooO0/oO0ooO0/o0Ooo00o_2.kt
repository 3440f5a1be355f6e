package oo000o00.oo00o00.oOOOOoOO.oO0ooO0.oO0ooO0

/** Glide's GlideException under the renamed library name its callers use. */
typealias o0Ooo00o_2 = com.bumptech.glide.load.engine.GlideException
