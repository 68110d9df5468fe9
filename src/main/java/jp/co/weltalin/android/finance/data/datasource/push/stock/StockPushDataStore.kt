/*
 * Builds a push-registration request from the locally stored stock alerts and passes it to the
 * infrastructure layer. StockPushDataStore first reads each alerted stock's settings from
 * StockPushInfrastructure into domain Alert entities, where unparseable values become Failure or
 * Failed variants. It then flattens those entities into the wire model PushStockRequestBody,
 * replacing each failure with a fixed default. The consumer URI from PushManager is attached last,
 * and whatever registerStock returns is passed back to the caller.
 */
package jp.co.weltalin.android.finance.data.datasource.push.stock

import java.math.BigDecimal
import jp.co.weltalin.android.finance.data.infrastructure.push.stock.AlertFlag
import jp.co.weltalin.android.finance.data.infrastructure.push.stock.StockPushInfrastructure
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.HighPrice
import jp.co.weltalin.android.finance.domain.entity.items.LowPrice
import jp.co.weltalin.android.finance.domain.entity.push.stock.Alert
import jp.co.weltalin.android.finance.domain.entity.push.stock.AlertFlagPolicy
import jp.co.weltalin.android.finance.domain.entity.push.stock.FallingPriceRate
import jp.co.weltalin.android.finance.domain.entity.push.stock.FallingPriceRateSubscription
import jp.co.weltalin.android.finance.domain.entity.push.stock.HighPriceSubscription
import jp.co.weltalin.android.finance.domain.entity.push.stock.LowPriceSubscription
import jp.co.weltalin.android.finance.domain.entity.push.stock.RisingPriceRate
import jp.co.weltalin.android.finance.domain.entity.push.stock.RisingPriceRateSubscription
import jp.co.weltalin.android.finance.domain.entity.push.stock.SignalSubscription
import jp.co.weltalin.android.finance.domain.entity.push.stock.StopPriceSubscription
import jp.co.weltalin.android.finance.domain.entity.push.stock.YearPriceSubscription
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.repository.push.stock.StockPushRepository
import jp.co.weltalin.android.finance.model.EmptyResponse
import jp.co.weltalin.android.finance.model.PushStockRequestBody
import k.b.a.b.i_2
import pushsdk.core.PushManager

/**
 * Implements StockPushRepository with the infrastructure as its only collaborator and keeps no
 * state of its own, so each call to sendStockPush re-reads every setting.
 */
class StockPushDataStore(private val infrastructure: StockPushInfrastructure) : StockPushRepository {

    companion object {}

