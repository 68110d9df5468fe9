/*
 * Drives the measurement sessions kept on each YJNativeAdData through Controller.
 * startOrResumeMeasurement either resumes a session already stored on the ad data or, once OM SDK
 * JS and verification scripts are present, registers the target view for a new session and posts
 * an OmImpressionTask 500 ms later. pauseMeasurement and the finish methods act only on that
 * stored session, so its presence is the shared state that steers every call. hasOmsdkJs and
 * hasOmsdkSession are the common guards. Every public method synchronizes on this object and
 * reports failure by returning false with a log line.
 */
package jp.co.weltalin.android.ads

import android.content.Context
import android.os.Handler
import android.view.View
import app.ads.impression.OmImpressionTask
import jp.co.weltalin.android.ads.core.AdLogger
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.ads.sharedlib.omsdk.Controller
import jp.co.weltalin.android.ads.sharedlib.omsdk.YJFriendlyObstruction

object YJOmsdk
{
    // Delay before the OmImpressionTask posted by startOrResumeMeasurement runs, counted from a
    // successful registerView.
    const val measurementDelayMillis: Long = 500L
    const val defaultFlag = 0

    // Keeps the first 10 characters of the ad unit ID and masks the rest with "*"
    private fun String.maskAdUnitId(): String =
        withIndex().joinToString("") { if (it.index < 10) it.value.toString() else "*" }

    // Returns false when the ad has no OM SDK JS, logging at info level with the masked unit ID,
    // e.g. "ABCDEFGHIJKL" is shown as "ABCDEFGHIJ**". The action text only fills the log message.
    @JvmStatic
    @Synchronized
    fun hasOmsdkJs(nativeAdData: YJNativeAdData, action: String): Boolean
    {
        if (nativeAdData.omsdkJs.isNullOrEmpty())
        {
            AdLogger.info(
                "Fail to execute $action due to the null or empty OM SDK JS," + "Ad UnitId:${nativeAdData.adUnitId?.maskAdUnitId()},Ad Title:${nativeAdData.title}.")
            return false
        }

        return true
    }

    // Same check for a missing session, but logged at error level rather than info.
    @JvmStatic
    @Synchronized
    fun hasOmsdkSession(nativeAdData: YJNativeAdData, action: String): Boolean
    {
        if (nativeAdData.session == null)
        {
            AdLogger.error(
                "Fail to execute $action due to the null OM SDK Session," + "Ad UnitId:${nativeAdData.adUnitId?.maskAdUnitId()},Ad Title:${nativeAdData.title}.")
            return false
        }

        return true
    }

    // Checks run in order: null arguments, then JS, then session, so a missing JS is reported
    // before a missing session. Controller.pauseSession is reached only when all three pass.
    @JvmStatic
    @Synchronized
    fun pauseMeasurement(nativeAdData: YJNativeAdData?, context: Context?): Boolean
    {
        if (nativeAdData == null || context == null)
        {
            AdLogger.error("Fail to pauseMeasurement due to null YJNativeAdData or null context.")
            return false
        }

        if (!hasOmsdkJs(nativeAdData, "pausing a measurement"))
        {
            return false
        }

        if (!hasOmsdkSession(nativeAdData, "pausing a measurement"))
        {
            return false
        }

        if (Controller.pauseSession(nativeAdData.session, context))
        {
            AdLogger.debug(
                "PauseMeasurement success," + "Ad UnitId:${nativeAdData.adUnitId},Ad Title:${nativeAdData.title}.")
            return true
        }

        AdLogger.error(
            "PauseMeasurement failed," + "Ad UnitId:${nativeAdData.adUnitId?.maskAdUnitId()},Ad Title:${nativeAdData.title}.")
        return false
    }

