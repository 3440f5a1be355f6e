package app.scratch.core.common.base

/** A message that the scratch game's view model hands to its page: the common module's [com.app.module.common.base.MessageEvent]. */
typealias MessageEvent = com.app.module.common.base.MessageEvent
