/*
 * Reports a click on a preview list item by passing the item position captured at construction to
 * the adapter's onClick callback.
 */
package app.assets.sbi.preview.click;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.assets.sbi.preview.PreviewAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewAdapterItemClickListener implements View.OnClickListener {
    public final PreviewAdapter adapter;
    /**
     * The position is captured once at construction; onClick boxes it to an Integer for the
     * callback.
     */
    public final int position;

    public PreviewAdapterItemClickListener(PreviewAdapter previewAdapter, int i) {
        this.adapter = previewAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        PreviewAdapter previewAdapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(previewAdapter, "this$0");
        previewAdapter.onClick.invoke(Integer.valueOf(i));
    }
}
