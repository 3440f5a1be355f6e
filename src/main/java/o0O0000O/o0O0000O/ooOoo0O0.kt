package o0O0000O.o0O0000O

/** The items as a set, for removing them from another collection. */
fun <T> Iterable<T>.ooOoo0O0(): Collection<T> = toHashSet()
