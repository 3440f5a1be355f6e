package app.remote.model

/** The process's memory at the moment it is made: used and maximum heap, in MB. */
class RuntimeSnapshot {
    private val runtime = Runtime.getRuntime()
    val usedMb = (runtime.totalMemory() - runtime.freeMemory()) / MB
    val maxMb = runtime.maxMemory() / MB

    override fun toString(): String = "$usedMb/$maxMb"

    private companion object {
        const val MB = 1024L * 1024L
    }
}
