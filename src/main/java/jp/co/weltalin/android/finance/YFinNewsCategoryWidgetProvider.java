/*
 * Drives the category news home-screen widget from its broadcasts. onReceive handles each action
 * itself, then passes the intent to AppWidgetProvider, which calls onEnabled, onUpdate or
 * onDisabled. When widgets are added, it starts one repeating AlarmManager alarm per widget. Each
 * alarm's update intent comes back here and enqueues a NewsCategoryWidgetWorker job for the
 * category position stored under that widget id. Deleting a widget cancels its alarm and drops its
 * stored position and watched id, and the custom "setting" action re-arms every watched widget's
 * alarm with the current refresh interval.
 */
package jp.co.weltalin.android.finance;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.work.impl.WorkManagerImpl;

import app.util.AppHelpers;

import java.util.ArrayList;

import javax.inject.Inject;

import jp.co.weltalin.android.common.YSimpleSharedPreferences;
import jp.co.weltalin.android.finance.data.repository.ultEvent.UltEventRepository;
import jp.co.weltalin.android.finance.data.repository.ultEvent.UltEventRepository.UltEvent;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.presentation.widget.PeriodicWidgetWorker;
import jp.co.weltalin.android.finance.presentation.widget.news.category.NewsCategoryWidgetWorker;

import app.analytics.internal.CustomLogAnalytics;
import app.analytics.pagelog.SettingsStore;

/**
 * Implementation of App Widget functionality.
 */
public class YFinNewsCategoryWidgetProvider extends AppWidgetProvider {

    /**
     * Filled in by AndroidInjection at the start of onReceive, so it stays null until that call;
     * onEnabled and onDisabled run later, from super.onReceive.
     */
    @Inject
    public SendClickLog sendClickLog;
    @Inject
    public UltEventRepository ultEventRepository;

