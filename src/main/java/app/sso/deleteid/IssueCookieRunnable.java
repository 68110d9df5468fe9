/*
 * Performs an account switch through IssueCookieUtil on whatever thread runs it. It reports
 * progress to the view model's event holder as loading, then as either success or error.
 */
package app.sso.deleteid;

import android.app.Application;

import app.presenter.CollectionUtils;
import jp.co.weltalin.cybevio.sso.IssueCookieUtil;
import jp.co.weltalin.cybevio.sso.IssueCookieViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class IssueCookieRunnable implements Runnable {
    public final IssueCookieViewModel viewModel;

    public IssueCookieRunnable(IssueCookieViewModel issueCookieViewModel) {
        this.viewModel = issueCookieViewModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        IssueCookieViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Loading is posted before any work, so observers see it even when the switch fails at
        // once.
        CollectionUtils.postLoading(viewModel.getMutableEvent());
        try {
            IssueCookieUtil.Companion companion = IssueCookieUtil.Companion;
            Application application = viewModel.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
            companion.switchAccount(application);
            CollectionUtils.postSuccess(viewModel.getMutableEvent(), Unit.INSTANCE);
        } catch (Exception e) {
            CollectionUtils.postError(viewModel.getMutableEvent(), e);
        }
    }
}
