// Stand-in for androidx.fragment.app.BackStackRecord (a FragmentTransaction) under its shrunk name: f = transition, j = replace, h = add/replace op, c = addToBackStack, m = commit.
package g.q.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class a {
    public static final int TRANSIT_NONE = FragmentTransaction.TRANSIT_NONE;

    private final FragmentTransaction transaction;
    /** Transition applied when committed. */
    public int f;

    public a(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    public a j(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    /** Adds (op 1) or replaces (op 2) a fragment; a container id of 0 adds it without a view. */
    public void h(int containerViewId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerViewId, fragment, tag);
        } else if (containerViewId == 0) {
            transaction.add(fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
    }

    public a c(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public int m() {
        transaction.setTransition(f);
        return transaction.commit();
    }
}
