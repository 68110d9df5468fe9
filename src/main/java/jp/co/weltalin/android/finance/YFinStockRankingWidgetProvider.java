/*
 * Handles the stock ranking widget's broadcasts, switching on the action in onReceive before
 * AppWidgetProvider's own dispatch to onUpdate, onEnabled and onDisabled. System update broadcasts
 * set up a repeating alarm per widget, whose intents from createUpdateIntent carry a custom
 * scheme. When those alarms fire, they come back through the other update branch, which reads the
 * widget's saved ranking index and enqueues a StockRankingWidgetWorker. The per-widget ranking
 * index lives in the pref_program_rank_idx preferences, keyed by the widget id as a string.
 * Watched ids sit in SettingsStore under "stock_ranking", and the receive logs are throttled to
 * once per 24 hours.
 */
package jp.co.weltalin.android.finance;

import app.util.AppHelpers;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.work.impl.WorkManagerImpl;

import java.util.ArrayList;

import app.analytics.internal.CustomLogAnalytics;
import app.analytics.pagelog.SettingsStore;

import jp.co.weltalin.android.common.YSimpleSharedPreferences;
import jp.co.weltalin.android.finance.data.repository.ultEvent.UltEventRepository;
import jp.co.weltalin.android.finance.data.repository.ultEvent.UltEventRepositoryImpl;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.presentation.widget.PeriodicWidgetWorker;
import jp.co.weltalin.android.finance.presentation.widget.stockranking.StockRankingWidgetWorker;

public class YFinStockRankingWidgetProvider extends AppWidgetProvider {

	@Override
	public void onReceive(Context context, Intent intent) {
		UltEventRepository.UltEvent event = UltEventRepository.UltEvent.YaWidgetRankingReceive;

		// Injection runs before any branch, because the branches below read ultEventRepository and
		// sendClickLog.
		dagger.android.AndroidInjection.inject(this, context);

		if (AppWidgetManager.ACTION_APPWIDGET_ENABLED.equals(intent.getAction())) {
			((UltEventRepositoryImpl) ultEventRepository).saveEventTime(event);
			sendReceiveLog();
			logDailyUltEvent(intent);

		} else if (AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(intent.getAction())) {
			final int appWidgetId = intent.getIntExtra(
					AppWidgetManager.EXTRA_APPWIDGET_ID,
					AppWidgetManager.INVALID_APPWIDGET_ID);
            if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                // Every alarm uses request code 0. The PendingIntents stay apart only through the
                // per-widget data URI from createUpdateIntent, which Intent matching compares. So
                // rebuilding the same intent finds exactly this widget's alarm.
                am.cancel(
                        PendingIntent.getBroadcast(context, 0,
                                createUpdateIntent(context, appWidgetId),
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

                // 設定情報の消去
                preferences = new YSimpleSharedPreferences(context,
                        context.getString(R.string.pref_program_rank_idx));
                preferences.remove(String.valueOf(appWidgetId));

                // ウォッチリストの削除
                SettingsStore.removeWatchedId(context, "stock_ranking", appWidgetId);
            }

		} else if (AppWidgetManager.ACTION_APPWIDGET_DISABLED.equals(intent.getAction())) {
			sendClickLog.cancel();

		} else if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {
			logDailyUltEvent(intent);

			// Intents from the system have no scheme. Only alarm intents built by
			// createUpdateIntent carry the custom one, and they take the else branch.
			if (!"YahooFinanceStockRankingWidget".equals(intent.getScheme())) {
				// ウィジェットを起動後はバックグラウンドから自動でアップデートするように設定
				if (intent.getExtras() != null) {
					// "appWidgetIds" is the key AppWidgetManager uses for EXTRA_APPWIDGET_IDS in
					// system update broadcasts.
					final int[] appWidgetIds = intent.getExtras().getIntArray("appWidgetIds");
					if ((appWidgetIds != null) && (appWidgetIds.length > 0)) {
						for (int appWidgetId : appWidgetIds) {
							// A refresh setting of 0 or less sets no alarm, but the id is still
							// added to the watch list below.
							final int intervalSec = SettingsStore.getRankingRefreshSeconds(context);

							if (intervalSec > 0) {
								// For example, 300 seconds gives 300000 ms between alarms.
								final long intervalMsec = intervalSec * 1000;
								AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
								// The first alarm fires 1 ms from now, so an update comes almost
								// at once. ELAPSED_REALTIME alarms do not wake a sleeping device.
								am.setRepeating(AlarmManager.ELAPSED_REALTIME,
										SystemClock.elapsedRealtime() + 1, intervalMsec,
										PendingIntent.getBroadcast(context, 0,
												createUpdateIntent(context, appWidgetId),
												PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
							}
							SettingsStore.addWatchedId(context, "stock_ranking", appWidgetId);
						}
					}
				}

			} else {
				// 指定時刻に再度アップデートするように予約
                PeriodicWidgetWorker.Companion.schedule(context);

				final int appWidgetId = intent.getIntExtra(
						AppWidgetManager.EXTRA_APPWIDGET_ID, -1);

				preferences = new YSimpleSharedPreferences(context,
						context.getString(R.string.pref_program_rank_idx));

				// -1 means no ranking has been saved for this widget, so no worker is enqueued.
				final int rankIdx = preferences.readInt(String.valueOf(appWidgetId), -1);

                if (rankIdx != -1) {
                    StockRankingWidgetWorker.enqueueWidgetUpdate(context, appWidgetId, rankIdx);
                }
			}

        } else if (intent.getAction().equals("setting")) {
			// The "setting" action rebuilds the alarms and refreshes every watched widget, for
			// example after the refresh interval changes.
			restartAlarms(context);
		}

		// 86400000 ms is 24 × 60 × 60 × 1000, so whatever the action, this receive log goes out at
		// most once a day.
		if (((UltEventRepositoryImpl) ultEventRepository).isIntervalElapsed(event, 86400000L)) {
			((UltEventRepositoryImpl) ultEventRepository).saveEventTime(event);
			sendReceiveLog();
		}

		// The base class then calls onUpdate, onEnabled or onDisabled for the action. Those run
		// after the branch code above. onUpdate is only reached when the intent carries an
		// appWidgetIds array, which the alarm intents do not.
		super.onReceive(context, intent);
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		CustomLogAnalytics.countWidgetUser("stock_ranking", appWidgetIds);
	}

	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);
		// On the first widget, any watch list left from earlier is cleared before update
		// broadcasts add ids again.
		SettingsStore.clearWatchlist(context, "stock_ranking");
		SettingsStore.getPreferences(context).writeBoolean(context.getString(R.string.pref_widget_enable), true);
        PeriodicWidgetWorker.Companion.schedule(context);
	}

	@Override
	public void onDisabled(Context context) {
		SettingsStore.getPreferences(context).writeBoolean(context.getString(R.string.pref_widget_enable), false);
		SettingsStore.clearWatchlist(context, "stock_ranking");
        // Stops queued ranking refresh work for the last widget. The shared periodic worker is
        // cancelled only if no widgets of any kind remain.
        WorkManagerImpl.getInstance(context).cancelAllWorkByTag("worker_tag_stock_ranking_widget");
        PeriodicWidgetWorker.Companion.cancelIfNoWidgets(context);
		super.onDisabled(context);
	}

	@Override
	public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
	}

