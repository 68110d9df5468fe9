/*
 * A public facade over the LogSender in the logger field. Click, view, in-view, out-view, event,
 * start and session calls are forwarded to it. Async variants post the same work as Runnables to
 * SerialExecutor.INSTANCE and return after queueing. Every forwarding call catches any Throwable
 * and reports it through CustomLogHelper.logException with a method label, so failures never reach
 * the caller; this includes a null logger after a failed constructor. The v0/v1 bridge at the end
 * keeps per-view extras on the logger between setViewDataSsv1 and logViewSsv1.
 */
package jp.co.weltalin.android.customlog;

import android.content.Context;

import app.util.AppHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.analytics.internal.CustomLogHelper;
import app.analytics.internal.CustomLogger2;
import app.analytics.internal.JsonMap;
import app.analytics.internal.LegacyMarker;
import app.analytics.internal.LinkList;
import app.analytics.internal.LogParams;
import app.analytics.internal.LogSender;
import app.analytics.internal.SerialExecutor;

/**
 * カスタムログを送信するクラス。
 */
public class CustomLogSender {

    /**
     * 指定されたモジュールがクリックされた事をサーバーに送信します。
     *
     * @param module  クリックされたモジュール
     * @param link    クリックされたリンク
     * @param linkPos クリックされたリンクのポジション
     */
    public void logClick(String module, String link, String linkPos) {
        // The overloads fill in defaults step by step, an empty string for data and then null for
        // extras, so all three click forms end in the five-argument call.
        logClick(module, link, linkPos, "");
    }

    /**
     * 指定されたモジュール・ポジションがクリックされた事をサーバーに送信します。
     *
     * @param module  クリックされたモジュール
     * @param link    クリックされたリンク
     * @param linkPos クリックされたリンクのポジション
     * @param data    追加のデータ
     */
    public void logClick(String module, String link, String linkPos, String data) {
        logClick(module, link, linkPos, data, null);
    }

    /**
     * 指定されたモジュール・ポジションがクリックされた事をサーバーに送信します。
     *
     * @param module  クリックされたモジュール
     * @param link    クリックされたリンク
     * @param linkPos クリックされたリンクのポジション
     * @param data    追加のデータ
     * @param extras  直接ログに記録する追加データ
     */
    public void logClick(String module, String link, String linkPos, String data, HashMap<String, String> extras) {
        try {
            // Runs on the calling thread; logAsyncClick makes the same call from the executor.
            logger.sendClick(module, link, linkPos, data, extras);
        } catch (Throwable e) {
            CustomLogHelper.logException("CustomLogSender.logClick", e);
        }
    }

    /**
     * 指定されたモジュールがクリックされた事を非同期でサーバーに送信します。
     *
     * @param module  クリックされたモジュール
     * @param link    クリックされたリンク
     * @param linkPos クリックされたリンクのポジション
     */
    public void logAsyncClick(String module, String link, String linkPos) {
        logAsyncClick(module, link, linkPos, "");
    }

    /**
     * 指定されたモジュール・ポジションがクリックされた事を非同期でサーバーに送信します。
     *
     * @param module  クリックされたモジュール
     * @param link    クリックされたリンク
     * @param linkPos クリックされたリンクのポジション
     * @param data    追加のデータ
     */
    public void logAsyncClick(final String module, final String link, final String linkPos, final String data) {
        logAsyncClick(module, link, linkPos, data, null);
    }

    /**
     * 指定されたモジュール・ポジションがクリックされた事を非同期でサーバーに送信します。
     *
     * @param module  クリックされたモジュール
     * @param link    クリックされたリンク
     * @param linkPos クリックされたリンクのポジション
     * @param data    追加のデータ
     * @param extras  直接ログに記録する追加データ
     */
    public void logAsyncClick(final String module, final String link, final String linkPos, final String data, final HashMap<String, String> extras) {
        // The Runnable carries its own try block because nothing around the execute call catches
        // errors from the send; they are logged under the logAsyncClick label.
        Runnable r = new Runnable() {
            @Override
            public void run() {
                try {
                    logger.sendClick(module, link, linkPos, data, extras);
                } catch (Throwable e) {
                    CustomLogHelper.logException("CustomLogSender.logAsyncClick", e);
                }
            }
        };

        // Returns as soon as the task is handed to the executor; the send happens when the
        // executor runs it.
        SerialExecutor.INSTANCE.execute(r);
    }

