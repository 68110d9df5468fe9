/*
 * Sends a screen-view event to the analytics repository, building the screen name from a captured
 * page view and the Boolean given to apply. The use case supplies the repository and the page view
 * supplies the name; the result is whatever sendScreenView returns.
 */
package m.a.a.a.c.z5.a.logging;

import jp.co.weltalin.android.finance.domain.entity.logging.ScreenName;
import jp.co.weltalin.android.finance.domain.entity.logging.ya.YAScreenView;
import jp.co.weltalin.android.finance.domain.repository.ya.YahooAnalyticsRepository;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLogImpl;

import io.reactivex.rxjava3.functions.Function;

public final class ScreenViewLogMapper implements Function {
    public final SendPageViewLogImpl useCase;
    public final SendPageViewLog.PageView pageView;

    public ScreenViewLogMapper(SendPageViewLogImpl useCase, SendPageViewLog.PageView pageView) {
        this.useCase = useCase;
        this.pageView = pageView;
    }

    @Override
    public final Object apply(Object obj) {
        SendPageViewLogImpl sendPageViewLogImpl = this.useCase;
        SendPageViewLog.PageView pageView = this.pageView;
        YahooAnalyticsRepository yahooAnalyticsRepository = sendPageViewLogImpl.getYahooAnalyticsRepository();
        ScreenName.WithVipSuffix.Companion companion = ScreenName.WithVipSuffix.Companion;
        ScreenName screenName = new ScreenName(pageView.getScreenName());
        // The flag goes straight to ScreenName.WithVipSuffix.Companion.create together with the
        // wrapped name; a null flag throws NullPointerException when unboxed.
        return yahooAnalyticsRepository.sendScreenView(new YAScreenView(companion.create(screenName, ((Boolean) obj).booleanValue())));
    }
}