	/**
	 * Builds the alarm's intent for one widget, e.g. id 42 gives data "<custom
	 * scheme>://update/42". That URI makes each widget's PendingIntent distinct, and its scheme
	 * sends it to the else branch of the update case.
	 */
	public final Intent createUpdateIntent(Context context, int appWidgetId) {
		Intent intent = new Intent(context, YFinStockRankingWidgetProvider.class);
		intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
		intent.setData(Uri.parse("YahooFinanceStockRankingWidget://update/" + appWidgetId));
		return intent;
	}

    /**
     * Only watched widgets with a saved ranking index are touched. For each one, any old alarm is
     * cancelled before a new one is set, so there is never more than one per widget. A refresh is
     * enqueued right away, even when the interval is 0 and no alarm is set.
     */
    public final void restartAlarms(Context context) {
        ArrayList<Integer> widgetIds = SettingsStore.loadWatchedIds(context, "stock_ranking");

        for (int i = 0; i < widgetIds.size(); i++) {
            final int widgetId = widgetIds.get(i);
            preferences = new YSimpleSharedPreferences(context,
                    context.getString(R.string.pref_program_rank_idx));
            final int rankIdx = preferences.readInt(String.valueOf(widgetId), -1);
            if (rankIdx != -1) {
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                alarmManager.cancel(
                        PendingIntent.getBroadcast(context, 0, createUpdateIntent(context, widgetId), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

                final int intervalSeconds = SettingsStore.getRankingRefreshSeconds(context);
                final int intervalMilliSeconds = intervalSeconds * 1000;

                if (intervalSeconds > 0) {
                    alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME,
                            SystemClock.elapsedRealtime() + 1, intervalMilliSeconds,
                            PendingIntent.getBroadcast(context, 0, createUpdateIntent(context, widgetId), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                }

                StockRankingWidgetWorker.enqueueWidgetUpdate(context, widgetId, rankIdx);
            }
        }
    }

	/**
	 * These three fields are shared across calls. preferences is rebuilt each time it is used, so
	 * its earlier value is never relied on.
	 */
	public UltEventRepository ultEventRepository;
	public SendClickLog sendClickLog;
	public YSimpleSharedPreferences preferences;

	public final void sendReceiveLog() {
		ClickLog clickLog = new ClickLog("",
				"-widget-widgetRankingReceive-android",
				ClickLog.Category.WIDGET, ClickLog.Action.RECEIVE.INSTANCE);
		AppHelpers.sendClickLogWithSubscriber(sendClickLog, new SendClickLog.Request(clickLog));
	}

	/**
	 * Only intents carrying a single valid EXTRA_APPWIDGET_ID count, such as the alarm intents
	 * from createUpdateIntent. This event has its own daily timer, separate from the receive event
	 * in onReceive.
	 */
	public final void logDailyUltEvent(Intent intent) {
		final int appWidgetId = intent.getIntExtra(
				AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
		if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
			UltEventRepository.UltEvent event = UltEventRepository.UltEvent.WidgetRankingReceive;
			if (((UltEventRepositoryImpl) ultEventRepository).isIntervalElapsed(event, 86400000L)) {
				((UltEventRepositoryImpl) ultEventRepository).saveEventTime(event);
				((UltEventRepositoryImpl) ultEventRepository).sendUltEvent(event);
			}
		}
	}
}
