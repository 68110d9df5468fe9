/*
 * Sends SDK action events to whichever of two optional logging libraries is on the app's class
 * path, reaching them only through reflection so the SDK runs without either. The constructor
 * tries the custom-log classes first and tries the sensor classes only if that first attempt
 * throws. The Method and Object fields it fills are then read by sendEvent, which takes the
 * custom-log path whenever its logger instance is set. Every reflective failure, in setup or in
 * sending, is swallowed, so a missing or broken library only means no event is sent.
 */
package app.tracking.model;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import app.tracking.util.LogLevel2;
import app.util.AppHelpers;
import jp.co.weltalin.cybevio.sso.util.CybeVioDeviceUtil;

public class AnalyticsTracker {
    public String connectId;
    public Object customLogSender = null;
    public Object customLogger = null;
    public String deviceType;
    public Method doEventBeaconMethod = null;
    public Method customLoggerIsStarted = null;
    public Method logEventMethod = null;
    public Method ySmartSensorIsStarted = null;
    public Object ySensBeaconer = null;
    public Object ySmartSensor = null;

    public AnalyticsTracker(Context context, String connectId) {
        this.connectId = connectId;
        // Resolved once here and sent as opttype with every event.
        this.deviceType = CybeVioDeviceUtil.isTablet(context) ? "tablet" : "smartphone";
        ClassLoader classLoader = context.getClassLoader();
        // Prefer CustomLogger; YSmartSensor is only set up when CustomLogger cannot be.
        // Failures are ignored; only the current log level is read.
        try {
            Class<?> loggerClass = classLoader.loadClass("jp.co.weltalin.android.customlog.CustomLogger");
            if (loggerClass == null) {
                return;
            }
            // getInstance is static, so it is invoked with a null receiver.
            this.customLogger = loggerClass.getMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
            this.customLoggerIsStarted = loggerClass.getMethod("isStarted", new Class[0]);
            Class<?> senderClass = classLoader.loadClass("jp.co.weltalin.android.customlog.CustomLogSender");
            if (senderClass == null) {
                return;
            }
            // The sender's constructor must take exactly (Context, String, String). It gets the
            // context, an empty string and a fixed id string.
            this.customLogSender = senderClass.getConstructor(new Class[]{Context.class, String.class, String.class}).newInstance(new Object[]{context, "", "2080229370"});
            this.logEventMethod = senderClass.getMethod("logEvent", new Class[]{String.class, HashMap.class});
            // Reaching this return skips the sensor setup. Any exception in the block above falls
            // through to it instead, even if customLogger was already set.
            return;
        } catch (InvocationTargetException e) {
            int level = LogLevel2.currentLevel.priority;
        } catch (IllegalAccessException | InstantiationException e) {
            int level = LogLevel2.currentLevel.priority;
        } catch (NoSuchMethodException e) {
            int level = LogLevel2.currentLevel.priority;
        } catch (ClassNotFoundException e) {
            int level = LogLevel2.currentLevel.priority;
        }
        try {
            Class<?> sensorClass = classLoader.loadClass("jp.co.weltalin.android.yssens.YSmartSensor");
            if (sensorClass == null) {
                return;
            }
            this.ySmartSensor = sensorClass.getMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
            this.ySmartSensorIsStarted = sensorClass.getMethod("isStarted", new Class[0]);
            Class<?> beaconerClass = classLoader.loadClass("jp.co.weltalin.android.yssens.YSSensBeaconer");
            if (beaconerClass == null) {
                return;
            }
            // Built the same way as the custom-log sender, with the same constructor signature and
            // arguments.
            this.ySensBeaconer = beaconerClass.getConstructor(new Class[]{Context.class, String.class, String.class}).newInstance(new Object[]{context, "", "2080229370"});
            this.doEventBeaconMethod = beaconerClass.getMethod("doEventBeacon", new Class[]{String.class, HashMap.class});
        } catch (InvocationTargetException e) {
            int level = LogLevel2.currentLevel.priority;
        } catch (IllegalAccessException | InstantiationException e) {
            int level = LogLevel2.currentLevel.priority;
        } catch (NoSuchMethodException e) {
            int level = LogLevel2.currentLevel.priority;
        } catch (ClassNotFoundException e) {
            int level = LogLevel2.currentLevel.priority;
        }
    }

    public void sendEvent(String action, String status) {
        // The helper gets the service and sdk_ver pairs, and the four puts below add device type,
        // connect id, action and status.
        HashMap params = AppHelpers.newHashMapPair("service", "cybevio_sdk", "sdk_ver", "6.8.0");
        params.put("opttype", this.deviceType);
        params.put("id_cid", this.connectId);
        params.put("id_act", action);
        params.put("id_stat", status);
        Object logger = this.customLogger;
        if (logger != null) {
            try {
                Method isStarted = this.customLoggerIsStarted;
                // A missing isStarted method counts as started. When the logger reports it is not
                // started, control falls past this block and the event is dropped.
                if (isStarted == null || ((Boolean) isStarted.invoke(logger, new Object[0])).booleanValue()) {
                    Method logEvent = this.logEventMethod;
                    if (logEvent != null) {
                        // logEvent must accept (String, HashMap), and the event name is always
                        // "cybevio".
                        logEvent.invoke(this.customLogSender, new Object[]{"cybevio", params});
                        return;
                    }
                    return;
                }
                int level = LogLevel2.currentLevel.priority;
            } catch (IllegalAccessException e) {
                int level = LogLevel2.currentLevel.priority;
            } catch (InvocationTargetException e) {
                int level = LogLevel2.currentLevel.priority;
            }
        } else {
            try {
                Object sensor = this.ySmartSensor;
                // The sensor path stops here only when the sensor and its isStarted method both
                // exist and isStarted returns false. A null sensor still lets the beaconer send.
                // For example, with the sensor set and isStarted returning true, the event goes to
                // doEventBeacon.
                if (!(sensor == null || this.ySmartSensorIsStarted == null || ((Boolean) this.ySmartSensorIsStarted.invoke(sensor, new Object[0])).booleanValue())) {
                    int level = LogLevel2.currentLevel.priority;
                    return;
                }
                Object beaconer = this.ySensBeaconer;
                if (beaconer != null) {
                    Method doEventBeacon = this.doEventBeaconMethod;
                    if (doEventBeacon != null) {
                        doEventBeacon.invoke(beaconer, new Object[]{"cybevio", params});
                        return;
                    }
                    return;
                }
                return;
            } catch (InvocationTargetException e) {
                // Exceptions thrown inside the library arrive wrapped as InvocationTargetException
                // and are dropped like access errors.
                int level = LogLevel2.currentLevel.priority;
            } catch (IllegalAccessException e) {
                int level = LogLevel2.currentLevel.priority;
            }
        }
    }
}
