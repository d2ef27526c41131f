/*
 * Computes the device manufacturer once, when the class loads, upper-cased with Locale.ROOT, so
 * comparing it with the four brand constants ignores case. When AppUtils.isEmpty accepts the raw
 * value, the empty string is used instead.
 */
package app.lockscreen;

import android.os.Build;

import java.util.Locale;

public abstract class DeviceBrand {
    public static final String deviceManufacturer;

    public static final String samsungBrand = "SAMSUNG";

    public static final String xiaomiBrand = "XIAOMI";

    public static final String oneplusBrand = "ONEPLUS";

    public static final String huaweiBrand = "HUAWEI";

    static {

        String manufacturer = Build.MANUFACTURER;
        if (com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.isEmpty(manufacturer)) {
            manufacturer = "";
        }

        // Locale.ROOT keeps the result independent of locale-specific case rules such as the
        // Turkish dotless i.
        String deviceManufacturerName = manufacturer.toUpperCase(Locale.ROOT);
        deviceManufacturer = deviceManufacturerName;
    }
}
