// Stand-in for the guide-overlay library under the other package name that the guides import: hands on to
// widget.guide.GuideOverlay (see there).
package guide.overlay

object GuideOverlay {
    class Builder : widget.guide.GuideOverlay.Builder()
}
