/*
 * Reacts to the boolean result of a post. On true it tells the post callback, removes the loading
 * view and leaves the screen unless the fragment is paused. On false it shows the confirm dialog.
 */
package app.bbs.post;

import io.reactivex.rxjava3.functions.Consumer;

public final class BooleanResultCallback implements Consumer {
    public final BbsPostFragment owner;

    public BooleanResultCallback(BbsPostFragment bbsPostFragment) {
        this.owner = bbsPostFragment;
    }

    @Override
    public final void accept(Object obj) {
        BbsPostFragment bbsPostFragment = this.owner;
        Boolean bool = (Boolean) obj;
        int i = BbsPostFragment.ZERO_VALUE;
        // A result that arrives after the fragment is detached, or while no postCallback is set,
        // is dropped.
        if (bbsPostFragment.getActivity() != null && bbsPostFragment.isAdded() && bbsPostFragment.postCallback != null) {
            if (bool.booleanValue()) {
                bbsPostFragment.postCallback.onPosted();
                bbsPostFragment.removeLoadingView(bbsPostFragment.rootView);
                if (!bbsPostFragment.isPaused) {
                    bbsPostFragment.getActivity().onBackPressed();
                }
            } else {
                bbsPostFragment.showConfirmDialog();
            }
        }
    }
}