    /**
     * ページ表示ログを送信します。
     *
     * @param viewName ログを送信するページ名
     * @param linkData {@link LinkList}
     */
    public void logView(String viewName, LinkList linkData) {
        try {
            // Puts the LinkList under the single key "linkData" in a new JsonMap, so it takes the
            // same sendViewInternal path as logView(String, JsonMap). The null check makes a
            // missing logger fail before the map is built.
            Objects.requireNonNull(logger);
            JsonMap viewData = new JsonMap();
            viewData.put("linkData", linkData);
            logger.sendViewInternal(viewName, viewData);
        } catch (Throwable e) {
            CustomLogHelper.logException("CustomLogSender.logView", e);
        }
    }

    /**
     * ページ表示ログを送信します。
     *
     * @param viewName ログを送信するページ名
     * @param linkData {@link LinkList}
     */
    @Deprecated
    public void logView(String viewName, LinkList linkData, LogParams extras) {
        try {
            // This deprecated overload passes LogParams to a separate sendDeprecatedView path
            // instead of the JsonMap route.
            logger.sendDeprecatedView(viewName, linkData, extras);
        } catch (Throwable e) {
            CustomLogHelper.logException("CustomLogSender.logView", e);
        }
    }

    /**
     * ページ表示ログを送信します。
     *
     * @param viewName ログを送信するページ名
     * @param linkData {@link LinkList}
     * @param params ログパラメータ
     */
    public void logView(String viewName, LinkList linkData, HashMap<String, String> params) {
        try {
            logger.sendView(viewName, linkData, params);
        } catch (Throwable e) {
            CustomLogHelper.logException("CustomLogSender.logView", e);
        }
    }

    /**
     * ページ表示ログを送信します。
     *
     * @param viewName ログを送信するページ名
     * @param viewData ビューのデータ
     */
    public void logView(String viewName, JsonMap viewData) {
        try {
            logger.sendViewInternal(viewName, viewData);
        } catch (Throwable e) {
            CustomLogHelper.logException("CustomLogSender.logView", e);
        }
    }

    /**
     * ページ表示ログを非同期でサーバーに送信します。
     *
     * @param viewName ログを送信するページ名
     * @param linkData {@link LinkList}
     */
    public void logAsyncView(final String viewName, final LinkList linkData) {
        // The async view variants need no try block of their own, because each delegates to a
        // synchronous logView overload that already catches and logs.
        Runnable r = new Runnable() {
            @Override
            public void run() {
                logView(viewName, linkData);
            }
        };

        SerialExecutor.INSTANCE.execute(r);
    }

