/*
 * Holds banner settings as plain mutable properties on a FrameLayout and sends two switches to
 * shared state: debug logging goes to AdLogger, and the resume-timers flag reads and writes
 * TimerState under a lock on that object. The unit id starts empty, while the endpoint, token and
 * bucket start as null.
 */
package jp.co.weltalin.android.ads

import android.widget.FrameLayout
import jp.co.weltalin.android.ads.banner.BannerAdContainer
import jp.co.weltalin.android.ads.banner.TimerState
import jp.co.weltalin.android.ads.core.AdLogger

class YJAdView protected constructor() : FrameLayout(null) {
  var adUnitId = ""

  var yjAdBannerListener: YJAdBannerListener? = null

  var adViewImpl: BannerAdContainer? = null

  var targetEndPoint: String? = null
    set(value) {
      field = value
    }

  var accessToken: String? = null
    set(value) {
      field = value
    }

  var bucketId: String? = null
    set(value) {
      field = value
    }

  @JvmName("setDebug")
  fun setDebug(value: Boolean) {
    AdLogger.debugEnabled = value
  }

  /**
   * Both the getter and the setter lock the TimerState object, so a value written on one thread is
   * seen by readers on another; the setter also logs the new value.
   */
  var needWebViewResumeTimers: Boolean
    get() {
      var timersPaused: Boolean
      synchronized(TimerState) {
        timersPaused = TimerState.timersPaused
      }
      return timersPaused
    }
    set(value) {
      synchronized(TimerState) {
        TimerState.timersPaused = value
      }
      AdLogger.debug("Set ResumeTimers Flag: $value")
    }

    @Suppress("UNUSED_PARAMETER")
  fun setOpaqueBackground(value: Boolean) {
    // No-op.
  }

  inner class BannerViewListener : BannerAdContainer.Listener {

  }
}
