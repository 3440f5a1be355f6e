package o0O0000O.o0Oo0OoO

/**
 * kotlin.text's string functions under the renamed library name the callers use, in their default-argument
 * form: the last argument is the mask of the arguments left at their default (bit 0 = the first after the text).
 */
object o000oOoO {

    /** lastIndexOf(string, startIndex, ignoreCase). */
    @JvmStatic
    fun o0O0000O(text: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        text.lastIndexOf(
            string,
            if (mask and 2 != 0) text.lastIndex else startIndex,
            if (mask and 4 != 0) false else ignoreCase
        )

    /** endsWith(suffix, ignoreCase). */
    @JvmStatic
    fun oOOoooOo(text: String, suffix: String, ignoreCase: Boolean, mask: Int): Boolean =
        text.endsWith(suffix, if (mask and 2 != 0) false else ignoreCase)

    /** endsWith(suffix, ignoreCase), the form the file-type checks call. */
    @JvmStatic
    fun ooOoO0oo(text: String, suffix: String, ignoreCase: Boolean, mask: Int): Boolean =
        oOOoooOo(text, suffix, ignoreCase, mask)
}
