package jp.co.weltalin.android.ads.sharedlib.util;

import android.util.Log;

/**
 * 独自デバッグログを取り扱うクラス.
 */

public final class YJAdSdkLog {
    private YJAdSdkLog() {
    }

    public static int error(final String logMes) {
        return log(Log.ERROR, logMes, null);
    }

    public static int warn(final String logMes) {
        return log(Log.WARN, logMes, null);
    }

    public static int debug(final String logMes) {
        return log(Log.DEBUG, logMes, null);
    }

    public static int errorWithCause(final String logMes, final Throwable tr) {
        return log(Log.ERROR, logMes, tr);
    }

    /**
     * Only kinds at or above Log.INFO are written, so debug() and the VERBOSE and DEBUG cases
     * never produce output. Returns the Log call's result, or -1 when nothing is written.
     */
    public static int log(final int kind, final String logMes, final Throwable tr) {

        int ret = -1;
        synchronized (YJAdSdkLogLevel.class) {
        }
        if (Log.INFO <= kind) {
            switch (kind) {
            case Log.VERBOSE:
                // 指定したログレベルが VERBOSE の場合
                // 出力先 = LogCat
                // TAG = YJAdSDK
                ret = Log.v("YJAdSDK", logMes, tr);
                break;

            case Log.DEBUG:
                // 指定したログレベルが DEBUG の場合
                // 出力先 = LogCat
                // TAG = YJAdSDK
                ret = Log.d("YJAdSDK", logMes, tr);
                break;
            case Log.INFO:
                // 指定したログレベルが INFO の場合
                // 出力先 = LogCat
                // TAG = YJAdSDK
                ret = Log.i("YJAdSDK", logMes, tr);
                break;
            case Log.WARN:
                // 指定したログレベルが WARN の場合
                // 出力先 = LogCat
                // TAG = YJAdSDK
                ret = Log.w("YJAdSDK", logMes, tr);
                break;
            case Log.ERROR:
                // 指定したログレベルが ERROR の場合
                // 出力先 = LogCat
                // TAG = YJAdSDK
                ret = Log.e("YJAdSDK", logMes, tr);
                break;
            // Kinds above ERROR, such as Log.ASSERT, land here: an error line is logged but -1 is
            // still returned.
            default:
                // 不正なログレベルの場合
                // 出力先 = LogCat
                // TAG = YJAdSDK
                Log.e("YJAdSDK", "Not valid parameter kind : " + kind);
                break;
            }
        }
        return ret;
    }
}
