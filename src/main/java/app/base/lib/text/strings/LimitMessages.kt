package app.base.lib.text.strings

/** What a request held back by [app.binding2.RequestThrottle] is logged and failed with: the kind of block. */
object LimitMessages {
    fun contextBlockReason(): String = "context"

    fun flagBlockReason(): String = "flag"

    fun regionBlockReason(): String = "region"

    fun blockedMessage(): String = "blocked"
}
