/*
 * Pairs a name with a value, compared by both strings. nameIndex and valueIndex start at -1 and
 * are left out of equality, hashing and toString, so pairs that differ only there are equal.
 */
package app.model6

class NameValuePair(val name: String, val value: String) {
  var nameIndex = -1
  var valueIndex = -1
  override fun equals(o: Any?) = this === o || o is NameValuePair && name == o.name && value == o.value
  override fun hashCode(): Int = name.hashCode() * 31 + value.hashCode()
  override fun toString(): String {
    val builder = StringBuilder()
      .append(core.text.codec.strings.StringDecoder.TextDecoder(byteArrayOf(), 201)).append(name)
      .append(app.ActivityUtils.StringDecoder.ByteStringDecoder.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 78)).append(value)
    return app.ActivityUtils.SpanHelper.SpanStyler.StringBuilderDecoder.finish(byteArrayOf(), 41, builder)
  }
}
