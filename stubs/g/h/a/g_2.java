// Stand-in for the shrinker's helper class for enums it turned into ints (g.h.a.g_2): an enum value is stored as
// its ordinal + 1 and null as 0. l = ordinal, n = requireNonNull, x = the value string of MainActivityContract's
// FragmentParams.FragmentType, clickedComponentKindName = the name of the screening pager's ClickedComponentKind
// (1 = back button, 2 = detail setting button, 3 = saved setting button), and the values() arrays of the voice
// recognizer's RecognizerParams enums.
package g.h.a;

public final class g_2 {
    // FragmentParams.FragmentType's values, in the order of its constants.
    private static final String[] FRAGMENT_TYPE_VALUES = {"stock_bbs", "stock_chart", "stock_detail", "stock_ranking",
            "screening", "ranking", "bbs_top", "bbs_thread_stock", "bbs_thread_fx", "bbs_list_stock", "bbs_list_fx",
            "bbs_post_stock", "bbs_post_fx", "bbs_thread_create", "portfolio", "news", "setting_push_news", ""};

    private static final String[] CLICKED_COMPONENT_KIND_NAMES = {"BACK_BUTTON", "DETAIL_SETTING_BUTTON",
            "SAVED_SETTING_BUTTON"};

    public static int l(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    public static int n(int value, String message) {
        if (value == 0) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static String x(int fragmentType) {
        return FRAGMENT_TYPE_VALUES[l(fragmentType)];
    }

    public static String clickedComponentKindName(int kind) {
        return CLICKED_COMPONENT_KIND_NAMES[l(kind)];
    }

    // Filter: ordinals 0-2 (normalizer normal, number, sentence).
    public static int[] jp$co$weltalin$android$voice$ui$RecognizerParams$Filter$s$values() {
        return values(3);
    }

    public static int[] jp$co$weltalin$android$voice$ui$RecognizerParams$Mode$s$values() {
        return values(2);
    }

    // Domain: ordinals 0-5 (two each for voice search, dialogue, car navigation).
    public static int[] jp$co$weltalin$android$voice$ui$RecognizerParams$Domain$s$values() {
        return values(6);
    }

    public static int[] jp$co$weltalin$android$voice$ui$RecognizerParams$NgMaskedMode$s$values() {
        return values(2);
    }

    public static int[] jp$co$weltalin$android$voice$ui$RecognizerParams$QuerySegmentationMode$s$values() {
        return values(3);
    }

    private static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
