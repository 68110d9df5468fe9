/*
 * Turns one page of fund screening results into the repository's response. apply takes a
 * PelleNorResponse and reads the screening setting's display contents once. It turns every fund
 * into the one result entity for that display column, keeping the order the funds arrive in. It
 * then wraps the list with the total hit count and the has-next flag from the response's paging.
 * Instances hold no changing state, so one mapper can be reused for later pages that use the same
 * setting.
 */
package app.screening.fund;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.Objects;

import app.util.AppHelpers;
import app.presenter.CollectionUtils;

import jp.co.weltalin.android.finance.data.datasource.screening.PelleNorDataStore;
import jp.co.weltalin.android.finance.domain.entity.fund.MorningstarRating;
import jp.co.weltalin.android.finance.domain.entity.fund.RiskMeasureType;
import jp.co.weltalin.android.finance.domain.entity.fund.Suspension;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.display.ScreeningDisplayContents;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.AssetManagementCompanyName;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.DividendYield;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.FundAward;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.FundAwardType;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.FundCategory;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.InOutFlowAmount;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.MorningStarRating;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.NetAssetsBalance;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.OperationPolicy;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.PayRateTotal;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.RecentDividend;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.RiskMeasure;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.ScreeningResultFunds;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.ScreeningTotalResults;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.SettlementFrequency;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.SharpeRatio;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.StandardDeviation;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.SuspensionForSell;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.TotalReturn1Y;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.TotalReturn3Y;
import jp.co.weltalin.android.finance.domain.repository.screening.PelleNorRepository;
import jp.co.weltalin.android.finance.model.PelleNor;
import jp.co.weltalin.android.finance.model.PelleNorResponse;

import io.reactivex.rxjava3.functions.Function;

import kotlin.NoWhenBranchMatchedException;

/**
 * An RxJava Function from the raw API response to PelleNorRepository.Response; its result type
 * depends on the setting passed in at construction.
 */
public final class FundScreeningResponseMapper implements Function {
    public final PelleNorDataStore dataStore;
    /**
     * Only its display contents are used, and they pick one entity type for every fund in a call.
     */
    public final ScreeningSetting setting;

