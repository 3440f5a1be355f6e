package com.app.module.common.base

/** A message that a view model hands to its page. */
class MessageEvent(val message: String)
