/*
 * Fetch step for the BBS feel of one code. apply ignores its argument and returns whatever
 * getBbsFeel on the data store's feel infrastructure gives for the code's value.
 */
package app.feel;

import jp.co.weltalin.android.finance.data.datasource.bbs.FeelDataStore;
import jp.co.weltalin.android.finance.domain.entity.items.Code;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final
class FeelFetchFunction implements Function<Object, k.b.a.b.i_2<?>> {

    public final FeelDataStore dataStore;
    public final Code code;

    public FeelFetchFunction(FeelDataStore dataStore, Code code) {
        this.dataStore = dataStore;
        this.code = code;
    }

    @Override
    public final k.b.a.b.i_2<?> apply(Object obj) {
        // These checks throw before the fetch if the captured data store or code is null.
        Intrinsics.checkNotNullParameter(this.dataStore, "this$0");
        Intrinsics.checkNotNullParameter(this.code, "$code");
        return this.dataStore.getFeelInfrastructure().getBbsFeel(this.code.getValue());
    }
}
