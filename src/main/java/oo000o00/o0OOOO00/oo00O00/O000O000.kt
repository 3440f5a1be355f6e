package oo000o00.o0OOOO00.oo00O00

/** The lifecycle event observer under the renamed library name its callers implement. */
typealias O000O000 = androidx.lifecycle.LifecycleEventObserver
