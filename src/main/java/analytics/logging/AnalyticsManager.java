package analytics.logging;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Entry point of the analytics SDK: reads the settings file once per process and, for the logging
 * IDs that ask for it, sends a screen view each time an activity comes to the front.
 */
public class AnalyticsManager implements Application.ActivityLifecycleCallbacks {
    public static AnalyticsManager instance;

    public final AnalyticsConfig config;

    public AnalyticsManager(Application application) {
        this.config = new AnalyticsConfig(application);
    }

    public static synchronized AnalyticsManager getInstance(Application application) {
        if (instance == null) {
            instance = new AnalyticsManager(application);
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public static final class Companion {
        /** The logger of the logging ID; getInstance must have run first. */
        public static EventLogger getLogger(String loggingId) {
            if (instance == null) {
                throw new IllegalStateException("AnalyticsManager.getInstance has not been called");
            }
            return instance.config.getTracker(loggingId);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ScreenTracker.trackScreenView(activity.getClass().getName(),
                activity.getIntent() != null ? activity.getIntent().getData() : null);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
