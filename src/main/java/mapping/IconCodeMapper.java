package mapping;

/** The position of an icon code in the icon list. */
public final class IconCodeMapper {
    public static int ordinal(int code) {
        return code - 1;
    }
}
