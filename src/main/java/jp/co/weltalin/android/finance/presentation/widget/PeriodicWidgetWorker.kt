/*
 * Keeps a 15-minute periodic WorkManager job running while any widget kind has saved watched IDs,
 * and cancels it once none do. Because schedule enqueues the request as unique work with KEEP,
 * repeated calls leave an already queued job in place. Each run of the job does nothing and
 * reports success.
 */
package jp.co.weltalin.android.finance.presentation.widget

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.analytics.pagelog.SettingsStore
import androidx.work.PeriodicWorkRequest
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import java.util.Collections
import java.util.concurrent.TimeUnit

class PeriodicWidgetWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    companion object {

        /**
         * Serves both as the unique work name in schedule and as the tag that cancelIfNoWidgets
         * cancels by.
         */
        private const val WOKER_TAG = "worker_tag_periodic_widget"


        fun schedule(context: Context) {

            val request =
                PeriodicWorkRequest.Builder(PeriodicWidgetWorker::class.java, 15, TimeUnit.MINUTES)
                    .apply { addTag(WOKER_TAG) }
                    .build()
            // enqueue the request as unique work named after the tag
            WorkContinuationImpl(WorkManagerImpl.getInstance(context), WOKER_TAG, ExistingWorkPolicy.KEEP, Collections.singletonList(request), null)
                .enqueue()
        }

        fun cancelIfNoWidgets(context: Context) {
            var widgetAdded = false
            // Stops at the first key with a non-empty list. For example, with only PORTFOLIO
            // watched, the loop ends at the fourth key and nothing is cancelled.
            for (widgetKey in WidgetKey.values()) {
                if ((SettingsStore.loadWatchedIds(context, widgetKey.keyString)).isNotEmpty()) {
                    widgetAdded = true
                    break
                }

            }

            if (!widgetAdded) {
                WorkManagerImpl.getInstance(context)
                    .cancelAllWorkByTag(WOKER_TAG)
            }
        }

        enum class WidgetKey(val keyString: String) {
            QUOTE("quote"),
            STOCK_RANKING("stock_ranking"),
            CATEGORY_NEWS("category_news"),
            PORTFOLIO("portfolio"),
            NEWS_PORTFOLIO("news_portfolio"),
            NEWS_INDIVIDUAL("news_individual"),
        }
    }

    override fun doWork(): Result {

        return Result.success()
    }
}
