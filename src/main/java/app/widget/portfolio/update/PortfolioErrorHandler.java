/*
 * Failure callback for the portfolio load. On a NeedLoginException the worker redraws the widget
 * through updateWidgetView for its portfolioId and appWidgetId. Every error, that one included, is
 * then set on the completer, so the worker's future completes exceptionally.
 */
package app.widget.portfolio.update;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import jp.co.weltalin.android.finance.exception.NeedLoginException;
import jp.co.weltalin.android.finance.presentation.widget.portfolio.PortfolioWidgetWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PortfolioErrorHandler implements Function1 {
    public final PortfolioWidgetWorker this$0;
    public final CallbackToFutureAdapter.Completer $completer;

    public PortfolioErrorHandler(PortfolioWidgetWorker portfolioWidgetWorker, CallbackToFutureAdapter.Completer completer) {
        this.this$0 = portfolioWidgetWorker;
        this.$completer = completer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object error) {
        Throwable throwable = (Throwable) error;
        if (throwable instanceof NeedLoginException) {
            PortfolioWidgetWorker portfolioWidgetWorker = this.this$0;
            portfolioWidgetWorker.updateWidgetView(portfolioWidgetWorker.portfolioId, portfolioWidgetWorker.appWidgetId);
        }
        // Set after the redraw, so the view change is requested before the work is reported as
        // failed.
        this.$completer.setException(throwable);
        return Unit.INSTANCE;
    }
}