    /**
     * Works in two passes: stored settings to domain Alert, then Alert to request model.
     * Exceptions thrown by the infrastructure calls are not caught here and reach the caller.
     */
    override fun sendStockPush(): i_2<EmptyResponse> {
        // When push is disabled, no settings are read and alerts is empty, but the request is
        // still built and registered with an empty alert list.
        val alerts = if (infrastructure.isPushEnabled()) {
            val dataItems = infrastructure.getAlertStocks2()
            dataItems.map {
                val code = it.code
                // One settings lookup is made per alerted stock, keyed by that stock's code, so N
                // alerted stocks cost N calls.
                val alertSettings = infrastructure.getAlertSettings2(code)
                Alert(
                    code = Code.UnIdentified(value = it.code),
                    highPrice = HighPrice(
                        value = BigDecimalEither.parse(alertSettings.sortOrder)
                    ),
                    highPriceSubscription = HighPriceSubscription(
                        value = AlertFlag.toPolicy(alertSettings.sortType)
                    ),
                    lowPrice = LowPrice(
                        value = BigDecimalEither.parse(alertSettings.periodValue)
                    ),
                    lowPriceSubscription = LowPriceSubscription(
                        value = AlertFlag.toPolicy(alertSettings.periodType)
                    ),
                    risingPriceRate = alertSettings.fromCode?.let {
                        // fromCode is parsed with toInt and compared against each
                        // RisingPriceRate.Rate value. A null fromCode skips this block and falls
                        // through to the trailing elvis, which gives Failed.
                        try {
                            // firstOrNull returns the first entry whose value equals the parsed
                            // number, or null when none does.
                            val rate = RisingPriceRate.Rate.values().firstOrNull { entry ->
                                entry.value == it.toInt()
                            }
                            // Example: "5" parses to 5; if an entry has value 5 the result is
                            // Success holding that entry, otherwise it is Failed.
                            rate?.let { matched -> RisingPriceRate.Success(rate = matched) }
                                ?: RisingPriceRate.Failed
                        } catch (e: Exception) {
                            // Reached when toInt throws, for example on "abc" or "2.5", so
                            // malformed text becomes Failed instead of aborting the whole send.
                            RisingPriceRate.Failed
                        }
                    } ?: RisingPriceRate.Failed,
                    risingPriceRateSubscription = RisingPriceRateSubscription(
                        value = AlertFlag.toPolicy(alertSettings.marketType)
                    ),
                    signalSubscription = SignalSubscription(
                        value = AlertFlag.toPolicy(alertSettings.flags)),
                    stopPriceSubscription = StopPriceSubscription(
                        value = AlertFlag.toPolicy(alertSettings.limit)
                    ),
                    yearPriceSubscription = YearPriceSubscription(
                        value = AlertFlag.toPolicy(alertSettings.offset)
                    ),
                    fallingPriceRate = alertSettings.range?.let {
                        // Same parsing and fallbacks as the rising rate, but this reads range and
                        // matches against FallingPriceRate.Rate.
                        try {
                            val rate = FallingPriceRate.Rate.values().firstOrNull { entry ->
                                entry.value == it.toInt()
                            }
                            rate?.let { matched -> FallingPriceRate.Success(rate = matched) }
                                ?: FallingPriceRate.Failed
                        } catch (e: Exception) {
                            FallingPriceRate.Failed
                        }
                    } ?: FallingPriceRate.Failed,
                    fallingPriceRateSubscription = FallingPriceRateSubscription(
                        value = AlertFlag.toPolicy(alertSettings.toCode)
                    )
                )
            }
        } else {
            listOf()
        }

        // The request model is filled field by field through setters, one model Alert per domain
        // Alert, in the same order.
        val body = PushStockRequestBody()
        body.alerts = alerts.map {
            // Written fully qualified because the domain Alert is imported under the same simple
            // name.
            val model = jp.co.weltalin.android.finance.model.Alert()
            model.setStockCode(it.code.value)
            // A price whose parse produced Failure is sent as BigDecimal.ZERO, so the request
            // carries 0 both for an unparseable price and for a genuine zero.
            model.setHighPrice(
                when (val price = it.highPrice.value) {
                    is BigDecimalEither.Success -> price.value
                    is BigDecimalEither.Failure -> BigDecimal.ZERO
                }
            )
            // Uses the same zero fallback as the high price.
            model.setLowPrice(
                when (val price = it.lowPrice.value) {
                    is BigDecimalEither.Success -> price.value
                    is BigDecimalEither.Failure -> BigDecimal.ZERO
                }
            )
            // A rate that could not be parsed is sent as 3
            model.setFallingPriceRate(
                when (val rate = it.fallingPriceRate) {
                    is FallingPriceRate.Success -> rate.rate.value
                    is FallingPriceRate.Failed -> 3
                }
            )
            // A Failed rising rate is also sent as 3, whether fromCode was null, non-numeric or
            // matched no entry.
            model.setRisingPriceRate(
                when (val rate = it.risingPriceRate) {
                    is RisingPriceRate.Success -> rate.rate.value
                    is RisingPriceRate.Failed -> 3
                }
            )
            // Each subscription policy is converted back through AlertFlag.fromPolicy, and only
            // its enabled flag is sent; a Failed policy is sent as false.
            model.setFallingPriceRateSubscription(
                when (val policy = it.fallingPriceRateSubscription.value) {
                    is AlertFlagPolicy.Success -> AlertFlag.fromPolicy(policy = policy.flag).enabled
                    is AlertFlagPolicy.Failed -> false
                }
            )
            // This and the remaining subscription fields follow the same rule: Success gives the
            // flag's enabled value, and Failed gives false.
            model.setHighPriceSubscription(
                when (val policy = it.highPriceSubscription.value) {
                    is AlertFlagPolicy.Success -> AlertFlag.fromPolicy(policy = policy.flag).enabled
                    is AlertFlagPolicy.Failed -> false
                }
            )
            model.setLowPriceSubscription(
                when (val policy = it.lowPriceSubscription.value) {
                    is AlertFlagPolicy.Success -> AlertFlag.fromPolicy(policy = policy.flag).enabled
                    is AlertFlagPolicy.Failed -> false
                }
            )
            model.setRisingPriceRateSubscription(
                when (val policy = it.risingPriceRateSubscription.value) {
                    is AlertFlagPolicy.Success -> AlertFlag.fromPolicy(policy = policy.flag).enabled
                    is AlertFlagPolicy.Failed -> false
                }
            )
            model.setSignalSubscription(
                when (val policy = it.signalSubscription.value) {
                    is AlertFlagPolicy.Success -> AlertFlag.fromPolicy(policy = policy.flag).enabled
                    is AlertFlagPolicy.Failed -> false
                }
            )
            model.setStopPriceSubscription(
                when (val policy = it.stopPriceSubscription.value) {
                    is AlertFlagPolicy.Success -> AlertFlag.fromPolicy(policy = policy.flag).enabled
                    is AlertFlagPolicy.Failed -> false
                }
            )
            model.setYearPriceSubscription(
                when (val policy = it.yearPriceSubscription.value) {
                    is AlertFlagPolicy.Success -> AlertFlag.fromPolicy(policy = policy.flag).enabled
                    is AlertFlagPolicy.Failed -> false
                }
            )

            model
        }
        val tag = PushManager.tag
        // Identifies this device's push endpoint for the request; the endpoint type string is
        // fixed to android.
        body.setConsumeruri(PushManager.instance.getConsumerUri())
        body.setConsumeruriType("android")

        // The i_2 from registerStock is returned as is; nothing here inspects or handles its
        // result.
        return infrastructure.registerStock(body = body)
    }

}
