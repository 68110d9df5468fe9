/*
 * Converts a banner repository response into the banner use case response by passing its banner
 * list through unchanged. The mapper holds no state, so the single INSTANCE can be reused.
 */
package app.assets.banner;

import jp.co.weltalin.android.finance.domain.repository.banner.BannerRepository;
import jp.co.weltalin.android.finance.domain.usecase.banner.GetBanner;

import io.reactivex.rxjava3.functions.Function;

public final class BannerResponseMapper implements Function<BannerRepository.Response, GetBanner.Response> {

    public static final BannerResponseMapper INSTANCE = new BannerResponseMapper();

    /**
     * {@inheritDoc}
     */
    @Override
    public GetBanner.Response apply(BannerRepository.Response response) {
        return new GetBanner.Response(response.getBanners());
    }
}
