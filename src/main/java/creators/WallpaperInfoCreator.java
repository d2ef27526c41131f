/*
 * Rebuilds WallpaperInfo objects from a Parcel by passing the parcel to the model's constructor,
 * and allocates arrays of them.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrovan.iphonex.ios.lockscreen.appmodel.WallpaperInfo;

public final class WallpaperInfoCreator implements Parcelable.Creator<WallpaperInfo> {
    @Override
    public final WallpaperInfo createFromParcel(Parcel parcel) {
        return new WallpaperInfo(parcel);
    }

    @Override
    public final WallpaperInfo[] newArray(int size) {
        return new WallpaperInfo[size];
    }
}
