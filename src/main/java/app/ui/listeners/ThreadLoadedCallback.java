/*
 * Rx consumer that takes a Token on the thread creation screen: it removes the loading view, then
 * either shows a confirmation dialog or replaces the screen with the comment view for that token.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.text.TextUtils;

import app.model.Token;
import io.reactivex.rxjava3.functions.Consumer;

public final class ThreadLoadedCallback implements Consumer {
    public final BbsThreadCreationFragment presenter;

    public ThreadLoadedCallback(BbsThreadCreationFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        BbsThreadCreationFragment fragment = presenter;
        Token token = (Token) obj;
        // Runs only when getActivity() is non-null and isAdded() is true. Otherwise the token is dropped and the
        // loading view is left in place.
        if (fragment.getActivity() != null) {
            if (fragment.isAdded()) {
                fragment.removeLoadingView(fragment.rootView);
                // An empty or null key leads to the confirm dialog instead of navigation; the
                // loading view has already been removed in both cases.
                if (TextUtils.isEmpty(token.key)) {
                    fragment.showConfirmDialog();
                    return;
                }
                // The bundle uses the same category, thread and name keys as the BBS top screen's
                // thread bundle, with the token's id as category and its key as thread.
                Bundle bundle = new Bundle();
                bundle.putString("category", token.id);
                bundle.putString("thread", token.key);
                bundle.putString("name", fragment.threadTitle);
                fragment.replaceFragment(CommentAdapter.newInstance(bundle), false);
            }
        }
    }
}
