/*
 * Holds a label's changeable text beside a hint fixed at construction.
 */
package app.callback

data class Label(
    var text: String = "",
    val hint: String = ""
)
