// Stand-in: OMID's MediaEvents under its shrunk name: a(session) makes the video event sender for a session.
package h.e.a.a.a.c.m;

import h.e.a.a.a.c.b;
import h.e.a.a.a.c.l_2;

public class a {
    public final l_2 a;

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
}
