package v6;

import org.jsoup.internal.StringUtil;

import java.util.Collection;

/**
 * Joins values with a separator.
 */
public final class Joiner {
    private Joiner() {
    }

    public static String join(Collection<?> values, String separator) {
        return StringUtil.join(values, separator);
    }
}
