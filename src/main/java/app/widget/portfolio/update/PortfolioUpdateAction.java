/*
 * Starts one refresh of the portfolio widget when the worker's future is created. It picks among
 * five outcomes in a fixed order: screen off, widget preference disabled, missing widget id or
 * portfolio id, signed out, or an actual load. Each early outcome completes the future with
 * success at once. Only the load path leaves completion to the data or error handler handed to the
 * presenter, or fails the future if the executor rejects the task. The returned text labels the
 * future for debugging.
 */
package app.widget.portfolio.update;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.RejectedExecutionException;

import app.analytics.pagelog.PageLogHelper;
import app.analytics.pagelog.SettingsStore;
import app.util.AppHelpers;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId;
import jp.co.weltalin.android.finance.presentation.widget.portfolio.PortfolioWidgetWorker;
import jp.co.weltalin.android.finance.presentation.wedget.portfolio.PortfolioWidgetPresenter;
import jp.co.weltalin.cybevio.YJLoginManager;

public final class PortfolioUpdateAction implements CallbackToFutureAdapter.Resolver {
    public final PortfolioWidgetWorker this$0;

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        String description;
        PortfolioWidgetWorker portfolioWidgetWorker = this.this$0;
        // Read before the screen check but consulted only after it, so while the screen is off a
        // widget is recorded as pending even if the preference is disabled.
        boolean readBoolean = SettingsStore.getPreferences(portfolioWidgetWorker.getApplicationContext()).readBoolean(portfolioWidgetWorker.getApplicationContext().getString(R.string.pref_key_widget_portfolio), false);
        // Screen state is tested first. While it is off, the widget id and portfolio id go into
        // the shared pendingWidgets for later, and the work reports success without loading.
        if (!PortfolioWidgetWorker.screenOn) {
            int appWidgetId = portfolioWidgetWorker.appWidgetId;
            // -1 marks an unset widget id; an entry is stored only when both values are present.
            if (!(appWidgetId == -1 || portfolioWidgetWorker.portfolioId == null)) {
                PortfolioWidgetWorker.pendingWidgets.put(appWidgetId, portfolioWidgetWorker.portfolioId);
            }
            AppHelpers.enqueueSuccessResult(completer);
            description = "PortfolioWidgetWorker: now screen off";
        } else if (!readBoolean) {
            AppHelpers.enqueueSuccessResult(completer);
            description = "PortfolioWidgetWorker: There are no enabled widgets";
        } else {
            int appWidgetId = portfolioWidgetWorker.appWidgetId;
            if (appWidgetId == -1 || portfolioWidgetWorker.portfolioId == null) {
                AppHelpers.enqueueSuccessResult(completer);
                description = "PortfolioWidgetWorker: appWidget or portfolioId is invalid value";
            } else if (!YJLoginManager.isLoggedIn(portfolioWidgetWorker.getApplicationContext())) {
                portfolioWidgetWorker.updateWidgetView(portfolioWidgetWorker.portfolioId, appWidgetId);
                AppHelpers.enqueueSuccessResult(completer);
                description = "PortfolioWidgetWorker: PortfolioWidgetContract.Presenter#loadPortfolioDetail execute";
            } else {
                // The completer is handed to both handlers and resolved by them, not here. The
                // page-view logging after the load call runs only if that call did not throw.
                try {
                    ((PortfolioWidgetPresenter) portfolioWidgetWorker.presenter).loadPortfolioDetail(new PortfolioId.HasValue(portfolioWidgetWorker.portfolioId), new PortfolioDataHandler(portfolioWidgetWorker, completer), new PortfolioErrorHandler(portfolioWidgetWorker, completer));
                    String name = portfolioWidgetWorker.getClass().getName();
                    PageLogHelper.sendPageView(portfolioWidgetWorker.getApplicationContext(), name, -1, -1);
                    // The log sender and page params are stored on the worker and replaced on each
                    // load.
                    portfolioWidgetWorker.logSender = new CustomLogSender(portfolioWidgetWorker.getApplicationContext(), "", YFinTopActivity.Utils.resolveString(portfolioWidgetWorker.getApplicationContext(), name));
                    portfolioWidgetWorker.params = PageLogHelper.buildPageParams(name, portfolioWidgetWorker.getApplicationContext());
                    PageLogHelper.sendLogView(portfolioWidgetWorker.logSender, portfolioWidgetWorker.params, "", null);
                    description = "PortfolioWidgetWorker: PortfolioWidgetContract.Presenter#loadPortfolioDetail execute";
                } catch (RejectedExecutionException e) {
                    e.printStackTrace();
                    completer.setException(e);
                    description = "PortfolioWidgetWorker: catch RejectedExecutionException";
                }
            }
        }
        return description;
    }


    public PortfolioUpdateAction(PortfolioWidgetWorker portfolioWidgetWorker) {
        this.this$0 = portfolioWidgetWorker;
    }
}
