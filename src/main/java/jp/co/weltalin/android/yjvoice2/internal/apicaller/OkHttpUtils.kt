/*
 * An empty internal singleton with no members or behavior.
 */
package jp.co.weltalin.android.yjvoice2.internal.apicaller

internal object OkHttpUtils {

}
