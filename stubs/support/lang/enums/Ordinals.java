// Stand-in for the shrinker's ordinal helper for enums turned into ints (support.lang.enums.Ordinals): see g.h.a.g_2.
package support.lang.enums;

public final class Ordinals {
    public static int ordinal(int value) {
        return g.h.a.g_2.l(value);
    }
}
