/*
 * Exposes a process-wide logging facade whose real work is done by the shared static CustomLogger2
 * held in core. start() must succeed before the other methods act: each of them checks
 * isStarted(), and when that fails it writes a usage error and returns false, an empty string or
 * null. The logEvent, logView and logClick overloads each narrow down to their fullest form. On
 * the way they fill in the core's hierarchy id (or 0) and a null link id, and that fullest form
 * hands the event type and parameters to core.sendLog. The access-token and common-data methods
 * change state on the core's sender and on LogSender2's static map under locks.
 */
package jp.co.weltalin.android.customlog;

import android.content.Context;
import android.util.Log;

import app.util.AppHelpers;

import app.analytics.internal.ClickAttributes;
import app.analytics.internal.CustomLogHelper;
import app.analytics.internal.CustomLogHelper.LogCategory;
import app.analytics.internal.CustomLogHelper.UsageErrorCategory;
import app.analytics.internal.CustomLogger2;
import app.analytics.internal.DeviceInfo2;
import app.analytics.internal.LogEntryList;
import app.analytics.internal.LogEvent;
import app.analytics.internal.LogParams;
import app.analytics.internal.LogSender2;

import java.util.Objects;
import java.util.Observable;
import java.util.Observer;
import java.util.Properties;

public class CustomLogger
{
    /**
     * Tag used by the private helpers that write straight to Log.e instead of through
     * CustomLogHelper.
     */
    private static final String TAG = "CustomLogger";

    /** コア機能実装クラスのインスタンス。 */
    public static volatile CustomLogger2 core;

    /**
     * シングルトンのインスタンス。
     */
    public static CustomLogger instance;

    /** getInstance()によってシングルトンでCustomLoggerクラスのオブジェクトを得る際にsynchronizedブロックによる排他制御を行う。 */
    public static synchronized CustomLogger getInstance()
    {
        // Created lazily on the first call; the synchronized method keeps two threads from each
        // building one.
        if (instance == null)
            instance = new CustomLogger();
        return instance;
    }

    /**
     * トラッキング対象アプリケーション設定が行われているか判断します。
     * 設定が行われていない場合は、一部のメソッドが呼び出せません。
     *
     * @return 設定されている場合はtrueを返し、設定されていない場合はfalseを返します。
     */
    public boolean isStarted()
    {
        // False both before any start() call and after a start() that set core but did not
        // initialize it, for example one given a null context.
        if (core == null)
            return false;
        return core.initialized;
    }

    /** SDK のバージョンコード */
    public static int getSdkVersionCode()
    {
        return 10203;
    }

    /** SDK のバージョン名 */
    public static String getSdkVersion()
    {
        return "1.2.3";
    }

    /**
     * 指定の文字列が、NULLか、空文字は判定します。<br /> <br /> 以下の場合は、戻り値 true となります。<br /> nullの場合<br />
     * 空文字の場合<br /> <br /> 上記以外の場合は、戻り値 false となります
     */
    public static boolean isEmpty(String str)
    {
        return (str == null) || (str.length() == 0);
    }


    /**
     * トラッキング対象アプリケーションの初期化処理。<br/>
     *
     * @param context コンテキスト。nullの場合は初期化されません。
     * @param properties プロパティ。
     */
    public boolean start(Context context, Properties properties)
    {
        try
        {
            // The core is fetched once and kept even if the rest of start() fails, so later calls
            // reuse it.
            if (core == null)
            {
                core = CustomLogger2.getInstance();
            }


            // A second start() after the core reports itself initialized is rejected with an ORDER
            // usage error rather than restarting.
            if (!core.initialized)
            {
                // A null context returns false without calling core.start, so initialized stays
                // unchanged and a later call with a real context can still succeed.
                if (context == null)
                {
                    logActivityEmpty();
                    return false;
                }

                // True only means core.start returned without throwing; whether the core then
                // counts as initialized is decided inside core.start.
                core.start(context, properties);
                return true;

            }
            else
            {
                CustomLogHelper.logCategorized(UsageErrorCategory.USAGE, LogCategory.ORDER, "CustomLogger.start() はアプリから1度だけ実行して下さい。");
                return false;
            }
        }
        catch (Throwable e)
        {
            // Any Throwable, including Errors, is logged and turned into false so the host app
            // never sees it.
            CustomLogHelper.logException("CustomLogger.start", e);
            return false;
        }
    }


