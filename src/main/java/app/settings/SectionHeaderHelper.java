/*
 * Decides where alphabetical section headers begin in the owner's app list. Each item's first
 * letter is upper-cased and compared with the previous item's first letter.
 */
package app.settings;

import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SectionHeaderHelper {
   public final AppSearchFragment owner;

   public SectionHeaderHelper(final AppSearchFragment owner) {
      this.owner = owner;
   }

   // True when the item's label starts with another letter than the previous one
   public final boolean startsNewSection(final int position) {
      boolean newSection = true;
      // Position 0 always starts a section. For example, "alpha" then "Apple" both give 'A', so
      // the result is false; "Apple" then "banana" give 'A' and 'B', so it is true. A null label
      // fails checkNotNull, and an empty label makes first() throw.
      if (position != 0) {
         AppSearchFragment fragment = this.owner;
         String label = ((AppInfoModel)fragment.apps.get(position)).label;
         Intrinsics.checkNotNull(label);
         String upperLabel = label.toUpperCase();
         Intrinsics.checkNotNullExpressionValue(upperLabel, "this as java.lang.String).toUpperCase()");
         char firstChar = StringsKt.first(upperLabel);
         String previousLabel = ((AppInfoModel)fragment.apps.get(position - 1)).label;
         Intrinsics.checkNotNull(previousLabel);
         String upperPreviousLabel = previousLabel.toUpperCase();
         Intrinsics.checkNotNullExpressionValue(upperPreviousLabel, "this as java.lang.String).toUpperCase()");
         if (firstChar == StringsKt.first(upperPreviousLabel)) {
            newSection = false;
         }
      }

      return newSection;
   }
}
