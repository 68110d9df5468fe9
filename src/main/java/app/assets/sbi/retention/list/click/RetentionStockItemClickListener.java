/*
 * Handles a tap on a stock row in the retention list. It reports the item's code and name through
 * the adapter's item callback, logs the tap as a STOCK item with the row position, and reports the
 * code with the value 1 through onClickYaItem.
 */
package app.assets.sbi.retention.list.click;

import android.view.View;

import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.ItemType;
import jp.co.weltalin.android.finance.presentation.assets.sbi.retention.list.RetentionItemAdapter;
import jp.co.weltalin.android.finance.presentation.assets.sbi.retention.list.RetentionListContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class RetentionStockItemClickListener implements View.OnClickListener {
    public final RetentionItemAdapter adapter;
    public final RetentionItemAdapter.Content content;
    public final RetentionItemAdapter.RetentionItemViewHolder viewHolder;

    public RetentionStockItemClickListener(RetentionItemAdapter retentionItemAdapter, RetentionItemAdapter.Content content2, RetentionItemAdapter.RetentionItemViewHolder retentionItemViewHolder) {
        this.adapter = retentionItemAdapter;
        this.content = content2;
        this.viewHolder = retentionItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        RetentionItemAdapter retentionItemAdapter = this.adapter;
        RetentionItemAdapter.Content content2 = this.content;
        // The holder is typed as RetentionStockViewHolder, a supertype of RetentionItemViewHolder
        // that provides getStockItemULTPos.
        RetentionItemAdapter.RetentionStockViewHolder retentionItemViewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(retentionItemAdapter, "this$0");
        Intrinsics.checkNotNullParameter(content2, "$content");
        Intrinsics.checkNotNullParameter(retentionItemViewHolder, "this$1");
        Function2<String, String, Unit> function2 = retentionItemAdapter.onClickItem;
        // Assumes content is a RetentionItem; another Content subtype throws ClassCastException
        // before any callback runs.
        RetentionListContract.RetentionItemViewData.Item item = ((RetentionItemAdapter.Content.RetentionItem) content2).getValue();
        // The callbacks run in a fixed order: item, then log, then onClickYaItem. An exception in
        // one of them skips the rest.
        function2.invoke(item.getCode(), item.getName());
        retentionItemAdapter.onClickLogItem.invoke(ItemType.STOCK, retentionItemViewHolder.getStockItemULTPos());
        retentionItemAdapter.onClickYaItem.invoke(((RetentionItemAdapter.Content.RetentionItem) content2).getValue().getCode(), 1);
    }
}
