/*
 * Holds a start and end offset with value equality. hashCode is start*31 + end, so Span(1, 2)
 * hashes to 33, as does Span(0, 33). toString labels both numbers through decoder calls.
 */
package app.model6

class Span(val start: Int, val end: Int) {
  override fun equals(o: Any?) = this === o || o is Span && o.start == start && o.end == end
  override fun hashCode(): Int = start * 31 + end
  override fun toString(): String {
    val builder = StringBuilder()
      .append(app.ActivityUtils.StringDecoder.ByteStringDecoder.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 193)).append(start)
      .append(app.ActivityUtils.StringDecoder.ByteStringDecoder.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 215)).append(end)
    return app.ActivityUtils.SpanHelper.SpanStyler.StringBuilderDecoder.finishShort(
      byteArrayOf(-102), 179, builder
    )
  }
}
