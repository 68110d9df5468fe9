package jp.co.weltalin.android.ads.banner

/**
 * Name : Timer State
 * Role : Holds whether [WebView]`s timers are paused, so that a new [AdSdkWebView] can resume them
 * Shared between: The whole class
 */
object TimerState {

    /**
     * Name : Timers Paused
     * Role : Whether [WebView]`s timers are currently paused
     * Shared between: The whole class
     */
    var timersPaused = false

}
