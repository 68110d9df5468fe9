// Stand-in for the shrinker's helpers of the ClickedComponentKind enum turned into ints
// (1 = back button, 2 = detail setting button, 3 = saved setting button): ordinal and name.
package common.enums.click;

public final class ClickedComponentKinds {
    private static final String[] NAMES = {"BACK_BUTTON", "DETAIL_SETTING_BUTTON", "SAVED_SETTING_BUTTON"};

    public static int ordinalOf(int kind) {
        return g.h.a.g_2.l(kind);
    }

    public static String nameOf(int kind) {
        return NAMES[ordinalOf(kind)];
    }
}
