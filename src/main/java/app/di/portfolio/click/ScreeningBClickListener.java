/*
 * Click listener tied to one screening promotion item, which it null-checks and casts to Screening
 * when clicked.
 */
package app.di.portfolio.click;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.adapter.PromotionModuleAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ScreeningBClickListener implements View.OnClickListener {

    public final PromotionModuleAdapter.Content content;

    @Override
    public final void onClick(View v) {
        PromotionModuleAdapter.Content content = this.content;
        Intrinsics.checkNotNullParameter(content, "$content");
        // content must be a Screening. Any other kind of Content makes this cast throw
        // ClassCastException.
        PromotionModuleAdapter.Content.Screening screening = (PromotionModuleAdapter.Content.Screening) content;
        throw null;
    }

    public ScreeningBClickListener(PromotionModuleAdapter.Content content) {
        this.content = content;
    }
}
