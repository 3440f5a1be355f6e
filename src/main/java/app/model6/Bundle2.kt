/*
 * Holds a named entry with a size, two flags and an optional list of ReportConfig items, and
 * compares instances by value. equals and hashCode use the same five fields, so two instances with
 * equal fields match as set members or map keys. toString appends each field after a label
 * returned by a decoder call, then passes the builder to finish.
 */
package app.model6

class Bundle2(
  val name: String,
  val size: Long,
  var enabled: Boolean,
  var hidden: Boolean,
  var items: List<ReportConfig>? = null
) {
  override fun equals(o: Any?) = this === o ||
    o is Bundle2 &&
    name == o.name &&
    size == o.size &&
    enabled == o.enabled &&
    hidden == o.hidden &&
    items == o.items
  /**
   * This folds each field with a multiplier of 31: booleans add 1 or 0, and null items adds 0.
   * Because enabled, hidden and items are var, changing them after the object is stored in a hash
   * set or used as a map key changes its hash.
   */
  override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + size.hashCode()
    result = 31 * result + (if (enabled) 1 else 0)
    result = 31 * result + (if (hidden) 1 else 0)
    result = 31 * result + (items?.hashCode() ?: 0)
    return result
  }
  override fun toString(): String {
    val builder = StringBuilder()
      .append(core.text.codec.strings.StringDecoder.TextDecoder(byteArrayOf(), 149)).append(name)
      .append(app.ActivityUtils.StringDecoder.ByteStringDecoder.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 150)).append(size)
      .append(core.text.codec.strings.StringDecoder.TextDecoder(byteArrayOf(), 232)).append(enabled)
      .append(core.text.codec.strings.StringDecoder.TextDecoder(byteArrayOf(), 45)).append(hidden)
      .append(core.text.codec.strings.StringDecoder.TextDecoder(byteArrayOf(), 230)).append(items)
    return app.ActivityUtils.SpanHelper.SpanStyler.StringBuilderDecoder.finish(
      byteArrayOf(),
      233,
      builder
    )
  }
}
