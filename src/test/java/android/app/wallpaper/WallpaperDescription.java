package android.app.wallpaper;

/**
 * Test helper: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class in a method signature, and
 * android-all for SDK 35 lacks it, so loading the shadow fails. An empty class lets the shadow load; the
 * API 36 methods that take it are never called on SDK 35.
 */
public final class WallpaperDescription {
}
