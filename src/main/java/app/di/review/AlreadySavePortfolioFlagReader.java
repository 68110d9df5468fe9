/*
 * Reads the boolean stored under the dialog_already_save_portfolio resource key from shared
 * preferences, defaulting to false when absent, and passes it to the emitter's e method before
 * calling c.
 */
package app.di.review;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.data.infrastructure.review.AppealReviewInfrastructureImpl;

import k.b.a.b.j_2;
import k.b.a.b.k_2;

import kotlin.jvm.internal.Intrinsics;

public final class AlreadySavePortfolioFlagReader implements k_2 {
    public final AppealReviewInfrastructureImpl infrastructure;

    public AlreadySavePortfolioFlagReader(AppealReviewInfrastructureImpl appealReviewInfrastructureImpl) {
        this.infrastructure = appealReviewInfrastructureImpl;
    }

    @Override // k.b.a.b.k_2
    public final void a(j_2 emitter) {
        AppealReviewInfrastructureImpl appealReviewInfrastructureImpl = this.infrastructure;
        Intrinsics.checkNotNullParameter(appealReviewInfrastructureImpl, "this$0");
        String string = appealReviewInfrastructureImpl.getContext().getString(R.string.dialog_already_save_portfolio);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026g_already_save_portfolio)");
        // getBoolean throws ClassCastException if the key holds a non-boolean value, and
        // AlreadySavePortfolioFlagWriter writes this same key with putBoolean.
        Boolean bool = Boolean.valueOf(appealReviewInfrastructureImpl.getSharedPreference().getBoolean(string, false));
        k.b.a.e.e.c.b.a createEmitter = (k.b.a.e.e.c.b.a) emitter;
        createEmitter.e(bool);
        createEmitter.c();
    }
}
