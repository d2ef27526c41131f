/*
 * Three navigation constants, with ordinals 0 to 2 in declaration order.
 */
package app.lockscreen;

public enum NavigationType {
    NAV_BLANK,
    NAV_SLIDER,
    NAV_BACK
}
