package oOOO000o.o0O0000O.o0O0ooOO

/** The lifecycle runtime library's R ids under the renamed library name the callers use. */
object oOOOOoOO {
    @JvmField
    val view_tree_lifecycle_owner = com.gyandroidek.bcctsccl.R.id.view_tree_lifecycle_owner
}
