/*
 * Gson type token that keeps the generic list-of-AppInfoModel type for deserializing JSON arrays.
 */
package com.welrovan.iphonex.ios.lockscreen.extentions;

import com.google.gson.reflect.TypeToken;
import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;

import java.util.List;

public final class HiddenAppListType extends TypeToken<List<? extends AppInfoModel>> {
}
