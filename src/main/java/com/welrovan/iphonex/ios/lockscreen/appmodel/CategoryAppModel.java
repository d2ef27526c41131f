/*
 * Parcelable group of app models under one category name.
 */
package com.welrovan.iphonex.ios.lockscreen.appmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import creators.CategoryAppModelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryAppModel implements Parcelable {
    public static final CategoryAppModelCreator CREATOR = new CategoryAppModelCreator();
    public List<AppInfoModel> appList;
    public String categoryName;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.categoryName);
        // Writes the name first, then the list, and the reading side in the creator must follow
        // this order. Each list entry is written through AppInfoModel's own writeToParcel.
        parcel.writeTypedList(this.appList);
    }
}
