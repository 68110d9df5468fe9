/*
 * Converts a BbsFeelResponse into a Feel whose FeelRatios holds five BigDecimalEither values, in
 * the order very buy, buy, neither, sell, very sell. When the response has no feels object, the
 * Feel gets a null FeelRatios rather than five empty values. Code reading a Feel therefore sees
 * either a null or a full set of ratios.
 */
package app.feel;

import jp.co.weltalin.android.finance.data.datasource.bbs.FeelDataStore;
import jp.co.weltalin.android.finance.domain.entity.bbs.Feel;
import jp.co.weltalin.android.finance.domain.entity.bbs.FeelRatios;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.model.BbsFeelResponse;
import jp.co.weltalin.android.finance.model.Feels;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final
class FeelMapper implements Function<Object, jp.co.weltalin.android.finance.domain.entity.bbs.Feel> {

    public final FeelDataStore dataStore;

    public FeelMapper(FeelDataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public final jp.co.weltalin.android.finance.domain.entity.bbs.Feel apply(Object obj) {
        FeelRatios feelRatios;
        Intrinsics.checkNotNullParameter(this.dataStore, "this$0");
        // Any input that is not a BbsFeelResponse throws a ClassCastException, and a null
        // getFeel() result would throw at the getFeels call below.
        BbsFeelResponse it = (BbsFeelResponse) obj;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it.getFeel().getFeels() == null) {
            feelRatios = null;
        } else {
            // getFeels is called again before each ratio and checked with Intrinsics.checkNotNull,
            // which throws if it returns null after the first test. The individual ratios may
            // still be null, since fromNullable wraps them.
            BigDecimalEither.Companion companion = BigDecimalEither.Companion;
            Feels feels = it.getFeel().getFeels();
            Intrinsics.checkNotNull(feels);
            BigDecimalEither fromNullable = companion.fromNullable(feels.getVeryBuyRatio());
            Feels feels2 = it.getFeel().getFeels();
            Intrinsics.checkNotNull(feels2);
            BigDecimalEither fromNullable2 = companion.fromNullable(feels2.getBuyRatio());
            Feels feels3 = it.getFeel().getFeels();
            Intrinsics.checkNotNull(feels3);
            BigDecimalEither fromNullable3 = companion.fromNullable(feels3.getNeither());
            Feels feels4 = it.getFeel().getFeels();
            Intrinsics.checkNotNull(feels4);
            BigDecimalEither fromNullable4 = companion.fromNullable(feels4.getSellRatio());
            Feels feels5 = it.getFeel().getFeels();
            Intrinsics.checkNotNull(feels5);
            feelRatios = new FeelRatios(fromNullable, fromNullable2, fromNullable3, fromNullable4, companion.fromNullable(feels5.getVerySellRatio()));
        }
        return new Feel(feelRatios);
    }

}
