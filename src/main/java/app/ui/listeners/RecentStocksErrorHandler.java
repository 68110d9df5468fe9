/*
 * Error consumer for a comment request. When the fragment still has an activity, it clears
 * isRequested, shows a short toast and removes the loading view. Otherwise nothing happens.
 */
package app.ui.listeners;

import android.widget.Toast;

import io.reactivex.rxjava3.functions.Consumer;

public final class RecentStocksErrorHandler implements Consumer {
    public final CommentAdapter owner;

    public RecentStocksErrorHandler(CommentAdapter bbsThreadDetailFragment) {
        this.owner = bbsThreadDetailFragment;
    }

    @Override
    public final void accept(Object obj) {
        CommentAdapter owner = this.owner;
        Throwable th = (Throwable) obj;
        if (owner.getActivity() != null) {
            owner.isRequested = false;
            Toast.makeText(owner.getContext(), owner.getString(2131755283), 0).show();
            owner.removeLoadingView(owner.rootView);
        }
    }
}
