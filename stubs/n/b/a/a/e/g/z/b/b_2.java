// Stand-in for a shrunk library type (n.b.a.a.e.g.z.b.b_2) read as a table of flags: d = the flag under a key.
package n.b.a.a.e.g.z.b;

public interface b_2 {
    Boolean d(int key);
}
