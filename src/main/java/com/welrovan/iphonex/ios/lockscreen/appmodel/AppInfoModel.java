/*
 * Parcelable holder for one installed app's names, icon URI, visibility, position, usage count and
 * category fields, so it can pass between Android components. The creator in another package
 * rebuilds it through the Parcel constructor.
 */
package com.welrovan.iphonex.ios.lockscreen.appmodel;

import android.os.Parcel;
import android.os.Parcelable;

import creators.AppInfoModelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfoModel implements Parcelable {
    public static final AppInfoModelCreator CREATOR = new AppInfoModelCreator();
    public int categoryId;
    public int displayPosition;
    public boolean hidden;
    public String iconUri;
    public String label;
    public int sortOrder;
    public int usageCount;
    public String appName;
    public String className;
    public String packageName;
    public String versionName;
    /** The store's genre of the app, set by GenreFetchTask; the App Library groups by it. */
    public String category;

    /**
     * Reads fields in exactly the order writeToParcel writes them. A change to one side must be
     * mirrored in the other, or values shift into the wrong fields.
     */
    public AppInfoModel(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.appName = parcel.readString();
        this.label = parcel.readString();
        this.className = parcel.readString();
        this.iconUri = parcel.readString();
        // A single byte encodes the flag: nonzero reads as true, and the writer emits 1 or 0.
        this.hidden = parcel.readByte() != 0;
        this.displayPosition = parcel.readInt();
        this.usageCount = parcel.readInt();
        this.packageName = parcel.readString();
        this.categoryId = parcel.readInt();
        this.versionName = parcel.readString();
    }

    public AppInfoModel() {
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Fields not written here, sortOrder and category, do not travel through a parcel and come
     * back as 0 and null in the rebuilt copy.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.appName);
        parcel.writeString(this.label);
        parcel.writeString(this.className);
        parcel.writeString(this.iconUri);
        parcel.writeByte(this.hidden ? (byte) 1 : 0);
        parcel.writeInt(this.displayPosition);
        parcel.writeInt(this.usageCount);
        parcel.writeString(this.packageName);
        parcel.writeInt(this.categoryId);
        parcel.writeString(this.versionName);
    }
}
