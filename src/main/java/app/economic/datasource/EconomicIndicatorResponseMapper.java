/*
 * Converts an EconomicIndicatorResponse into an EconomicIndicatorRepository.Response holding one
 * domain EconomicIndicator per API item, in item order, plus the paging hasNext flag. Each
 * nullable field is wrapped in its Either type, and a missing value becomes a Failure carrying the
 * shared NullValueException.instance, so a null field never drops an item. The weekday and
 * importance enums are translated by ordinal, which ties this mapping to the declaration order of
 * the API enums. The country string is matched against CountryCode values, with UNKNOWN as the
 * fallback.
 */
package app.economic.datasource;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import jp.co.weltalin.android.finance.data.datasource.economic.EconomicIndicatorDataStore;
import jp.co.weltalin.android.finance.domain.entity.economic.ContentId;
import jp.co.weltalin.android.finance.domain.entity.economic.CountryCode;
import jp.co.weltalin.android.finance.domain.entity.economic.EconomicIndicator;
import jp.co.weltalin.android.finance.domain.entity.economic.EconomicIndicatorDateTime;
import jp.co.weltalin.android.finance.domain.entity.economic.ExpectValue;
import jp.co.weltalin.android.finance.domain.entity.economic.ImportantLevel;
import jp.co.weltalin.android.finance.domain.entity.economic.ImportantLevelEither;
import jp.co.weltalin.android.finance.domain.entity.economic.LastValue;
import jp.co.weltalin.android.finance.domain.entity.economic.RatioInfo;
import jp.co.weltalin.android.finance.domain.entity.economic.ResultValue;
import jp.co.weltalin.android.finance.domain.entity.economic.SpanInfo;
import jp.co.weltalin.android.finance.domain.entity.economic.Title;
import jp.co.weltalin.android.finance.domain.entity.economic.WeekDay;
import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException;
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither;
import jp.co.weltalin.android.finance.domain.entity.utils.IntEither;
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither;
import jp.co.weltalin.android.finance.domain.repository.economic.EconomicIndicatorRepository;
import jp.co.weltalin.android.finance.model.EconomicIndicatorResponse;

import app.presenter.CollectionUtils;

import io.reactivex.rxjava3.functions.Function;

import kotlin.NoWhenBranchMatchedException;

public final class EconomicIndicatorResponseMapper implements Function {
    public final EconomicIndicatorDataStore dataStore;

    public EconomicIndicatorResponseMapper(EconomicIndicatorDataStore economicIndicatorDataStore) {
        this.dataStore = economicIndicatorDataStore;
    }

