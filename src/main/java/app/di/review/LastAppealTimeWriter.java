/*
 * Stores a long under the dialog_already_last_time resource key that LastAppealTimeReader reads,
 * then calls c on the emitter without calling e.
 */
package app.di.review;

import android.content.SharedPreferences;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.data.infrastructure.review.AppealReviewInfrastructureImpl;

import k.b.a.b.j_2;
import k.b.a.b.k_2;

import kotlin.jvm.internal.Intrinsics;

public final class LastAppealTimeWriter implements k_2 {
    public final AppealReviewInfrastructureImpl infrastructure;
    /**
     * Stored unchanged with no range check, and a value of 0 reads back the same as an unset key
     * because the reader defaults to 0.
     */
    public final long time;

    public LastAppealTimeWriter(AppealReviewInfrastructureImpl appealReviewInfrastructureImpl, long time) {
        this.infrastructure = appealReviewInfrastructureImpl;
        this.time = time;
    }

    @Override // k.b.a.b.k_2
    public final void a(j_2 emitter) {
        AppealReviewInfrastructureImpl appealReviewInfrastructureImpl = this.infrastructure;
        long time = this.time;
        Intrinsics.checkNotNullParameter(appealReviewInfrastructureImpl, "this$0");
        String string = appealReviewInfrastructureImpl.getContext().getString(R.string.dialog_already_last_time);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026dialog_already_last_time)");
        SharedPreferences.Editor edit = appealReviewInfrastructureImpl.getSharedPreference().edit();
        edit.putLong(string, time);
        // apply() updates the in-memory preferences before returning and persists asynchronously,
        // so the c call that follows does not wait for the disk write.
        edit.apply();
        ((k.b.a.e.e.c.b.a) emitter).c();
    }
}
