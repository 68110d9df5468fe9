/*
 * Click listener that clears stored portfolio keys for its context and then tells the delete-stock
 * fragment's static edit listener, which must be a PortfolioDetailFragment, to reset its content
 * list.
 */
package app.bbs.post;

import android.content.Context;
import android.view.View;

import app.analytics.pagelog.SettingsStore;
import app.portfolio.detail.callbacks.PortfolioDetailFragment;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioDeleteStockFragment;
import jp.co.weltalin.android.finance.listener.YFinPortfolioDeleteStockListener;
import kotlin.jvm.internal.Intrinsics;

public final class EditStockClickListener implements View.OnClickListener {
  public final Context context;

  public EditStockClickListener(Context context) {
    this.context = context;
  }

  public final void onClick(View view) {
    Context context = this.context;
    YFinPortfolioDeleteStockFragment.Companion companion = YFinPortfolioDeleteStockFragment.Companion;
    // Keys are cleared before the listener is checked, so they are gone even when the code below
    // throws.
    SettingsStore.clearPortfolioKeys(context);
    // mEditListener is a static field, so the target here is whatever listener is currently stored
    // there, not one tied to the clicked view.
    YFinPortfolioDeleteStockListener yFinPortfolioDeleteStockListener = YFinPortfolioDeleteStockFragment.mEditListener;
    // The listener must be a PortfolioDetailFragment or the cast throws; when unset, throw null
    // raises a NullPointerException after Intrinsics.throwUninitializedPropertyAccessException.
    if (yFinPortfolioDeleteStockListener != null) {
      ((PortfolioDetailFragment) yFinPortfolioDeleteStockListener).resetContentList();
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("mEditListener");
      throw null;
    }
  }
}
