/*
 * Handles a tap on a fund row in the retention list. It first uses the item's finance-exist result
 * to decide between reporting the fund's code and name through the adapter's item callback and
 * reporting an error message. It then logs the tap with the row's position and reports the fund
 * code with the value 3 through the adapter's other callbacks. All state comes from the adapter,
 * content, context, view holder and view data captured at construction.
 */
package app.assets.sbi.retention.list.click;

import android.content.Context;
import android.view.View;

import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.ItemType;
import jp.co.weltalin.android.finance.domain.entity.utils.BooleanEither;
import jp.co.weltalin.android.finance.presentation.assets.sbi.retention.list.RetentionItemAdapter;
import jp.co.weltalin.android.finance.presentation.assets.sbi.retention.list.RetentionListContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class RetentionFundItemClickListener implements View.OnClickListener {
    public final RetentionItemAdapter adapter;
    public final RetentionItemAdapter.Content content;
    /**
     * The context is used only to resolve the two error messages, so a null context fails only on
     * those paths.
     */
    public final Context context;
    public final RetentionItemAdapter.RetentionFundItemViewHolder viewHolder;
    public final RetentionListContract.RetentionFundItemViewData.Item viewData;

    public RetentionFundItemClickListener(RetentionListContract.RetentionFundItemViewData.Item item, RetentionItemAdapter retentionItemAdapter, RetentionItemAdapter.Content content2, Context context2, RetentionItemAdapter.RetentionFundItemViewHolder retentionFundItemViewHolder) {
        this.viewData = item;
        this.adapter = retentionItemAdapter;
        this.content = content2;
        this.context = context2;
        this.viewHolder = retentionFundItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        RetentionListContract.RetentionFundItemViewData.Item item = this.viewData;
        RetentionItemAdapter retentionItemAdapter = this.adapter;
        RetentionItemAdapter.Content content2 = this.content;
        Context context2 = this.context;
        RetentionItemAdapter.RetentionFundItemViewHolder retentionFundItemViewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(item, "$viewData");
        Intrinsics.checkNotNullParameter(retentionItemAdapter, "this$0");
        Intrinsics.checkNotNullParameter(content2, "$content");
        Intrinsics.checkNotNullParameter(retentionFundItemViewHolder, "this$1");
        // The item opens only when its finance data is known to exist; otherwise an error message is shown.
        BooleanEither booleanEither = item.getFinanceExist();
        // A Success holding true opens the item, a Success holding false reports the not-exist
        // message, and a Failure reports the unknown message. Any other BooleanEither subtype
        // reports nothing but still reaches the logging below.
        if (booleanEither instanceof BooleanEither.Success) {
            if (((BooleanEither.Success) booleanEither).getValue()) {
                Function2<String, String, Unit> function2 = retentionItemAdapter.onClickItem;
                // Assumes content is a RetentionFundItem. Any other Content subtype throws
                // ClassCastException, either here or at the final cast.
                RetentionListContract.RetentionFundItemViewData.Item item2 = ((RetentionItemAdapter.Content.RetentionFundItem) content2).getValue();
                function2.invoke(item2.getCode(), item2.getName());
            } else {
                String string = context2.getString(2131756554);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…n_not_finance_exist_item)");
                retentionItemAdapter.onClickItemError.invoke(string);
            }
        } else if (booleanEither instanceof BooleanEither.Failure) {
            String string2 = context2.getString(2131756566);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri…known_finance_exist_item)");
            retentionItemAdapter.onClickItemError.invoke(string2);
        }
        // Logging runs after whichever branch was taken, including the error branches, so each tap
        // that gets this far is logged as a FUND item.
        retentionItemAdapter.onClickLogItem.invoke(ItemType.FUND, retentionFundItemViewHolder.getFundItemULTPos());
        retentionItemAdapter.onClickYaItem.invoke(((RetentionItemAdapter.Content.RetentionFundItem) content2).getValue().getCode(), 3);
    }
}
