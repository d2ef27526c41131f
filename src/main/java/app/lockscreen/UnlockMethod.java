/*
 * Three unlock constants, with ordinals 0 to 2 in declaration order.
 */
package app.lockscreen;

public enum UnlockMethod {
    LOCK_SCREEN,
    SWIPE_LEFT,
    SWIPE_STATUS_BAR,
}