    public boolean flush()
    {
        try
        {
            CustomLogHelper.logDebug("CustomLoggerのメソッド flush() が呼ばれました。");
            if (!isStarted())
            {
                logNotStarted("flush()");
                return false;
            }

            // The flush result is whatever core.trySend reports.
            return core.trySend();
        }
        catch (Throwable e)
        {
            CustomLogHelper.logException("CustomLogger.flush", e);
            return false;
        }
    }

    public boolean logEvent(String methodName, LogParams logParams)
    {
        if (!isStarted())
        {
            logNotStarted("logEvent()");
            return false;
        }
        Long appHierarchyIdLong = null;
        // The stored hierarchy id is a String, so Long.valueOf parses it, e.g. "42" becomes 42L; a
        // non-numeric value throws NumberFormatException, which this method does not catch.
        if (core.hasHierarchyId())
        {
            appHierarchyIdLong = Long.valueOf(core.appHierarchyId);
        }
        else
        {
            // Without a stored hierarchy id the event is sent with id 0.
            appHierarchyIdLong = (long) 0;
        }
        return logEvent(methodName, appHierarchyIdLong, logParams);
    }

    public boolean logEvent(String methodName, long appHierarchyId, LogParams logParams)
    {
        if (!isStarted())
        {
            logNotStarted("logEvent()");
            return false;
        }
        // The shorter overloads always send a null link id.
        return logEvent(methodName, appHierarchyId, null, logParams);
    }

    public boolean logEvent(String methodName, long appHierarchyId, String linkId, LogParams logParams)
    {
        if (!isStarted())
        {
            logNotStarted("logEvent()");
            return false;
        }
        // A null name is rejected, while null logParams are replaced by an empty set so the action
        // name can still be stored.
        if (methodName == null)
        {
            logMustParamEmpty("logEvent()", "String name");
            return false;
        }

        if (logParams == null)
        {
            logParams = new LogParams();
        }
        // 指定されたメソッド名（アクション名）を "_cl_action" に格納する
        logParams.putParam("_cl_action", methodName);
        // EVENT logs carry no link views and no click attributes.
        return core.sendLog(LogEvent.EventType.EVENT, appHierarchyId, linkId, logParams, null,
                null, false);
    }

    public boolean logView(String pageName, LogParams logParams, LogEntryList linkViews)
    {
        if (!isStarted())
        {
            logNotStarted("logView()");
            return false;
        }
        Long appHierarchyIdLong = null;

        if (core.hasHierarchyId())
        {
            appHierarchyIdLong = Long.valueOf(core.appHierarchyId);
        }
        else
        {
            appHierarchyIdLong = (long) 0;
        }
        return logView(pageName, appHierarchyIdLong, logParams, linkViews);
    }

    public boolean logView(String pageName, long appHierarchyId, LogParams logParams, LogEntryList linkViews)
    {
        if (!isStarted())
        {
            logNotStarted("logView()");
            return false;
        }
        return logView(pageName, appHierarchyId, null, logParams, linkViews);
    }

    public boolean logView(String pageName, long appHierarchyId, String linkId, LogParams logParams, LogEntryList linkViews)
    {
        if (!isStarted())
        {
            logNotStarted("logView()");
            return false;
        }
        // Only null is rejected here; an empty page name passes and is sent without "_sn".
        if (pageName == null)
        {
            logMustParamEmpty("logView()", "String name");
            return false;
        }

        if (logParams == null)
        {
            logParams = new LogParams();
        }
        // 指定されたページ名（画面名）を "_sn" に格納する（空文字の場合は格納しない）
        if (!pageName.equals(""))
            logParams.putParam("_sn", pageName);

        // Page views go out as LINKVIEWS events together with the caller's linkViews list, which
        // is passed on unchanged.
        return core.sendLog(LogEvent.EventType.LINKVIEWS, appHierarchyId, linkId, logParams, linkViews, null,
                false);
    }

