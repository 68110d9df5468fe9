package app.approach.webview.cookie;

import android.util.Log;

/**
 * A logger for printing log on the Android log viewer. Messages below INFO level are printed
 * only while debugEnabled is set.
 */
public class ApproachLogger {

  /**
   * Set this property to true to print messages below INFO level as well.
   */
  public static boolean debugEnabled = false;

  /**
   * tag is the priority; VERBOSE and DEBUG rank below INFO. Those are dropped and return -1 unless
   * debugEnabled is set. Unknown priorities log an error.
   */
  public static int log(int tag, String message, Throwable tr) {
    if (debugEnabled == false && Log.INFO > tag) {
      return -1;
    }
    switch (tag) {
      case Log.INFO:
        return Log.i("YJPvLibrary", message, tr);
      case Log.DEBUG:
        return Log.d("YJPvLibrary", message, tr);
      case Log.VERBOSE:
        return Log.v("YJPvLibrary", message, tr);
      case Log.WARN:
        return Log.w("YJPvLibrary", message, tr);
      case Log.ERROR:
        return Log.e("YJPvLibrary", message, tr);
      default:
        Log.e("YJPvLibrary", "Invalid Tag : "+ tag);
        return -1;
    }
  }

  /**
   * Print the log with Log.w tag for message.
   * 
   * @param message
   * @return
   */
  public static int warn(String message) {
    return log(Log.WARN, message, null);
  }

  /**
   * Print the log with Log.d tag for message.
   * 
   * @param message
   * @return
   */
  public static int debug(String message) {
    return log(Log.DEBUG, message, null);
  }
}
