/*
 * Removes one stock entry from a portfolio when the edit sheet's delete button is tapped. The
 * sheet is dismissed and the tap is logged first. Then, if the list fragment is attached and has
 * more than one entry, it builds retention items from the entries that remain and saves through
 * SettingsStore. It refreshes the parent and the header, and shows a Snackbar whose action and
 * dismiss callback receive the list fragment and context. The retention items for the remaining
 * entries go only to PortfolioUndoCallback, together with the portfolio id and name.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.analytics.pagelog.SettingsStore;
import app.portfolio.detail.callbacks.PortfolioDetailFragment;
import app.portfolio.detail.list.PortfolioDetailListFragment;
import app.portfolio.detail.list.PortfolioUndoCallback;
import app.portfolio.detail.list.RetryClickListener;
import jp.co.weltalin.android.finance.data.YFinGetPortfolioContentData;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.portfolio.Memo;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioName;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioRetentionItem;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PurchasePrice;
import jp.co.weltalin.android.finance.domain.entity.portfolio.RetentionNumber;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinEditStockPortfolioBottomDialogFragment;
import jp.co.weltalin.android.finance.presentation.ui.listener.YFinEditStockPortfolioListener;

public final class EditPortfolioDeleteClickListener implements View.OnClickListener {
    public final YFinEditStockPortfolioBottomDialogFragment dialogFragment;

    @Override
    public final void onClick(View view) {
        YFinEditStockPortfolioBottomDialogFragment dialogFragment = this.dialogFragment;
        // The dismiss and the log run before the checks below, so they happen even when nothing is
        // deleted.
        dialogFragment.dismiss();
        dialogFragment.sendTapClickLog("-stocksDeletePanelButton-android");
        YFinGetPortfolioContentData updatePortfolioContent = dialogFragment.getPortfolioContentData();
        YFinEditStockPortfolioListener clickEditListener = dialogFragment.getClickEditListener();
        // The edit listener must be a PortfolioDetailListFragment; any other type throws
        // ClassCastException here.
        PortfolioDetailListFragment detailListFragment = (PortfolioDetailListFragment) clickEditListener;
        YFinGetPortfolioContentData yFinGetPortfolioContentData = updatePortfolioContent;
        FragmentActivity activity = detailListFragment.getActivity();
        if (activity == null) {
            return;
        } else if (detailListFragment.portfolioItem.getContents().size() <= 1) {
            return;
        }

        List<YFinGetPortfolioContentData> updateData = new ArrayList<>();
        // Entries are compared by reference. Only the exact instance shown in the sheet is
        // dropped; an equal but separate object stays in the list.
        for (YFinGetPortfolioContentData item : detailListFragment.portfolioItem.getContents()) {
            // 当項目以外を抽出する
            if (item != yFinGetPortfolioContentData) {
                // 削除対象を除外したデータを生成する
                updateData.add(item);
            }
        }

        String portfolioId = detailListFragment.portfolioId;
        String portfolioName = detailListFragment.portfolioName;

        PortfolioId.HasValue portfolioId2 = new PortfolioId.HasValue(portfolioId);

        PortfolioName.HasValue portfolioName3 = new PortfolioName.HasValue(portfolioName);

        ArrayList<PortfolioRetentionItem> portfolioRetentionItem = new ArrayList<>();
        // Entries with an empty code are skipped. For example, three remaining entries where one
        // has no code give two retention items. Each entry's raw retention, price and comment
        // strings are parsed into their domain types.
        for (int i = 0; i < updateData.size(); i++) {
            boolean cacheCodes = updateData.get(i).getCode().isEmpty();
            if (!cacheCodes) {
                Code.UnIdentified code = new Code.UnIdentified(updateData.get(i).getCode());
                RetentionNumber retentionNumber = RetentionNumber.Companion.parse(updateData.get(i).getRetentionRaw());
                PurchasePrice purchasePrice = PurchasePrice.Companion.parse(updateData.get(i).getPurchasePriceRaw());
                Memo memo = Memo.Companion.ofString(updateData.get(i).getComment());
                PortfolioRetentionItem indexItem = new PortfolioRetentionItem(code, retentionNumber, purchasePrice, memo);
                portfolioRetentionItem.add(indexItem);
            }
        }

        Context context = activity.getApplicationContext();
        SettingsStore.savePortfolioContents(context, portfolioId, new ArrayList(Collections.singletonList(updatePortfolioContent)));

        Fragment parentFragment = detailListFragment.getParentFragment();
        // The parent and header are refreshed only when there is a parent fragment, and that
        // parent must be a PortfolioDetailFragment.
        if (parentFragment != null) {
            ((PortfolioDetailFragment) parentFragment).removeDeletedItems(activity);
            detailListFragment.updateHeader();
        }
        // This is set before the Snackbar appears, so it is already true when the Snackbar's
        // action or callback runs.
        detailListFragment.isLoading = true;

        // Length 0 is Snackbar.LENGTH_LONG. The Snackbar is attached to the activity's content
        // view.
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), detailListFragment.getString(2131756309), 0);
        snackbar.setAction(detailListFragment.getString(2131757482), new RetryClickListener(detailListFragment, context));
        snackbar.addCallback(new PortfolioUndoCallback(detailListFragment, context, portfolioId2, portfolioName3, portfolioRetentionItem));
        int colorId = detailListFragment.getResources().getColor(2131100383);
        // The action button is reached through the Snackbar's first child, which must be a
        // SnackbarContentLayout, so its text can take the resource color.
        TextView textView = ((SnackbarContentLayout) ((android.view.ViewGroup) snackbar.getView()).getChildAt(0)).getActionView();
        textView.setTextColor(colorId);
        snackbar.show();
    }

    public EditPortfolioDeleteClickListener(YFinEditStockPortfolioBottomDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }
}
