package app.slidepanel;

public abstract class PanelStateSwitchMap {

    // Maps PanelState ordinals to switch case labels.
    public static final int[] SWITCH_MAP;

    static {
        // Indexed by PanelState ordinal: ordinals 0, 2, 3, 1 map to labels 1-4; unassigned entries
        // stay 0.
        int[] ordinals = new int[PanelState.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 4;
        } catch (NoSuchFieldError e) {}
        SWITCH_MAP = ordinals;
    }

}
