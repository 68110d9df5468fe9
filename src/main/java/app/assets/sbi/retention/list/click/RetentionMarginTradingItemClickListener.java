/*
 * Handles a tap on a margin trading row in the retention list. It reports the item's code and name
 * through the adapter's item callback, logs the tap as a STOCK item with the row position, and
 * reports the code with the value 2. Unlike the fund row handler, it has no existence check in
 * front of the item callback.
 */
package app.assets.sbi.retention.list.click;

import android.view.View;

import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.ItemType;
import jp.co.weltalin.android.finance.presentation.assets.sbi.retention.list.RetentionItemAdapter;
import jp.co.weltalin.android.finance.presentation.assets.sbi.retention.list.RetentionListContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class RetentionMarginTradingItemClickListener implements View.OnClickListener {
    public final RetentionItemAdapter adapter;
    public final RetentionItemAdapter.Content content;
    public final RetentionItemAdapter.RetentionMarginTradingItemViewHolder viewHolder;

    public RetentionMarginTradingItemClickListener(RetentionItemAdapter retentionItemAdapter, RetentionItemAdapter.Content content2, RetentionItemAdapter.RetentionMarginTradingItemViewHolder retentionMarginTradingItemViewHolder) {
        this.adapter = retentionItemAdapter;
        this.content = content2;
        this.viewHolder = retentionMarginTradingItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        RetentionItemAdapter retentionItemAdapter = this.adapter;
        RetentionItemAdapter.Content content2 = this.content;
        // The holder is read through its RetentionStockViewHolder supertype, which provides
        // getStockItemULTPos.
        RetentionItemAdapter.RetentionStockViewHolder retentionMarginTradingItemViewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(retentionItemAdapter, "this$0");
        Intrinsics.checkNotNullParameter(content2, "$content");
        Intrinsics.checkNotNullParameter(retentionMarginTradingItemViewHolder, "this$1");
        Function2<String, String, Unit> function2 = retentionItemAdapter.onClickItem;
        // Assumes content is a RetentionMarginTradingItem; any other Content subtype throws
        // ClassCastException before any callback runs.
        RetentionListContract.RetentionMarginTradingItemViewData.Item item = ((RetentionItemAdapter.Content.RetentionMarginTradingItem) content2).getValue();
        function2.invoke(item.getCode(), item.getName());
        retentionItemAdapter.onClickLogItem.invoke(ItemType.STOCK, retentionMarginTradingItemViewHolder.getStockItemULTPos());
        // The value 2 marks this row kind in onClickYaItem calls, where stock rows pass 1 and fund
        // rows pass 3.
        retentionItemAdapter.onClickYaItem.invoke(((RetentionItemAdapter.Content.RetentionMarginTradingItem) content2).getValue().getCode(), 2);
    }
}