    /**
     * ページ表示ログを非同期でサーバーに送信します。
     *
     * @param viewName ログを送信するページ名
     * @param linkData {@link LinkList}
     * @param params ログパラメータ
     */
    public void logAsyncView(final String viewName, final LinkList linkData, final HashMap<String, String> params) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                logView(viewName, linkData, params);
            }
        };

        SerialExecutor.INSTANCE.execute(r);
    }

    /**
     * ページ表示ログを非同期でサーバーに送信します。
     *
     * @param viewName ログを送信するページ名
     * @param viewData ビューのデータ
     */
    public void logAsyncView(final String viewName, final JsonMap viewData) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                logView(viewName, viewData);
            }
        };

        SerialExecutor.INSTANCE.execute(r);
    }

    /**
     * ページ滞在時間をサーバーに送信します。
     */
    public void logPageOut() {
        try {
            // Forwards to flushAll on the logger.
            logger.flushAll();
        } catch (Throwable e) {
            CustomLogHelper.logException("CustomLogSender.logPageOut", e);
        }
    }

    /**
     * ページ滞在時間をサーバーに送信します。
     */
    public void logPageIn() {
        try {
            // Prefixes the formatted timestamp with "#" and sends it as the viewtime extra of a
            // raw "p_viewtime" event. Example: a formatted value "123" is sent as viewtime="#123".
            String viewtime = logger.formatTimestamp();
            HashMap<String, String> extra = new HashMap<String, String>();
            extra.put("viewtime", "#" + viewtime);
            logger.logEventRaw("p_viewtime", extra);
        } catch (Throwable e) {
            CustomLogHelper.logException("CustomLogSender.logPageIn", e);
        }
    }

    /**
     * 指定されたモジュールがスクロールされて表示されたことをサーバーに送信します。
     *
     * @param module モジュール名
     * @param link リンク名
     */
    public void logInView(String module, String link) {
        logInView(module, link, "");
    }

    /**
     * 指定されたモジュールがスクロールされて表示されたことをサーバーに送信します。
     *
     * @param module モジュール名
     * @param link リンク名
     * @param data 追加のデータ
     */
    public void logInView(String module, String link, String data) {
        // Builds a map with the keys a click uses, _cl_module, _cl_link and _cl_position, with
        // data as the position. From the two-argument form the position is an empty string.
        HashMap<String, String> click = AppHelpers.newHashMapPair("_cl_module", module, "_cl_link", link);
        click.put("_cl_position", data);
        ArrayList<HashMap<String, String>> clicks = new ArrayList<HashMap<String, String>>();
        clicks.add(click);
        // A single module becomes a one-element list, so it shares the batch path of logInViews.
        logInViews(clicks);
    }

    /**
     * 複数のモジュールがスクロールされて表示されたことをサーバーに送信します。
     *
     * @param clicks logClickと同様の内容の{@link java.util.HashMap HashMap}のリスト
     */
    public void logInViews(ArrayList<HashMap<String, String>> clicks) {
        try {
            // Queues the entries on the logger. logOutViews passes a list of the same shape to
            // dequeueClicks.
            logger.queueClicks(clicks);
        } catch (Throwable e) {
            CustomLogHelper.logException("CustomLogSender.logInViews", e);
        }
    }

    /**
     * 指定されたモジュールがスクロールによって非表示となったことをサーバーに送信します。
     *
     * @param module モジュール名
     * @param link リンク名
     */
    public void logOutView(String module, String link) {
        logOutView(module, link, "");
    }

    /**
     * 指定されたモジュールがスクロールによって非表示となったことをサーバーに送信します。
     *
     * @param module モジュール名
     * @param link リンク名
     * @param data 追加のデータ
     */
    public void logOutView(String module, String link, String data) {
        HashMap<String, String> click = AppHelpers.newHashMapPair("_cl_module", module, "_cl_link", link);
        click.put("_cl_position", data);
        ArrayList<HashMap<String, String>> clicks = new ArrayList<HashMap<String, String>>();
        clicks.add(click);
        logOutViews(clicks);
    }

    /**
     * 指定された複数のモジュールがスクロールによって非表示となったことをサーバーに送信します。
     *
     * @param clicks logClickと同様の内容の{@link java.util.HashMap HashMap}のリスト
     */
    public void logOutViews(ArrayList<HashMap<String, String>> clicks) {
        try {
            logger.dequeueClicks(clicks);
        } catch (Throwable e) {
            CustomLogHelper.logException("CustomLogSender.logOutViews", e);
        }
    }

    /**
     * 手動で指定したイベントをサーバーに送信します。
     *
     * @param event イベント名
     * @param extras 直接ログに記録する追加データ
     */
    public void logEvent(String event, HashMap<String, String> extras) {
        try {
            logger.sendEvent(event, extras);
        } catch (Throwable e) {
            CustomLogHelper.logException("CustomLogSender.logEvent", e);
        }
    }

    /**
     * アプリ起動ログを送信します。
     */
    public void logStart() {
        // The instance forms use this object's logger. The static forms build a new LogSender from
        // the given context with an empty package name and CustomLogger2's hierarchy ID, so they
        // need no CustomLogSender instance.
        logStart(null, null);
    }

    /**
     * アプリ起動ログを送信します。
     */
    public static void logStart(Context context) {
        logStart(context, null, null);
    }

    /**
     * アプリ起動ログを送信します。
     *
     * @param pageName 起動時のページ名。
     * @param extras アプリ起動時の追加情報
     */
    public void logStart(String pageName, HashMap<String, String> extras) {
        try {
            logger.sendStart(pageName, extras);
        } catch (Throwable e) {
            CustomLogHelper.logException("CustomLogSender.logStart", e);
        }
    }

    /**
     * アプリ起動ログを送信します。
     *
     * @param context コンテクスト。
     * @param pageName 起動時のページ名。
     * @param extras アプリ起動時の追加情報
     */
    public static void logStart(Context context, String pageName, HashMap<String, String> extras) {
        try {
            LogSender logger = new LogSender(context, "", CustomLogger2.getInstance().appHierarchyId);
            logger.sendStart(pageName, extras);
        } catch (Throwable e) {
            CustomLogHelper.logException("CustomLogSender.logStart", e);
        }
    }

    /**
     * 現在のセッションIDを返す。
     *
     * @return セッションID
     */
    public String getPsid() {
        try {
            // If there is no logger, the resulting exception is logged and null is returned
            // instead of a session ID.
            return logger.asid;
        } catch (Throwable e) {
            CustomLogHelper.logException("CustomLogSender.getPsid", e);
        }
        return null;
    }

    /**
     * ロガー内のセッションIDをリセットし、キューをクリアします。
     */
    public void resetSession() {
        try {
            // Clears the asid and the link-index, pending-click and scroll-position collections
            // before generateAsid, so the new session carries no queued state from the old one.
            logger.asid = null;
            logger.linkIndexes.clear();
            logger.pendingClicks.clear();
            logger.scrollPositions.clear();
            logger.generateAsid();
        } catch (Throwable e) {
            CustomLogHelper.logException("CustomLogSender.resetSession", e);
        }
    }

    public void flushViewable() {
        try {
            logger.flushViewTime();
        } catch (Throwable e) {
            CustomLogHelper.logException("CustomLogSender.flushViewable", e);
        }
    }

    ///// SSV1ブリッジ /////

    public LogSender logger;

    /**
     * ログ送信クラスを作成します。
     *
     * @param context {@link android.content.Context Context}を指定してください。
     * @param packageName パッケージネーム。
     */
    @Deprecated
    public CustomLogSender(Context context, String packageName) {
        super();
        try {
            // The constructors differ only in the LogSender they create. If that throws, logger
            // stays null and each later call logs a NullPointerException instead of sending.
            logger = new LogSender(context, packageName);
        } catch (Throwable e) {
            CustomLogHelper.logException("CustomLogSender.CustomLogSender", e);
        }
    }

    /**
     * ログ送信クラスを作成します。
     *
     * @param context {@link android.content.Context Context}を指定してください。
     * @param packageName パッケージネーム。
     * @param perfString 追加の設定値
     */
    @Deprecated
    public CustomLogSender(Context context, String packageName, String perfString) {
        super();
        try {
            logger = new LogSender(context, packageName, perfString);
        } catch (Throwable e) {
            CustomLogHelper.logException("CustomLogSender.CustomLogSender", e);
        }
    }

    /**
     * ログ送信クラスを作成します。packageNameは空文字とします。
     *
     * @param context {@link android.content.Context Context}を指定してください。
     */
    public CustomLogSender(Context context) {
        super();
        try {
            logger = new LogSender(context, "");
        } catch (Throwable e) {
            CustomLogHelper.logException("CustomLogSender.CustomLogSender", e);
        }
    }

    /**
     * ログ送信クラスを作成します。contextはnull、packageNameは空文字とします。
     */
    public CustomLogSender() {
        super();
        try {
            logger = new LogSender(null, "");
        } catch (Throwable e) {
            CustomLogHelper.logException("CustomLogSender.CustomLogSender", e);
        }
    }

    /**
     * v0/v1の互換用。「ビュー用の」追加Extraを設定します。
     *
     * @param extras ビューのデータ
     */
    @Deprecated
    public void setViewDataSsv1(JsonMap extras) {
        try {
            Objects.requireNonNull(logger);
            // Only a String hierarchyId updates serviceId: an empty string gives 0, and anything
            // else is parsed as a long. Example: "12345" sets 12345, while a non-numeric value
            // throws NumberFormatException. That exception is logged and skips the extras
            // assignment below.
            Object hierarchyId = extras.get("hierarchyId");
            if (hierarchyId instanceof String) {
                String hierarchyIdStr = ((String)hierarchyId).toString();
                logger.serviceId = CustomLogger.isEmpty(hierarchyIdStr) ? 0 : Long.parseLong(hierarchyIdStr);
            }

            // The map is stored by reference and later read by logViewSsv1.
            logger.extras = extras;
        } catch (Throwable e) {
            CustomLogHelper.logException("CustomLogSender.setViewDataSsv1", e);
        }
    }

    /**
     * v0/v1互換用：setViewDataSsv1で設定したデータでページ表示ログを送信します。
     *
     * @param viewName ログを送信するページ名
     */
    @Deprecated
    public void logViewSsv1(String viewName) {
        try {
            // Sends with the stored extras and then clears them, so each setViewDataSsv1 applies
            // to one view. If the send throws, the extras remain for the next call.
            logger.sendViewInternal(viewName, logger.extras);
            logger.extras = null;
        } catch (Throwable e) {
            CustomLogHelper.logException("CustomLogSender.logViewSsv1", e);
        }
    }

    /**
     * v0/v1互換用：ログ送信成功時に動作するコールバック。
     *
     * 未サポートです。
     * @param listener publish listener
     */
    @Deprecated
    public void setPublishListenerSsv1(LegacyMarker listener) {
        try {
            Objects.requireNonNull(logger);
        } catch (Throwable e) {
            CustomLogHelper.logException("CustomLogSender.setPublishListenerSsv1", e);
        }
    }
}
