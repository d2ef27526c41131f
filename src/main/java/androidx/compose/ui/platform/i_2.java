package androidx.compose.ui.platform;

import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's small shared functions: the icon-menu action of the category folder (f) and the
 * widget page's lists (i, j, l), where the menu never opens, and the order of apps by name (g).
 */
public final class i_2 {
    public static final Function2<Integer, AppInfoModel, Unit> f = (action, app) -> Unit.INSTANCE;
    public static final Function2<Integer, AppInfoModel, Unit> i = f;
    public static final Function2<Integer, AppInfoModel, Unit> j = f;
    public static final Function2<Integer, AppInfoModel, Unit> l = f;

    /** Compares two apps by label, ignoring case. */
    public static final Function2<Object, Object, Integer> g = (left, right) -> String.CASE_INSENSITIVE_ORDER.compare(label(left), label(right));

    private static String label(Object app) {
        String label = ((AppInfoModel) app).label;
        return label == null ? "" : label;
    }
}
