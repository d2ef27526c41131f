/*
 * Parcelable triple of integers giving a wallpaper's type, index and order, so a choice can be
 * passed between components.
 */
package com.welrovan.iphonex.ios.lockscreen.appmodel;

import android.os.Parcel;
import android.os.Parcelable;

import creators.WallpaperInfoCreator;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperInfo implements Parcelable {
    public static final WallpaperInfoCreator CREATOR = new WallpaperInfoCreator();
    public int wallpaperIndex;
    public int wallpaperOrder;
    public int wallpaperType;

    /**
     * Arguments come in the order type, index, order, the same sequence the parcel uses.
     */
    public WallpaperInfo(int wallpaperType, int wallpaperIndex, int wallpaperOrder) {
        this();
        this.wallpaperType = wallpaperType;
        this.wallpaperIndex = wallpaperIndex;
        this.wallpaperOrder = wallpaperOrder;
    }

    public WallpaperInfo(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads in the order writeToParcel writes. All three are ints, so swapping either side
        // would exchange the values with no error.
        this.wallpaperType = parcel.readInt();
        this.wallpaperIndex = parcel.readInt();
        this.wallpaperOrder = parcel.readInt();
    }

    public WallpaperInfo() {
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.wallpaperType);
        parcel.writeInt(this.wallpaperIndex);
        parcel.writeInt(this.wallpaperOrder);
    }
}
