package app.ui.listeners;

import android.os.Bundle;
import android.text.TextUtils;

import app.model.Token;

public final class ThreadLoadedCallback implements k.b.a.d.e_2 {
    public final BbsThreadCreationFragment presenter;

    public ThreadLoadedCallback(BbsThreadCreationFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(Object obj) {
        BbsThreadCreationFragment fragment = presenter;
        Token token = (Token) obj;
        // Runs only when q6() is non-null and S6() is true. Otherwise the token is dropped and the
        // loading view is left in place.
        if (fragment.q6() != null) {
            if (fragment.S6()) {
                fragment.removeLoadingView(fragment.rootView);
                // The loading view is removed before this check, so the confirm dialog also
                // appears without it. A null key counts as empty.
                if (TextUtils.isEmpty(token.key)) {
                    fragment.showConfirmDialog();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("category", token.id);
                bundle.putString("thread", token.key);
                bundle.putString("name", fragment.threadTitle);
                // The token's key becomes "thread" and its id becomes "category" in the detail
                // screen arguments.
                fragment.replaceFragment(BbsThreadDetailFragment.newInstance(bundle), false);
            }
        }
    }
}
