/*
 * Looks up the video SDK's version by reflection, calling a static getName on a class that may not
 * be on the classpath. If the class or method is missing, inaccessible or throws, the failure is
 * swallowed and an empty string is returned.
 */
package jp.co.weltalin.android.ads.adrequest

import java.lang.reflect.InvocationTargetException

/**
 *
 * VideoSDKのバージョンを扱うオブジェクト
 */
object VideoSdkVersionReader {

    /**
     * VideoSDKのバージョンを取得
     *
     * @return VideoSDKのバージョン、取得できない場合は空文字列
     */
    fun getVideoSdkVersion(): String {
        var videoSdkVersion = ""
        try {
            // A null receiver means getName is invoked as a static method.
            videoSdkVersion = Class.forName("jp.co.weltalin.android.videoads.YJVideoAdSDKVersion")
                .getMethod("getName")
                .invoke(null) as String
        } catch (e: ClassNotFoundException) {
            // Video SDKが存在しない場合なので対応なし
        } catch (e: NoSuchMethodException) {
            // 呼び出す関数が存在しないのでエラーログなし
        } catch (e: IllegalAccessException) {
            // 関数にアクセスできないのでエラーログなし
        } catch (e: InvocationTargetException) {
            // 呼び出した関数の途中で例外が発生したのでエラーログなし
        }
        return videoSdkVersion
    }
}
