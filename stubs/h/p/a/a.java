// Stand-in for androidx.fragment.app.BackStackRecord under a second shrunk name; same as g.q.a.a.
package h.p.a;

import androidx.fragment.app.FragmentManager;

public class a extends g.q.a.a {

    public a(FragmentManager manager) {
        super(manager);
    }
}
