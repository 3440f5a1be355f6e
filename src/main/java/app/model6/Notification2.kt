/*
 * Describes one card with a type, several texts, a click action, a timestamp, an importance and
 * two flags, and compares cards over all fifteen constructor fields. The two top-level factory
 * functions, seen from Java as coloredTitleCard and envelopeCard, each take eleven arguments and
 * map them by position onto the main constructor. Their parameter names differ from the fields
 * they fill; for example, bgColor lands in label and headline in description. Both leave target,
 * timestamp, importance and ongoing at their defaults. The coloured-title form stores
 * title.toString() in channelId.
 */
package app.model6

class Notification2(
  val type: Int,
  val title: String,
  var summary: String,
  var label: String,
  var subtitle: String,
  var ticker: String,
  var text: CharSequence,
  var description: CharSequence,
  var channelId: String = "",
  var target: (() -> Unit)? = null,
  var timestamp: Long = 0,
  var importance: CardType = CardType.DEFAULT,
  var bigText: CharSequence? = null,
  var ongoing: Boolean = false,
  val visible: Boolean = true
) {
  /** The card's name (its title), as the landing page shows and reports it. */
  val name: String get() = title

  /**
   * text, description and bigText are CharSequence and use their own equals, so a String and a
   * styled sequence with the same characters need not compare equal.
   */
  override fun equals(o: Any?) = this === o ||
    o is Notification2 &&
    type == o.type &&
    title == o.title &&
    summary == o.summary &&
    label == o.label &&
    subtitle == o.subtitle &&
    ticker == o.ticker &&
    text == o.text &&
    description == o.description &&
    channelId == o.channelId &&
    target == o.target &&
    timestamp == o.timestamp &&
    importance == o.importance &&
    bigText == o.bigText &&
    ongoing == o.ongoing &&
    visible == o.visible

  /**
   * The hash starts from type itself rather than from a hash of it, then folds each field with 31
   * in the same order as equals. For example, type 2 and a title hash of 10 give 31*2+10 = 72
   * after the second step. Null target or bigText adds 0, and ongoing and visible add 1 or 0.
   * Mutating any var field changes the hash of a card already stored in a hash-based collection.
   */
  override fun hashCode(): Int {
    var result = type
    result = 31 * result + title.hashCode()
    result = 31 * result + summary.hashCode()
    result = 31 * result + label.hashCode()
    result = 31 * result + subtitle.hashCode()
    result = 31 * result + ticker.hashCode()
    result = 31 * result + text.hashCode()
    result = 31 * result + description.hashCode()
    result = 31 * result + channelId.hashCode()
    result = 31 * result + (target?.hashCode() ?: 0)
    result = 31 * result + timestamp.hashCode()
    result = 31 * result + importance.hashCode()
    result = 31 * result + (bigText?.hashCode() ?: 0)
    result = 31 * result + (if (ongoing) 1 else 0)
    result = 31 * result + (if (visible) 1 else 0)
    return result
  }

  /**
   * This appends a label from a decoder call before each of the fifteen fields, in declaration
   * order. target and bigText print as null when unset.
   */
  override fun toString(): String {
    val builder = StringBuilder()
      .append(core.text.codec.strings.StringDecoder.TextDecoder(byteArrayOf(), 227)).append(type)
      .append(core.text.codec.strings.StringDecoder.TextDecoder(byteArrayOf(), 26)).append(title)
      .append(core.text.codec.strings.StringDecoder.TextDecoder(byteArrayOf(), 52)).append(summary)
      .append(app.ActivityUtils.StringDecoder.ByteStringDecoder.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 5)).append(label)
      .append(app.ActivityUtils.StringDecoder.ByteStringDecoder.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 93)).append(subtitle)
      .append(app.ActivityUtils.StringDecoder.ByteStringDecoder.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 218)).append(ticker)
      .append(app.ActivityUtils.StringDecoder.ByteStringDecoder.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 245)).append(text)
      .append(core.text.codec.strings.StringDecoder.TextDecoder(byteArrayOf(), 235)).append(description)
      .append(core.text.codec.strings.StringDecoder.TextDecoder(byteArrayOf(), 127)).append(channelId)
      .append(core.text.codec.strings.StringDecoder.TextDecoder(byteArrayOf(), 246)).append(target)
      .append(core.text.codec.strings.StringDecoder.TextDecoder(byteArrayOf(), 149)).append(timestamp)
      .append(app.ActivityUtils.StringDecoder.ByteStringDecoder.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 175)).append(importance)
      .append(app.ActivityUtils.StringDecoder.ByteStringDecoder.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 186)).append(bigText)
      .append(app.ActivityUtils.StringDecoder.ByteStringDecoder.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 98)).append(ongoing)
      .append(core.text.codec.strings.StringDecoder.TextDecoder(byteArrayOf(), 109)).append(visible)
    // Unlike the other model classes here, this one ends through finishShort with a one-element
    // byte array, and it returns whatever string that call builds from the builder.
    return app.ActivityUtils.SpanHelper.SpanStyler.StringBuilderDecoder.finishShort(
      byteArrayOf(113),
      88,
      builder
    )
  }

  // The landing page reads the texts as calls; the button shows the label
  fun title() = title
  /**
   * Like title(), these accessors return the stored properties unchanged. Kotlin allows them
   * beside the same-named properties because functions and properties are separate members.
   * buttonText() reads label.
   */
  fun subtitle() = subtitle
  fun buttonText() = label
  /**
   * This returns the CharSequence as stored, so any styling on it reaches the caller.
   */
  fun description() = description
}

/** The card under the names some scenes give its fields (a coloured-title card), in the same order. */
@JvmName("coloredTitleCard")
fun Notification2(
  type: Int,
  contentText: String,
  bannerResource: String,
  bgColor: String,
  ctaBgColor: String,
  ctaTextColor: String,
  ctaText: String,
  headline: CharSequence,
  title: CharSequence,
  coloredTitle: CharSequence?,
  immersiveStatus: Boolean
) = Notification2(
  type = type, title = contentText, summary = bannerResource, label = bgColor, subtitle = ctaBgColor,
  ticker = ctaTextColor, text = ctaText, description = headline, channelId = title.toString(),
  bigText = coloredTitle, visible = immersiveStatus
)

/** The card under the names the red-packet scene gives its fields, in the same order. */
@JvmName("envelopeCard")
fun Notification2(
  type: Int,
  title: String,
  description: String,
  buttonText: String,
  titleEn: String,
  iconEn: String,
  buttonEn: String,
  descriptionZh: CharSequence,
  processingTextZh: String,
  processingButtonText: CharSequence,
  isStatic: Boolean
) = Notification2(
  type = type, title = title, summary = description, label = buttonText, subtitle = titleEn, ticker = iconEn,
  text = buttonEn, description = descriptionZh, channelId = processingTextZh, bigText = processingButtonText,
  visible = isStatic
)
