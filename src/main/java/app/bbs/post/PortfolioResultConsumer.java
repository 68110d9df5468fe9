/*
 * RxJava consumer for a post result. A non-empty item list counts as posted: the post callback is
 * notified, the keyboard is hidden and the activity goes back unless the fragment is paused. An
 * empty list opens the confirm dialog instead.
 */
package app.bbs.post;

import app.model.ItemList;
import jp.co.weltalin.android.finance.YFinTopActivity;
import io.reactivex.rxjava3.functions.Consumer;

public final class PortfolioResultConsumer implements Consumer {
  public final BbsPostFragment fragment;

  public PortfolioResultConsumer(BbsPostFragment bbsPostFragment) {
    this.fragment = bbsPostFragment;
  }

  @Override
  public final void accept(Object obj) {
    BbsPostFragment bbsPostFragment = this.fragment;
    ItemList itemList = (ItemList) obj;
    int i = BbsPostFragment.ZERO_VALUE;
    // Nothing happens unless getActivity() is non-null, isAdded() is true and a post callback is set.
    if (bbsPostFragment.getActivity() != null && bbsPostFragment.isAdded() && bbsPostFragment.postCallback != null) {
      // For example, one returned item means success, while zero items leads to showConfirmDialog.
      if (itemList.items.size() > 0) {
        bbsPostFragment.postCallback.onPosted();
        YFinTopActivity.Utils.hideKeyboard(bbsPostFragment.rootView, bbsPostFragment.getActivity());
        // While paused, back navigation is skipped, though the callback and keyboard hiding have
        // already run.
        if (!bbsPostFragment.isPaused) {
          bbsPostFragment.getActivity().onBackPressed();
        }
      } else {
        bbsPostFragment.showConfirmDialog();
      }
    }
  }
}
