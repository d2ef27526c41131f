package app.settings;

import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's small shared functions: the icon-menu action of the category folder and the
 * widget page's lists, where the menu never opens, and the order of apps by name.
 */
public final class AppFunctions {
    public static final Function2<Integer, AppInfoModel, Unit> categoryMenuAction = (action, app) -> Unit.INSTANCE;
    public static final Function2<Integer, AppInfoModel, Unit> defaultAppsMenuAction = categoryMenuAction;
    public static final Function2<Integer, AppInfoModel, Unit> featuredAppsMenuAction = categoryMenuAction;
    public static final Function2<Integer, AppInfoModel, Unit> localFeaturedAppsMenuAction = categoryMenuAction;

    /** Compares two apps by label, ignoring case. */
    public static final Function2<Object, Object, Integer> byLabel = (left, right) -> String.CASE_INSENSITIVE_ORDER.compare(label(left), label(right));

    private static String label(Object app) {
        String label = ((AppInfoModel) app).label;
        return label == null ? "" : label;
    }
}
