/*
 * Rx error consumer that ignores the Throwable. It clears isLoadingSummary, sets isEmptyResult and
 * removes the loading view. It then hides the list (8 is GONE) and shows the empty layout (0 is
 * VISIBLE) with a fixed message resource.
 */
package app.ui.listeners;

import io.reactivex.rxjava3.functions.Consumer;

public final class LoadErrorConsumer2 implements Consumer {
    public final CommentAdapter fragment;

    @Override
    public final void accept(Object obj) {
        CommentAdapter fragment = this.fragment;
        Throwable e = (Throwable) obj;
        fragment.isLoadingSummary = false;
        fragment.isEmptyResult = true;
        fragment.removeLoadingView(fragment.rootView);
        fragment.listView.setVisibility(8);
        fragment.emptyLayout.setVisibility(0);
        fragment.emptyText.setText(2131756198);
    }

    public LoadErrorConsumer2(CommentAdapter fragment) {
        this.fragment = fragment;
    }
}
