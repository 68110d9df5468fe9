/*
 * Reacts to a loaded banner list on the stock detail overview. It shows the first-position banner
 * when that banner is valid and currently published, and hides the banner otherwise.
 */
package app.presenter.callbacks;

import java.util.Date;
import java.util.Objects;

import jp.co.weltalin.android.finance.data.banner.BannerDto;
import jp.co.weltalin.android.finance.data.banner.BannersDto;
import jp.co.weltalin.android.finance.presentation.presenter.StockDetailOverviewPresenter;

public final class StockDetailOverviewBannerConsumer implements io.reactivex.rxjava3.functions.Consumer {
   public final jp.co.weltalin.android.finance.presentation.presenter.StockDetailOverviewPresenter presenter;
   
   public StockDetailOverviewBannerConsumer(jp.co.weltalin.android.finance.presentation.presenter.StockDetailOverviewPresenter presenter) {
      super();
      this.presenter = presenter;
   }
   
   @Override
   public final void accept(Object value) {
      StockDetailOverviewPresenter presenter = this.presenter;
      BannersDto dto = (BannersDto) value;
      // A disposed presenter or an empty list leaves the view untouched, so an empty result
      // neither shows nor hides the banner.
      if (!presenter.isDisposed() && !dto.isEmpty()) {
         BannerDto banner = dto.getBanner(BannerDto.DisplayPosition.FIRST);
         // The publication period is checked against the time this callback runs.
         if (!Objects.equals(banner, BannerDto.Companion.getINVALID()) && banner.isBannerPublicationPeriod(new Date())) {
            presenter.view.showBanner(banner);
         } else {
            presenter.view.hideBanner();
         }
      }
   }
}
