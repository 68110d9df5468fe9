// Stand-in: OMID's ImpressionType under its shrunk name.
package h.e.a.a.a.c;

public enum h_2 {
    DEFINED_BY_JAVASCRIPT, UNSPECIFIED, LOADED, BEGIN_TO_RENDER, ONE_PIXEL, VIEWABLE, AUDIBLE, OTHER
}
