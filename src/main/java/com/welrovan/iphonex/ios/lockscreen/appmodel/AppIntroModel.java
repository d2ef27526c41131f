/*
 * Immutable pair of an intro picture and its subtitle text, with value equality over both fields.
 */
package com.welrovan.iphonex.ios.lockscreen.appmodel;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class AppIntroModel {
    public final String strSubTitle;
    public final Drawable drawableIntro;

    /**
     * Defaults to no picture and an empty subtitle, which passes the non-null check below.
     */
    public AppIntroModel() {
        this(null, "");
    }

    public AppIntroModel(Drawable drawableIntro, String strSubTitle) {
        // A null subtitle throws here, so hashCode and toString can use it without null checks.
        Intrinsics.checkNotNullParameter(strSubTitle, "strSubTitle");
        this.drawableIntro = drawableIntro;
        this.strSubTitle = strSubTitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppIntroModel)) {
            return false;
        }
        AppIntroModel other = (AppIntroModel) obj;
        if (!Intrinsics.areEqual(this.drawableIntro, other.drawableIntro)) {
            return false;
        }
        return Intrinsics.areEqual(this.strSubTitle, other.strSubTitle);
    }

    @Override
    public final int hashCode() {
        Drawable drawable = this.drawableIntro;
        // Combines as picture hash times 31 plus subtitle hash, with a missing picture counted as
        // 0. For example, no picture and an empty subtitle give 0.
        int hashCode = (drawable == null ? 0 : drawable.hashCode()) * 31;
        return hashCode + this.strSubTitle.hashCode();
    }

    @Override
    public final String toString() {
        Drawable drawable = this.drawableIntro;
        String str2 = this.strSubTitle;
        StringBuilder sb = new StringBuilder("AppIntroModel(drawableIntro=");
        sb.append(drawable);
        sb.append(", strSubTitle=");
        sb.append(str2);
        sb.append(")");
        return sb.toString();
    }
}
