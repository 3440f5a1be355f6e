package app.award.dialog2

/** The red packet award dialog's close click, under the name the dialog uses. */
typealias CloseClickListener = RedPacketDismissClickListener
