/*
 * A shared, stateless RxJava Consumer whose accept discards whatever it receives, errors included.
 */
package app.portfolio.detail.chart.callbacks;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * エラーを無視するエラーハンドラです.
 */
public final class ChartErrorIgnorer implements Consumer {
    public static final ChartErrorIgnorer INSTANCE = new ChartErrorIgnorer();

    @Override // Consumer
    public final void accept(Object obj) {
    }
}
