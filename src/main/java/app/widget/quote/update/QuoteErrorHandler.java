/*
 * Failure callback for the quote load. For any error it redraws the widget with a QuoteInfo built
 * fresh from the application context, with none of its price fields filled here. It then completes
 * the worker's future with that error.
 */
package app.widget.quote.update;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import jp.co.weltalin.android.finance.presentation.widget.quote.QuoteWidgetWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuoteErrorHandler implements Function1 {
    public final QuoteWidgetWorker this$0;
    public final int $appWidgetId;
    public final CallbackToFutureAdapter.Completer $completer;

    public QuoteErrorHandler(QuoteWidgetWorker quoteWidgetWorker, int appWidgetId, CallbackToFutureAdapter.Completer completer) {
        this.this$0 = quoteWidgetWorker;
        this.$appWidgetId = appWidgetId;
        this.$completer = completer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object error) {
        Throwable throwable = (Throwable) error;
        QuoteWidgetWorker quoteWidgetWorker = this.this$0;
        quoteWidgetWorker.updateWidgetView(this.$appWidgetId, new QuoteWidgetWorker.QuoteInfo(quoteWidgetWorker.getApplicationContext()));
        this.$completer.setException(throwable);
        return Unit.INSTANCE;
    }
}
