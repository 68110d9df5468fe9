// Stand-in: OMID's Owner under its shrunk name.
package h.e.a.a.a.c;

public enum i_2 {
    NATIVE, JAVASCRIPT, NONE
}
