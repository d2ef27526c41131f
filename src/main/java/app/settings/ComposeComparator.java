package app.settings;

import java.util.Comparator;

/** @noinspection rawtypes*/
public final class ComposeComparator implements Comparator {
   @Override
   public final int compare(Object left, Object right) {
      // A non-Number result from the delegate makes this cast throw ClassCastException.
      return ((Number)androidx.compose.ui.platform.i_2.g.invoke(left, right)).intValue();
   }
}
