// Stand-in: a static helper under a shrunk tag-manager name (play-services-tagmanager, not served) into which the
// shrinker merged small app helpers; each member hands on to the code it stands for.
package com.google.android.gms.tagmanager

import android.content.Context
import androidx.fragment.app.Fragment
import app.analytics.internal.LinkList
import com.github.mikephil.charting.data.LineData
import dagger.android.support.AndroidSupportInjection
import h.d.b.d.i.c.g_2
import io.reactivex.rxjava3.disposables.Disposable
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.price.SettingColorState
import jp.co.weltalin.cybevio.YJLoginManager
import java.math.BigDecimal

object zzbr {
    /** Sends a view log of the given link modules with the page parameters. */
    @JvmStatic
    fun T(sender: CustomLogSender, viewName: String, modules: LinkList<*>, pageParameter: HashMap<String, String>) {
        sender.logView(viewName, modules, pageParameter)
    }

    /** The signed-in user's id. */
    @JvmStatic
    fun k0(context: Context): String? = YJLoginManager.getInstance().getYid(context)

    /** The colour for a price change under the user's colour setting. */
    @JvmStatic
    fun w0(colorState: SettingColorState, value: BigDecimal): Int = YFinTopActivity.Utils.colorForPrice(colorState, value)

    /** Runs block, handing any failure to failure. */
    @JvmStatic
    fun t2(sessionManager: Any?, context: Context, block: () -> Unit, failure: (Throwable) -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            failure(e)
        }
    }

    /** One line data holding the data sets of first, then those of second. */
    @JvmStatic
    fun p2(first: LineData, second: LineData): LineData = LineData(first.dataSets + second.dataSets)

    /** Adds a subscription to the composite that disposes it with the others. */
    @JvmStatic
    fun n(disposable: Disposable, composite: k.b.a.c.a) {
        composite.c(disposable)
    }

    @JvmStatic
    fun F1(items: Collection<*>): Boolean = items.isEmpty()

    @JvmStatic
    fun B1(fragment: Fragment) {
        AndroidSupportInjection.inject(fragment)
    }

    /** Starts the one-tap login; the result comes back to fragment under requestCode. */
    @JvmStatic
    fun c2(fragment: Fragment, requestCode: Int) {
        YFinTopActivity.Utils.startOneTapLoginFromFragment(fragment, requestCode)
    }

    /** How often a failed request is retried. */
    @JvmStatic
    fun h1(context: Context): Long = YFinTopActivity.getRetryCount(context).toLong()

    @JvmStatic
    fun S1(context: Context): Boolean = g_2.G1(context)

    @JvmStatic
    fun P1(context: Context): Boolean = g_2.G1(context)
}
