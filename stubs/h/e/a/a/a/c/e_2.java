// Stand-in: OMID's AdSessionContextType under its shrunk name.
package h.e.a.a.a.c;

public enum e_2 {
    HTML, NATIVE, JAVASCRIPT
}
