/*
 * Opens the URL from EXTRA_URL in a custom tab and closes itself once the user comes back. It
 * binds to the custom tabs service, and whether warm-up fails or succeeds, it launches the tab
 * through openCustomTab, which sets tabOpened. The next onResume after that finishes the activity
 * without calling setResult, so a caller using startActivityForResult receives RESULT_CANCELED.
 */
package jp.co.weltalin.cybevio.sso

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import login.customtabs.ChromeCustomTabs
import login.customtabs.ChromeLaunchListener

internal class ChromeCustomTabsActivity : AppCompatActivity() {

    companion object {
        fun openCustomTab(activity: ChromeCustomTabsActivity) {
            val activityContext = activity.applicationContext
            // If no custom tabs package is found, nothing is launched and tabOpened stays false,
            // so onResume does not finish the activity.
            val packageName = ChromeCustomTabs.findCustomTabsPackage(activityContext) ?: return
            ChromeCustomTabs.getInstance().launchCustomTab(activity, packageName, activity.url, null)
            activity.tabOpened = true
        }
    }

    private lateinit var url: Uri

    private var tabOpened: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // url must be set before bindAndLaunch, because openCustomTab reads this lateinit property
        // when either callback fires.
        this.url = Uri.parse(intent.getStringExtra("EXTRA_URL"))

        ChromeCustomTabs.getInstance()
            .bindAndLaunch(
                applicationContext,
                url,
                object : ChromeLaunchListener {
                    override fun onWarmUpFailed() {
                        openCustomTab(this@ChromeCustomTabsActivity)
                    }

                    override fun onReadyToLaunch() {
                        openCustomTab(this@ChromeCustomTabsActivity)
                    }
                }
            )
    }

    override fun onResume() {
        super.onResume()
        // カスタムタブを開いた後に戻ってきたらfinishする
        if (tabOpened) {
            finish()
        }
    }
}
