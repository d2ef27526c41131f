/*
 * Gson type token that keeps the generic list-of-CategoryAppModel type for deserializing JSON
 * arrays.
 */
package com.welrovan.iphonex.ios.lockscreen.extentions;

import com.google.gson.reflect.TypeToken;
import com.welrovan.iphonex.ios.lockscreen.appmodel.CategoryAppModel;

import java.util.List;

public final class CategoryAppListType extends TypeToken<List<? extends CategoryAppModel>> {
}
