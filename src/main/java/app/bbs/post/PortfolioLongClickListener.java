/*
 * Handles a long press on a row of PortfolioListFragment's list. It sends a long-tap click log
 * naming the position plus one. Then, if the adapter has items and the fragment has an activity,
 * it opens an edit bottom sheet with the row's item in its arguments and the fragment as its
 * listener. Every path returns true, so the long press is always consumed.
 */
package app.bbs.post;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinEditPortfolioBottomSheetDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PortfolioLongClickListener implements AdapterView.OnItemLongClickListener {
    public final PortfolioListFragment fragment;

    public PortfolioLongClickListener(PortfolioListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onItemLongClick(AdapterView adapterView, View view, int position, long id) {
        PortfolioListFragment owner = this.fragment;
        Objects.requireNonNull(owner);
        // position is 0-based, so position 2 logs "-portfolioDetail3List-android".
        owner.sendClickLog("-portfolioDetail" + (position + 1) + "List-android", ClickLog.Action.LONGTAP.INSTANCE);
        if (this.fragment.adapter.items.isEmpty()) {
            return true;
        }
        else {
            // the list header shifts item positions by one
            YFinGetPortfolioItemData item = this.fragment.hasHeader ? this.fragment.adapter.getItem(position - 1) : this.fragment.adapter.getItem(position);
            Bundle args = new Bundle();
            // The item goes into the Bundle under "portfolio_item_data", the key the bottom sheet
            // gets with its arguments.
            args.putSerializable("portfolio_item_data", item);
            FragmentActivity f = this.fragment.getActivity();
            // Without getActivity() no sheet is shown.
            if (f == null) {
                return true;
            } else {
                YFinEditPortfolioBottomSheetDialogFragment fragment = new YFinEditPortfolioBottomSheetDialogFragment();
                fragment.setArguments(args);
                Intrinsics.checkNotNullParameter(this.fragment, "listener");
                // The list fragment itself becomes the sheet's listener, so it must implement that
                // listener type.
                fragment.setListener(this.fragment);
                fragment.show(f.getSupportFragmentManager(), null);
                return true;
            }
        }
    }
}
