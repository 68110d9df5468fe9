/*
 * Dagger factory for the analytics event logger. Each get call initializes the analytics manager
 * with the application, reads a logging id from a bundled JSON asset and asks the manager for a
 * logger with that id. A failure in that last lookup is logged and yields null; any other failure
 * propagates unchanged.
 */
package app.di;

import android.content.res.AssetManager;
import android.util.Log;

import analytics.logging.AnalyticsManager;
import analytics.logging.EventLogger;
import jp.co.weltalin.android.finance.ApplicationModule;
import jp.co.weltalin.android.finance.FinanceApplication;
import jp.co.weltalin.android.finance.YFinTopActivity;

public final class YahooAnalyticsLoggerProvider implements dagger.internal.Factory {

    public final javax.inject.Provider<FinanceApplication> applicationProvider;

    public final ApplicationModule module;

    public YahooAnalyticsLoggerProvider(ApplicationModule module, javax.inject.Provider<FinanceApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        try {
            FinanceApplication application = this.applicationProvider.get();
            AnalyticsManager.getInstance(application);
            AssetManager assets = application.getAssets();
            // Takes the first entry of the loggingids array; an empty array or a missing key
            // throws, reaching the outer catch and being rethrown.
            String loggingId = YFinTopActivity.Companion.readJsonAsset(assets, "yahoo-analytics.json")
                    .getJSONArray("loggingids")
                    .getJSONObject(0).getString("loggingid");
            EventLogger logger;
            try {
                logger = AnalyticsManager.Companion.getLogger(loggingId);
            } catch (Throwable e) {
                Log.e("YahooAnalytics",
                        "\u4e88\u671f\u305b\u306c\u30b7\u30b9\u30c6\u30e0\u30a8\u30e9\u30fc\u306b\u3088\u308aLogger\u304c\u53d6\u5f97\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002");
                logger = null;
            }
            return logger;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // チェック例外をそのまま投げ直す
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at run time, so the original throwable, checked
        // or not, is thrown as is without wrapping.
        throw (T) thrown;
    }
}
