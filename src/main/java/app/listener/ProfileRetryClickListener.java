/*
 * Reports a retry tap to the adapter's profile listener by calling onLoadFailed; the clicked view
 * is ignored and no other state is touched.
 */
package app.listener;

import android.view.View;

import jp.co.weltalin.android.finance.adapter.YFinProfileAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileRetryClickListener implements View.OnClickListener {
    public final YFinProfileAdapter adapter;
    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.getProfileListener().onLoadFailed();
    }
    public ProfileRetryClickListener(YFinProfileAdapter adapter) {
        this.adapter = adapter;
    }
}
