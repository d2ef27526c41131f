/*
 * Mutable record for one shown notification, with value equality across all six fields. It holds
 * the owning app's model, a count, title, subtitle and post-time strings, and the system
 * StatusBarNotification.
 */
package com.welrovan.iphonex.ios.lockscreen.appmodel;

import android.service.notification.StatusBarNotification;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationInfoModel {
    public AppInfoModel appInfoModel = null;
    public int count = 0;
    public String notificationPostTime = null;
    public String notificationSubTitle = null;
    public String notificationTitle = null;
    public StatusBarNotification sbn = null;

    public NotificationInfoModel() {
        this(0);
    }

    /**
     * The int argument is ignored, and every field starts at null or 0 from its initializer.
     */
    public NotificationInfoModel(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationInfoModel)) {
            return false;
        }
        NotificationInfoModel other = (NotificationInfoModel) obj;
        // AppInfoModel does not override equals, so this matches only when both sides refer to the
        // same AppInfoModel object or both are null.
        if (!Intrinsics.areEqual(this.appInfoModel, other.appInfoModel)) {
            return false;
        }
        if (this.count != other.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notificationPostTime, other.notificationPostTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notificationSubTitle, other.notificationSubTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notificationTitle, other.notificationTitle)) {
            return false;
        }
        return Intrinsics.areEqual(this.sbn, other.sbn);
    }

    @Override
    public final int hashCode() {
        AppInfoModel appInfoModel = this.appInfoModel;
        // Fields fold in the same order equals checks them, and each step multiplies the running
        // value by 31, with nulls counted as 0, so equal objects hash equally. With every
        // reference null and count 1, the result is 31 to the fourth power, 923521.
        int hashCode = ((appInfoModel == null ? 0 : appInfoModel.hashCode()) * 31 + this.count) * 31;
        String str = this.notificationPostTime;
        int i2 = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.notificationSubTitle;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.notificationTitle;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        StatusBarNotification statusBarNotification = this.sbn;
        if (statusBarNotification != null) {
            i2 = statusBarNotification.hashCode();
        }
        return hashCode4 + i2;
    }

    @Override
    public final String toString() {
        return "NotificationInfoModel(appInfoModel=" + this.appInfoModel + ", count=" + this.count + ", notificationPostTime=" + this.notificationPostTime + ", notificationSubTitle=" + this.notificationSubTitle + ", notificationTitle=" + this.notificationTitle + ", sbn=" + this.sbn + ")";
    }
}
