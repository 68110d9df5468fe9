/*
 * Sends a page-view log whose hierarchy id depends on a Boolean flag arriving through apply, with
 * the page view and use case captured at construction. It returns what the use case's UAL
 * page-view repository gives back from sendPageView.
 */
package m.a.a.a.c.z5.a.logging;

import jp.co.weltalin.android.finance.domain.entity.logging.ScreenName;
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewWithHierarchyId;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLogImpl;

import io.reactivex.rxjava3.functions.Function;

public final class PageViewLogMapper implements Function {
    public final SendPageViewLog.PageView pageView;
    public final SendPageViewLogImpl useCase;

    public PageViewLogMapper(SendPageViewLog.PageView pageView, SendPageViewLogImpl useCase) {
        this.pageView = pageView;
        this.useCase = useCase;
    }

    @Override
    public final Object apply(Object obj) {
        String str;
        // pageView must be a WithVipHierarchyId at runtime or the cast throws ClassCastException;
        // a null flag throws NullPointerException when unboxed.
        SendPageViewLog.PageView pageView = this.pageView;
        SendPageViewLogImpl sendPageViewLogImpl = this.useCase;
        // Picks the hierarchy id that matches the user's VIP status.
        if (((Boolean) obj).booleanValue()) {
            str = ((SendPageViewLog.PageView.WithVipHierarchyId) pageView).getVipHierarchyId();
        } else {
            str = ((SendPageViewLog.PageView.WithVipHierarchyId) pageView).getNonVipHierarchyId();
        }
        // Example: flag true sends getVipHierarchyId, false sends getNonVipHierarchyId; either id
        // goes out with the screen name wrapped in ScreenName and the content unchanged.
        return sendPageViewLogImpl.getUalPageViewRepository().sendPageView(new UALPageViewWithHierarchyId(new ScreenName(pageView.getScreenName()), str, pageView.getContent()));
    }
}