    /**
     * Builds the alarm intent for one widget. The per-widget data URI matters because
     * PendingIntent.getBroadcast is always called with request code 0, and intents that differ
     * only in extras would match the same PendingIntent. The URI keeps each widget's alarm
     * separate and lets the delete branch cancel exactly that one. Its scheme is also what the
     * update branch checks to tell these alarm intents from other update broadcasts.
     */
    public final Intent createUpdateIntent(Context context, int widgetId) {
        Intent intent = new Intent(context, YFinNewsCategoryWidgetProvider.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        intent.setData(Uri.parse("YahooFinanceNewsCategoryWidget://update/" + widgetId));
        return intent;
    }

    public final void sendReceiveClickLog() {
        // Sends a fixed widget receive label with an empty first argument, asynchronously through
        // AppHelpers and the injected SendClickLog.
        ClickLog log = new ClickLog("", "-widget-widgetCatNewsReceive-android", ClickLog.Category.WIDGET, ClickLog.Action.RECEIVE.INSTANCE);
        AppHelpers.sendClickLogWithSubscriber(sendClickLog, new SendClickLog.Request(log));
    }

    /**
     * Sends WidgetCatNewsReceive at most once per 86,400,000 ms window (24 × 60 × 60 × 1000, one
     * day) as judged by the repository, saving the event time before sending it.
     */
    public final void recordWidgetEvent(Intent intent) {
        int widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        // INVALID_APPWIDGET_ID is 0, so intents that carry no single widget id are skipped here.
        if (widgetId != 0) {
            if (ultEventRepository.isIntervalElapsed(UltEvent.WidgetCatNewsReceive, 24 * 60 * 60 * 1000)) {
                ultEventRepository.saveEventTime(UltEvent.WidgetCatNewsReceive);
                ultEventRepository.sendUltEvent(UltEvent.WidgetCatNewsReceive);
            }
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Marks the category widget active in settings when the first instance appears and calls
        // the shared periodic worker's schedule.
        SettingsStore.getPreferences(context).writeBoolean(context.getString(R.string.preference_activate_category_news_widget), true);
        PeriodicWidgetWorker.Companion.schedule(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Reports the ids being updated to analytics under the category_news label.
        CustomLogAnalytics.countWidgetUser("category_news", appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        SettingsStore.getPreferences(context).writeBoolean(context.getString(R.string.preference_activate_category_news_widget), false);
        // Cancels every queued category worker job by its tag, then leaves the shared periodic
        // worker to its own no-widgets check.
        WorkManagerImpl.getInstance(context).cancelAllWorkByTag("worker_tag_news_category_widget");
        PeriodicWidgetWorker.Companion.cancelIfNoWidgets(context);
        sendClickLog.cancel();
        super.onDisabled(context);
    }

    /**
     * Widget-id-to-category-position store, keyed by the widget id as a decimal string; opened
     * lazily by whichever branch first needs it and reused afterwards on this instance.
     */
    public YSimpleSharedPreferences sharedPreferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The once-per-day event checked at the end of this method, separate from the
        // WidgetCatNewsReceive event used by recordWidgetEvent.
        UltEvent ultEvent = UltEvent.YaWidgetCatNewsReceive;
        // Injection must come first: the injected fields are used in the branches below and in the
        // callbacks that super.onReceive dispatches to at the end.
        dagger.android.AndroidInjection.inject(this, context);
        // A null intent or an empty action returns before super.onReceive and before the daily
        // event check.
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        if (AppWidgetManager.ACTION_APPWIDGET_ENABLED.equals(action)) {
            // Saves the event time and sends the receive log at once on enable, rather than
            // waiting for the daily check at the end.
            ultEventRepository.saveEventTime(ultEvent);
            sendReceiveClickLog();
            recordWidgetEvent(intent);
        }
        else if (AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(action)) {
            // The missing-id default and the check are both 0, so a delete without
            // EXTRA_APPWIDGET_ID does nothing.
            int widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            if (widgetId != 0) {
                AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
                if (alarmManager != null) {
                    // Rebuilt from the same createUpdateIntent used when arming, so the
                    // PendingIntent matches and this widget's repeating alarm is removed.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, createUpdateIntent(context, widgetId), PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
                    alarmManager.cancel(pendingIntent);

                    if (sharedPreferences == null) {
                        sharedPreferences = new YSimpleSharedPreferences(context, context.getString(R.string.preference_widget_id_list));
                    }
                    // Drops the stored category position so later alarm ticks for this id enqueue
                    // nothing.
                    sharedPreferences.remove(String.valueOf(widgetId));

                    // Removes the id from the watched list that the setting branch iterates, so it
                    // is not re-armed.
                    SettingsStore.removeWatchedId(context, "category_news", widgetId);
                }
            }
        }
        else if (AppWidgetManager.ACTION_APPWIDGET_DISABLED.equals(action)) {
            // AppWidgetProvider also routes this action to onDisabled through super.onReceive,
            // which runs its own cleanup afterwards.
            sendClickLog.cancel();
        }
        else if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action)) {
            recordWidgetEvent(intent);
            // Only intents built by createUpdateIntent carry this scheme; other update broadcasts
            // fall to the else branch and list their ids in EXTRA_APPWIDGET_IDS.
            String scheme = intent.getScheme();
            if ("YahooFinanceNewsCategoryWidget".equals(scheme)) {
                // Calls the periodic worker's schedule on every alarm tick, as onEnabled does.
                PeriodicWidgetWorker.Companion.schedule(context);
                int widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
                if (widgetId > 0) {
                    if (sharedPreferences == null) {
                        sharedPreferences = new YSimpleSharedPreferences(context, context.getString(R.string.preference_widget_id_list));
                    }
                    // A missing entry yields -1 and nothing is queued; only positions 0 and above
                    // count as valid.
                    int stockPos = sharedPreferences.readInt(String.valueOf(widgetId), -1);
                    if (stockPos >= 0) {
                        NewsCategoryWidgetWorker.enqueueUpdate(context, widgetId, stockPos);
                    }
                }
            }
            else {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    int[] appWidgetIds = bundle.getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS);
                    if (appWidgetIds != null && appWidgetIds.length > 0) {
                        // Refresh interval in seconds; with 0 or less no alarm is set, but the id
                        // is still watched.
                        int interval = SettingsStore.getNewsRefreshSeconds(context);
                        int N = appWidgetIds.length;
                        for (int i=0; i<N; i++) {
                            int widgetId = appWidgetIds[i];
                            if (interval > 0) {
                                // 時間をセットする
                                long frequency = SystemClock.elapsedRealtime();
                                // Adding 1 ms puts the first trigger right after now, so the first
                                // refresh fires almost at once and then repeats every interval;
                                // for example, 600 seconds gives a 600,000 ms period.
                                frequency += 1;
                                AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
                                // Setting an alarm with a matching PendingIntent replaces the
                                // earlier one, so repeated update broadcasts for the same widget
                                // don't stack alarms.
                                alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME, frequency, interval * 1000, PendingIntent.getBroadcast(context, 0, createUpdateIntent(context, widgetId), PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE));
                            }
                            // Records the id so the setting action can find and re-arm this widget
                            // later.
                            SettingsStore.addWatchedId(context, "category_news", widgetId);
                        }
                    }
                }
            }
        }
        else if ("setting".equals(action)) {
            // The setting action re-arms every watched widget with the current interval and
            // refreshes each one right away.
            ArrayList<Integer> watchIds = SettingsStore.loadWatchedIds(context, "category_news");
            int N = watchIds.size();
            if (N != 0) {
                AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
                if (alarmManager != null) {
                    int interval = SettingsStore.getNewsRefreshSeconds(context);
                    if (sharedPreferences == null) {
                        sharedPreferences = new YSimpleSharedPreferences(context, context.getString(R.string.preference_widget_id_list));
                    }
                    for (int i=0; i<N; i++) {
                        int widgetId = watchIds.get(i);
                        if (widgetId > 0) {
                            int stockPos = -1;
                            try {
                                // If reading throws ClassCastException, the entry is removed and
                                // stockPos stays -1, which is still passed to the worker below.
                                stockPos = sharedPreferences.readInt(String.valueOf(widgetId), -1);
                            } catch (ClassCastException e) {
                                sharedPreferences.remove(String.valueOf(widgetId));
                            }

                            // Cancelling first means an interval changed to 0 or less leaves the
                            // widget with no alarm; a positive interval would replace the alarm
                            // anyway.
                            alarmManager.cancel(PendingIntent.getBroadcast(context, 0, createUpdateIntent(context, widgetId), PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE));

                            if (interval > 0) {
                                // 時間をセットする
                                long frequency = SystemClock.elapsedRealtime();
                                // Unlike the update branch, the first trigger is one full interval
                                // away (300 s gives now + 300,000 ms), because the enqueue below
                                // refreshes at once.
                                alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME, frequency + interval * 1000, interval * 1000, PendingIntent.getBroadcast(context, 0, createUpdateIntent(context, widgetId), PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE));
                            }
                            NewsCategoryWidgetWorker.enqueueUpdate(context, widgetId, stockPos);
                        }
                    }
                }
            }
        }

        // Runs for every non-empty action: once the daily window has passed, it saves the time and
        // sends the receive click log.
        if (ultEventRepository.isIntervalElapsed(ultEvent, 24 * 60 * 60 * 1000)) {
            ultEventRepository.saveEventTime(ultEvent);
            sendReceiveClickLog();
        }

        // Dispatches to onEnabled, onUpdate, onDeleted or onDisabled after the handling above.
        super.onReceive(context, intent);
    }
}
