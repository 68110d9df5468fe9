// Stand-in for the shrinker's ordinal helper for enums turned into ints (support.internal.enums.EnumOrdinals):
// see g.h.a.g_2.
package support.internal.enums;

public final class EnumOrdinals {
    public static int ordinal(int value) {
        return g.h.a.g_2.l(value);
    }
}
