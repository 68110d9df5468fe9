/*
 * Sends one page-view log for a page name when run, for example on a background executor. The
 * request object is shared and lazily created in PageLogHelper.pvRequest. Login information is
 * attached only when the user is logged in. The label is stored but not read by run.
 */
package app.analytics.pagelog;

import android.content.Context;

import jp.co.weltalin.android.customlog.CustomLogPvRequest;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.cybevio.YJLoginManager;

public final class PageViewLogTask implements Runnable {
    public final Context context;
    public final String label;
    public final String pageName;

    @Override
    public final void run() {
        String loginUserInfo;
        Context context = this.context;
        String pageName = this.pageName;
        // The first run creates the shared request with this task's context, and later tasks reuse
        // it.
        if (PageLogHelper.pvRequest == null) {
            PageLogHelper.pvRequest = new CustomLogPvRequest(context);
        }
        PageLogHelper.pvRequest = PageLogHelper.pvRequest;
        // Login info is attached only when YJLoginManager.isLoggedIn returns true; otherwise null is
        // passed.
        if (!YJLoginManager.isLoggedIn(context)) {
            loginUserInfo = null;
        } else {
            loginUserInfo = YFinTopActivity.Utils.getLoginUserInfo(context);
        }
        // A null loginUserInfo still sends the page view, just without user details.
        PageLogHelper.pvRequest.pvRequest(pageName, loginUserInfo);
    }

    public PageViewLogTask(Context context, String label, String pageName) {
        this.context = context;
        this.label = label;
        this.pageName = pageName;
    }
}
