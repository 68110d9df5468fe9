/*
 * Maps chart model objects (OHLC, SMAInfo, BollingerBandsInfo and date lists) into domain chart
 * entities, wrapping each nullable value in an Either type. A present value becomes Success and a
 * null becomes Failure carrying NullValueException, so nulls are never passed into the domain
 * entities. A null element is replaced by an all-Failure entry, so output length equals input
 * length. A null list yields a one-element list holding an all-Failure entry, while an empty list
 * maps to an empty list.
 */
package jp.co.weltalin.android.finance.data.datasource.chart

import java.util.Date
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.shared.chart.BollingerBand
import jp.co.weltalin.android.finance.domain.entity.shared.chart.BollingerBandsNumber
import jp.co.weltalin.android.finance.domain.entity.shared.chart.BollingerBandsSetting
import jp.co.weltalin.android.finance.domain.entity.chart.Lower
import jp.co.weltalin.android.finance.domain.entity.chart.Ohlc
import jp.co.weltalin.android.finance.domain.entity.chart.SigmaPresetEither
import jp.co.weltalin.android.finance.domain.entity.chart.Sma
import jp.co.weltalin.android.finance.domain.entity.chart.SmaInfo
import jp.co.weltalin.android.finance.domain.entity.chart.SmaNumber
import jp.co.weltalin.android.finance.domain.entity.chart.SmaNumberEither
import jp.co.weltalin.android.finance.domain.entity.chart.Upper
import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException
import jp.co.weltalin.android.finance.domain.entity.items.ClosePrice
import jp.co.weltalin.android.finance.domain.entity.items.DateTime
import jp.co.weltalin.android.finance.domain.entity.items.HighPrice
import jp.co.weltalin.android.finance.domain.entity.items.LowPrice
import jp.co.weltalin.android.finance.domain.entity.items.OpenPrice
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.entity.shared.IntEither
import jp.co.weltalin.android.finance.model.BollingerBandsInfo
import jp.co.weltalin.android.finance.model.OHLC
import jp.co.weltalin.android.finance.model.SMAInfo

/**
 * チャート関連について、Bs≫DomaのDataMapper処理
 */
object ChartShareFunction {

    /**
     * Example: a list of a date followed by null gives Success then Failure; a null list gives one
     * Failure DateTime.
     */
    fun toDateTimeList(list: List<Date?>?): List<DateTime> {
        return list?.map {
            DateTime(it?.let { DateEither.Success(it) } ?: DateEither.Failure(NullValueException))
        } ?: listOf(DateTime(DateEither.Failure(NullValueException)))
    }

    /**
     * The domain BollingerBandsInfo is written fully qualified because the model class of the same
     * name is imported.
     */
    fun toBollingerBandsInfoList(list: List<BollingerBandsInfo?>?): List<jp.co.weltalin.android.finance.domain.entity.shared.chart.BollingerBandsInfo> {
        return list?.map { bollingerBandsInfo ->
            bollingerBandsInfo?.let {
                // Sigma is converted by YFinTopActivity.Utils.toSigmaPresetEither only when
                // present. When settings itself is null, both sigma and number become Failure.
                val bollingerBandsSetting = it.settings?.let { settings ->
                    val sigma = settings.sigma?.let { sigma -> YFinTopActivity.Utils.toSigmaPresetEither(sigma) } ?: SigmaPresetEither.Failure(NullValueException)
                    val bollingerBandsNumber =
                        BollingerBandsNumber(settings.number?.let { number -> IntEither.Success(number) } ?: IntEither.Failure(NullValueException))
                    BollingerBandsSetting(sigma, bollingerBandsNumber)
                } ?: BollingerBandsSetting(SigmaPresetEither.Failure(NullValueException), BollingerBandsNumber(IntEither.Failure(NullValueException)))
                // A null band list becomes one band with both bounds Failure. Band elements are
                // dereferenced without a null check, and only their upper and lower values are
                // checked.
                val bollingerBandList =
                    it.bollingerBands?.let { bollingerBands ->
                        bollingerBands.map { bollingerBand ->
                            val upper = Upper(bollingerBand.upper?.let { upper -> BigDecimalEither.Success(upper) } ?: BigDecimalEither.Failure(NullValueException))
                            val lower = Lower(bollingerBand.lower?.let { lower -> BigDecimalEither.Success(lower) } ?: BigDecimalEither.Failure(NullValueException))
                            BollingerBand(upper, lower)
                        }
                    } ?: listOf(BollingerBand(Upper(BigDecimalEither.Failure(NullValueException)), Lower(BigDecimalEither.Failure(NullValueException))))
                jp.co.weltalin.android.finance.domain.entity.shared.chart.BollingerBandsInfo(bollingerBandsSetting, bollingerBandList)
            } ?: jp.co.weltalin.android.finance.domain.entity.shared.chart.BollingerBandsInfo(
                BollingerBandsSetting(SigmaPresetEither.Failure(NullValueException), BollingerBandsNumber(IntEither.Failure(NullValueException))),
                listOf(BollingerBand(Upper(BigDecimalEither.Failure(NullValueException)), Lower(BigDecimalEither.Failure(NullValueException))))
            )
        } ?: listOf(
            jp.co.weltalin.android.finance.domain.entity.shared.chart.BollingerBandsInfo(
                BollingerBandsSetting(SigmaPresetEither.Failure(NullValueException), BollingerBandsNumber(IntEither.Failure(NullValueException))),
                listOf(BollingerBand(Upper(BigDecimalEither.Failure(NullValueException)), Lower(BigDecimalEither.Failure(NullValueException))))
            )
        )
    }

