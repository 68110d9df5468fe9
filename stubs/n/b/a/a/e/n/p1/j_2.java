// Stand-in for a shrunk library type (n.b.a.a.e.n.p1.j_2) that the code only prints; it has no members of its own.
package n.b.a.a.e.n.p1;

public class j_2 {
}
