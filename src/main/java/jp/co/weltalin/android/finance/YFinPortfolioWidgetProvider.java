/*
 * Drives the portfolio home-screen widget from its broadcasts. Each placed widget gets a repeating
 * AlarmManager alarm whose intent carries a per-widget data URI. When that alarm fires, onReceive
 * reads the URL stored under the widget id in preferences and enqueues a PortfolioWidgetWorker
 * update. System update broadcasts set these alarms and add ids to the "portfolio" watch list, a
 * deletion cancels the alarm and drops the stored URL and id, and the "setting" action re-arms
 * alarms for every watched id. onReceive runs its injection call before anything uses
 * ultEventRepository or sendClickLog, and it sends a receive log at most once a day.
 */
package jp.co.weltalin.android.finance;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

import androidx.work.impl.WorkManagerImpl;

import app.util.AppHelpers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.analytics.internal.CustomLogAnalytics;
import app.analytics.pagelog.SettingsStore;
import jp.co.weltalin.android.common.YSimpleSharedPreferences;
import jp.co.weltalin.android.finance.data.repository.ultEvent.UltEventRepository;
import jp.co.weltalin.android.finance.data.repository.ultEvent.UltEventRepositoryImpl;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.presentation.widget.PeriodicWidgetWorker;
import jp.co.weltalin.android.finance.presentation.widget.portfolio.PortfolioWidgetWorker;

public class YFinPortfolioWidgetProvider extends AppWidgetProvider {
    /**
     * No code in this class assigns this field; it is used only after the injection call at the
     * top of onReceive.
     */
    public UltEventRepository ultEventRepository;
    public SendClickLog sendClickLog;
    /**
     * Each use replaces this with a fresh instance over the R.string.pref_name file. Keys are
     * widget ids written as decimal strings, values are the URL to load, and "" means nothing is
     * stored.
     */
    public YSimpleSharedPreferences preferences;

