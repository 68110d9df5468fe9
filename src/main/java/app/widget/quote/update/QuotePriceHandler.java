/*
 * Success callback for a quote request for one code. It takes the first returned entry, formats
 * its price, change, change rate, short name and time into a QuoteInfo, redraws the widget through
 * the worker, and completes the future with a success result. Trend, short name and time arrive
 * wrapped in Either types and are filled only when the wrapper is a Success.
 */
package app.widget.quote.update;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import java.math.BigDecimal;

import app.util.AppHelpers;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.welnovan.WelnoVan;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither;
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither;
import jp.co.weltalin.android.finance.domain.usecase.welnovan.GetWelnoVan;
import jp.co.weltalin.android.finance.presentation.utils.extensions.PriceChangeRateKt;
import jp.co.weltalin.android.finance.presentation.utils.extensions.PriceKt;
import jp.co.weltalin.android.finance.presentation.widget.quote.QuoteWidgetWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuotePriceHandler implements Function1 {
    public final QuoteWidgetWorker this$0;
    public final String $code;
    public final int $appWidgetId;
    public final CallbackToFutureAdapter.Completer $completer;

    public QuotePriceHandler(QuoteWidgetWorker quoteWidgetWorker, CallbackToFutureAdapter.Completer completer, String code, int appWidgetId) {
        this.this$0 = quoteWidgetWorker;
        this.$completer = completer;
        this.$code = code;
        this.$appWidgetId = appWidgetId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object data) {
        GetWelnoVan.Response response = (GetWelnoVan.Response) data;
        // No entries means nothing to show: the widget keeps its current view and the work still
        // succeeds.
        if (response.getResponse().getValues().isEmpty()) {
            AppHelpers.enqueueSuccessResult(this.$completer);
            return Unit.INSTANCE;
        }
        WelnoVan welnoVan = response.getResponse().getValues().get(0);
        QuoteWidgetWorker.QuoteInfo quoteInfo = new QuoteWidgetWorker.QuoteInfo(this.this$0.getApplicationContext());
        // One signed-yen format string is shared by the price, change and change-rate formatters.
        // The first two also receive the stock type.
        String priceFormat = this.this$0.getApplicationContext().getString(R.string.signedyenformat);
        quoteInfo.price = PriceKt.formatPriceForType(welnoVan.getPrice(), welnoVan.getStocksType(), priceFormat);
        quoteInfo.diff = YFinTopActivity.Utils.formatPriceChangeByType(welnoVan.getPriceChange(), welnoVan.getStocksType(), priceFormat);
        quoteInfo.code = this.$code;
        BigDecimalEither bigDecimalEither = welnoVan.getPriceChange().getValue();
        // trend is 1 for a rise, 2 for a fall and 3 for no change; a change of -12.5 gives 2. If
        // the change is not a Success, trend keeps whatever value QuoteInfo was constructed with.
        if (bigDecimalEither instanceof BigDecimalEither.Success) {
            quoteInfo.trend = ((BigDecimalEither.Success) bigDecimalEither).getValue().compareTo(BigDecimal.ZERO) > 0 ? 1 : ((BigDecimalEither.Success) bigDecimalEither).getValue().compareTo(BigDecimal.ZERO) < 0 ? 2 : 3;
        }
        // The formatted change rate is stored in dailyOpen, and further down the formatted
        // date-time goes into volume.
        quoteInfo.dailyOpen = PriceChangeRateKt.formatChangeRate(welnoVan.getPriceChangeRate(), priceFormat);
        StringEither stringEither = welnoVan.getShortName().getValue();
        if (stringEither instanceof StringEither.Success) {
            quoteInfo.codeName = ((StringEither.Success) stringEither).getValue();
        }
        DateEither dateEither = welnoVan.getDateTime().getValue();
        if (dateEither instanceof DateEither.Success) {
            quoteInfo.volume = QuoteWidgetWorker.dateFormat.format(((DateEither.Success) dateEither).getValue());
        }
        // The redraw uses the $appWidgetId captured at construction, not a value taken from the
        // response.
        this.this$0.updateWidgetView(this.$appWidgetId, quoteInfo);
        this.$completer.set(new ListenableWorker.Result.Success());
        return Unit.INSTANCE;
    }
}
