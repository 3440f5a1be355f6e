package ad.delay.control

/** The pop-up scene state under the name the message consumer uses. */
typealias CacheFileResolver = PopupScenesViewModel
