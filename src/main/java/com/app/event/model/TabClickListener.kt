package com.app.event.model

/**
 * Event: clicks on the tab of [type] are to run [callback].
 */
class TabClickListener(val type: Int, val callback: Runnable)
