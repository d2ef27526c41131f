/*
 * Orders objects by passing each pair to the shared byLabel function and unboxing its numeric
 * result.
 */
package app.settings;

import java.util.Comparator;

/** @noinspection rawtypes*/
public final class ComposeComparator implements Comparator {
   @Override
   public final int compare(Object left, Object right) {
      return ((Number)AppFunctions.byLabel.invoke(left, right)).intValue();
   }
}
