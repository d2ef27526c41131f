package icons;

/**
 * The name an icon-type code has in AppInfoModel.iconUri (the icon types are numbered from 1).
 * Only code 20 is asked for: an app the server offers, shown with an "Ad" label.
 */
public final class IconNames {
    public static String get(int code) {
        return code == 20 ? "ADS_APP" : String.valueOf(code);
    }
}
