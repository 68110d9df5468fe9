/*
 * Stores a boolean under the preference key that AlreadySavePortfolioFlagReader reads, then calls
 * c on the emitter without ever calling e.
 */
package app.di.review;

import android.content.SharedPreferences;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.data.infrastructure.review.AppealReviewInfrastructureImpl;

import k.b.a.b.j_2;
import k.b.a.b.k_2;

import kotlin.jvm.internal.Intrinsics;

public final class AlreadySavePortfolioFlagWriter implements k_2 {
    /**
     * Written as given; storing false reads back exactly like a key that was never set, because
     * the reader defaults to false.
     */
    public final boolean flag;
    public final AppealReviewInfrastructureImpl infrastructure;

    public AlreadySavePortfolioFlagWriter(AppealReviewInfrastructureImpl appealReviewInfrastructureImpl, boolean flag) {
        this.infrastructure = appealReviewInfrastructureImpl;
        this.flag = flag;
    }

    @Override // k.b.a.b.k_2
    public final void a(j_2 emitter) {
        AppealReviewInfrastructureImpl appealReviewInfrastructureImpl = this.infrastructure;
        boolean flag = this.flag;
        Intrinsics.checkNotNullParameter(appealReviewInfrastructureImpl, "this$0");
        String string = appealReviewInfrastructureImpl.getContext().getString(R.string.dialog_already_save_portfolio);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026g_already_save_portfolio)");
        SharedPreferences.Editor edit = appealReviewInfrastructureImpl.getSharedPreference().edit();
        edit.putBoolean(string, flag);
        // apply() makes the value visible to in-process reads immediately while persisting in the
        // background, so c is reached before the write is on disk.
        edit.apply();
        ((k.b.a.e.e.c.b.a) emitter).c();
    }
}
