/*
 * Converts a GetHomeResponse into an AggregationRetentionSummaryRepository.Response. The
 * environment's whitelist lists and banner URL are wrapped into domain WhiteList and
 * AggregationBannerImageUrl values first, because throwForErrorCode is given them together with
 * the response code. If that call throws, no summary field is read. Otherwise the summary is
 * mapped: the last timestamp is parsed with the data store's shared formatter, the security id is
 * looked up by key, and the total assets and profit/loss strings are parsed into BigDecimalEither
 * values.
 */
package assets.summary.retention;

import java.util.List;

import jp.co.weltalin.android.finance.assets.sbi.model.Environment;
import jp.co.weltalin.android.finance.assets.sbi.model.GetHomeResponse;
import jp.co.weltalin.android.finance.assets.sbi.model.Summary;
import jp.co.weltalin.android.finance.assets.sbi.model.Whitelist;
import jp.co.weltalin.android.finance.data.datasource.assets.CheckResponse;
import jp.co.weltalin.android.finance.data.datasource.assets.summary.AggregationRetentionSummaryDataStore;
import jp.co.weltalin.android.finance.domain.entity.assets.SecId;
import jp.co.weltalin.android.finance.domain.entity.assets.environment.Auth;
import jp.co.weltalin.android.finance.domain.entity.assets.environment.AuthWithYJLogin;
import jp.co.weltalin.android.finance.domain.entity.assets.environment.Browse;
import jp.co.weltalin.android.finance.domain.entity.assets.environment.WhiteList;
import jp.co.weltalin.android.finance.domain.entity.assets.promotion.AggregationBannerImageUrl;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.ExternalApiErrorException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.InternalServerErrorException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.InvalidRequestException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.MaintenanceModeException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.ProfitLossAll;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.TotalAssets;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.UnLinkException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.YidLoginException;
import jp.co.weltalin.android.finance.domain.entity.assets.summary.AggregationRetentionSummary;
import jp.co.weltalin.android.finance.domain.entity.assets.summary.LastDateTime;
import jp.co.weltalin.android.finance.domain.entity.assets.summary.TitleImageUrl;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.repository.assets.summary.AggregationRetentionSummaryRepository;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Result;
import kotlin.ResultKt;

import org.threeten.bp.jdk8.Jdk8Methods;

import org.threeten.bp.LocalDateTime;

public final class RetentionSummaryResponseMapper implements Function {
    public static final RetentionSummaryResponseMapper INSTANCE = new RetentionSummaryResponseMapper();

    @Override
    public final Object apply(Object obj) throws ExternalApiErrorException, InternalServerErrorException,
            InvalidRequestException, MaintenanceModeException, UnLinkException, YidLoginException {
        Object result;
        TitleImageUrl titleImageUrl;
        // The cast assumes the upstream stream emits GetHomeResponse; any other type fails here
        // with ClassCastException.
        GetHomeResponse getHomeResponse = (GetHomeResponse) obj;
        org.threeten.bp.format.DateTimeFormatter formatter = AggregationRetentionSummaryDataStore.dateTimeFormat;
        // The environment and whitelist are dereferenced directly, so a response without either
        // fails with NullPointerException rather than mapping to an empty whitelist.
        Environment environment = getHomeResponse.getEnvironment();
        Whitelist whitelist = environment.getWhitelist();
        List<String> browse = whitelist.getBrowse();
        Browse browse2 = new Browse(browse);
        List<String> auth = whitelist.getAuth();
        Auth auth2 = new Auth(auth);
        List<String> authWithYJLogin = whitelist.getAuthWithYJLogin();
        // The same WhiteList and banner URL objects go into both the error check's Environment and
        // the returned Response.
        WhiteList whiteList = new WhiteList(browse2, auth2, new AuthWithYJLogin(authWithYJLogin));
        AggregationBannerImageUrl aggregationBannerImageUrl = new AggregationBannerImageUrl(environment.getBannerUrl());
        CheckResponse checkResponse = CheckResponse.INSTANCE;
        String code = getHomeResponse.getCode();
        // Runs before the summary is touched: if throwForErrorCode throws, the error leaves apply
        // and none of the parsing below happens.
        checkResponse.throwForErrorCode(code, new jp.co.weltalin.android.finance.domain.entity.assets.environment.Environment(whiteList, aggregationBannerImageUrl));
        Summary response = getHomeResponse.getResponse();
        // Stays null unless a timestamp is present and parses, in which case LastDateTime is built
        // with null.
        LocalDateTime dateTime = null;
        String lastDateTime = response.getLastDateTime();
        if (lastDateTime != null) {
            // A timestamp that fails to parse is treated as absent.
            try {
                Result.Companion companion = Result.Companion;
                org.threeten.bp.format.DateTimeFormatter parseFormatter = AggregationRetentionSummaryDataStore.dateTimeFormat;
                LocalDateTime ignoredDateTime = LocalDateTime.MIN;
                Jdk8Methods.requireNonNull(parseFormatter, "formatter");
                // Parses with the dateTimeFormat held by the data store, so the accepted timestamp
                // format is set there.
                result = (LocalDateTime) parseFormatter.parse(lastDateTime, LocalDateTime.FROM);
            } catch (Throwable th) {
                Result.Companion companion = Result.Companion;
                // Any Throwable from parsing, such as a DateTimeParseException for text that
                // doesn't fit the formatter, is captured as a Result failure instead of
                // propagating out of apply.
                result = ResultKt.createFailure(th);
            }
            // The instanceof check on Result.Failure is how a captured failure is told apart from
            // a parsed LocalDateTime; on failure dateTime keeps its null.
            if (!(result instanceof Result.Failure)) {
                dateTime = (LocalDateTime) result;
            }
        }
        // findByKey receives the raw secId string from the response; the result for an unknown key
        // is whatever SecId.Companion returns.
        SecId secId = SecId.Companion.findByKey(response.getSecId());
        String titleImageUrl2 = response.getTitleImageUrl();
        TitleImageUrl titleImageUrl3 = new TitleImageUrl(titleImageUrl2);
        // Both money fields go through the same BigDecimalEither parse, so total assets and total
        // profit/loss follow one set of rules for malformed or empty strings.
        BigDecimalEither.Companion companion2 = BigDecimalEither.companion;
        titleImageUrl = titleImageUrl3;
        // The summary is built from secId, title image, total assets, profit/loss and last
        // timestamp, then paired with the whitelist and banner URL built at the top.
        AggregationRetentionSummaryRepository.Response response2 = new AggregationRetentionSummaryRepository.Response(new AggregationRetentionSummary(secId, titleImageUrl, new TotalAssets(companion2.parse(response.getTotalAssets())), new ProfitLossAll(companion2.parse(response.getTotalProfitLoss())), new LastDateTime(dateTime)), whiteList, aggregationBannerImageUrl);
        return response2;
    }
}
