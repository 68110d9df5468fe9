/*
 * Converts an IndexOverviewResponse into a repository response holding a domain IndexOverview for
 * one index. The code text comes from the response and the stocks type from the captured request
 * code; the two are joined into a new Code.Index. Each price is paired with its date, volume with
 * its date, and the two IsHighPrice52Day and IsLowPrice52Day flags are wrapped, all before being
 * put into the overview.
 */
package app.index.repository;

import java.math.BigDecimal;
import java.util.Date;

import jp.co.weltalin.android.finance.data.datasource.index.IndexOverviewDataStore;
import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.items.HighPrice52WithDate;
import jp.co.weltalin.android.finance.domain.entity.items.HighPriceWithDate;
import jp.co.weltalin.android.finance.domain.entity.items.LowPrice52WithDate;
import jp.co.weltalin.android.finance.domain.entity.items.LowPriceWithDate;
import jp.co.weltalin.android.finance.domain.entity.items.OpenPriceWithDate;
import jp.co.weltalin.android.finance.domain.entity.items.PreviousPriceWithDate;
import jp.co.weltalin.android.finance.domain.entity.items.Price;
import jp.co.weltalin.android.finance.domain.entity.items.VolumeWithDate;
import jp.co.weltalin.android.finance.domain.entity.items.index.IsHighPrice52Day;
import jp.co.weltalin.android.finance.domain.entity.items.index.IsLowPrice52Day;
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.entity.utils.BooleanEither;
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither;
import jp.co.weltalin.android.finance.domain.repository.index.IndexOverviewRepository;
import jp.co.weltalin.android.finance.model.IndexCode;
import jp.co.weltalin.android.finance.model.IndexOverview;
import jp.co.weltalin.android.finance.model.IndexOverviewResponse;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class IndexOverviewMapper implements Function<Object, IndexOverviewRepository.Response> {
    public final IndexOverviewDataStore dataStore;
    public final Code.Index indexCode;

    public IndexOverviewMapper(IndexOverviewDataStore indexOverviewDataStore, Code.Index index) {
        this.dataStore = indexOverviewDataStore;
        this.indexCode = index;
    }

    @Override // Function
    public final IndexOverviewRepository.Response apply(Object obj) {
        IndexOverviewDataStore indexOverviewDataStore = this.dataStore;
        Code.Index index = this.indexCode;
        // The input must be an IndexOverviewResponse; any other type throws ClassCastException,
        // and null throws at the check below.
        IndexOverviewResponse response = (IndexOverviewResponse) obj;
        Intrinsics.checkNotNullParameter(indexOverviewDataStore, "this$0");
        Intrinsics.checkNotNullParameter(index, "$indexCode");
        Intrinsics.checkNotNullExpressionValue(response, "it");
        // The stocks type comes from the requested index; the response supplies only the code
        // text.
        StocksType stocksType = index.getStocksType();
        IndexOverview profile = response.getProfile();
        IndexCode code = response.getProfile().getIndexCode();
        // Unlike the other fields, a missing index code is not wrapped: it throws here and no
        // response is produced.
        Intrinsics.checkNotNull(code);
        String value = code.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "response.profile.indexCode!!.value");
        // For example, if the request was for code A with stocks type T and the response names B,
        // the result is Code.Index(B, T).
        Code.Index responseIndex = new Code.Index(value, stocksType);
        // Each price goes through this companion's elvis on the raw nullable BigDecimal, unlike
        // the dates below, which use an explicit null check.
        BigDecimalEither.Companion companion = BigDecimalEither.Companion;
        // Each missing date, volume or flag becomes a failure carrying NullValueException.
        Price previousPrice = new Price(companion.elvis(profile.getPreviousPrice()));
        Date previousPriceDate = profile.getPreviousPriceDate();
        // A present price with a missing date still gives a PreviousPriceWithDate whose date side
        // is a Failure.
        PreviousPriceWithDate previousPriceWithDate = new PreviousPriceWithDate(previousPrice, previousPriceDate == null ? new DateEither.Failure(NullValueException.INSTANCE) : new DateEither.Success(previousPriceDate));
        Price openPrice = new Price(companion.elvis(profile.getOpenPrice()));
        Date openPriceDatetime = profile.getOpenPriceDatetime();
        // Open, high and low take their date from the Datetime getters, whereas the previous price
        // uses getPreviousPriceDate.
        OpenPriceWithDate openPriceWithDate = new OpenPriceWithDate(openPrice, openPriceDatetime == null ? new DateEither.Failure(NullValueException.INSTANCE) : new DateEither.Success(openPriceDatetime));
        Price highPrice = new Price(companion.elvis(profile.getHighPrice()));
        Date highPriceDatetime = profile.getHighPriceDatetime();
        HighPriceWithDate highPriceWithDate = new HighPriceWithDate(highPrice, highPriceDatetime == null ? new DateEither.Failure(NullValueException.INSTANCE) : new DateEither.Success(highPriceDatetime));
        Price lowPrice = new Price(companion.elvis(profile.getLowPrice()));
        Date lowPriceDatetime = profile.getLowPriceDatetime();
        LowPriceWithDate lowPriceWithDate = new LowPriceWithDate(lowPrice, lowPriceDatetime == null ? new DateEither.Failure(NullValueException.INSTANCE) : new DateEither.Success(lowPriceDatetime));
        // The two 52 values follow the same pattern, each with its own price and date fields.
        Price highPrice52 = new Price(companion.elvis(profile.getHighPrice52()));
        Date highPriceDatetime52 = profile.getHighPriceDatetime52();
        HighPrice52WithDate highPrice52WithDate = new HighPrice52WithDate(highPrice52, highPriceDatetime52 == null ? new DateEither.Failure(NullValueException.INSTANCE) : new DateEither.Success(highPriceDatetime52));
        Price lowPrice52 = new Price(companion.elvis(profile.getLowPrice52()));
        Date lowPriceDatetime52 = profile.getLowPriceDatetime52();
        LowPrice52WithDate lowPrice52WithDate = new LowPrice52WithDate(lowPrice52, lowPriceDatetime52 == null ? new DateEither.Failure(NullValueException.INSTANCE) : new DateEither.Success(lowPriceDatetime52));
        BigDecimal volume = profile.getVolume();
        // Volume is wrapped directly with an explicit null check rather than elvis. Its date is
        // wrapped separately, and both then go into VolumeWithDate.
        BigDecimalEither volumeEither = volume == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : new BigDecimalEither.Success(volume);
        Date volumeDateTime = profile.getVolumeDateTime();
        DateEither volumeDateEither = volumeDateTime == null ? new DateEither.Failure(NullValueException.INSTANCE) : new DateEither.Success(volumeDateTime);
        VolumeWithDate volumeWithDate = new VolumeWithDate(volumeEither, volumeDateEither);
        Boolean isHighPrice52Day = profile.getIsHighPrice52Day();
        // For example, a flag of true gives Success(true), false gives Success(false) and null
        // gives a Failure, so false and missing stay distinct.
        IsHighPrice52Day highPrice52Day = new IsHighPrice52Day(isHighPrice52Day == null ? new BooleanEither.Failure(NullValueException.INSTANCE) : new BooleanEither.Success(isHighPrice52Day));
        Boolean isLowPrice52Day = profile.getIsLowPrice52Day();
        IsLowPrice52Day lowPrice52Day = new IsLowPrice52Day(isLowPrice52Day == null ? new BooleanEither.Failure(NullValueException.INSTANCE) : new BooleanEither.Success(isLowPrice52Day));
        // Arguments must follow the constructor order: previous, open, high, high 52, low, low 52,
        // volume, then the two flags. Here the high and low groups interleave, unlike the order in
        // which they are built above.
        jp.co.weltalin.android.finance.domain.entity.index.overview.IndexOverview overview = new jp.co.weltalin.android.finance.domain.entity.index.overview.IndexOverview(responseIndex,
                previousPriceWithDate, openPriceWithDate, highPriceWithDate, highPrice52WithDate, lowPriceWithDate, lowPrice52WithDate, volumeWithDate, highPrice52Day, lowPrice52Day);
        // Missing dates, volume and flags show up as Failure cases inside the overview rather than
        // as nulls.
        return new IndexOverviewRepository.Response(overview);
    }
}