    @Override
    public final Object apply(Object obj) {
        WeekDay weekDay;
        ImportantLevelEither.Success success;
        ImportantLevelEither importantLevelEither;
        EconomicIndicatorResponse economicIndicatorResponse = (EconomicIndicatorResponse) obj;
        Iterable<jp.co.weltalin.android.finance.model.EconomicIndicator> items = economicIndicatorResponse.getEconomicIndicators().getItems();
        // Presizes the output from CollectionUtils.collectionSizeOrDefault with 10 as the fallback
        // argument; the list still gets exactly one entry per item.
        int y = CollectionUtils.collectionSizeOrDefault(items, 10);
        ArrayList<EconomicIndicator> arrayList = new ArrayList<>(y);
        for (jp.co.weltalin.android.finance.model.EconomicIndicator economicIndicator : items) {
            Integer contentsId = economicIndicator.getContentsId();
            // Example: a contentsId of 1234 gives IntEither.Success(1234), while a null id leaves
            // success3 null and the next block turns it into Failure(NullValueException.instance).
            IntEither success3 = contentsId == null ? null : new IntEither.Success(contentsId.intValue());
            if (success3 == null) {
                NullValueException nullValueException = NullValueException.instance;
                success3 = new IntEither.Failure(nullValueException);
            }
            ContentId contentId = new ContentId(success3);
            EconomicIndicatorDateTime economicIndicatorDateTime;
            // isTimeUnknown only chooses the wrapper type: a known time yields WithTime and an
            // unknown one WithoutTime, but both wrap the same dateTime, and a null dateTime
            // becomes a Failure in either branch.
            if (!economicIndicator.getIsTimeUnknown()) {
                Date dateTime = economicIndicator.getDateTime();
                DateEither success4 = dateTime == null ? null : new DateEither.Success(dateTime);
                if (success4 == null) {
                    NullValueException nullValueException2 = NullValueException.instance;
                    success4 = new DateEither.Failure(nullValueException2);
                }
                economicIndicatorDateTime = new EconomicIndicatorDateTime.WithTime(success4);
            } else {
                Date dateTime2 = economicIndicator.getDateTime();
                DateEither success5 = dateTime2 == null ? null : new DateEither.Success(dateTime2);
                if (success5 == null) {
                    NullValueException nullValueException3 = NullValueException.instance;
                    success5 = new DateEither.Failure(nullValueException3);
                }
                economicIndicatorDateTime = new EconomicIndicatorDateTime.WithoutTime(success5);
            }
            jp.co.weltalin.android.finance.model.EconomicIndicator.WeekdayEnum weekday = economicIndicator.getWeekday();
            // Ordinal 0 maps to Sun and 6 to Sat, so WeekdayEnum's constants must stay in
            // Sunday-to-Saturday order; any other ordinal throws NoWhenBranchMatchedException.
            switch (weekday.ordinal()) {
                case 0:
                    weekDay = WeekDay.Sun;
                    break;
                case 1:
                    weekDay = WeekDay.Mon;
                    break;
                case 2:
                    weekDay = WeekDay.Tue;
                    break;
                case 3:
                    weekDay = WeekDay.Wed;
                    break;
                case 4:
                    weekDay = WeekDay.Thu;
                    break;
                case 5:
                    weekDay = WeekDay.Fri;
                    break;
                case 6:
                    weekDay = WeekDay.Sat;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            jp.co.weltalin.android.finance.model.EconomicIndicator.ImportantEnum important = economicIndicator.getImportant();
            // A null importance is not an error: success stays null and becomes a Failure below,
            // while a non-null importance with an unexpected ordinal still throws.
            if (important == null) {
                success = null;
            } else {
                ImportantLevel importantLevel;
                // This is the reverse of the string mapping in EconomicIndicatorFetcher: ordinal 0
                // is One through ordinal 4 is Five.
                switch (important.ordinal()) {
                    case 0:
                        importantLevel = ImportantLevel.One;
                        break;
                    case 1:
                        importantLevel = ImportantLevel.Two;
                        break;
                    case 2:
                        importantLevel = ImportantLevel.Three;
                        break;
                    case 3:
                        importantLevel = ImportantLevel.Four;
                        break;
                    case 4:
                        importantLevel = ImportantLevel.Five;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                success = new ImportantLevelEither.Success(importantLevel);
            }
            if (success == null) {
                NullValueException nullValueException4 = NullValueException.instance;
                importantLevelEither = new ImportantLevelEither.Failure(nullValueException4);
            } else {
                importantLevelEither = success;
            }
            String countryCode = economicIndicator.getCountryCode();
            // Linear search over every CountryCode constant comparing getValue with the API string
            // through Objects.equals; the first match wins, and the loop exits with null when
            // nothing matches.
            CountryCode[] values = CountryCode.values();
            int i = 0;
            CountryCode countryCode2;
            while (true) {
                if (i < values.length) {
                    countryCode2 = values[i];
                    if (Objects.equals(countryCode2.getValue(), countryCode)) {
                        break;
                    }
                    i++;
                } else {
                    countryCode2 = null;
                    break;
                }
            }
            // An unmatched code becomes UNKNOWN instead of failing the whole page.
            if (countryCode2 == null) {
                countryCode2 = CountryCode.UNKNOWN;
            }
            String expect = economicIndicator.getExpect();
            // Each of the five text fields below follows the same pattern: a present string
            // becomes StringEither.Success, null becomes Failure(NullValueException.instance), and
            // the result goes into its own value type.
            StringEither success6 = expect == null ? null : new StringEither.Success(expect);
            if (success6 == null) {
                NullValueException nullValueException5 = NullValueException.instance;
                success6 = new StringEither.Failure(nullValueException5);
            }
            ExpectValue expectValue = new ExpectValue(success6);
            // The lastTime field feeds LastValue, so the field name and the wrapper name differ;
            // keep them paired when editing.
            String lastTime = economicIndicator.getLastTime();
            StringEither success7 = lastTime == null ? null : new StringEither.Success(lastTime);
            if (success7 == null) {
                NullValueException nullValueException6 = NullValueException.instance;
                success7 = new StringEither.Failure(nullValueException6);
            }
            LastValue lastValue = new LastValue(success7);
            String ratioInfo = economicIndicator.getRatioInfo();
            StringEither success8 = ratioInfo == null ? null : new StringEither.Success(ratioInfo);
            if (success8 == null) {
                NullValueException nullValueException7 = NullValueException.instance;
                success8 = new StringEither.Failure(nullValueException7);
            }
            RatioInfo ratioInfo2 = new RatioInfo(success8);
            String result = economicIndicator.getResult();
            StringEither success9 = result == null ? null : new StringEither.Success(result);
            if (success9 == null) {
                NullValueException nullValueException8 = NullValueException.instance;
                success9 = new StringEither.Failure(nullValueException8);
            }
            ResultValue resultValue = new ResultValue(success9);
            String title = economicIndicator.getTitle();
            StringEither success10 = title == null ? null : new StringEither.Success(title);
            if (success10 == null) {
                NullValueException nullValueException9 = NullValueException.instance;
                success10 = new StringEither.Failure(nullValueException9);
            }
            Title title2 = new Title(success10);
            String spanInfo = economicIndicator.getSpanInfo();
            StringEither success11 = spanInfo == null ? null : new StringEither.Success(spanInfo);
            if (success11 == null) {
                NullValueException nullValueException10 = NullValueException.instance;
                success11 = new StringEither.Failure(nullValueException10);
            }
            // Constructor order differs from read order: id, date-time, weekday, country,
            // importance, title, ratio, span, expect, result, last; swapping two of the same
            // wrapper type would not be caught by type alone.
            arrayList.add(new EconomicIndicator(contentId, economicIndicatorDateTime, weekDay, countryCode2, importantLevelEither, title2, ratioInfo2, new SpanInfo(success11), expectValue, resultValue, lastValue));
        }
        // hasNext is read from the paging block and passed through unchanged as the second field
        // of the response, beside the full converted list.
        Boolean hasNext = economicIndicatorResponse.getPaging().getHasNext();
        boolean booleanValue = hasNext.booleanValue();
        return new EconomicIndicatorRepository.Response(arrayList, booleanValue);
    }
}
