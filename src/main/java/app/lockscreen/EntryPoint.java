/*
 * Two constants naming where a screen was opened from.
 */
package app.lockscreen;

public enum EntryPoint {
    FROM_SPLASH,
    FROM_SETTINGS,
}
