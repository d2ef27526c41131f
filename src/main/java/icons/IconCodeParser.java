package icons;

/**
 * The built-in icon names that an app entry's iconUri may hold; the code is the position plus one
 * (1 Safari ... 18 Settings, 19 the launcher's logo, 20 a remote icon for an ad entry).
 */
public final class IconCodeParser {
    static final String[] NAMES = {"SAFARI", "CALL", "APPSTORE", "CAMERA", "CALENDAR", "PHOTOS", "MAIL", "MESSAGES",
            "MAPS", "WEATHER", "NOTES", "MUSIC", "CALCULATOR", "CONTACTS", "FILES", "CLOCK", "REMINDERS", "SETTINGS",
            "APP_LOGO", "ADS_APP"};

    /** The code of an icon name; an unknown name throws IllegalArgumentException. */
    public static int parse(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException("No icon named " + name);
    }
}
