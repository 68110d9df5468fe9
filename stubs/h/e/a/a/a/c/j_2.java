// Stand-in: OMID's Partner under its shrunk name: the integration's name and version.
package h.e.a.a.a.c;

public class j_2 {
    public final String a;
    public final String b;

    public j_2(String name, String version) {
        a = name;
        b = version;
    }
}
