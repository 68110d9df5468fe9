/*
 * Resolves two optional analytics SDK groups, CustomLogger and SmartSensor, by reflection and
 * forwards deeplink events to whichever one finished setup. The constructor tries the CustomLogger
 * group first and returns early when every step succeeds, leaving the SmartSensor fields null; any
 * caught reflection failure falls through to the SmartSensor attempt. sendEvent drops consecutive
 * duplicates using lastApType and lastDlid, then checks the chosen SDK's started flag. It either
 * sends at once or, when no cookie exists yet, first issues a page-view request and sends three
 * seconds later. Subclasses such as DeeplinkIntentHandler build the parameter maps and call
 * sendEvent.
 */
package app.approach;

import android.content.Context;
import android.os.Handler;

import app.approach.params.type.ApType;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

////----------------------------------------------////
////
//// Approach SmartSensor SDKとの連携のためのクラス
////
////-----------------------------------------------////
public class SdkBridge {

    private static final String SMARTSENS_TAG = "ApproachSmartSensor";
    
    /**
     * SmartSensor reflection handles, filled only by the constructor's second try block, which
     * runs only when the CustomLogger block did not complete.
     */
    public Class<?> smartSensorClass = null;
    public Class<?> beaconerClass = null;
    public Class<?> smartSensorPvClass = null;
    public Object smartSensorInstance = null;
    public Object beaconerInstance = null;
    public Object smartSensorPvInstance = null;
    
    public Method smartSensorIsStarted = null;
    public Method doEventBeacon = null;
    public Method smartSensorPvRequest = null;
    public Method getBcookie = null;

    /**
     * CustomLogger reflection handles, set in order by the first try block; a failure at any step
     * leaves that handle and all later ones null, while earlier ones keep their values.
     */
    public Class<?> customLoggerClass = null;
    public Class<?> customLogSenderClass = null;
    public Class<?> customLogPvClass = null;
    public Object customLoggerInstance = null;
    public Object customLogSenderInstance = null;
    public Object customLogPvInstance = null;

    public Method customLoggerIsStarted = null;
    public Method logEvent = null;
    public Method customLogPvRequest = null;
    /**
     * Assigned last in the CustomLogger block, so a non-null value means the whole group resolved;
     * sendEvent uses it to pick the CustomLogger path.
     */
    public Method getEICookie = null;

    public Context context = null;
    /**
     * Loader of the given context, used for every loadClass call, so the SDK classes are looked up
     * in the app's own class path.
     */
    public ClassLoader classLoader = null;
    
    /**
     * Dedup memory for sendEvent: the ap_type and ap_dlid of the last non-custom event that
     * carried an ap_dlid. It is kept per instance, so duplicates are detected only across calls on
     * the same object.
     */
    public String lastDlid = "";
    public String lastApType = "";

