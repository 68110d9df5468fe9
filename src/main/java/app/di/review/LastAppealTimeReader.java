/*
 * Reads the long stored under the dialog_already_last_time resource key from shared preferences
 * and passes it to the emitter's e method, then calls c.
 */
package app.di.review;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.data.infrastructure.review.AppealReviewInfrastructureImpl;

import k.b.a.b.j_2;
import k.b.a.b.k_2;

import kotlin.jvm.internal.Intrinsics;

public final class LastAppealTimeReader implements k_2 {
    public final AppealReviewInfrastructureImpl infrastructure;

    public LastAppealTimeReader(AppealReviewInfrastructureImpl appealReviewInfrastructureImpl) {
        this.infrastructure = appealReviewInfrastructureImpl;
    }

    @Override // k.b.a.b.k_2
    public final void a(j_2 emitter) {
        AppealReviewInfrastructureImpl appealReviewInfrastructureImpl = this.infrastructure;
        Intrinsics.checkNotNullParameter(appealReviewInfrastructureImpl, "this$0");
        String string = appealReviewInfrastructureImpl.getContext().getString(R.string.dialog_already_last_time);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026dialog_already_last_time)");
        // Returns 0 when nothing is stored, so callers cannot tell an unset time from a stored 0,
        // and LastAppealTimeWriter uses this same key with putLong.
        Long valueOf = Long.valueOf(appealReviewInfrastructureImpl.getSharedPreference().getLong(string, 0));
        k.b.a.e.e.c.b.a createEmitter = (k.b.a.e.e.c.b.a) emitter;
        createEmitter.e(valueOf);
        createEmitter.c();
    }
}
