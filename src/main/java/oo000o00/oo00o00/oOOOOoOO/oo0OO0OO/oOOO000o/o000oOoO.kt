package oo000o00.oo00o00.oOOOOoOO.oo0OO0OO.oOOO000o

/** Glide's Target under the renamed library name its callers use. */
typealias o000oOoO<R> = com.bumptech.glide.request.target.Target<R>
