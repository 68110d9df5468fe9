/*
 * RxJava function that turns a network StockProfileResponse into the domain
 * StockProfileRepository.Response. It unwraps the profile and rebuilds the stock code as a domain
 * Code.Stock. Each raw field is then wrapped in its own value type through the StringEmptyEither,
 * BigDecimalEmptyEither or IntEmptyEither companion, and the results are handed to the domain
 * StockProfile constructor in one call.
 */
package app.rx.stock;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.stock.StockProfileDataStore;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.stock.profile.Address;
import jp.co.weltalin.android.finance.domain.entity.stock.profile.AvgAge;
import jp.co.weltalin.android.finance.domain.entity.stock.profile.AvgAnnualIncome;
import jp.co.weltalin.android.finance.domain.entity.stock.profile.Characteristics;
import jp.co.weltalin.android.finance.domain.entity.stock.profile.CompanySeg;
import jp.co.weltalin.android.finance.domain.entity.stock.profile.ConsolidatedEmployees;
import jp.co.weltalin.android.finance.domain.entity.stock.profile.EnglishCompanyName;
import jp.co.weltalin.android.finance.domain.entity.stock.profile.EstablishedInDate;
import jp.co.weltalin.android.finance.domain.entity.stock.profile.IndustryCode;
import jp.co.weltalin.android.finance.domain.entity.stock.profile.ListingDate;
import jp.co.weltalin.android.finance.domain.entity.stock.profile.ListingMarketName;
import jp.co.weltalin.android.finance.domain.entity.stock.profile.PostalCode;
import jp.co.weltalin.android.finance.domain.entity.stock.profile.PresidentName;
import jp.co.weltalin.android.finance.domain.entity.stock.profile.SettlementDate;
import jp.co.weltalin.android.finance.domain.entity.stock.profile.ShareUnit;
import jp.co.weltalin.android.finance.domain.entity.stock.profile.SingleEmployees;
import jp.co.weltalin.android.finance.domain.entity.stock.profile.Tel;
import jp.co.weltalin.android.finance.domain.entity.stock.profile.Website;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEmptyEither;
import jp.co.weltalin.android.finance.domain.entity.utils.IntEmptyEither;
import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither;
import jp.co.weltalin.android.finance.domain.repository.stock.StockProfileRepository;
import jp.co.weltalin.android.finance.model.StockProfile;
import jp.co.weltalin.android.finance.model.StockProfileResponse;

public final class StockProfileResponseMapper implements Function<Object, StockProfileRepository.Response> {
    public final StockProfileDataStore dataStore;

    public StockProfileResponseMapper(StockProfileDataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public final StockProfileRepository.Response apply(Object obj) {
        // The cast throws ClassCastException for any other input, so this mapper belongs only
        // after a stream that emits StockProfileResponse.
        StockProfileResponse stockProfileResponse = (StockProfileResponse) obj;
        StockProfile profile = stockProfileResponse.getProfile();
        // Only the code's value is carried over, so the domain profile holds a domain Code.Stock
        // rather than the model's own code object.
        Code.Stock stock = new Code.Stock(profile.getStockCode().getValue());
        // This one companion serves every text-valued field. AvgAge also goes through the string
        // wrapper, not a numeric one, so it keeps the form the model returns.
        StringEmptyEither.Companion companion = StringEmptyEither.companion;
        SettlementDate settlementDate = new SettlementDate(companion.of(profile.getSettlementDate()));
        ListingDate listingDate = new ListingDate(companion.of(profile.getListingDate()));
        CompanySeg companySeg = new CompanySeg(companion.of(profile.getCompanySeg()));
        // The BigDecimal companion is used for average annual income and for both the single and
        // consolidated employee counts.
        BigDecimalEmptyEither.Companion companion2 = BigDecimalEmptyEither.companion;
        AvgAnnualIncome avgAnnualIncome = new AvgAnnualIncome(companion2.of(profile.getAvgAnnualIncome()));
        AvgAge avgAge = new AvgAge(companion.of(profile.getAvgAge()));
        PostalCode postalCode = new PostalCode(companion.of(profile.getPostalCode()));
        // Share unit is the only field converted by hand instead of through a companion. A null
        // value yields no HasValueData, and the check below supplies the empty case.
        Number shareUnit2 = profile.getShareUnit();
        // intValue() drops any fraction, so a Double of 100.9 becomes HasValueData(100). A number
        // outside the int range does not keep its value.
        IntEmptyEither of = shareUnit2 == null ? null : new IntEmptyEither.HasValueData(shareUnit2.intValue());
        // The ternary produces null only when getShareUnit() returned null, so this branch is
        // exactly the missing-value case.
        if (of == null) {
            of = IntEmptyEither.EmptyData.INSTANCE;
        }
        ShareUnit shareUnit = new ShareUnit(of);
        Characteristics characteristics = new Characteristics(companion.of(profile.getCharacteristics()));
        Address address = new Address(companion.of(profile.getAddress()));
        Tel tel = new Tel(companion.of(profile.getTel()));
        IndustryCode industryCode = new IndustryCode(companion.of(profile.getIndustryCode()));
        EnglishCompanyName englishCompanyName = new EnglishCompanyName(companion.of(profile.getEnglishCompanyName()));
        PresidentName presidentName = new PresidentName(companion.of(profile.getPresidentName()));
        EstablishedInDate establishedInDate = new EstablishedInDate(companion.of(profile.getEstablishedInDate()));
        ListingMarketName listingMarketName = new ListingMarketName(companion.of(profile.getListingMarketName()));
        SingleEmployees singleEmployees = new SingleEmployees(companion2.of(profile.getSingleEmployees()));
        // Arguments must follow the domain StockProfile constructor's order exactly. Many
        // neighbours share the same wrapper family, so swapping two would still compile and mix up
        // fields. ConsolidatedEmployees and Website are built inline as the last two arguments.
        return new StockProfileRepository.Response(new jp.co.weltalin.android.finance.domain.entity.stock.profile.StockProfile(stock, settlementDate, listingDate, companySeg, avgAnnualIncome, avgAge, postalCode, shareUnit, characteristics, address, tel, industryCode, englishCompanyName, presidentName, establishedInDate, listingMarketName, singleEmployees, new ConsolidatedEmployees(companion2.of(profile.getConsolidatedEmployees())), new Website(companion.of(profile.getWebsite()))));
    }
}
