/*
 * Turns a GetWelnoVan response into stock price rows for BbsTopFragment. The first time it runs
 * with data while isLoggedIn is false, it also sends a count request for the fragment's recent
 * stock codes. Each row's price, change and rate text and colors come from PriceKt,
 * PriceChangeRateKt and YFinTopActivity.Utils, with a fallback string and color for any value that
 * failed to parse. The loop records each code's stock type in the fragment's stockTypes map, which
 * the request's code list then reads. The finished rows go to BbsListUpdater rather than to the
 * fragment directly.
 */
package app.ui.listeners;

import android.text.TextUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.finance.comment.parse.FeedParser;
import app.util.AppHelpers;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.items.PriceChangeRate;
import jp.co.weltalin.android.finance.domain.entity.price.PriceColor;
import jp.co.weltalin.android.finance.domain.entity.welnovan.WelnoVan;
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither;
import jp.co.weltalin.android.finance.domain.usecase.welnovan.GetWelnoVan;
import jp.co.weltalin.android.finance.presentation.stocks.BbsContract;
import jp.co.weltalin.android.finance.presentation.utils.extensions.PriceChangeRateKt;
import jp.co.weltalin.android.finance.presentation.utils.extensions.PriceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WelnoVanResponseHandler implements Function1 {
    public final BbsTopFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        BbsTopFragment bbsTopFragment = this.fragment;
        GetWelnoVan.Response response = (GetWelnoVan.Response) obj;
        Objects.requireNonNull(bbsTopFragment);
        Unit unit;

        List<WelnoVan> stocksList = response.getResponse().getValues();

        // An empty response returns Unit with no rows, no map updates and no request, and
        // isLoggedIn stays as it was.
        if(stocksList.isEmpty()) {
            unit = Unit.INSTANCE;
        } else {
            PriceColor priceColor = response.getPriceColor();
            ArrayList bbsList = new ArrayList();
            // One fallback string stands in for any price, change, rate or name that is not
            // available.
            String defaultIfInvalid = bbsTopFragment.getString(2131755309);

            for (WelnoVan data : stocksList) {
                StocksType stocksType = data.getStocksType();
                String stringCode = data.getCode().getValue();
                String price = PriceKt.formatPriceForType(data.getPrice(), stocksType, defaultIfInvalid);
                String priceChangeType = YFinTopActivity.Utils.formatPriceChangeByType(data.getPriceChange(), data.getStocksType(), defaultIfInvalid);
                BigDecimalEither bigDecimal = data.getPriceChange().getValue();
                int priceColorResId;
                // A change that parsed takes its color from the price color state and the value.
                // One that did not parse uses a fixed color resource.
                if (bigDecimal instanceof BigDecimalEither.Success) {
                    BigDecimal priceChangeValue = ((BigDecimalEither.Success) bigDecimal).getValue();
                    priceColorResId = YFinTopActivity.Utils.colorForPrice(priceColor.getColorState(), priceChangeValue);
                } else {
                    priceColorResId = 2131100423;
                }
                PriceChangeRate priceChange = data.getPriceChangeRate();
                BigDecimalEither changeRatio = priceChange.getValue();
                String rawChangeText2;
                int changeRateColor;

                // The rate follows the same rule. On failure its text is the fallback string
                // itself, not a formatted value.
                if (changeRatio instanceof BigDecimalEither.Success) {
                    BigDecimal changeRateValue = ((BigDecimalEither.Success) changeRatio).getValue();
                    rawChangeText2 = PriceChangeRateKt.formatChangeRate(priceChange, defaultIfInvalid);
                    changeRateColor = YFinTopActivity.Utils.colorForPrice(priceColor.getColorState(), changeRateValue);
                } else {
                    changeRateColor = 2131100423;
                    rawChangeText2 = defaultIfInvalid;
                }

                // A name that failed to parse is shown as the fallback string.
                StringEither either = data.getShortName().getValue();
                String readableName = either instanceof StringEither.Success
                        ? ((StringEither.Success) either).getValue()
                        : defaultIfInvalid;

                bbsList.add(new BbsContract.StockPriceViewData(
                        stringCode,
                        price,
                        priceChangeType,
                        rawChangeText2,
                        readableName,
                        priceColorResId,
                        changeRateColor));
                // This must run for every code before the join loop below, which looks up each
                // recent code's type here.
                bbsTopFragment.stockTypes.put(stringCode, stocksType);
            }
            // isLoggedIn is set to true before the request, so later responses still build rows
            // but send no further count request.
            if (!bbsTopFragment.isLoggedIn) {
                ArrayList stockCodeList = new ArrayList();
                for (String stockCode : bbsTopFragment.recentStockCodes) {
                    stockCodeList.add(YFinTopActivity.Utils.stripCodePrefix(stockCode, bbsTopFragment.stockTypes.get(stockCode)));
                }
                // Stripped codes are joined with commas, so two codes A and B become "A,B", sent
                // as the single stock_code parameter.
                String stockCodeJoined = TextUtils.join(",", stockCodeList);
                HashMap params = AppHelpers.newHashMapSingle("stock_code", stockCodeJoined);
                bbsTopFragment.isLoggedIn = true;
                bbsTopFragment.showLoadingView(bbsTopFragment.rootView);
                // Subscribed with the io and main-thread schedulers and added to subscriptions.
                // BbsListUpdater receives the rows built above; LoginErrorCallback2 and
                // LoadCompleteRunnable each get the fragment.
                bbsTopFragment.subscriptions.c(FeedParser.createCountRequest(bbsTopFragment.getContext(), params, 5, bbsTopFragment.subscriptions).g(Schedulers.io()).a(AndroidSchedulers.mainThread()).c(new BbsListUpdater(bbsTopFragment, bbsList),
                        new LoginErrorCallback2(bbsTopFragment),
                        new LoadCompleteRunnable(bbsTopFragment)));
            }
            List<WelnoVan> stocks = response.getResponse().getValues();
            unit = Unit.INSTANCE;
        }
        return unit;
    }

    public WelnoVanResponseHandler(BbsTopFragment bbsTopFragment) {
        this.fragment = bbsTopFragment;
    }
}