    public boolean logClick(LogParams logParams, ClickAttributes clickParams)
    {
        if (!isStarted())
        {
            logNotStarted("logClick()");
            return false;
        }
        Long appHierarchyIdLong = null;

        if (core.hasHierarchyId())
        {
            appHierarchyIdLong = Long.valueOf(core.appHierarchyId);
        }
        else
        {
            appHierarchyIdLong = (long) 0;
        }
        return logClick(appHierarchyIdLong, logParams, clickParams);
    }

    public boolean logClick(long appHierarchyId, LogParams logParams, ClickAttributes clickParams)
    {
        if (!isStarted())
        {
            logNotStarted("logClick()");
            return false;
        }
        return logClick(appHierarchyId, null, logParams, clickParams);
    }

    public boolean logClick(long appHierarchyId, String linkId, LogParams logParams, ClickAttributes clickParams)
    {
        if (!isStarted())
        {
            logNotStarted("logClick()");
            return false;
        }

        // Unlike logEvent and logView, logParams is not checked or replaced, so a null value
        // reaches core.sendLog as is.
        return core.sendLog(LogEvent.EventType.CLICK, appHierarchyId, linkId, logParams, null, clickParams, false);
    }

    /**
     * アクセストークンを設定する。
     *
     * @param accessToken アクセストークン。
     */
    public void setAccessToken(String accessToken)
    {
        try
        {
            // Before start() the token is silently ignored, without the not-started message other
            // methods write.
            if (isStarted())
            {
                LogSender2 sender = core.sender;
                // Locks on the sender object itself so the write does not interleave with other
                // code synchronizing on the same sender.
                synchronized (sender)
                {
                    sender.accessToken = accessToken;
                }
            }
        }
        catch (Throwable e)
        {
            CustomLogHelper.logException("CustomLogger.setAccessToken", e);
        }
    }

    /** アクセストークンを削除する。 */
    public void unsetAccessToken()
    {
        try
        {
            if (isStarted())
            {
                LogSender2 sender = core.sender;
                synchronized (sender)
                {
                    // Clearing mirrors setAccessToken: the same lock, and nothing happens before
                    // start().
                    sender.accessToken = null;
                }
            }
        }
        catch (Throwable e)
        {
            CustomLogHelper.logException("CustomLogger.unsetAccessToken", e);
        }
    }


    /**
     * YIDでログインしているかを判定する
     *
     * @return ログイン状態ならtrue
     */
    public boolean isLogin()
    {
        try
        {
            // Does not require start(); the answer comes entirely from CustomLogHelper, and any
            // failure counts as not logged in.
            boolean hasAccessToken = CustomLogHelper.hasAccessToken();
            return hasAccessToken;
        }
        catch (Throwable e)
        {
            return false;
        }
    }

    /**
     * アプリケーションコンテキストを取得する。無ければnullになる可能性あり
     */
    public Context getAppContext()
    {
        try
        {
            // Null before start() has ever been called; afterwards it is whatever context the core
            // holds.
            return (core != null ? core.context : null);
        }
        catch (Throwable e)
        {
            return null;
        }
    }


    /**
     * UAを返す。
     *
     * @return UA。開始前は空文字
     */
    public String getUserAgent()
    {
        try
        {
            if (isStarted())
            {
                // Before start() or on any failure the caller gets "" rather than null.
                return CustomLogHelper.getUserAgent();
            }
        }
        catch (Throwable e)
        {
        }

        return "";
    }


    /**
     * @return 既に設定済みの階層IDを返す。
     */
    @Deprecated
    public String getAppHierarchyId()
    {
        try
        {
            if (core == null)
            {
                // An empty string is returned only when no core exists yet; once it exists, the
                // core's stored value is returned as is.
                return "";
            }
            return core.appHierarchyId;
        }
        catch (Throwable e)
        {
            return "";
        }
    }

    /**
     * ログはコンソールへ出力可能か
     */
    public boolean getConsoleLogging()
    {
        try
        {
            if (core == null)
            {
                return false;
            }
            // False until a core exists, then the core's own flag.
            return core.consoleLogEnabled;
        }
        catch (Throwable e)
        {
            return false;
        }
    }

    public void addObserver(Observer obs)
    {
        if (!isStarted())
        {
            logNotStarted("addObserver()");
            return;
        }
        // Observers attach to the core's java.util.Observable recorder; if the core has no
        // recorder, the observer is silently dropped.
        Observable eventRecorder = core.eventRecorder;
        if (eventRecorder != null)
        {
            eventRecorder.addObserver(obs);
        }
    }

