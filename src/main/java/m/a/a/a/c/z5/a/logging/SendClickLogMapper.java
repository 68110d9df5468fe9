/*
 * Turns a captured ClickLog into a YAClick and sends it through the use case's analytics
 * repository, using the Boolean given to apply only for the log name. Category, action, time,
 * event value and test id are copied from the ClickLog as they are, and sendClick's result is
 * returned.
 */
package m.a.a.a.c.z5.a.logging;

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.entity.logging.MTestId;
import jp.co.weltalin.android.finance.domain.entity.logging.ya.YAClick;
import jp.co.weltalin.android.finance.domain.repository.ya.YahooAnalyticsRepository;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLogImpl;

import io.reactivex.rxjava3.functions.Function;

public final class SendClickLogMapper implements Function {
    public final SendClickLogImpl useCase;
    public final ClickLog clickLog;

    public SendClickLogMapper(SendClickLogImpl useCase, ClickLog clickLog) {
        this.useCase = useCase;
        this.clickLog = clickLog;
    }

    @Override
    public final Object apply(Object obj) {
        SendClickLogImpl sendClickLogImpl = this.useCase;
        ClickLog clickLog = this.clickLog;
        YahooAnalyticsRepository yahooAnalyticsRepository = sendClickLogImpl.getYahooAnalyticsRepository();
        ClickLog.Category category = clickLog.getCategory();
        ClickLog.Action action = clickLog.getAction();
        String screenName = clickLog.getScreenName();
        String nameWithoutScreenName = clickLog.getNameWithoutScreenName();
        // The flag is combined with the screen name and the rest of the name in YAClick.LogName; a
        // null flag throws NullPointerException when unboxed.
        YAClick.LogName logName = new YAClick.LogName(screenName, nameWithoutScreenName, ((Boolean) obj).booleanValue());
        // time and eventValue stay boxed Integers and are passed on without unboxing, so null
        // values reach YAClick unchanged.
        Integer time = clickLog.getTime();
        Integer eventValue = clickLog.getEventValue();
        MTestId mTestId = clickLog.getMTestId();
        return yahooAnalyticsRepository.sendClick(new YAClick(category, action, logName, time, eventValue, mTestId));
    }
}
