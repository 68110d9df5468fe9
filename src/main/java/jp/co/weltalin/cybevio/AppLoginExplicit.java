/*
 * Deprecated single-instance entry point whose getAccessToken first runs the account store's data
 * migration, then returns the current login access token held by YJLoginManager.
 */
package jp.co.weltalin.cybevio;

import android.content.Context;

import androidx.annotation.NonNull;

import account.store.AccountStore;

@Deprecated
public class AppLoginExplicit {
    private static AppLoginExplicit instance;

    private AppLoginExplicit() {
    }

    /**
     * Creates the instance on the first call; holding the class lock makes concurrent first calls
     * share one object.
     */
    public static synchronized AppLoginExplicit getInstance() {
        AppLoginExplicit appLoginExplicit;
        synchronized (AppLoginExplicit.class) {
            if (instance == null) {
                instance = new AppLoginExplicit();
            }
            appLoginExplicit = instance;
        }
        return appLoginExplicit;
    }

    @Deprecated
    public String getAccessToken(@NonNull Context context) {
        AccountStore.getInstance().migrateData(context);
        return YJLoginManager.getInstance().getAccessToken(context);
    }
}
