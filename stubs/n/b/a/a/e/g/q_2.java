// Stand-in for a shrunk protocol-buffer message base class (n.b.a.a.e.g.q_2, GeneratedMessageLite-like): x = a new
// builder seeded with a message, whose m merges another message in and o builds. Each message type does its own merging.
package n.b.a.a.e.g;

public abstract class q_2 {
    protected abstract c a();

    public static c x(q_2 prototype) {
        return prototype.a().m(prototype);
    }

    public abstract static class c {
        public abstract c m(q_2 other);

        public abstract q_2 o();
    }
}
