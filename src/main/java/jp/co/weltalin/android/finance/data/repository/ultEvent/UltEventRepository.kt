/*
 * Declares the analytics events the app can send, each pairing a string resource ID for its space
 * ID with an event name, plus the three operations a sender needs. isIntervalElapsed and
 * saveEventTime work together through the event name: one records when an event was sent, the
 * other compares that record with the current time. sendUltEvent only sends; recording the time is
 * a separate saveEventTime call.
 */
package jp.co.weltalin.android.finance.data.repository.ultEvent

import androidx.annotation.StringRes
import jp.co.weltalin.android.finance.R

/**
 * ULT向けeventアップロード用のInterface
 */
interface UltEventRepository {
    /**
     * spaceIdResId defaults to R.string.space_id, so only entries that pass a first argument use
     * another space ID. eventName is both the logged name and the key for the stored send time.
     */
    enum class UltEvent(@StringRes val spaceIdResId: Int = R.string.space_id, val eventName: String) {
        WidgetFinOpen(eventName = "widget_fin_open"),
        WidgetStockNewsReceive(eventName = "widget_stock_news_onReceive"),
        WidgetStockNewsOnTap(eventName = "widget_stock_news_onTap"),
        WidgetPfNewsReceive(eventName = "widget_pf_news_onReceive"),
        WidgetPfNewsOnTap(eventName = "widget_pf_news_onTap"),
        WidgetStockReceive(eventName = "widget_stock_onReceive"),
        WidgetStockOnTap(eventName = "widget_stock_onTap"),
        WidgetRankingReceive(eventName = "widget_ranking_onReceive"),
        WidgetRankingOnTap(eventName = "widget_ranking_onTap"),
        WidgetCatNewsReceive(eventName = "widget_cat_news_onReceive"),
        WidgetCatNewsOnTap(eventName = "widget_cat_news_onTap"),
        WidgetPfReceive(eventName = "widget_pf_onReceive"),
        WidgetPfOnTap(eventName = "widget_pf_onTap"),
        /**
         * The ManualPush entries resolve their space ID from R.string.manual_space_id instead of
         * the default.
         */
        ManualPushWebOpen(R.string.manual_space_id,eventName = "manual_push_web_open"),
        ManualPushWebReceive(R.string.manual_space_id,eventName = "manual_push_web_receive"),
        ManualPushTopOpen(R.string.manual_space_id,eventName = "manual_push_top_open"),
        ManualPushTopReceive(R.string.manual_space_id,eventName = "manual_push_top_receive"),
        ManualPushNewsOpen(R.string.manual_space_id,eventName = "manual_push_news_open"),
        ManualPushNewsReceive(R.string.manual_space_id,eventName = "manual_push_news_receive"),
        ManualPushStockOpen(R.string.manual_space_id,eventName = "manual_push_stock_open"),
        ManualPushStockReceive(R.string.manual_space_id,eventName = "manual_push_stock_receive"),
        /**
         * The YaWidget entries carry -1 in place of a string resource ID. Their eventName still
         * works as the key for stored send times.
         */
        YaWidgetCatNewsReceive(-1, eventName = "ya_widget_cat_news_onReceive"),
        YaWidgetStockNewsReceive(-1, eventName = "ya_widget_stock_news_onReceive"),
        YaWidgetPfNewsReceive(-1, eventName = "ya_widget_pf_news_onReceive"),
        YaWidgetPfReceive(-1, eventName = "ya_widget_pf_onReceive"),
        YaWidgetStockReceive(-1, eventName = "ya_widget_stock_onReceive"),
        YaWidgetRankingReceive(-1, eventName = "ya_widget_ranking_onReceive")
    }

    /**
     * interval is added to a millisecond timestamp, so it is in milliseconds.
     */
    fun isIntervalElapsed(event: UltEvent, interval: Long): Boolean

    /**
     * Sends the event without touching its stored send time.
     */
    fun sendUltEvent(event: UltEvent)

    /**
     * Stores the current time under the event's name for later isIntervalElapsed checks.
     */
    fun saveEventTime(event: UltEvent)
}
