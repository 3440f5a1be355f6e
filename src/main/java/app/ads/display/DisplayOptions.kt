package app.ads.display

/** How a provided screen shows: [mode] 1 as a dialog over the page, [enabled] at all, [blocking] not cancelable. */
class DisplayOptions {
    var mode = 0
    var enabled = true
    var blocking = false
}
