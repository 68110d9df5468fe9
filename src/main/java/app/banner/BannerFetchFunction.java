/*
 * Builds the banner request for one query. apply ignores its argument. It reads the context from
 * the data store and the space id value from the query, calls BannerService.Companion.fetchBanners
 * with them, and passes BannerResponseMapper.INSTANCE to the k method of the result.
 */
package app.banner;

import jp.co.weltalin.android.finance.data.datasource.banner.BannerDataStore;
import jp.co.weltalin.android.finance.domain.entity.banner.BannerQuery;
import jp.co.weltalin.android.finance.network.banner.BannerService;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final
class BannerFetchFunction implements Function<Object, k.b.a.b.i_2<jp.co.weltalin.android.finance.domain.repository.banner.BannerRepository.Response>> {

    public final BannerDataStore dataStore;
    public final BannerQuery query;

    public BannerFetchFunction(BannerDataStore dataStore, BannerQuery query) {
        this.dataStore = dataStore;
        this.query = query;
    }

    @Override
    public final k.b.a.b.i_2<jp.co.weltalin.android.finance.domain.repository.banner.BannerRepository.Response> apply(Object i) {
        // Both checks throw before any fetch starts if the captured data store or query is null.
        Intrinsics.checkNotNullParameter(this.dataStore, "this$0");
        Intrinsics.checkNotNullParameter(this.query, "$query");
        return BannerService.Companion.fetchBanners(this.dataStore.getContext(), this.query.getSpaceId().getValue())
                                       .k(BannerResponseMapper.INSTANCE);
    }

}
