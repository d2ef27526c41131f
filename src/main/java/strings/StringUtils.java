package strings;

/** Null-safe string checks for the Kotlin-style callers. */
public final class StringUtils {
    public static boolean contains(CharSequence text, CharSequence other) {
        return text != null && other != null && text.toString().contains(other);
    }
}
