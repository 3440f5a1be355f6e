package app.config2

import app.session.model.SessionStatus

/** The session status that an SDK ad's mode stands for (its ordinal), or IDLE for an unknown mode. */
fun Int.parseMode(): SessionStatus = SessionStatus.values().getOrElse(this) { SessionStatus.IDLE }
