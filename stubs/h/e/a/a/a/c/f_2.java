// Stand-in: OMID's CreativeType under its shrunk name.
package h.e.a.a.a.c;

public enum f_2 {
    DEFINED_BY_JAVASCRIPT, HTML_DISPLAY, NATIVE_DISPLAY, VIDEO, AUDIO
}
