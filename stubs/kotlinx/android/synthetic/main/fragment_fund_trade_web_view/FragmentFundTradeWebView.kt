// Stand-in for the Kotlin Android Extensions' synthetic views of layout fragment_fund_trade_web_view
// (a compiler plugin, gone since Kotlin 1.8): one property per view the code uses, looked up by its id.
package kotlinx.android.synthetic.main.fragment_fund_trade_web_view

import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import jp.co.weltalin.android.finance.R
import kotlinx.android.synthetic.findSyntheticView

val Fragment.constraintLayoutError: ConstraintLayout get() = findSyntheticView(R.id.constraintLayoutError)
val Fragment.toolbarFundTrade: Toolbar get() = findSyntheticView(R.id.toolbarFundTrade)
val Fragment.webViewFundTrade: WebView get() = findSyntheticView(R.id.webViewFundTrade)