    public boolean setValueToCommonData(String key, String value)
    {
        try
        {
            CustomLogHelper.logDebug("CustomLoggerのメソッド setValueToCommonData() が呼ばれました");
            if (!isStarted())
            {
                logNotStarted("setValueToCommonData()");
                return false;
            }

            // Keys failing DeviceInfo2.isValidCommonKey are refused without any log message.
            if (!DeviceInfo2.isValidCommonKey(key))
            {
                return false;
            }
            return core.addBatchParam(key, value);
        }
        catch (Exception e)
        {
            CustomLogHelper.logException("CustomLogger.setValueToCommonData", e);
            return false;
        }
    }

    /**
     * 共通ログパラメータを削除する。
     *
     * @param key 共通ログパラメータのキー
     * @return パラメータが存在した場合true
     */
    public boolean unsetValueFromCommonData(String key)
    {
        try
        {
            CustomLogHelper.logDebug("CustomLoggerのメソッド unsetValueFromCommonData() が呼ばれました");

            if (!isStarted())
            {
                logNotStarted("unsetValueFromCommonData()");
                return false;
            }

            boolean isSuccess = false;
            // A null sender throws NullPointerException, which the catch below logs and turns into
            // false.
            Objects.requireNonNull(core.sender);
            // Removal is skipped for an empty key or one refused by isAllowedCommonKey, a
            // different check from the one setValueToCommonData uses.
            if (LogSender2.commonData != null && CustomLogHelper.isNonEmpty(key)
                    && DeviceInfo2.isAllowedCommonKey(key))
            {
                // The static commonDataLock guards the static commonData map that all loggers
                // share.
                synchronized (LogSender2.commonDataLock)
                {
                    // True only if the key had a mapping, so removing an absent key returns false.
                    isSuccess = LogSender2.commonData.remove(key) != null;
                }
            }
            return isSuccess;
        }
        catch (Throwable e)
        {
            CustomLogHelper.logException("CustomLogger.unsetValueFromCommonData", e);
            return false;
        }
    }

    // ===================================================================================================================

    private void logNotStarted(String method)
    {
        // The message starts with the USAGE and ORDER categories followed by a space, e.g. "USAGE
        // ORDER CustomLogger.start() を実行してからメソッド flush() を呼んで下さい。" when the categories print as
        // their names.
        StringBuilder message = new StringBuilder(UsageErrorCategory.USAGE.toString()).append(" ").append(
                LogCategory.ORDER).append(" ");
        message.append("CustomLogger.start() を実行してからメソッド ");
        message.append(method);
        message.append(" を呼んで下さい。");
        Log.e(TAG, message.toString());
    }

    private void logActivityEmpty()
    {
        StringBuilder message = new StringBuilder(UsageErrorCategory.USAGE.toString()).append(" ").append(
                LogCategory.MSTPARAM).append(" ");
        message.append("メソッド start() のパラメータ Context activity は指定必須です。");
        Log.e(TAG, message.toString());
        // The second line warns that nothing will be collected or sent until start() completes.
        Log.e(TAG, "start() メソッドが完了しなかったため、全てのログが取得・送信されません。");
    }

    private void logMustParamEmpty(String methodName, String paramName)
    {
        // The five pieces join into one sentence, e.g. for logEvent() and "String name" it reads
        // "メソッド logEvent() のパラメータ String name は指定必須です".
        StringBuilder message = AppHelpers.newBuilderConcatFive("メソッド ", methodName, " のパラメータ ", paramName,
                " は指定必須です");
        CustomLogHelper.logCategorized(UsageErrorCategory.USAGE, LogCategory.MSTPARAM, message.toString());
    }

    /** HierarchyIdが未設定で、かつ、メソッドの引数にHierarchyIdの指定がない場合 */
    private void logNoHierarchyId(String methodName)
    {
        StringBuilder message = AppHelpers.newBuilderConcatThree(
                "アプリ共通のHierarchyIdを設定しなかった場合、HierarchyIdを引数で指定しない ", methodName, " は実行できません。");
        CustomLogHelper.logCategorized(UsageErrorCategory.USAGE, LogCategory.CONFIG, message.toString());
    }

}