    @JvmStatic
    @Synchronized
    fun startMeasurement(nativeAdData: YJNativeAdData?, targetView: View?): Boolean
    {
        // Passes no error context and no friendly obstructions. The nested call re-enters the same
        // lock, which works because JVM monitors are reentrant.
        return startOrResumeMeasurement(nativeAdData, targetView, null)
    }

    @JvmStatic
    @Synchronized
    fun startOrResumeMeasurement(nativeAdData: YJNativeAdData?, targetView: View?, errorContext: String? = null, vararg friendlyObstructionList: YJFriendlyObstruction): Boolean
    {
        if (nativeAdData == null || targetView == null)
        {
            AdLogger.error("Fail to startMeasurement due to null YJNativeAdData or null target view.")
            return false
        }
        // Video is inferred from non-empty VAST XML, so null or "" means static content. The flag
        // picks the log line, decides whether obstructions are stored on the ad data, and is
        // passed to registerView.
        val isVideoContent = !nativeAdData.vastXml.isNullOrEmpty()
        if (isVideoContent)
        {
            AdLogger.debug(
                "StartMeasurement with video content," + "Ad UnitId:${nativeAdData.adUnitId},Ad Title:${nativeAdData.title}.")
        }
        else
        {
            AdLogger.debug(
                "StartMeasurement with static ad content," + "Ad UnitId:${nativeAdData.adUnitId},Ad Title:${nativeAdData.title}.")
        }
        // A stored session takes the resume path against the given targetView. This path never
        // checks JS or verification scripts and never schedules another impression task.
        if (nativeAdData.session != null)
        {
            if (isVideoContent)
            {
                // Obstructions are recorded on the ad data only for video content; static ads
                // still hand them to Controller.
                nativeAdData.addFriendlyObstructions(arrayOf(*friendlyObstructionList))
            }
            if (Controller.resumeSession(nativeAdData.session, targetView, *friendlyObstructionList))
            {
                AdLogger.debug(
                    "ResumeMeasurement success," + "Ad UnitId:${nativeAdData.adUnitId},Ad Title:${nativeAdData.title}.")
                return true
            }

            AdLogger.error(
                "ResumeMeasurement failed," + "Ad UnitId:${nativeAdData.adUnitId?.maskAdUnitId()},Ad Title:${nativeAdData.title}.")
            return false
        }

        if (!hasOmsdkJs(nativeAdData, "starting a measurement"))
        {
            return false
        }

        // Read once into a local so the null/empty check and the registerView call see the same
        // list.
        val verificationScriptList = nativeAdData.verificationScripts

        if (verificationScriptList.isNullOrEmpty())
        {
            AdLogger.error(
                "Fail to startMeasurement due to " + "null or empty VerificationScript,Ad UnitId:${nativeAdData.adUnitId?.maskAdUnitId()},Ad Title:${nativeAdData.title}.")
            return false
        }

        val isAdContainerSupported = false
        if (isVideoContent)
        {
            nativeAdData.addFriendlyObstructions(arrayOf(*friendlyObstructionList))
        }

        // Creates the new session from the view, the container flag fixed at false, the video
        // flag, the scripts and the OM SDK JS, plus two null arguments. A null result is stored
        // back, leaving the session null as it was.
        nativeAdData.session = Controller.registerView(targetView,
                                                       isAdContainerSupported,
                                                       isVideoContent,
                                                       "9.1.0",
                                                       verificationScriptList,
                                                       null,
                                                       null,
                                                       nativeAdData.omsdkJs,
                                                       *friendlyObstructionList)

        if (nativeAdData.session == null)
        {
            AdLogger.error(
                "OM SDK registerView failed," + "Ad UnitId:${nativeAdData.adUnitId?.maskAdUnitId()},Ad Title:${nativeAdData.title}.")
            return false
        }

        // Handler() binds to the calling thread's Looper, so this call needs a thread that has
        // one. The impression task then runs on that same thread after measurementDelayMillis.
        val handler = Handler()
        val omImpressionTask = OmImpressionTask(nativeAdData, isVideoContent)
        handler.postDelayed(omImpressionTask, measurementDelayMillis)

        return true
    }

