/*
 * Starts one refresh of a quote widget for a given widget id and stock code when the worker's
 * future is created. Checks run in order: widget preference disabled, screen off, invalid id or
 * code, then a price request. Every outcome but the request completes the future with success
 * immediately. The request is wired to QuotePriceHandler, QuoteErrorHandler and QuoteCacheCheck,
 * which resolve the future later, and the returned text labels the future for debugging.
 */
package app.widget.quote.update;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.RejectedExecutionException;

import app.analytics.pagelog.PageLogHelper;
import app.analytics.pagelog.SettingsStore;
import app.util.AppHelpers;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.usecase.welnovan.GetWelnoVan;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.presentation.widget.quote.QuoteWidgetWorker;

public final class QuoteUpdateAction implements CallbackToFutureAdapter.Resolver {
    public final QuoteWidgetWorker this$0;
    public final int $appWidgetId;
    public final String $code;

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        String description;
        QuoteWidgetWorker quoteWidgetWorker = this.this$0;
        // The enabled preference is checked before screen state, unlike the portfolio worker, so a
        // disabled widget is never added to pendingWidgets.
        if (!SettingsStore.getPreferences(quoteWidgetWorker.getApplicationContext()).readBoolean(quoteWidgetWorker.getApplicationContext().getString(R.string.pref_key_widget_quote), false)) {
            AppHelpers.enqueueSuccessResult(completer);
            return "QuoteWidgetWorker: There are no enabled widgets";
        } else if (!QuoteWidgetWorker.screenOn) {
            int appWidgetId = this.$appWidgetId;
            // -1 means no widget id; only complete id and code pairs are kept for later.
            if (!(appWidgetId == -1 || this.$code == null)) {
                QuoteWidgetWorker.pendingWidgets.put(appWidgetId, this.$code);
            }
            AppHelpers.enqueueSuccessResult(completer);
            return "QuoteWidgetWorker: now screen off";
        } else {
            int appWidgetId = this.$appWidgetId;
            if (appWidgetId == -1 || this.$code == null) {
                AppHelpers.enqueueSuccessResult(completer);
                description = "QuoteWidgetWorker: appWidget or code is invalid value";
            } else {
                try {
                    // The request holds exactly one code. The subscriber is built from the price
                    // handler, the error handler and QuoteCacheCheck, whose invoke does nothing,
                    // and the first two share this completer.
                    this.this$0.welnoVan.getStocksPrices(new GetWelnoVan.Request(new ArrayList<>(Collections.singleton(new GetWelnoVan.RequestCode(this.$code)))), new IUseCase.DelegateSubscriber<>(new QuotePriceHandler(this.this$0, completer, this.$code, appWidgetId), new QuoteErrorHandler(this.this$0, appWidgetId, completer), QuoteCacheCheck.INSTANCE));
                    String name = this.this$0.getClass().getName();
                    PageLogHelper.sendPageView(this.this$0.getApplicationContext(), name, -1, -1);
                    this.this$0.logSender = new CustomLogSender(this.this$0.getApplicationContext(), "", YFinTopActivity.Utils.resolveString(this.this$0.getApplicationContext(), name));
                    // Unlike the portfolio worker, the page params include the stock code.
                    this.this$0.params = PageLogHelper.buildCtsPageParams(name, this.this$0.getApplicationContext(), this.$code);
                    PageLogHelper.sendLogView(this.this$0.logSender, this.this$0.params, "", null);
                    description = "QuoteWidgetWorker: GetWelnoVan execute";
                } catch (RejectedExecutionException e) {
                    e.printStackTrace();
                    completer.setException(e);
                    description = "QuoteWidgetWorker: catch RejectedExecutionException";
                }
            }
            return description;
        }
    }


    public QuoteUpdateAction(QuoteWidgetWorker quoteWidgetWorker, int appWidgetId, String code) {
        this.this$0 = quoteWidgetWorker;
        this.$appWidgetId = appWidgetId;
        this.$code = code;
    }
}
