/*
 * Drives refreshes and usage logging for news-portfolio widgets. Each widget id is kept in a
 * watched list under "news_portfolio" and mapped to a portfolio id in the KEY_MAP preferences.
 * Repeating alarms fire intents from createUpdateIntent, whose own URI scheme lets onReceive tell
 * them from system updates. onReceive injects its fields, branches on the action (log on enable,
 * clean up on delete, arm alarms on a system update, enqueue a worker on its own update,
 * reschedule on "setting"), then sends a receive log at most once a day. It calls super.onReceive
 * last, so onEnabled, onUpdate and onDisabled run after that work.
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

import javax.inject.Inject;

import app.analytics.internal.CustomLogAnalytics;
import app.analytics.pagelog.SettingsStore;
import jp.co.weltalin.android.common.YSimpleSharedPreferences;
import jp.co.weltalin.android.finance.data.repository.ultEvent.UltEventRepository;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.presentation.widget.PeriodicWidgetWorker;
import jp.co.weltalin.android.finance.presentation.widget.news.portfolio.NewsPortfolioWidgetWorker;

/**
 * Implementation of App Widget functionality.
 */
public class YFinNewsPortfolioWidgetProvider extends AppWidgetProvider {

    /**
     * The data URI carries the widget id, so intents for different widgets differ under
     * Intent.filterEquals even though every PendingIntent here uses request code 0; extras alone
     * would not keep them apart, and one alarm would overwrite another.
     */
    public final Intent createUpdateIntent(final Context context, final int widgetId) {
        Intent intent = new Intent(context, YFinNewsPortfolioWidgetProvider.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        intent.setData(Uri.parse("MarketAppNewsPortfolioWidget://update/" + widgetId));
        return intent;
    }

    /**
     * For each watched widget with a non-empty mapped portfolio, replaces its alarm and enqueues
     * an immediate update; widgets without a mapping are skipped. With a refresh of 300 seconds,
     * the first alarm fires at now + 300000 ms and then every 300000 ms.
     */
    public final void scheduleWidgets(final Context context) {
        ArrayList<Integer> watchedIds = SettingsStore.loadWatchedIds(context, "news_portfolio");

        for (int i = 0; i < watchedIds.size(); i++) {
            int appWidgetId = watchedIds.get(i);
            // Reassigns the shared preferences field to the KEY_MAP store on each pass.
            preferences = new YSimpleSharedPreferences(context, context.getString(R.string.KEY_MAP));
            String portfolioId = preferences.readString(String.valueOf(appWidgetId), "");
            if (!portfolioId.equals("")) {
                final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                PendingIntent pi = PendingIntent.getBroadcast(context, 0, createUpdateIntent(context, appWidgetId), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                // Cancelling by an equal PendingIntent drops this widget's old alarm, so a changed
                // refresh setting never leaves two alarms running.
                alarmManager.cancel(pi);

                int quoteSeconds = SettingsStore.getNewsRefreshSeconds(context);
                // A refresh of zero or less arms no alarm, but the one-off update below still
                // runs.
                if (quoteSeconds > 0) {
                    long elapsed = SystemClock.elapsedRealtime();
                    // ELAPSED_REALTIME is not a wakeup alarm, so while the device sleeps the
                    // broadcast waits until it next wakes.
                    alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME,
                        elapsed + quoteSeconds * 1000,
                        quoteSeconds * 1000,
                        PendingIntent.getBroadcast(context, 0, createUpdateIntent(context, appWidgetId), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                }
                NewsPortfolioWidgetWorker.enqueueUpdate(context, appWidgetId, portfolioId);
            }
        }
    }

    @Inject
    public SendClickLog sendClickLog;

    /**
     * Reassigned to the KEY_MAP store wherever a widget's portfolio mapping is read or removed.
     */
    public YSimpleSharedPreferences preferences;

    @Inject
    public UltEventRepository ultEventRepository;

    /**
     * Builds a widget-category RECEIVE click log with an empty first field and a fixed identifier,
     * and sends it through the injected SendClickLog.
     */
    public final void sendReceiveLog() {
        ClickLog log = new ClickLog(
            "",
            "-widget-widgetPfNewsReceive-android",
            ClickLog.Category.WIDGET,
            ClickLog.Action.RECEIVE.INSTANCE);
        AppHelpers.sendClickLogWithSubscriber(sendClickLog, new SendClickLog.Request(log));
    }

    /**
     * Acts only on intents that carry a single widget id, such as those from createUpdateIntent,
     * and at most once per 86400000 ms (24 hours) as the repository tracks it. The time is saved
     * before the event is sent.
     */
    public final void logReceiveOnce(Intent intent) {
        int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID && ultEventRepository.isIntervalElapsed(
            UltEventRepository.UltEvent.WidgetPfNewsReceive,
            86400000L)) {
            ultEventRepository.saveEventTime(UltEventRepository.UltEvent.WidgetPfNewsReceive);
            ultEventRepository.sendUltEvent(UltEventRepository.UltEvent.WidgetPfNewsReceive);
        }
    }

    /**
     * Runs after onReceive's DISABLED branch has cancelled sendClickLog. Empties the watched list,
     * flags the widget type as off, cancels the tagged news-portfolio work, and cancels the shared
     * periodic worker only if no widgets remain.
     */
    @Override
    public void onDisabled(final Context context) {
        SettingsStore.clearWatchlist(context, "news_portfolio");
        final YSimpleSharedPreferences pref = SettingsStore.getPreferences(context);
        pref.writeBoolean(context.getString(R.string.KEY_NEWS_PORTFOLIO_WGT_STATUS), false);

        //ワーカーを消す
        WorkManagerImpl.getInstance(context).cancelAllWorkByTag("worker_tag_news_portfolio_widget");
        PeriodicWidgetWorker.Companion.cancelIfNoWidgets(context);

        super.onDisabled(context);
    }

    /**
     * Starts from an empty watched list, flags the widget type as on, and schedules the shared
     * periodic worker.
     */
    @Override
    public void onEnabled(final Context context) {
        SettingsStore.clearWatchlist(context, "news_portfolio");
        final YSimpleSharedPreferences pref = SettingsStore.getPreferences(context);
        pref.writeBoolean(context.getString(R.string.KEY_NEWS_PORTFOLIO_WGT_STATUS), true);

        PeriodicWidgetWorker.Companion.schedule(context);
        super.onEnabled(context);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Injection comes first, because every branch below and the daily check at the end use the
        // injected fields.
        dagger.android.AndroidInjection.inject(this, context);
        if (AppWidgetManager.ACTION_APPWIDGET_ENABLED.equals(intent.getAction())) {
            // Saving the YaWidgetPfNewsReceive time before logging makes the daily check at the
            // end find the interval unexpired, so enabling sends one receive log, not two.
            ultEventRepository.saveEventTime(UltEventRepository.UltEvent.YaWidgetPfNewsReceive);
            sendReceiveLog();
            logReceiveOnce(intent);
        } else if (AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(intent.getAction())) {
            int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            // Cleanup runs only when the intent carries a single widget id; it removes the alarm,
            // the portfolio mapping and the watched id.
            if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                alarmManager.cancel(PendingIntent.getBroadcast(context, 0, createUpdateIntent(context, appWidgetId), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                preferences = new YSimpleSharedPreferences(context, context.getString(R.string.KEY_MAP));
                preferences.remove(String.valueOf(appWidgetId));
                SettingsStore.removeWatchedId(context, "news_portfolio", appWidgetId);
            }
        } else if (AppWidgetManager.ACTION_APPWIDGET_DISABLED.equals(intent.getAction())) {
            sendClickLog.cancel();
        } else if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {
            logReceiveOnce(intent);

            // Intents without the createUpdateIntent scheme are treated as system updates that
            // list their widgets in EXTRA_APPWIDGET_IDS.
            if (!"MarketAppNewsPortfolioWidget".equals(intent.getScheme())) {
                if (intent.getExtras() != null) {
                    final int[] appWidgetIds = intent.getExtras().getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS);
                    if (appWidgetIds != null && appWidgetIds.length > 0) {
                        for (final int appWidgetId : appWidgetIds) {
                            final int seconds = SettingsStore.getNewsRefreshSeconds(context);
                            if (seconds > 0) {
                                // 秒→ミリ秒に変換
                                long elapsed = SystemClock.elapsedRealtime() + 1;
                                final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                                alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME,
                                    elapsed,
                                    seconds * 1000,
                                    PendingIntent.getBroadcast(context, 0, createUpdateIntent(context, appWidgetId), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                            }

                            // イントにIDリストを定期更新の対象にする
                            SettingsStore.addWatchedId(context, "news_portfolio", appWidgetId);
                        }
                    }
                }

            } else {
                // Own alarm intent: reads the portfolio mapped to this widget and enqueues a
                // worker update for it. A missing id extra reads as -1.
                PeriodicWidgetWorker.Companion.schedule(context);
                int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
                preferences = new YSimpleSharedPreferences(context, context.getString(R.string.KEY_MAP));
                String portfolioId = "";
                try {
                    portfolioId = preferences.readString(String.valueOf(appWidgetId), "");
                } catch (ClassCastException e) {
                    // If the stored value is not a string, the entry is removed and portfolioId
                    // stays empty, so no update is enqueued.
                    preferences.remove(String.valueOf(appWidgetId));
                }
                if (!portfolioId.equals("")) {
                    NewsPortfolioWidgetWorker.enqueueUpdate(context, appWidgetId, portfolioId);
                }
            }
        } else if (intent.getAction().equals("setting")) {
            // The "setting" action re-arms every watched widget from the current refresh setting.
            scheduleWidgets(context);
        }

        // Runs after every branch: at most one receive log per 86400000 ms (24 hours), tracked
        // under YaWidgetPfNewsReceive.
        if (ultEventRepository.isIntervalElapsed(
            UltEventRepository.UltEvent.YaWidgetPfNewsReceive,
            86400000L)) {
            ultEventRepository.saveEventTime(UltEventRepository.UltEvent.YaWidgetPfNewsReceive);
            sendReceiveLog();
        }
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Reports the ids of the widgets being updated for widget-user counting.
        CustomLogAnalytics.countWidgetUser("news_portfolio", appWidgetIds);
    }
}
