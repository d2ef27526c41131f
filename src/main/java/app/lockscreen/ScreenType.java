/*
 * Six screen constants, with ordinals 0 to 5 in declaration order.
 */
package app.lockscreen;

public enum ScreenType {
    SETTINGS_HOME,
    HIDDEN_LIST,
    MAIN_SCREEN,
    VIEW_APP_CATEGORY,
    SEARCH_APPS,
    WIDGET_SCREEN
}
