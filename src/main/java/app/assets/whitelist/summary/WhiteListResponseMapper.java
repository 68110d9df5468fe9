/*
 * Wraps a fetched white list unchanged in the white list use case response. Being stateless, the
 * single INSTANCE can be shared by every stream that needs this conversion.
 */
package app.assets.whitelist.summary;

import jp.co.weltalin.android.finance.domain.entity.assets.environment.WhiteList;
import jp.co.weltalin.android.finance.domain.usecase.assets.whitelist.GetWhiteList;

import io.reactivex.rxjava3.functions.Function;

public final class WhiteListResponseMapper implements Function<WhiteList, GetWhiteList.Response> {

    public static final WhiteListResponseMapper INSTANCE = new WhiteListResponseMapper();

    /**
     * {@inheritDoc}
     */
    @Override
    public GetWhiteList.Response apply(WhiteList whiteList) {
        return new GetWhiteList.Response(whiteList);
    }
}
