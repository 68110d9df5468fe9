/*
 * Maps a RankingStockType to a RequestComponent, which pairs a RequestQuery (a signed key string
 * and a boolean flag) with a RankingRequestPath of Profile, Daily, Weekly, Monthly or Margin. A
 * single when without a subject tests the type from top to bottom. It uses == for types that are
 * compared by equality and is for subtypes. For subtypes that carry a rankingTerm, a nested when
 * picks both the key prefix and the path from that term, so a Weekly key always travels with the
 * Weekly path. The class keeps no state and every branch builds a new component; input that
 * matches no branch ends in a NoWhenBranchMatchedException.
 */
package jp.co.weltalin.android.finance.data.datasource.ranking

import jp.co.weltalin.android.finance.domain.entity.ranking.stock.RankingStockType
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.RankingTerm

/**
 * Has no fields or constructor parameters, so any instance gives the same result for the same
 * input and instances can be shared freely.
 */
class RequestComponentBuilderImpl : RequestComponentBuilder {

    /**
     * Returns the query and path for one ranking type. The first true condition wins, so a branch
     * higher up would take priority if a type ever met two tests. In most paired types (High/Low,
     * Rising/Falling, Increase/Decrease, YearHigh/YearLow, StopHigh/StopLow) only the leading '-'
     * or '+' on the key differs. For example, HighPer with a Weekly term yields "-WeeklyPer" on
     * Weekly, and LowPer with the same term yields "+WeeklyPer" on Weekly. The flag is false
     * everywhere except the four LowBias branches.
     */
    override fun buildRequestComponent(rankingStockType: RankingStockType): RequestComponentBuilder.RequestComponent = when {
        // Types tested with == are matched by equality and carry no term, so each one maps to
        // exactly one fixed component. Every == branch that leads to Profile follows this shape
        // with a '-' key.
        rankingStockType == RankingStockType.AverageAge -> {
            RequestComponentBuilder.RequestComponent(
                    RequestComponentBuilder.RequestComponent.RequestQuery("-ProfileAverageAge", false),
                    RequestComponentBuilder.RequestComponent.RankingRequestPath.Profile
            )
        }
        // Profile path with a fixed '-' key; no term is read, so no Weekly or Monthly variant
        // exists for this type.
        rankingStockType == RankingStockType.AverageAnnualIncome -> {
            RequestComponentBuilder.RequestComponent(
                    RequestComponentBuilder.RequestComponent.RequestQuery("-ProfileAverageAnnualIncome", false),
                    RequestComponentBuilder.RequestComponent.RankingRequestPath.Profile
            )
        }
        // Another fixed Profile entry; the key is the type name prefixed by "-Profile".
        rankingStockType == RankingStockType.Borrowings -> {
            RequestComponentBuilder.RequestComponent(
                    RequestComponentBuilder.RequestComponent.RequestQuery("-ProfileBorrowings", false),
                    RequestComponentBuilder.RequestComponent.RankingRequestPath.Profile
            )
        }
        // Fixed Profile entry built the same way as the branches above it.
        rankingStockType == RankingStockType.CapitalStocks -> {
            RequestComponentBuilder.RequestComponent(
                    RequestComponentBuilder.RequestComponent.RequestQuery("-ProfileCapitalStocks", false),
                    RequestComponentBuilder.RequestComponent.RankingRequestPath.Profile
            )
        }
        // The key ends in the plural "Employees" although the type name is singular, so a search
        // by type name alone will not find the key.
        rankingStockType == RankingStockType.ConsolidatedEmployee -> {
            RequestComponentBuilder.RequestComponent(
                    RequestComponentBuilder.RequestComponent.RequestQuery("-ProfileConsolidatedEmployees", false),
                    RequestComponentBuilder.RequestComponent.RankingRequestPath.Profile
            )
        }
        // Fixed Profile entry with a '-' key and no term.
        rankingStockType == RankingStockType.CurrentProfit -> {
            RequestComponentBuilder.RequestComponent(
                    RequestComponentBuilder.RequestComponent.RequestQuery("-ProfileCurrentProfit", false),
                    RequestComponentBuilder.RequestComponent.RankingRequestPath.Profile
            )
        }
        // Matched with is, yet no term is read: any DeadCross instance maps to the Daily path and
        // a single key, whatever data it carries.
        rankingStockType is RankingStockType.DeadCross -> {
            RequestComponentBuilder.RequestComponent(
                    RequestComponentBuilder.RequestComponent.RequestQuery("-DailyDeadCross", false),
                    RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
            )
        }
        // The key "-ProfileDeps" does not follow the type name, so trace this type by its key
        // string when matching it to server fields.
        rankingStockType == RankingStockType.EarningPerShare -> {
            RequestComponentBuilder.RequestComponent(
                    RequestComponentBuilder.RequestComponent.RequestQuery("-ProfileDeps", false),
                    RequestComponentBuilder.RequestComponent.RankingRequestPath.Profile
            )
        }
        // The key adds a "Date" suffix that the type name lacks; the path is Profile like the
        // other fixed fundamentals.
        rankingStockType == RankingStockType.EstablishedIn -> {
            RequestComponentBuilder.RequestComponent(
                    RequestComponentBuilder.RequestComponent.RequestQuery("-ProfileEstablishedInDate", false),
                    RequestComponentBuilder.RequestComponent.RankingRequestPath.Profile
            )
        }
        // Mirrors RisingPriceRate key for key, with '+' in place of '-'. The term picks both the
        // prefix and the path. For example, a Monthly FallingPriceRate yields
        // "+MonthlyChangePriceRate" on Monthly.
        rankingStockType is RankingStockType.FallingPriceRate -> {
            // This nested when is an expression and has no else, so it compiles only because the
            // compiler treats Daily, Weekly and Monthly as every possible value of this term. A
            // new term value would stop it compiling until a branch is added here and in every
            // similar block.
            when (rankingStockType.rankingTerm) {
                // The Daily term pairs a "Daily" key prefix with the Daily path, and the two
                // blocks below keep the same pairing for Weekly and Monthly.
                RankingTerm.RepeatPeriodic.Daily -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("+DailyChangePriceRate", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
                    )
                }
                // Weekly key prefix goes with the Weekly path; mixing a Weekly key with another
                // path would pair data from two periods.
                RankingTerm.RepeatPeriodic.Weekly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("+WeeklyChangePriceRate", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Weekly
                    )
                }
                // Monthly key prefix goes with the Monthly path, as in every term-driven block in
                // this method.
                RankingTerm.RepeatPeriodic.Monthly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("+MonthlyChangePriceRate", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Monthly
                    )
                }
            }
        }
        // Like DeadCross, matched with is but no term is read; any instance maps to the Daily
        // path.
        rankingStockType is RankingStockType.GoldenCross -> {
            RequestComponentBuilder.RequestComponent(
                    RequestComponentBuilder.RequestComponent.RequestQuery("-DailyGoldenCross", false),
                    RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
            )
        }
        // Uses a '+' key with the flag false. LowBias25DayMinus sends the same three keys with the
        // flag true, so the flag is the only thing that tells these two types apart in the
        // request.
        rankingStockType is RankingStockType.HighBias25DayMinus -> {
            when (rankingStockType.rankingTerm) {
                // For example, a Daily HighBias25DayMinus yields
                // "+DailyMovingAverageDeviationRate25" with false on Daily.
                RankingTerm.RepeatPeriodic.Daily -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("+DailyMovingAverageDeviationRate25", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
                    )
                }
                RankingTerm.RepeatPeriodic.Weekly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("+WeeklyMovingAverageDeviationRate25", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Weekly
                    )
                }
                RankingTerm.RepeatPeriodic.Monthly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("+MonthlyMovingAverageDeviationRate25", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Monthly
                    )
                }
            }
        }
        // Same keys as HighBias25DayMinus but with '-' instead of '+'; the flag stays false.
        // LowBias25DayPlus shares these keys with the flag true.
        rankingStockType is RankingStockType.HighBias25DayPlus -> {
            when (rankingStockType.rankingTerm) {
                RankingTerm.RepeatPeriodic.Daily -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-DailyMovingAverageDeviationRate25", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
                    )
                }
                RankingTerm.RepeatPeriodic.Weekly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-WeeklyMovingAverageDeviationRate25", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Weekly
                    )
                }
                RankingTerm.RepeatPeriodic.Monthly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-MonthlyMovingAverageDeviationRate25", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Monthly
                    )
                }
            }
        }
        // The 75 variants repeat the 25 layout with keys ending in 75: '+' for Minus, flag false,
        // term-driven path.
        rankingStockType is RankingStockType.HighBias75DayMinus -> {
            when (rankingStockType.rankingTerm) {
                RankingTerm.RepeatPeriodic.Daily -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("+DailyMovingAverageDeviationRate75", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
                    )
                }
                // For example, a Weekly HighBias75DayMinus yields
                // "+WeeklyMovingAverageDeviationRate75" with false on Weekly.
                RankingTerm.RepeatPeriodic.Weekly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("+WeeklyMovingAverageDeviationRate75", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Weekly
                    )
                }
                RankingTerm.RepeatPeriodic.Monthly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("+MonthlyMovingAverageDeviationRate75", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Monthly
                    )
                }
            }
        }
        // '-' version of the 75 keys with flag false; LowBias75DayPlus differs from it only by
        // passing true.
        rankingStockType is RankingStockType.HighBias75DayPlus -> {
            when (rankingStockType.rankingTerm) {
                RankingTerm.RepeatPeriodic.Daily -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-DailyMovingAverageDeviationRate75", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
                    )
                }
                RankingTerm.RepeatPeriodic.Weekly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-WeeklyMovingAverageDeviationRate75", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Weekly
                    )
                }
                RankingTerm.RepeatPeriodic.Monthly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-MonthlyMovingAverageDeviationRate75", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Monthly
                    )
                }
            }
        }
        // One of the types that go to the Margin path. It uses a single fixed key, and
        // LowMarginRatio sends the same key with '+'.
        rankingStockType == RankingStockType.HighMarginRatio -> {
            RequestComponentBuilder.RequestComponent(
                    RequestComponentBuilder.RequestComponent.RequestQuery("-MarginCreditMagnification", false),
                    RequestComponentBuilder.RequestComponent.RankingRequestPath.Margin
            )
        }
        // '-' on the Pbr keys; LowPbr sends the same three keys with '+'. The path follows the
        // term.
        rankingStockType is RankingStockType.HighPbr -> {
            when (rankingStockType.rankingTerm) {
                RankingTerm.RepeatPeriodic.Daily -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-DailyPbr", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
                    )
                }
                RankingTerm.RepeatPeriodic.Weekly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-WeeklyPbr", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Weekly
                    )
                }
                RankingTerm.RepeatPeriodic.Monthly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-MonthlyPbr", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Monthly
                    )
                }
            }
        }
        // '-' on the Per keys; LowPer is the '+' mirror with identical paths.
        rankingStockType is RankingStockType.HighPer -> {
            when (rankingStockType.rankingTerm) {
                RankingTerm.RepeatPeriodic.Daily -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-DailyPer", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
                    )
                }
                RankingTerm.RepeatPeriodic.Weekly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-WeeklyPer", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Weekly
                    )
                }
                RankingTerm.RepeatPeriodic.Monthly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-MonthlyPer", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Monthly
                    )
                }
            }
        }
        // '-' on the TotalPrice keys, term-driven path; LowTotalPrice mirrors it with '+'.
        rankingStockType is RankingStockType.HighTotalPrice -> {
            when (rankingStockType.rankingTerm) {
                RankingTerm.RepeatPeriodic.Daily -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-DailyTotalPrice", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
                    )
                }
                RankingTerm.RepeatPeriodic.Weekly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-WeeklyTotalPrice", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Weekly
                    )
                }
                RankingTerm.RepeatPeriodic.Monthly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-MonthlyTotalPrice", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Monthly
                    )
                }
            }
        }
        // The key names TradingValue rather than TradingPrice. No term is read, so this always
        // goes to Daily, and LowTradingPrice is its '+' mirror.
        rankingStockType is RankingStockType.HighTradingPrice -> {
            RequestComponentBuilder.RequestComponent(
                    RequestComponentBuilder.RequestComponent.RequestQuery("-DailyTradingValue", false),
                    RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
            )
        }
        // The keys name MinPurchasePrice rather than UnitPrice. The path follows the term, and
        // LowUnitPrice is the '+' mirror.
        rankingStockType is RankingStockType.HighUnitPrice -> {
            when (rankingStockType.rankingTerm) {
                RankingTerm.RepeatPeriodic.Daily -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-DailyMinPurchasePrice", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
                    )
                }
                RankingTerm.RepeatPeriodic.Weekly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-WeeklyMinPurchasePrice", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Weekly
                    )
                }
                RankingTerm.RepeatPeriodic.Monthly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-MonthlyMinPurchasePrice", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Monthly
                    )
                }
            }
        }
        // Fixed Profile entry with a '-' key and no term.
        rankingStockType == RankingStockType.ListedDate -> {
            RequestComponentBuilder.RequestComponent(
                    RequestComponentBuilder.RequestComponent.RequestQuery("-ProfileListedDate", false),
                    RequestComponentBuilder.RequestComponent.RankingRequestPath.Profile
            )
        }
        // One of the four LowBias branches, the only places where the flag is true. Each reuses
        // the exact key and sign of its HighBias counterpart, here HighBias25DayMinus, and changes
        // only the flag.
        rankingStockType is RankingStockType.LowBias25DayMinus -> {
            when (rankingStockType.rankingTerm) {
                // For example, a Daily LowBias25DayMinus yields
                // "+DailyMovingAverageDeviationRate25" with true on Daily.
                RankingTerm.RepeatPeriodic.Daily -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("+DailyMovingAverageDeviationRate25", true),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
                    )
                }
                RankingTerm.RepeatPeriodic.Weekly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("+WeeklyMovingAverageDeviationRate25", true),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Weekly
                    )
                }
                RankingTerm.RepeatPeriodic.Monthly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("+MonthlyMovingAverageDeviationRate25", true),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Monthly
                    )
                }
            }
        }
        // Same keys and '-' sign as HighBias25DayPlus, with the flag set to true.
        rankingStockType is RankingStockType.LowBias25DayPlus -> {
            when (rankingStockType.rankingTerm) {
                RankingTerm.RepeatPeriodic.Daily -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-DailyMovingAverageDeviationRate25", true),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
                    )
                }
                RankingTerm.RepeatPeriodic.Weekly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-WeeklyMovingAverageDeviationRate25", true),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Weekly
                    )
                }
                RankingTerm.RepeatPeriodic.Monthly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-MonthlyMovingAverageDeviationRate25", true),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Monthly
                    )
                }
            }
        }
        // Same keys and '+' sign as HighBias75DayMinus, with the flag set to true.
        rankingStockType is RankingStockType.LowBias75DayMinus -> {
            when (rankingStockType.rankingTerm) {
                RankingTerm.RepeatPeriodic.Daily -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("+DailyMovingAverageDeviationRate75", true),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
                    )
                }
                RankingTerm.RepeatPeriodic.Weekly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("+WeeklyMovingAverageDeviationRate75", true),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Weekly
                    )
                }
                RankingTerm.RepeatPeriodic.Monthly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("+MonthlyMovingAverageDeviationRate75", true),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Monthly
                    )
                }
            }
        }
        // Same keys and '-' sign as HighBias75DayPlus, with the flag set to true; the path still
        // follows the term.
        rankingStockType is RankingStockType.LowBias75DayPlus -> {
            when (rankingStockType.rankingTerm) {
                RankingTerm.RepeatPeriodic.Daily -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-DailyMovingAverageDeviationRate75", true),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
                    )
                }
                RankingTerm.RepeatPeriodic.Weekly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-WeeklyMovingAverageDeviationRate75", true),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Weekly
                    )
                }
                RankingTerm.RepeatPeriodic.Monthly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-MonthlyMovingAverageDeviationRate75", true),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Monthly
                    )
                }
            }
        }
        // Margin path, with the '+' mirror of the HighMarginRatio key.
        rankingStockType == RankingStockType.LowMarginRatio -> {
            RequestComponentBuilder.RequestComponent(
                    RequestComponentBuilder.RequestComponent.RequestQuery("+MarginCreditMagnification", false),
                    RequestComponentBuilder.RequestComponent.RankingRequestPath.Margin
            )
        }
        // '+' mirror of HighPbr; the term picks both the key prefix and the path.
        rankingStockType is RankingStockType.LowPbr -> {
            when (rankingStockType.rankingTerm) {
                RankingTerm.RepeatPeriodic.Daily -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("+DailyPbr", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
                    )
                }
                RankingTerm.RepeatPeriodic.Weekly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("+WeeklyPbr", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Weekly
                    )
                }
                RankingTerm.RepeatPeriodic.Monthly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("+MonthlyPbr", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Monthly
                    )
                }
            }
        }
        // '+' mirror of HighPer, for example "+DailyPer" on Daily for a Daily term.
        rankingStockType is RankingStockType.LowPer -> {
            when (rankingStockType.rankingTerm) {
                RankingTerm.RepeatPeriodic.Daily -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("+DailyPer", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
                    )
                }
                RankingTerm.RepeatPeriodic.Weekly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("+WeeklyPer", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Weekly
                    )
                }
                RankingTerm.RepeatPeriodic.Monthly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("+MonthlyPer", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Monthly
                    )
                }
            }
        }
        // '+' mirror of HighTotalPrice with the same term-to-path pairing.
        rankingStockType is RankingStockType.LowTotalPrice -> {
            when (rankingStockType.rankingTerm) {
                RankingTerm.RepeatPeriodic.Daily -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("+DailyTotalPrice", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
                    )
                }
                RankingTerm.RepeatPeriodic.Weekly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("+WeeklyTotalPrice", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Weekly
                    )
                }
                RankingTerm.RepeatPeriodic.Monthly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("+MonthlyTotalPrice", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Monthly
                    )
                }
            }
        }
        // '+' mirror of HighTradingPrice. It reads no term and always uses Daily.
        rankingStockType is RankingStockType.LowTradingPrice -> {
            RequestComponentBuilder.RequestComponent(
                    RequestComponentBuilder.RequestComponent.RequestQuery("+DailyTradingValue", false),
                    RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
            )
        }
        // '+' mirror of HighUnitPrice on the MinPurchasePrice keys.
        rankingStockType is RankingStockType.LowUnitPrice -> {
            when (rankingStockType.rankingTerm) {
                RankingTerm.RepeatPeriodic.Daily -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("+DailyMinPurchasePrice", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
                    )
                }
                RankingTerm.RepeatPeriodic.Weekly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("+WeeklyMinPurchasePrice", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Weekly
                    )
                }
                RankingTerm.RepeatPeriodic.Monthly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("+MonthlyMinPurchasePrice", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Monthly
                    )
                }
            }
        }
        // The four MarginTransaction types all use the Margin path and no term. Decrease takes '+'
        // and Increase takes '-' on the same Buy or Sell key.
        rankingStockType == RankingStockType.MarginTransactionBuyDecrease -> {
            RequestComponentBuilder.RequestComponent(
                    RequestComponentBuilder.RequestComponent.RequestQuery("+MarginTransactionBuyFluctuation", false),
                    RequestComponentBuilder.RequestComponent.RankingRequestPath.Margin
            )
        }
        // '-' counterpart of MarginTransactionBuyDecrease on the same key.
        rankingStockType == RankingStockType.MarginTransactionBuyIncrease -> {
            RequestComponentBuilder.RequestComponent(
                    RequestComponentBuilder.RequestComponent.RequestQuery("-MarginTransactionBuyFluctuation", false),
                    RequestComponentBuilder.RequestComponent.RankingRequestPath.Margin
            )
        }
        // The Sell pair follows the Buy pair: '+' for Decrease.
        rankingStockType == RankingStockType.MarginTransactionSellDecrease -> {
            RequestComponentBuilder.RequestComponent(
                    RequestComponentBuilder.RequestComponent.RequestQuery("+MarginTransactionSellFluctuation", false),
                    RequestComponentBuilder.RequestComponent.RankingRequestPath.Margin
            )
        }
        // '-' for Increase on the Sell key, matching the Buy pattern above.
        rankingStockType == RankingStockType.MarginTransactionSellIncrease -> {
            RequestComponentBuilder.RequestComponent(
                    RequestComponentBuilder.RequestComponent.RequestQuery("-MarginTransactionSellFluctuation", false),
                    RequestComponentBuilder.RequestComponent.RankingRequestPath.Margin
            )
        }
        // The key ends in "NetProfitbenefit" with that casing, unlike the other Profile keys, so
        // match it by its exact text.
        rankingStockType == RankingStockType.NetProfit -> {
            RequestComponentBuilder.RequestComponent(
                    RequestComponentBuilder.RequestComponent.RequestQuery("-ProfileNetProfitbenefit", false),
                    RequestComponentBuilder.RequestComponent.RankingRequestPath.Profile
            )
        }
        // Term-driven '-' keys named BbsContents rather than BbsPosts; there is no '+' counterpart
        // in this method.
        rankingStockType is RankingStockType.NumberOfBbsPosts -> {
            when (rankingStockType.rankingTerm) {
                RankingTerm.RepeatPeriodic.Daily -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-DailyBbsContents", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
                    )
                }
                RankingTerm.RepeatPeriodic.Weekly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-WeeklyBbsContents", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Weekly
                    )
                }
                RankingTerm.RepeatPeriodic.Monthly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-MonthlyBbsContents", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Monthly
                    )
                }
            }
        }
        // Fixed Profile entry with a '-' key and no term.
        rankingStockType == RankingStockType.OperatingProfit -> {
            RequestComponentBuilder.RequestComponent(
                    RequestComponentBuilder.RequestComponent.RequestQuery("-ProfileOperatingProfit", false),
                    RequestComponentBuilder.RequestComponent.RankingRequestPath.Profile
            )
        }
        // Matched with is, but no term is read; it always maps to Daily with the
        // VolumePerShareUnit key.
        rankingStockType is RankingStockType.PerUnit -> {
            RequestComponentBuilder.RequestComponent(
                    RequestComponentBuilder.RequestComponent.RequestQuery("-DailyVolumePerShareUnit", false),
                    RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
            )
        }
        // '-' counterpart of FallingPriceRate; for example, a Weekly RisingPriceRate yields
        // "-WeeklyChangePriceRate" on Weekly.
        rankingStockType is RankingStockType.RisingPriceRate -> {
            when (rankingStockType.rankingTerm) {
                RankingTerm.RepeatPeriodic.Daily -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-DailyChangePriceRate", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
                    )
                }
                RankingTerm.RepeatPeriodic.Weekly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-WeeklyChangePriceRate", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Weekly
                    )
                }
                RankingTerm.RepeatPeriodic.Monthly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-MonthlyChangePriceRate", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Monthly
                    )
                }
            }
        }
        // Fixed Profile entry; Roa and Roe below differ only in their key.
        rankingStockType == RankingStockType.Roa -> {
            RequestComponentBuilder.RequestComponent(
                    RequestComponentBuilder.RequestComponent.RequestQuery("-ProfileRoa", false),
                    RequestComponentBuilder.RequestComponent.RankingRequestPath.Profile
            )
        }
        // Fixed Profile entry with a '-' key.
        rankingStockType == RankingStockType.Roe -> {
            RequestComponentBuilder.RequestComponent(
                    RequestComponentBuilder.RequestComponent.RequestQuery("-ProfileRoe", false),
                    RequestComponentBuilder.RequestComponent.RankingRequestPath.Profile
            )
        }
        // Fixed Profile entry with a '-' key.
        rankingStockType == RankingStockType.Sales -> {
            RequestComponentBuilder.RequestComponent(
                    RequestComponentBuilder.RequestComponent.RequestQuery("-ProfileSales", false),
                    RequestComponentBuilder.RequestComponent.RankingRequestPath.Profile
            )
        }
        // The type name says "Divided" but the keys say "Dividend". The path follows the term and
        // the sign is always '-'.
        rankingStockType is RankingStockType.ShareDividedYield -> {
            when (rankingStockType.rankingTerm) {
                RankingTerm.RepeatPeriodic.Daily -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-DailyShareDividendYield", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
                    )
                }
                RankingTerm.RepeatPeriodic.Weekly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-WeeklyShareDividendYield", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Weekly
                    )
                }
                RankingTerm.RepeatPeriodic.Monthly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-MonthlyShareDividendYield", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Monthly
                    )
                }
            }
        }
        // Fixed Profile entry; the key uses the plural "Employees", like ConsolidatedEmployee.
        rankingStockType == RankingStockType.SingleEmployee -> {
            RequestComponentBuilder.RequestComponent(
                    RequestComponentBuilder.RequestComponent.RequestQuery("-ProfileSingleEmployees", false),
                    RequestComponentBuilder.RequestComponent.RankingRequestPath.Profile
            )
        }
        // Reads no term and always uses Daily; StopLowPrice is its counterpart with a '+' key.
        rankingStockType is RankingStockType.StopHighPrice -> {
            RequestComponentBuilder.RequestComponent(
                    RequestComponentBuilder.RequestComponent.RequestQuery("-DailyStopHighPrice", false),
                    RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
            )
        }
        // '+' key on its own StopLowPrice field, rather than a sign flip of the StopHighPrice key.
        rankingStockType is RankingStockType.StopLowPrice -> {
            RequestComponentBuilder.RequestComponent(
                    RequestComponentBuilder.RequestComponent.RequestQuery("+DailyStopLowPrice", false),
                    RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
            )
        }
        // Fixed Profile entry with a '-' key and no term.
        rankingStockType == RankingStockType.TotalAssets -> {
            RequestComponentBuilder.RequestComponent(
                    RequestComponentBuilder.RequestComponent.RequestQuery("-ProfileTotalAssets", false),
                    RequestComponentBuilder.RequestComponent.RankingRequestPath.Profile
            )
        }
        // The Daily key is "DailyVolume", but the Weekly and Monthly keys add "Total". Changing
        // the prefix alone therefore does not give the other keys.
        rankingStockType is RankingStockType.Volume -> {
            when (rankingStockType.rankingTerm) {
                RankingTerm.RepeatPeriodic.Daily -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-DailyVolume", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
                    )
                }
                // For example, a Weekly Volume yields "-WeeklyVolumeTotal" on Weekly, not
                // "-WeeklyVolume".
                RankingTerm.RepeatPeriodic.Weekly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-WeeklyVolumeTotal", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Weekly
                    )
                }
                RankingTerm.RepeatPeriodic.Monthly -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-MonthlyVolumeTotal", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Monthly
                    )
                }
            }
        }
        // This branch matches on rankingTerm.previousType, and every previous type maps to the
        // Daily path. FIVE_DAY and TEN_DAY choose the keys ending in 5 and 10. For example, a
        // FIVE_DAY VolumeDecreaseRate requests "+DailyPreviousVolumeRate5" on Daily.
        rankingStockType is RankingStockType.VolumeDecreaseRate -> {
            // There is no else here either, because the compiler accepts these three previous types
            // as exhaustive.
            when (rankingStockType.rankingTerm.previousType) {
                // ONE_DAY uses the bare key with no numeric suffix.
                RankingTerm.PreviousDaily.PreviousType.ONE_DAY -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("+DailyPreviousVolumeRate", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
                    )
                }
                // The path stays Daily for five days back; only the key suffix changes.
                RankingTerm.PreviousDaily.PreviousType.FIVE_DAY -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("+DailyPreviousVolumeRate5", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
                    )
                }
                // The path stays Daily for ten days back; only the key suffix changes.
                RankingTerm.PreviousDaily.PreviousType.TEN_DAY -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("+DailyPreviousVolumeRate10", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
                    )
                }
            }
        }
        // VolumeGrowthRate mirrors VolumeDecreaseRate key for key, with '-' in place of '+', and
        // also sends every previous type to the Daily path.
        rankingStockType is RankingStockType.VolumeGrowthRate -> {
            // This when is an exhaustive expression over the same three previous types as the
            // block above, so no else is needed.
            when (rankingStockType.rankingTerm.previousType) {
                RankingTerm.PreviousDaily.PreviousType.ONE_DAY -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-DailyPreviousVolumeRate", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
                    )
                }
                // For example, a FIVE_DAY VolumeGrowthRate yields "-DailyPreviousVolumeRate5" on
                // Daily.
                RankingTerm.PreviousDaily.PreviousType.FIVE_DAY -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-DailyPreviousVolumeRate5", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
                    )
                }
                RankingTerm.PreviousDaily.PreviousType.TEN_DAY -> {
                    RequestComponentBuilder.RequestComponent(
                            RequestComponentBuilder.RequestComponent.RequestQuery("-DailyPreviousVolumeRate10", false),
                            RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
                    )
                }
            }
        }
        // Reads no term and always uses Daily; YearLowPrice is the counterpart with a '+' key.
        rankingStockType is RankingStockType.YearHighPrice -> {
            RequestComponentBuilder.RequestComponent(
                    RequestComponentBuilder.RequestComponent.RequestQuery("-DailyYearHighPrice", false),
                    RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
            )
        }
        // '+' key on the YearLowPrice field, always on the Daily path.
        rankingStockType is RankingStockType.YearLowPrice -> {
            RequestComponentBuilder.RequestComponent(
                    RequestComponentBuilder.RequestComponent.RequestQuery("+DailyYearLowPrice", false),
                    RequestComponentBuilder.RequestComponent.RankingRequestPath.Daily
            )
        }
        else -> {
            // The outer when has no subject, so the compiler cannot check it for exhaustiveness
            // and an else is required for it to be an expression. Any type that passes none of the
            // tests above, including one that fails an == check, ends here with
            // NoWhenBranchMatchedException.
            throw NoWhenBranchMatchedException()
        }
    }
}