    public SdkBridge(Context context) {

        this.context = context;
        // The context must be non-null, because it is dereferenced here before any try block.
        classLoader = this.context.getClassLoader();

        // Steps run in a fixed order: the instance from static getInstance, its isStarted, the
        // sender built from (Context, String, String) and its logEvent, then the page-view object
        // with pvRequest and getEICookie.
        try {            
            // CustomLogger SDKのインスタンスを取得
            customLoggerClass =
                classLoader.loadClass("jp.co.weltalin.android.customlog.CustomLogger");
            // 取得できなければ終了
            if (null == customLoggerClass) {
                return;
            }
            // getInstance でインスタンスを取得
            Method getInstanceMethod = customLoggerClass.getMethod("getInstance");
            Object obj = getInstanceMethod.invoke(null);
            customLoggerInstance = obj;
            // CustomLoggerのisStarted
            customLoggerIsStarted = customLoggerClass.getMethod("isStarted");

            // CustomLogSenderクラスを取得できるか
            customLogSenderClass =
                classLoader.loadClass("jp.co.weltalin.android.customlog.CustomLogSender");
            // 取得できなければ終了
            if (null == customLogSenderClass) {
                return;
            }
            // cxt = Context, appVer = App Version, appId = App ID
            Context cxt = this.context;
            String appVer = "";
            String appId = "APP_ID_PLACEHOLDER";
            // newInstanceでインスタンスを生成する
            Constructor<?> constructor = customLogSenderClass.getConstructor(Context.class, String.class, String.class);
            // appVer is passed empty and appId is a fixed literal; if the sender class lacks this
            // three-argument constructor, NoSuchMethodException ends the block.
            obj = constructor.newInstance(cxt, appVer, appId);
            customLogSenderInstance = obj;
            logEvent = customLogSenderClass.getMethod("logEvent", String.class, HashMap.class);

            // CustomLogPvRequestを取得
            customLogPvClass =
                classLoader.loadClass("jp.co.weltalin.android.customlog.CustomLogPvRequest");
            // 取得できなければ終了
            if (null == customLogPvClass) {
                return;
            }
            // newInstanceでインスタンスを生成する
            Constructor<?> pvConstructor = customLogPvClass.getConstructor(Context.class);
            obj = pvConstructor.newInstance(context);
            customLogPvInstance = obj;
            customLogPvRequest = customLogPvClass.getMethod("pvRequest", String.class, String.class);
            // getEICookieメソッドを取得
            getEICookie = customLogPvClass.getMethod("getEICookie");
            // Returning here skips the SmartSensor block entirely, so at most one group is fully
            // wired after construction.
            return;
        } catch (InvocationTargetException e) {
            ApproachLogger.logDebug(SMARTSENS_TAG, "Invocation error.(constructor)");
        } catch (IllegalAccessException e) {
            ApproachLogger.logDebug(SMARTSENS_TAG, "Illegal access error.(constructor)");
        } catch (InstantiationException e) {
            ApproachLogger.logDebug(SMARTSENS_TAG, "No such class: CustomLogSender");
        } catch (NoSuchMethodException e) {
            ApproachLogger.logDebug(SMARTSENS_TAG, "Not such method: logEvent");
        } catch (ClassNotFoundException e) {
            ApproachLogger.logDebug(SMARTSENS_TAG, "CustomLogger SDK class not exists.");
        }

        // Reached only when the CustomLogger block threw a caught exception; it mirrors those
        // steps with getInstance, isStarted, the beaconer's doEventBeacon, and the page-view
        // object's pvRequest and getBcookie.
        try {
            // YSmartSensorのインスタンスを取得。
            smartSensorClass = classLoader.loadClass("jp.co.weltalin.android.yssens.YSmartSensor");
            // smartSensorClassがnullか否かで判定
            if (null == smartSensorClass) {
                return;
            }
            // getInstance でインスタンスを取得
            Method getInstanceMethod = smartSensorClass.getMethod("getInstance");
            Object obj = getInstanceMethod.invoke(null);
            smartSensorInstance = obj;

            // YSmartSensorのisStartedメソッド
            smartSensorIsStarted = smartSensorClass.getMethod("isStarted");

            // YSSensBeaconerクラスが取得できるか？
            beaconerClass =
                    classLoader.loadClass("jp.co.weltalin.android.yssens.YSSensBeaconer");
            // 取得できなければ終了
            if (null == beaconerClass) {
                return;
            }
            // cxt = Context, appVer = App Version, appId = App ID
            Context cxt = this.context;
            String appVer = "";
            String appId = "APP_ID_PLACEHOLDER";
            // newInstanceでインスタンスを生成する
            Constructor<?> constructor = beaconerClass.getConstructor(Context.class, String.class, String.class);
            obj = constructor.newInstance(cxt, appVer, appId);
            beaconerInstance = obj;
            doEventBeacon = beaconerClass.getMethod("doEventBeacon", String.class, HashMap.class);

            // YSSensPvRequestを取得
            smartSensorPvClass = classLoader.loadClass("jp.co.weltalin.android.yssens.YSSensPvRequest");
            // 取得できなければ終了
            if (null == smartSensorPvClass) {
                return;
            }
            // newInstanceでインスタンスを生成する
            Constructor<?> pvConstructor = smartSensorPvClass.getConstructor(Context.class);
            obj = pvConstructor.newInstance(context);
            smartSensorPvInstance = obj;
            smartSensorPvRequest = smartSensorPvClass.getMethod("pvRequest", String.class, String.class);
            // getBcookieメソッドを取得
            getBcookie = smartSensorPvClass.getMethod("getBcookie");
        } catch (InvocationTargetException e) {
            ApproachLogger.logDebug(SMARTSENS_TAG, "Invocation error.(constructor)");
        } catch (IllegalAccessException e) {
            ApproachLogger.logDebug(SMARTSENS_TAG, "Illegal access error.(constructor)");
        } catch (InstantiationException e) {
            ApproachLogger.logDebug(SMARTSENS_TAG, "No such class: YSSensBeaconer");
        } catch (NoSuchMethodException e) {
            ApproachLogger.logDebug(SMARTSENS_TAG, "Not such method: doEventBeacon");
        } catch (ClassNotFoundException e) {
            ApproachLogger.logDebug(SMARTSENS_TAG, "Smart Sensor SDK class not exists.");
        }

    }
    /**
     * Sends one event through CustomLogger if its whole setup completed, otherwise through
     * SmartSensor. params must contain ap_type, because it is dereferenced unconditionally. The
     * event is always sent under the name "deeplink".
     */
    public void sendEvent(HashMap<String, String> params) {

        String ap_type = params.get("ap_type");
        
        // 独自イベント以外は重複の削除を行う
        if ( !ap_type.equals(ApType.CUSTOM) ) {
        	String _ap_dlid = params.get("ap_dlid");
        	if(_ap_dlid != null ) { // dlidがnullの時は重複判定をしない
        		// Example: ap_type "x" with ap_dlid "abc" twice in a row sends once, but "x", then
        		// "y", then "x", all with "abc", sends all three, because the stored pair changes
        		// on each call.
        		if (lastApType != null && lastDlid != null && ap_type.equals(lastApType) && _ap_dlid.equals(lastDlid)) {
        			return; // 同じapTypeかつ同じap_dlidが連続する時は無視する
        		}
        		// The pair is stored before the SDK is checked, so an event dropped later because
        		// the SDK has not started still blocks an identical retry.
        		lastApType = ap_type; // 新しいapTypeとap_dlidを保存しておく
        		lastDlid = _ap_dlid;
        	}
        }
        
        // CustomLoggerのインスタンスがnullの場合はSmartSensorで送信
        if ( null == customLoggerInstance || null == getEICookie ) {

            try {
                // The started check is skipped when the instance or isStarted is missing; only a
                // resolved flag that returns false stops the send.
                if ( null != smartSensorInstance && null != smartSensorIsStarted ) {
                    Boolean started = (Boolean) smartSensorIsStarted.invoke(smartSensorInstance);
                    if (!started) {
                        ApproachLogger.logDebug(SMARTSENS_TAG, "Smart Sensor has not yet started.");
                        return;
                    }
                }
                // Nothing is sent on this path unless the page-view object, pvRequest and
                // getBcookie were all resolved, even when the beaconer exists.
                if ( null != smartSensorPvInstance ) {
                    if ( null != smartSensorPvRequest &&  null != getBcookie) {
                        Object bcookie_value = getBcookie.invoke(smartSensorPvInstance);
                        // With no cookie yet, a page-view request is issued first and the beacon
                        // is posted 3000 ms later instead of being sent now.
                        if (null == bcookie_value) {
                            smartSensorPvRequest.invoke(smartSensorPvInstance, new String("APP_ID_PLACEHOLDER"), new String(""));
                            // new Handler() binds to the calling thread's Looper, so sendEvent
                            // must run on a thread that has one, such as the main thread, or this
                            // constructor throws.
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The runnable needs its own catches because it runs after
                                    // sendEvent has returned, outside the outer try; the params
                                    // copy is made when it runs, so edits the caller makes to the
                                    // map in those 3 seconds are included.
                                    try {
                                        if ( null != beaconerInstance && null != doEventBeacon ) {
                                            doEventBeacon.invoke(beaconerInstance, new String("deeplink"), new HashMap<>(params));
                                        }
                                    } catch (InvocationTargetException e) {
                                        ApproachLogger.logDebug(SMARTSENS_TAG, "Invocation error.(SmartSensor sendEventBeacon)");
                                    } catch (IllegalAccessException e) {
                                        ApproachLogger.logDebug(SMARTSENS_TAG, "Illegal access error.(SmartSensor sendEventBeacon)");
                                    }
                                }},3000); //3秒後に実行
                        } else {
                            if ( null != beaconerInstance && null != doEventBeacon ) {
                                doEventBeacon.invoke(beaconerInstance, new String("deeplink"), new HashMap<>(params));
                            }
                        }
                    }
                }

            } catch (InvocationTargetException e) {
                ApproachLogger.logDebug(SMARTSENS_TAG, "Invocation error.(SmartSensor sendEventBeacon)");
            } catch (IllegalAccessException e) {
                ApproachLogger.logDebug(SMARTSENS_TAG, "Illegal access error.(SmartSensor sendEventBeacon)");
            }
        }
        // CustomLogger Classのインスタンスを取得できた場合はCustomLoggerで送信
        else {

            // Same sequence as the SmartSensor path, using getEICookie, pvRequest on the
            // CustomLogger page-view object, and logEvent on the sender.
            try {
                // CustomLoggerが初期化されてるか否か
                if ( null != customLoggerInstance && null != customLoggerIsStarted ) {
                    Boolean started = (Boolean) customLoggerIsStarted.invoke(customLoggerInstance);
                    if (!started) {
                        ApproachLogger.logDebug(SMARTSENS_TAG, "CustomLogger has not yet started.");
                        return;
                    }
                }
                if ( null != customLogPvInstance ) {
                    if ( null != customLogPvRequest &&  null != getEICookie) {
                        Object ei_cookie_value = getEICookie.invoke(customLogPvInstance);
                        // When getEICookie returns null, pvRequest goes first and logEvent is
                        // posted 3000 ms later on a Handler bound to the calling thread's Looper.
                        if (null == ei_cookie_value) {
                            customLogPvRequest.invoke(customLogPvInstance, new String("APP_ID_PLACEHOLDER"), new String(""));
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if ( null != customLogSenderInstance && null != logEvent) {
                                            logEvent.invoke(customLogSenderInstance, new String("deeplink"), new HashMap<>(params));
                                        }
                                    } catch (InvocationTargetException e) {
                                        ApproachLogger.logDebug(SMARTSENS_TAG, "Invocation error.(CustomLogger sendEvent)");
                                    } catch (IllegalAccessException e) {
                                        ApproachLogger.logDebug(SMARTSENS_TAG, "Illegal access error.(CustomLogger sendEvent)");
                                    }
                                }},3000); //3秒後に実行
                        } else {
                            if ( null != customLogSenderInstance && null != logEvent) {
                                logEvent.invoke(customLogSenderInstance, new String("deeplink"), new HashMap<>(params));
                            }
                        }
                    }
                }
            } catch (InvocationTargetException e) {
                ApproachLogger.logDebug(SMARTSENS_TAG, "Invocation error.(CustomLogger sendEventBeacon)");
            } catch (IllegalAccessException e) {
                ApproachLogger.logDebug(SMARTSENS_TAG, "Illegal access error.(CustomLogger sendEventBeacon)");
            }

        }
    }
}
