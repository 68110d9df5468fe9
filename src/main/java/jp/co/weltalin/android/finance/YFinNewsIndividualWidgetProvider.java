/*
 * Drives the stock news widget from its broadcasts. onReceive handles each action, then
 * AppWidgetProvider dispatches to onEnabled, onUpdate or onDisabled. Each added widget gets a
 * repeating AlarmManager alarm; when it fires, the stock code stored under that widget id is read
 * and a NewsIndividualWidgetWorker job is enqueued for it. Deleting a widget cancels its alarm and
 * removes its stored code and watched id, and the custom "setting" action re-arms all watched
 * widgets with the current refresh interval and refreshes them at once. The watched-id list is
 * cleared when the first widget is added and when the last is removed.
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
import jp.co.weltalin.android.finance.presentation.widget.news.individual.NewsIndividualWidgetWorker;

import app.analytics.internal.CustomLogAnalytics;
import app.analytics.pagelog.SettingsStore;

/**
 * Implementation of App Widget functionality.
 */
public class YFinNewsIndividualWidgetProvider extends AppWidgetProvider {

    /**
     * Set by AndroidInjection at the start of onReceive; every use, including those in onEnabled
     * and onDisabled, comes after that.
     */
    @Inject
    public SendClickLog sendClickLog;
    @Inject
    public UltEventRepository ultEventRepository;

