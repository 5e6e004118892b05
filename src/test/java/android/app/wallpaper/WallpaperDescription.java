package android.app.wallpaper;

/**
 * Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class in its methods, and SDK
 * 35 lacks it, so the shadow cannot load without it. Nothing here calls it.
 */
public final class WallpaperDescription {
}
