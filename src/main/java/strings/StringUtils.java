package strings;

/** Null-safe string checks for the Kotlin-style callers. */
public final class StringUtils {
    public static boolean contains(CharSequence text, CharSequence other) {
        return text != null && other != null && text.toString().contains(other);
    }

    public static boolean isEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean isEqualString(Object first, Object second) {
        return isEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return isEqual(first, second);
    }
}