    /**
     * The scheme plus the id in the path make each widget's intent distinct, so PendingIntents
     * built from it with request code 0 don't collide between widgets, and cancel finds the alarm
     * that was set. The scheme must match the string checked in the update branch exactly.
     */
    public final Intent createUpdateIntent(Context context, int widgetId) {
        Intent intent = new Intent(context, YFinNewsIndividualWidgetProvider.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        intent.setData(Uri.parse("YahooFinanceNewsIndivisualWidget://update/" + widgetId));
        return intent;
    }

    public final void sendReceiveClickLog() {
        // Sends the stock news receive label through AppHelpers using the injected SendClickLog.
        ClickLog log = new ClickLog("", "-widget-widgetStockNewsReceive-android", ClickLog.Category.WIDGET, ClickLog.Action.RECEIVE.INSTANCE);
        AppHelpers.sendClickLogWithSubscriber(sendClickLog, new SendClickLog.Request(log));
    }

    /**
     * Throttles WidgetStockNewsReceive to one send per 86,400,000 ms (one day) window as judged by
     * the repository, saving the time first and then sending.
     */
    public final void recordWidgetEvent(Intent intent) {
        int widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        // Intents without a single widget id get the default 0 and are skipped.
        if (widgetId != 0) {
            if (ultEventRepository.isIntervalElapsed(UltEvent.WidgetStockNewsReceive, 24 * 60 * 60 * 1000)) {
                ultEventRepository.saveEventTime(UltEvent.WidgetStockNewsReceive);
                ultEventRepository.sendUltEvent(UltEvent.WidgetStockNewsReceive);
            }
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Clears the watched ids on first enable, so ids from earlier widgets are not re-armed by
        // the setting action.
        SettingsStore.clearWatchlist(context, "news_individual");
        SettingsStore.getPreferences(context).writeBoolean(context.getString(R.string.preference_activate_stock_news_widget), true);
        PeriodicWidgetWorker.Companion.schedule(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Reports the updated ids to analytics under the news_individual label.
        CustomLogAnalytics.countWidgetUser("news_individual", appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        SettingsStore.getPreferences(context).writeBoolean(context.getString(R.string.preference_activate_stock_news_widget), false);
        // Clearing here as well as in onEnabled keeps the watched list empty while no stock news
        // widget exists.
        SettingsStore.clearWatchlist(context, "news_individual");
        // Cancels any queued stock news worker jobs by their tag.
        WorkManagerImpl.getInstance(context).cancelAllWorkByTag("worker_tag_news_individual_widget");
        PeriodicWidgetWorker.Companion.cancelIfNoWidgets(context);
        super.onDisabled(context);
    }

    /**
     * Widget-id-to-stock-code store, opened lazily by whichever branch first needs it and reused
     * afterwards on this instance.
     */
    public YSimpleSharedPreferences sharedPreferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The once-per-day event used at the end of onReceive, distinct from
        // WidgetStockNewsReceive in recordWidgetEvent.
        UltEvent ultEvent = UltEvent.YaWidgetStockNewsReceive;
        // Must run before any injected field is touched, including in the callbacks that
        // super.onReceive dispatches to.
        dagger.android.AndroidInjection.inject(this, context);
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        if (AppWidgetManager.ACTION_APPWIDGET_ENABLED.equals(action)) {
            // Sends the receive log at once on enable, rather than relying on the daily check
            // below.
            ultEventRepository.saveEventTime(ultEvent);
            sendReceiveClickLog();
            recordWidgetEvent(intent);
        }
        else if (AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(action)) {
            int widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            // 0 is INVALID_APPWIDGET_ID, so a delete without a widget id is ignored.
            if (widgetId != 0) {
                AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
                if (alarmManager != null) {
                    // Built from the same createUpdateIntent as when arming, so the cancel matches
                    // this widget's alarm.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, createUpdateIntent(context, widgetId), PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
                    alarmManager.cancel(pendingIntent);

                    if (sharedPreferences == null) {
                        sharedPreferences = new YSimpleSharedPreferences(context, context.getString(R.string.preference_widget_id_list));
                    }
                    // Removes the stored code, and the next call removes the watched id, so this
                    // widget is neither updated nor re-armed later.
                    sharedPreferences.remove(String.valueOf(widgetId));

                    SettingsStore.removeWatchedId(context, "news_individual", widgetId);
                }
            }
        }
        else if (AppWidgetManager.ACTION_APPWIDGET_DISABLED.equals(action)) {
            // onDisabled, reached through super.onReceive, runs its own cleanup after this.
            sendClickLog.cancel();
        }
        else if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action)) {
            recordWidgetEvent(intent);
            String scheme = intent.getScheme();
            // Only alarm intents from createUpdateIntent carry this scheme; other update
            // broadcasts take the else branch and list their ids in EXTRA_APPWIDGET_IDS.
            if ("YahooFinanceNewsIndivisualWidget".equals(scheme)) {
                PeriodicWidgetWorker.Companion.schedule(context);
                int widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
                if (widgetId > 0) {
                    if (sharedPreferences == null) {
                        sharedPreferences = new YSimpleSharedPreferences(context, context.getString(R.string.preference_widget_id_list));
                    }
                    // No stored code, or an empty one, means nothing is enqueued on this tick,
                    // while the alarm keeps firing.
                    String code = sharedPreferences.readString(String.valueOf(widgetId), "");
                    if (!TextUtils.isEmpty(code)) {
                        NewsIndividualWidgetWorker.enqueueUpdate(context, widgetId, code);
                    }
                }
            }
            else {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    int[] appWidgetIds = bundle.getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS);
                    if (appWidgetIds != null && appWidgetIds.length > 0) {
                        // Seconds between refreshes; with 0 or less the ids are still watched, but
                        // no alarm is set.
                        int interval = SettingsStore.getNewsRefreshSeconds(context);
                        int N = appWidgetIds.length;
                        for (int i=0; i<N; i++) {
                            int widgetId = appWidgetIds[i];
                            if (interval > 0) {
                                // 時間をセットする
                                long frequency = SystemClock.elapsedRealtime();
                                // First trigger 1 ms from now, then every interval * 1000 ms; for
                                // 900 seconds that is a 900,000 ms period.
                                frequency += 1;
                                AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
                                // A matching PendingIntent replaces any earlier alarm for the same
                                // widget, so repeated update broadcasts don't add alarms.
                                alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME, frequency, interval * 1000, PendingIntent.getBroadcast(context, 0, createUpdateIntent(context, widgetId), PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE));
                            }
                            // Recorded so the setting action can find this widget later.
                            SettingsStore.addWatchedId(context, "news_individual", widgetId);
                        }
                    }
                }
            }
        }
        else if ("setting".equals(action)) {
            // Re-arms every watched widget: cancel, set a new repeating alarm if the interval is
            // positive, then enqueue an immediate update.
            ArrayList<Integer> watchIds = SettingsStore.loadWatchedIds(context, "news_individual");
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
                            String code = sharedPreferences.readString(String.valueOf(widgetId), "");
                            // Cancelling first means that lowering the interval to 0 or less
                            // leaves the widget with no alarm.
                            alarmManager.cancel(PendingIntent.getBroadcast(context, 0, createUpdateIntent(context, widgetId), PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE));

                            if (interval > 0) {
                                // 時間をセットする
                                long frequency = SystemClock.elapsedRealtime();
                                // The first trigger is one whole interval ahead (300 s gives now +
                                // 300,000 ms), since the enqueue below refreshes right away.
                                alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME, frequency + interval * 1000, interval * 1000, PendingIntent.getBroadcast(context, 0, createUpdateIntent(context, widgetId), PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE));
                            }
                            NewsIndividualWidgetWorker.enqueueUpdate(context, widgetId, code);
                        }
                    }
                }
            }
        }

        // Reached for any non-empty action: once the daily interval has passed, it saves the time
        // and sends the receive log.
        if (ultEventRepository.isIntervalElapsed(ultEvent, 24 * 60 * 60 * 1000)) {
            ultEventRepository.saveEventTime(ultEvent);
            sendReceiveClickLog();
        }

        // Hands the intent on to AppWidgetProvider, which calls onEnabled, onUpdate or onDisabled
        // as the action requires.
        super.onReceive(context, intent);
    }
}
