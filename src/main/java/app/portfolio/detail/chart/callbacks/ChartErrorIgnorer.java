package app.portfolio.detail.chart.callbacks;

/**
 * エラーを無視するエラーハンドラです.
 */
public final class ChartErrorIgnorer implements k.b.a.d.e_2 {
    /**
     * Stateless and shared, so one instance serves every subscription. The passed error is
     * discarded and the screen is left as it was.
     */
    public static final ChartErrorIgnorer INSTANCE = new ChartErrorIgnorer();

    @Override // k.b.a.d.e_2
    public final void a(Object obj) {
    }
}
