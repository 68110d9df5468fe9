/*
 * Click handler for an edit row's image selector button. When the row is deletable, it passes the
 * row's trade number to the adapter's onClickImageSelectorButton callback; otherwise the click
 * does nothing.
 */
package app.assets.sbi.tradehistory.edit.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.edit.SbiTradeHistoryEditAdapter;
import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.edit.SbiTradeHistoryEditAdapter.Content;
import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.edit.SbiTradeHistoryEditAdapter.Content.EditItem;

import kotlin.jvm.internal.Intrinsics;

public final class EditItemClickListener implements View.OnClickListener {
    /**
     * The flag is fixed when the listener is built, so a change in the row's state needs a new
     * listener to take effect.
     */
    public final boolean deletable;
    public final SbiTradeHistoryEditAdapter adapter;
    public final Content content;

    public EditItemClickListener(boolean deletable, SbiTradeHistoryEditAdapter sbiTradeHistoryEditAdapter, Content content) {
        this.deletable = deletable;
        this.adapter = sbiTradeHistoryEditAdapter;
        this.content = content;
    }

    public final void onClick(View view) {
        boolean deletable = this.deletable;
        SbiTradeHistoryEditAdapter sbiTradeHistoryEditAdapter = this.adapter;
        Content content = this.content;
        Intrinsics.checkNotNullParameter(sbiTradeHistoryEditAdapter, "this$0");
        Intrinsics.checkNotNullParameter(content, "$content");
        if (deletable) {
            // The cast requires the content to be an EditItem; any other Content type would throw
            // ClassCastException here, but only when deletable is true.
            sbiTradeHistoryEditAdapter.onClickImageSelectorButton.invoke(((EditItem) content).getItem().getTradeNumber());
        }
    }
}
