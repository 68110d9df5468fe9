/*
 * Click listener that runs a notification promotion item's screening-module callback. Its click
 * behaviour is the same as NotificationSecondActionListener's.
 */
package app.di.portfolio.click;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.adapter.PromotionModuleAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationSecondActionRetryListener implements View.OnClickListener {

    public final PromotionModuleAdapter.Content content;

    @Override
    public final void onClick(View v) {
        PromotionModuleAdapter.Content content = this.content;
        // content must be a Notification. Any other kind of Content makes the cast below throw
        // ClassCastException.
        Intrinsics.checkNotNullParameter(content, "$content");
        ((PromotionModuleAdapter.Content.Notification) content).getOnClickItemScreeningModule().invoke();
    }

    public NotificationSecondActionRetryListener(PromotionModuleAdapter.Content content) {
        this.content = content;
    }
}
