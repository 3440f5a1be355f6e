package app.console

/** Formats one end rule of a rule config for the console: its text. */
internal class ConsoleTextLogger : (Any?) -> CharSequence {
    override fun invoke(p1: Any?): CharSequence = p1.toString()

    companion object {
        val instance = ConsoleTextLogger()
    }
}
