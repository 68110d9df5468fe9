/*
 * Fetches the environment from the whitelist data store's infrastructure and converts it with
 * BffWhiteListMapper. It then hands the WhiteList to SaveWhiteListFunction, which saves it through
 * the same data store and pairs the save with that list. The input value is ignored.
 */
package assets.whitelist;

import jp.co.weltalin.android.finance.data.datasource.assets.whitelist.WhiteListDataStore;

import io.reactivex.rxjava3.functions.Function;

public final class LoadWhiteListFunction implements Function<Object, k.b.a.b.i_2<jp.co.weltalin.android.finance.domain.entity.assets.environment.WhiteList>> {
    public final WhiteListDataStore whiteListDataStore;

    public LoadWhiteListFunction(WhiteListDataStore whiteListDataStore) {
        this.whiteListDataStore = whiteListDataStore;
    }

    @Override
    public final k.b.a.b.i_2<jp.co.weltalin.android.finance.domain.entity.assets.environment.WhiteList> apply(Object obj) {
        WhiteListDataStore whiteListDataStore = this.whiteListDataStore;
        return whiteListDataStore.getWhiteListInfrastructure().getEnvironment().k(BffWhiteListMapper.INSTANCE).g(new SaveWhiteListFunction(whiteListDataStore));
    }
}