    /**
     * Follows the same null handling as the other mappers, at list, element and field level.
     */
    fun toSmaInfoList(data: List<SMAInfo?>?): List<SmaInfo> {
        return data?.map { smaInfo ->
            smaInfo?.let {
                // When settings exists, number goes through toInt() with no null check, so the
                // result is Success; only a missing settings gives Failure.
                val smaNumber = it.settings?.let { settings ->
                    SmaNumberEither.Success(SmaNumber(settings.number.toInt()))
                } ?: SmaNumberEither.Failure(NullValueException)

                // Each inner sma value is wrapped on its own. A null sma list becomes a single
                // Failure Sma rather than an empty list.
                val sma = it.sma?.map { sma ->
                    Sma(
                        sma.sma?.let { value ->
                            BigDecimalEither.Success(value)
                        } ?: BigDecimalEither.Failure(NullValueException)
                    )
                } ?: listOf(Sma(BigDecimalEither.Failure(NullValueException)))

                SmaInfo(smaNumber, sma)
            } ?: SmaInfo(
                SmaNumberEither.Failure(NullValueException),
                listOf(Sma(BigDecimalEither.Failure(NullValueException)))
            )
        } ?: listOf(
            SmaInfo(
                SmaNumberEither.Failure(NullValueException),
                listOf(Sma(BigDecimalEither.Failure(NullValueException)))
            )
        )
    }

    fun toOhlcList(data: List<OHLC?>?): List<Ohlc> {
        return data?.map {
            it?.let {
                // Each price is wrapped independently. For example, an OHLC whose only present
                // value is closePrice gives Failure for open, high and low and Success for close.
                val openPrice = OpenPrice(it.openPrice?.let { openPrice ->
                    BigDecimalEither.Success(openPrice)
                } ?: BigDecimalEither.Failure(NullValueException))
                val highPrice = HighPrice(it.highPrice?.let { highPrice ->
                    BigDecimalEither.Success(highPrice)
                } ?: BigDecimalEither.Failure(NullValueException))
                val lowPrice = LowPrice(it.lowPrice?.let { lowPrice ->
                    BigDecimalEither.Success(lowPrice)
                } ?: BigDecimalEither.Failure(NullValueException))
                val closePrice = ClosePrice(it.closePrice?.let { closePrice ->
                    BigDecimalEither.Success(closePrice)
                } ?: BigDecimalEither.Failure(NullValueException))

                Ohlc(openPrice, highPrice, lowPrice, closePrice)
            } ?: Ohlc(
                OpenPrice(BigDecimalEither.Failure(NullValueException)),
                HighPrice(BigDecimalEither.Failure(NullValueException)),
                LowPrice(BigDecimalEither.Failure(NullValueException)),
                ClosePrice(BigDecimalEither.Failure(NullValueException))
            )
        } ?: listOf(
            Ohlc(
                OpenPrice(BigDecimalEither.Failure(NullValueException)),
                HighPrice(BigDecimalEither.Failure(NullValueException)),
                LowPrice(BigDecimalEither.Failure(NullValueException)),
                ClosePrice(BigDecimalEither.Failure(NullValueException))
            )
        )
    }
}