    public final Intent createUpdateIntent(Context context, int appWidgetId) {
        Intent intent = new Intent(context, YFinPortfolioWidgetProvider.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        intent.setData(Uri.parse("YahooFinancePortfolioWidget://update/" + appWidgetId));
        return intent;
    }

    /**
     * Runs for the "setting" broadcast and re-arms the refresh for each id in the "portfolio"
     * watch list. An id with no stored URL is skipped, so it gets neither an alarm nor a worker
     * run.
     */
    public final void restoreWidgets(Context context) {
        ArrayList<Integer> watchedIds = SettingsStore.loadWatchedIds(context, "portfolio");
        for (int i = 0; i < watchedIds.size(); i++) {
            int appWidgetId = watchedIds.get(i).intValue();
            this.preferences = new YSimpleSharedPreferences(context, context.getString(R.string.pref_name));
            String url = this.preferences.readString(String.valueOf(appWidgetId), "");
            if (!url.equals("")) {
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                // The old alarm is cancelled first, so when the interval is zero or negative the
                // widget ends up with no alarm at all.
                alarmManager.cancel(PendingIntent.getBroadcast(context, 0, createUpdateIntent(context, appWidgetId), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                int updateSec = SettingsStore.getPortfolioRefreshSeconds(context);
                if (updateSec > 0) {
                    // The interval is converted from seconds to milliseconds (300 gives 300000).
                    // The first fire is 1 ms from now on the elapsed-realtime clock, which does
                    // not wake the device.
                    alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 1, (long) (updateSec * 1000), PendingIntent.getBroadcast(context, 0, createUpdateIntent(context, appWidgetId), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                }
                // The update is enqueued directly as well, whether or not an alarm was set.
                PortfolioWidgetWorker.enqueueWidgetUpdate(context, appWidgetId, url);
            }
        }
    }

    /**
     * Sends the "widgetPfReceive" click log through the injected use case. Callers gate it on the
     * enable event or on the daily check.
     */
    public final void sendReceiveLog() {
        AppHelpers.sendClickLogWithSubscriber(sendClickLog, new SendClickLog.Request(new ClickLog("", "-widget-widgetPfReceive-android", ClickLog.Category.WIDGET, ClickLog.Action.RECEIVE.INSTANCE)));
    }

    /**
     * Only broadcasts carrying a single EXTRA_APPWIDGET_ID count here, as the alarm intents from
     * createUpdateIntent do. System update broadcasts carry EXTRA_APPWIDGET_IDS instead and are
     * ignored. The time is saved before sending, so the next day-long interval starts at this
     * call.
     */
    public final void logWidgetReceive(Intent intent) {
        /* sends the widget receive event at most once a day */
        if (intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID) != AppWidgetManager.INVALID_APPWIDGET_ID) {
            if (((UltEventRepositoryImpl) ultEventRepository).isIntervalElapsed(UltEventRepository.UltEvent.WidgetPfReceive, TimeUnit.DAYS.toMillis(1))) {
                /* save date here */
                ((UltEventRepositoryImpl) ultEventRepository).saveEventTime(UltEventRepository.UltEvent.WidgetPfReceive);
                ((UltEventRepositoryImpl) ultEventRepository).sendUltEvent(UltEventRepository.UltEvent.WidgetPfReceive);
            }
        }
    }

    @Override
    public void onDisabled(Context context) {
        // Marks the portfolio widget as disabled and empties its watch list, so a later "setting"
        // broadcast restores nothing.
        final YSimpleSharedPreferences sharedPref = SettingsStore.getPreferences(context);
        sharedPref.writeBoolean(context.getString(R.string.portfolio_widget_is_enabled_key), false);
        SettingsStore.clearWatchlist(context, "portfolio");

        // Cancels every update job tagged for the portfolio widget.
        WorkManagerImpl.getInstance(context).cancelAllWorkByTag("worker_tag_portfolio_widget");

        // The quote widget provider also schedules the periodic worker, so it is not cancelled
        // outright here; cancelIfNoWidgets makes that call.
        PeriodicWidgetWorker.Companion.cancelIfNoWidgets(context);
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Clears ids left over from before, so the watch list tracks only widgets added from now
        // on.
        SettingsStore.clearWatchlist(context, "portfolio");

        final YSimpleSharedPreferences sharedPref = SettingsStore.getPreferences(context);
        sharedPref.writeBoolean(context.getString(R.string.portfolio_widget_is_enabled_key), true);

        // Starts the periodic worker that the quote widget provider schedules too.
        PeriodicWidgetWorker.Companion.schedule(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // This event throttles the provider-wide daily receive log at the end of onReceive. It is
        // separate from WidgetPfReceive, which logWidgetReceive throttles.
        UltEventRepository.UltEvent ultEvent = UltEventRepository.UltEvent.YaWidgetPfReceive;

        // Fills ultEventRepository and sendClickLog, which the branches below use, so this call
        // has to stay first.
        dagger.android.AndroidInjection.inject(this, context);

        // On enable, the event time is saved before the log is sent, so the once-a-day check at
        // the end finds a fresh time instead of sending the log a second time.
        if (AppWidgetManager.ACTION_APPWIDGET_ENABLED.equals(intent.getAction())) {
            ((UltEventRepositoryImpl) ultEventRepository).saveEventTime(ultEvent);
            sendReceiveLog();
            logWidgetReceive(intent);
        } else if (AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(intent.getAction())) {
            int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            // A deletion without a valid id is ignored.
            if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                Intent updateIntent = createUpdateIntent(context, appWidgetId);
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                // An equal intent (same component, action and data URI) is rebuilt so that cancel
                // finds this widget's alarm.
                alarmManager.cancel(PendingIntent.getBroadcast(context, 0, updateIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                this.preferences = new YSimpleSharedPreferences(context, context.getString(R.string.pref_name));
                // Dropping the stored URL makes restoreWidgets skip this id even if it is still
                // listed.
                this.preferences.remove(String.valueOf(appWidgetId));
                SettingsStore.removeWatchedId(context, "portfolio", appWidgetId);
            }
        } else if (AppWidgetManager.ACTION_APPWIDGET_DISABLED.equals(intent.getAction())) {
            // Stops the click-log use case. super.onReceive then dispatches this action to
            // onDisabled for the rest of the teardown.
            sendClickLog.cancel();
        } else if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {
            logWidgetReceive(intent);

            // Only alarm intents from createUpdateIntent have this scheme. Other update broadcasts
            // fall through to the branch that reads EXTRA_APPWIDGET_IDS.
            if ("YahooFinancePortfolioWidget".equals(intent.getScheme())) {
                // The periodic worker is scheduled again on every alarm.
                PeriodicWidgetWorker.Companion.schedule(context);

                // A missing id defaults to -1, so the lookup uses the key "-1". Unless a URL is
                // stored under that key, nothing is enqueued.
                int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
                this.preferences = new YSimpleSharedPreferences(context, context.getString(R.string.pref_name));
                String url = this.preferences.readString(String.valueOf(appWidgetId), "");
                if (!url.equals("")) {
                    PortfolioWidgetWorker.enqueueWidgetUpdate(context, appWidgetId, url);
                }
            } else if (intent.getExtras() != null) {
                int[] appWidgetIds = intent.getExtras().getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS);
                if (appWidgetIds != null && appWidgetIds.length > 0) {
                    // Each id the system asks to update is added to the watch list even when the
                    // interval is not positive, so restoreWidgets still sees it.
                    for (int appWidgetId : appWidgetIds) {
                        int updateSec = SettingsStore.getPortfolioRefreshSeconds(context);
                        if (updateSec > 0) {
                            long firstTime = SystemClock.elapsedRealtime() + 1;
                            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

                            Intent updateIntent = createUpdateIntent(context, appWidgetId);
                            // FLAG_UPDATE_CURRENT with an equal intent returns the same
                            // PendingIntent, and setRepeating replaces an alarm already set for
                            // it, so repeated system updates do not stack alarms.
                            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, updateIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME, firstTime, (long) (updateSec * 1000), pendingIntent);
                        }
                        SettingsStore.addWatchedId(context, "portfolio", appWidgetId);
                    }
                }
            }
        } else if (intent.getAction().equals("setting")) {
            // Re-arms alarms and refreshes every watched widget.
            restoreWidgets(context);
        }

        /* send the receive log at most once a day */
        if (((UltEventRepositoryImpl) ultEventRepository).isIntervalElapsed(ultEvent, TimeUnit.DAYS.toMillis(1))) {
            ((UltEventRepositoryImpl) ultEventRepository).saveEventTime(ultEvent);
            // This check runs after every branch, so any broadcast to this provider can send the
            // daily receive log.
            sendReceiveLog();
        }
        // Dispatches the standard widget actions to onUpdate, onDeleted, onEnabled or onDisabled.
        // The "setting" action has no callback there.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Counts widget users under "portfolio" from the ids being updated.
        CustomLogAnalytics.countWidgetUser("portfolio", appWidgetIds);
    }
}
