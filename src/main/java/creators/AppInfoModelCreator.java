/*
 * Rebuilds AppInfoModel objects from a Parcel by handing the parcel to the model's own
 * constructor, and allocates arrays of them.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;

public final class AppInfoModelCreator implements Parcelable.Creator<AppInfoModel> {
    @Override
    public final AppInfoModel createFromParcel(Parcel parcel) {
        return new AppInfoModel(parcel);
    }

    @Override
    public final AppInfoModel[] newArray(int size) {
        return new AppInfoModel[size];
    }
}
