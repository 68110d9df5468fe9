// Stand-in for Timber's Forest (the tree that hands on to every planted tree) under its shrunk name.
package q.a;

public final class a$a {
}