    // Obstructions are cleared before the JS and session guards, so they are dropped even when
    // finishing is refused or fails.
    @JvmStatic
    @Synchronized
    fun finishMeasurement(nativeAdData: YJNativeAdData?): Boolean
    {
        if (nativeAdData == null)
        {
            AdLogger.error("Fail to finishMeasurement due to null nativeAdData.")
            return false
        }

        // Clear friendly obstructions
        nativeAdData.addFriendlyObstructions(null)

        if (!hasOmsdkJs(nativeAdData, "finishing a measurement"))
        {
            return false
        }

        if (!hasOmsdkSession(nativeAdData, "finishing a measurement"))
        {
            return false
        }

        if (Controller.finishSession(nativeAdData.session))
        {
            AdLogger.debug(
                "FinishMeasurement success," + "Ad UnitId:${nativeAdData.adUnitId},Ad Title:${nativeAdData.title}.")
            return true
        }

        AdLogger.error(
            "FinishMeasurement failed," + "Ad UnitId:${nativeAdData.adUnitId?.maskAdUnitId()},Ad Title:${nativeAdData.title}.")
        return false
    }

    // Finishes each entry on its own, so one bad entry does not stop the rest. Returns true only
    // when no entry was null, none lacked a session and every finishSession call succeeded.
    // Example: [ad with a session, null] finishes the first ad and still returns false.
    @JvmStatic
    @Synchronized
    fun finishMeasurements(nativeAdDataList: List<YJNativeAdData?>?): Boolean
    {
        if (nativeAdDataList == null)
        {
            AdLogger.error("Fail to finishMeasurement due to null nativeAdDataList.")
            return false
        }

        // An empty list counts as failure rather than as trivially finished.
        if (nativeAdDataList.isEmpty())
        {
            AdLogger.error("Fail to finishMeasurement due to empty nativeAdDataList.")
            return false
        }

        var isResult = true
        var isOmJsExist = true
        nativeAdDataList.forEachIndexed { index, nativeAdData ->
            if (nativeAdData == null)
            {
                AdLogger.error("FinishMeasurement skipped due to null NativeAdData,index:[$index].")
                // Despite its name, isOmJsExist records null entries and missing sessions; only
                // finishSession failures clear isResult.
                isOmJsExist = false
                return@forEachIndexed
            }

            // Clear friendly obstructions
            nativeAdData.addFriendlyObstructions(null)

            // Missing JS is logged at info level and skipped without touching either flag, so such
            // entries do not make the result false.
            if (nativeAdData.omsdkJs.isNullOrEmpty())
            {
                AdLogger.info(
                    "FinishMeasurement skipped due to null or empty OM SDK JS,Ad UnitId:${nativeAdData.adUnitId?.maskAdUnitId()},Ad Title:${nativeAdData.title}.")
                return@forEachIndexed
            }

            if (nativeAdData.session == null)
            {
                AdLogger.error(
                    "FinishMeasurement skipped due to null OmsdkSession,index:[$index],Ad UnitId:${nativeAdData.adUnitId?.maskAdUnitId()},Ad Title:${nativeAdData.title}.")
                isOmJsExist = false
                return@forEachIndexed
            }

            if (!Controller.finishSession(nativeAdData.session))
            {
                AdLogger.error(
                    "FinishMeasurement failed,index:[$index],Ad UnitId:${nativeAdData.adUnitId?.maskAdUnitId()},Ad Title:${nativeAdData.title}.")
                isResult = false
                return@forEachIndexed
            }
        }

        // The flags are read only after the loop, so every entry has been processed before false
        // is returned.
        if (!isOmJsExist || !isResult)
        {
            return false
        }

        AdLogger.debug("FinishMeasurement<List> success.")
        return true
    }
}
