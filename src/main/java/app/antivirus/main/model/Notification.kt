package app.antivirus.main.model

import app.model6.Notification2

/** A scene's card (app.model6.Notification2) under the name the cleaning cards make it by. */
typealias Notification = Notification2

/** The card from the field names the cleaning cards use, in the card's own order. */
fun Notification(
    id: Int,
    title: String,
    bodyText: String,
    activeOptionLabels: String,
    quotes: String,
    summary: String,
    userGuideText: CharSequence,
    userGuideTitle: CharSequence,
    actionText: String,
    needContainer2: Boolean = true
) = Notification2(
    type = id, title = title, summary = bodyText, label = activeOptionLabels, subtitle = quotes, ticker = summary,
    text = userGuideText, description = userGuideTitle, channelId = actionText, visible = needContainer2
)
