/*
 * Handles a failed stock-ranking request for one widget. It redraws that widget with an empty
 * Ranking and then fails the worker's future with the received throwable, so the widget does not
 * keep a stale list and WorkManager sees the error.
 */
package app.widget.stockranking;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.model.Ranking;

import jp.co.weltalin.android.finance.presentation.widget.stockranking.StockRankingWidgetWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RankingErrorHandler implements Function1 {
    public final StockRankingWidgetWorker worker;
    public final int widgetId;
    public final int typeIndex;
    public final CallbackToFutureAdapter.Completer completer;

    @Override
    public final Object invoke(Object obj) {
        StockRankingWidgetWorker worker = this.worker;
        int widgetId = this.widgetId;
        int typeIndex = this.typeIndex;
        CallbackToFutureAdapter.Completer completer = this.completer;
        // The argument must be a Throwable; any other type makes this cast throw
        // ClassCastException before the widget is touched.
        Throwable throwable = (Throwable) obj;
        // Show an empty ranking when the request failed
        worker.updateWidgetView(new Ranking(), widgetId, typeIndex);
        // Set after updateWidgetView, so the empty ranking is shown before the worker ends.
        completer.setException(throwable);
        // Unit is returned because this is a Kotlin Function1 used only for its side effects.
        return Unit.INSTANCE;
    }

    public RankingErrorHandler(StockRankingWidgetWorker worker, int widgetId, int typeIndex, CallbackToFutureAdapter.Completer completer) {
        this.worker = worker;
        this.widgetId = widgetId;
        this.typeIndex = typeIndex;
        this.completer = completer;
    }
}
