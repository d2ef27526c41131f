package creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;
import com.welrovan.iphonex.ios.lockscreen.appmodel.CategoryAppModel;

/**
 * Reads the name first, then the typed list, as CategoryAppModel.writeToParcel writes them.
 */
public final class CategoryAppModelCreator implements Parcelable.Creator<CategoryAppModel> {
    @Override
    public final CategoryAppModel createFromParcel(Parcel parcel) {
        CategoryAppModel model = new CategoryAppModel();
        // Reading the list before the name would read the wrong bytes into both fields.
        model.categoryName = parcel.readString();
        // Each element is built by AppInfoModel.CREATOR, so a change to AppInfoModel's parcel
        // format affects this list as well.
        model.appList = parcel.createTypedArrayList(AppInfoModel.CREATOR);
        return model;
    }

    @Override
    public final CategoryAppModel[] newArray(int size) {
        return new CategoryAppModel[size];
    }
}