    @Override
    public final Object apply(Object obj) {
        Object t;
        Code.Fund code;
        String fundCodeValue;
        String name;
        BigDecimal price;
        // Any other input type fails here with ClassCastException before any mapping is done.
        PelleNorResponse response = (PelleNorResponse) obj;
        Iterable<PelleNor> funds = response.getItems().getFunds();
        ScreeningDisplayContents screeningDisplayContents = this.setting.getScreeningDisplayContents();
        // The capacity hint only affects allocation; the list still grows to fit however many
        // funds there are.
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(funds, 10));
        // Exactly one entity is added per fund, so list order and size match the response's fund
        // list.
        for (PelleNor pelleNor : funds) {
            // Each display content maps the fund to the result entity it shows.
            switch (screeningDisplayContents.ordinal()) {
                // Cases key on the enum ordinal, so reordering or inserting
                // ScreeningDisplayContents constants silently changes which entity is built.
                // Ordinals 2 and 9 both produce the one-year total return entity.
                case 2:
                case 9:
                    // Every branch rebuilds the fund code with this same helper call and path
                    // string, so a change to how codes are read must be made in each case.
                    fundCodeValue = AppHelpers.getFundCodeValue(pelleNor, "fund.fundCode.value");
                    t = new TotalReturn1Y(new Code.Fund(fundCodeValue), pelleNor.getFundName(), pelleNor.getPrice(), pelleNor.getTotalReturn1y());
                    arrayList.add(t);
                    break;
                case 0:
                    fundCodeValue = AppHelpers.getFundCodeValue(pelleNor, "fund.fundCode.value");
                    t = new FundCategory(new Code.Fund(fundCodeValue), pelleNor.getFundName(), pelleNor.getPrice(), pelleNor.getMorningstarCategoryName());
                    arrayList.add(t);
                    break;
                case 1:
                    fundCodeValue = AppHelpers.getFundCodeValue(pelleNor, "fund.fundCode.value");
                    t = new NetAssetsBalance(new Code.Fund(fundCodeValue), pelleNor.getFundName(), pelleNor.getPrice(), pelleNor.getNetAssetsBalance());
                    arrayList.add(t);
                    break;
                // Ordinals 3 and 4 share the pay-rate-total entity, the same way 2 and 9 share one
                // above.
                case 3:
                case 4:
                    fundCodeValue = AppHelpers.getFundCodeValue(pelleNor, "fund.fundCode.value");
                    t = new PayRateTotal(new Code.Fund(fundCodeValue), pelleNor.getFundName(), pelleNor.getPrice(), pelleNor.getPayRateTotal());
                    arrayList.add(t);
                    break;
                case 5:
                    fundCodeValue = AppHelpers.getFundCodeValue(pelleNor, "fund.fundCode.value");
                    Code.Fund fund = new Code.Fund(fundCodeValue);
                    name = pelleNor.getFundName();
                    price = pelleNor.getPrice();
                    String suspensionDivision = pelleNor.getSuspensionDivision();
                    // A missing suspension division stays null rather than being passed to
                    // fromKey; the separate suspension-for-sell value is passed through unchanged.
                    t = new SuspensionForSell(fund, name, price, suspensionDivision != null ? Suspension.Companion.fromKey(suspensionDivision) : null, pelleNor.getSuspensionForSell());
                    arrayList.add(t);
                    break;
                case 6:
                    fundCodeValue = AppHelpers.getFundCodeValue(pelleNor, "fund.fundCode.value");
                    t = new RecentDividend(new Code.Fund(fundCodeValue), pelleNor.getFundName(), pelleNor.getPrice(), pelleNor.getRecentDividend());
                    arrayList.add(t);
                    break;
                case 7:
                    fundCodeValue = AppHelpers.getFundCodeValue(pelleNor, "fund.fundCode.value");
                    t = new DividendYield(new Code.Fund(fundCodeValue), pelleNor.getFundName(), pelleNor.getPrice(), pelleNor.getDividendYield());
                    arrayList.add(t);
                    break;
                case 8:
                    fundCodeValue = AppHelpers.getFundCodeValue(pelleNor, "fund.fundCode.value");
                    t = new SettlementFrequency(new Code.Fund(fundCodeValue), pelleNor.getFundName(), pelleNor.getPrice(), pelleNor.getSettlementFrequency());
                    arrayList.add(t);
                    break;
                case 10:
                    fundCodeValue = AppHelpers.getFundCodeValue(pelleNor, "fund.fundCode.value");
                    t = new TotalReturn3Y(new Code.Fund(fundCodeValue), pelleNor.getFundName(), pelleNor.getPrice(), pelleNor.getTotalReturn3y());
                    arrayList.add(t);
                    break;
                case 11:
                    fundCodeValue = AppHelpers.getFundCodeValue(pelleNor, "fund.fundCode.value");
                    t = new StandardDeviation(new Code.Fund(fundCodeValue), pelleNor.getFundName(), pelleNor.getPrice(), pelleNor.getStandardDeviation1y());
                    arrayList.add(t);
                    break;
                case 12:
                    fundCodeValue = AppHelpers.getFundCodeValue(pelleNor, "fund.fundCode.value");
                    code = new Code.Fund(fundCodeValue);
                    name = pelleNor.getFundName();
                    price = pelleNor.getPrice();
                    // Stays null when the fund has no risk measure, so the entity can tell
                    // "absent" apart from "unrecognised".
                    RiskMeasureType riskMeasureType = null;
                    if (pelleNor.getRiskMeasure() != null) {
                        // The getter is called a second time here, so the null check above holds
                        // only while it keeps returning the same value.
                        int riskMeasureValue = Objects.requireNonNull(pelleNor.getRiskMeasure()).intValue();
                        // Linear search by integer key where the first match wins; a value that
                        // matches no constant's key falls back to OTHER instead of failing. For
                        // example, a value of 7 with no constant keyed 7 gives OTHER.
                        for (RiskMeasureType candidate : RiskMeasureType.values()) {
                            if (candidate.getKey() == riskMeasureValue) {
                                riskMeasureType = candidate;
                                break;
                            }
                        }
                        if (riskMeasureType == null) {
                            riskMeasureType = RiskMeasureType.OTHER;
                        }
                    }
                    t = new RiskMeasure(code, name, price, riskMeasureType);
                    arrayList.add(t);
                    break;
                case 13:
                    fundCodeValue = AppHelpers.getFundCodeValue(pelleNor, "fund.fundCode.value");
                    t = new SharpeRatio(new Code.Fund(fundCodeValue), pelleNor.getFundName(), pelleNor.getPrice(), pelleNor.getSharpeRatio1y());
                    arrayList.add(t);
                    break;
                case 14:
                    fundCodeValue = AppHelpers.getFundCodeValue(pelleNor, "fund.fundCode.value");
                    t = new InOutFlowAmount(new Code.Fund(fundCodeValue), pelleNor.getFundName(), pelleNor.getPrice(), pelleNor.getInOutFlowAmount());
                    arrayList.add(t);
                    break;
                case 15:
                    fundCodeValue = AppHelpers.getFundCodeValue(pelleNor, "fund.fundCode.value");
                    name = pelleNor.getFundName();
                    price = pelleNor.getPrice();
                    Integer morningstarRating = pelleNor.getMorningstarRating();
                    // Same pattern as the risk measure: null input gives a null rating, a match on
                    // getValue() gives that constant, and anything else gives OTHER.
                    MorningstarRating rating = null;
                    if (morningstarRating != null) {
                        int ratingValue = morningstarRating;
                        for (MorningstarRating candidate : MorningstarRating.values()) {
                            if (candidate.getValue() == ratingValue) {
                                rating = candidate;
                                break;
                            }
                        }
                        if (rating == null) {
                            rating = MorningstarRating.OTHER;
                        }
                    }
                    // The code object is built inline here, while the other multi-step cases build
                    // it into the shared local first.
                    t = new MorningStarRating(new Code.Fund(fundCodeValue), name, price, rating);
                    arrayList.add(t);
                    break;
                case 16:
                    fundCodeValue = AppHelpers.getFundCodeValue(pelleNor, "fund.fundCode.value");
                    name = pelleNor.getFundName();
                    String fundOfTheYearAwardType = pelleNor.getFundOfTheYearAwardType();
                    code = new Code.Fund(fundCodeValue);
                    // A null award type stays null, and a fund without an award is still listed.
                    FundAwardType fundAwardType = null;
                    if (fundOfTheYearAwardType != null) {
                        // Keys are compared as strings with Objects.equals. Unlike the rating and
                        // risk lookups there is no fallback: an unknown key throws
                        // NoSuchElementException and fails the whole page, not just this fund.
                        for (FundAwardType candidate : FundAwardType.values()) {
                            if (Objects.equals(candidate.getKey(), fundOfTheYearAwardType)) {
                                fundAwardType = candidate;
                                break;
                            }
                        }
                        if (fundAwardType == null) {
                            throw new NoSuchElementException("Array contains no element matching the predicate.");
                        }
                    }
                    // This entity takes no price, and the award year is passed through as is.
                    t = new FundAward(code, name, fundAwardType, pelleNor.getFundOfTheYearAwardYear());
                    arrayList.add(t);
                    break;
                case 17:
                    fundCodeValue = AppHelpers.getFundCodeValue(pelleNor, "fund.fundCode.value");
                    // This case and the next also omit the price.
                    t = new OperationPolicy(new Code.Fund(fundCodeValue), pelleNor.getFundName(), pelleNor.getOperationPolicy());
                    arrayList.add(t);
                    break;
                case 18:
                    fundCodeValue = AppHelpers.getFundCodeValue(pelleNor, "fund.fundCode.value");
                    t = new AssetManagementCompanyName(new Code.Fund(fundCodeValue), pelleNor.getFundName(), pelleNor.getAssetManagementCompanyName());
                    arrayList.add(t);
                    break;
                // Reached for any ordinal above 18, for example a display content constant added
                // to the enum without a branch here.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // The total comes from the paging block, not from the list size, so it counts every match
        // across pages. A null total size fails here with NullPointerException when it is unboxed.
        ScreeningResultFunds screeningResultFunds = new ScreeningResultFunds(arrayList, new ScreeningTotalResults(response.getPaging().getTotalSize().longValue()));
        // Unboxed the same way; a null flag throws instead of being read as false.
        boolean booleanValue = response.getPaging().getHasNext().booleanValue();
        return new PelleNorRepository.Response(screeningResultFunds, booleanValue);
    }

    /**
     * Both arguments are stored as given, with no null checks.
     */
    public FundScreeningResponseMapper(PelleNorDataStore pelleNorDataStore, ScreeningSetting screeningSetting) {
        this.dataStore = pelleNorDataStore;
        this.setting = screeningSetting;
    }
}
