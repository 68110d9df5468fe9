/*
 * Forwards a click on the retention list header to the adapter's clickStopService callback, which
 * takes no arguments.
 */
package app.assets.sbi.retention.list.click;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.assets.sbi.retention.list.RetentionItemAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class RetentionListHeaderClickListener implements View.OnClickListener {
    public final RetentionItemAdapter adapter;

    public RetentionListHeaderClickListener(RetentionItemAdapter retentionItemAdapter) {
        this.adapter = retentionItemAdapter;
    }

    @Override
    public final void onClick(View view) {
        RetentionItemAdapter retentionItemAdapter = this.adapter;
        // A null adapter fails with NullPointerException before the callback is invoked.
        Intrinsics.checkNotNullParameter(retentionItemAdapter, "this$0");
        retentionItemAdapter.clickStopService.invoke();
    }
}
