package app.widget.stockranking;

import java.text.DecimalFormat;

import jp.co.weltalin.android.finance.presentation.widget.stockranking.StockRankingWidgetWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Completion callback of the ranking request; there is nothing left to do here.
public final class NoOpCallback implements Function0 {
    public static final NoOpCallback instance = new NoOpCallback();

    /**
     * Only returns Unit; the worker's result is set by the success or error handler, never here.
     */
    @Override
    public final Object invoke() {
        DecimalFormat changeFormat = StockRankingWidgetWorker.changeFormat;
        return Unit.INSTANCE;
    }
}
