package app.di.repository;

import android.content.Context;
import android.text.TextUtils;

import java.util.Objects;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.repository.impl.YFinMenuTopRepositoryImpl;
import jp.co.weltalin.cybevio.core.oidc.UserInfoObject;

public final class UserInfoSubscriber implements k.b.a.b.r {
    public final YFinMenuTopRepositoryImpl repository;

    public UserInfoSubscriber(YFinMenuTopRepositoryImpl yFinMenuTopRepositoryImpl) {
        this.repository = yFinMenuTopRepositoryImpl;
    }

    @Override // k.b.a.b.r
    public final void a(k.b.a.b.p_2 emitter) {
        YFinMenuTopRepositoryImpl yFinMenuTopRepositoryImpl = this.repository;
        Context context = yFinMenuTopRepositoryImpl.context;
        String str = "";
        // Throws NullPointerException before any lookup if no login manager is returned.
        Objects.requireNonNull(YFinTopActivity.Utils.initLoginManager());
        Context applicationContext = context.getApplicationContext();
        m.a.a.e.d.a dataManager = m.a.a.e.d.a.l();
        UserInfoObject userInfoObject;
        // Read the cached user info for the stored login id
        synchronized (dataManager) {
            // The id read and the cached lookup share one lock on dataManager, so no other holder
            // of that lock runs between them.
            String yid = dataManager.w(applicationContext);
            // An empty or null id skips the lookup and forces the fallback below.
            if (TextUtils.isEmpty(yid)) {
                m.a.a.e.c.g.b.c(m.a.a.e.d.a.a_4, "Failed to load UserInfo. Please login.");
                userInfoObject = null;
            } else {
                userInfoObject = dataManager.D(applicationContext, yid);
            }
        }
        // The emitter always receives a value: the cached one, the fallback one, or an empty
        // string.
        if (userInfoObject != null) {
            str = userInfoObject.a();
        } else {
            try {
                // Any exception here, including one from a null result, is printed and swallowed,
                // leaving the empty string.
                UserInfoObject refreshIdToken = YFinTopActivity.Utils.initLoginManager().w(context);
                YFinTopActivity.Utils.initLoginManager().x(context, refreshIdToken);
                str = refreshIdToken.a();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ((k.b.a.e.e.d.a.a_2) emitter).c(str);
    }
}
