// Stand-in for the shrinker's ordinal helper for enums turned into ints (common.enums.util.EnumOrdinals):
// see g.h.a.g_2.
package common.enums.util;

public final class EnumOrdinals {
    public static int ordinal(int value) {
        return g.h.a.g_2.l(value);
    }
}
