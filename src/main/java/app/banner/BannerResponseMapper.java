/*
 * Turns a BannersDto into a BannerRepository.Response by building one Banner per BannerDto, in the
 * DTO's order, and wrapping that list in Banners. The shared INSTANCE holds no state, so one
 * object serves every call.
 */
package app.banner;

import java.util.ArrayList;
import java.util.Date;

import jp.co.weltalin.android.finance.data.banner.BannerDto;
import jp.co.weltalin.android.finance.data.banner.BannersDto;
import jp.co.weltalin.android.finance.domain.entity.banner.Banner;
import jp.co.weltalin.android.finance.domain.entity.banner.BannerImageUrl;
import jp.co.weltalin.android.finance.domain.entity.banner.BannerLinkedUrl;
import jp.co.weltalin.android.finance.domain.entity.banner.BannerPosition;
import jp.co.weltalin.android.finance.domain.entity.banner.Banners;
import jp.co.weltalin.android.finance.domain.repository.banner.BannerRepository;

import io.reactivex.rxjava3.functions.Function;

import app.presenter.CollectionUtils;

public final
class BannerResponseMapper implements Function {

    public static final BannerResponseMapper INSTANCE = new BannerResponseMapper();

    @Override
    public final Object apply(Object obj) {
        // Any input that is not a BannersDto fails here with a ClassCastException.
        BannersDto bannersDto = (BannersDto) obj;
        Iterable<BannerDto> banners = bannersDto.getBanners();
        // The list is presized through CollectionUtils.collectionSizeOrDefault, with 10 as the
        // fallback argument; this affects only capacity, not contents.
        ArrayList arrayList = new ArrayList(
                CollectionUtils.collectionSizeOrDefault(banners, 10));
        for (BannerDto bannerDto : banners) {
            BannerPosition bannerPosition = bannerDto.getDisplayPosition()
                                                     .mapToBannerPosition();
            // The publication check uses the clock at mapping time, read again for each banner, so
            // the same DTO can map to a different flag on a later call.
            boolean isBannerPublicationPeriod = bannerDto
                    .isBannerPublicationPeriod(new Date(System.currentTimeMillis()));
            Banner banner = new Banner(bannerPosition, isBannerPublicationPeriod,
                                       new BannerImageUrl(bannerDto.getHighImageUrl(),
                                                          bannerDto.getLowImageUrl()),
                                       new BannerLinkedUrl(bannerDto.getLinkedUrl()));
            arrayList.add(banner);
        }
        return new BannerRepository.Response(new Banners(arrayList));
    }
}
