// Stand-in: OMID's AdEvents under its shrunk name: a(session) makes one; b = impression occurred, c = loaded.
// Events are counted, not sent.
package h.e.a.a.a.c;

public class a {
    public final l_2 a;
    public int b;
    public boolean c;

    private a(l_2 session) {
        a = session;
    }

    public static a a(b adSession) {
        l_2 session = (l_2) adSession;
        if (session.h_4) {
            throw new IllegalStateException("AdSession is finished");
        }
        return new a(session);
    }

    public void b() {
        if (a.h_4) {
            throw new IllegalStateException("AdSession is finished");
        }
        b++;
    }

    public void c() {
        if (a.h_4) {
            throw new IllegalStateException("AdSession is finished");
        }
        c = true;
    }
}
