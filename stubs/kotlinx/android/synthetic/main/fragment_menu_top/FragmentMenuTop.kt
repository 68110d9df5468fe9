// Stand-in for the Kotlin Android Extensions' synthetic views of layout fragment_menu_top
// (a compiler plugin, gone since Kotlin 1.8): one property per view the code uses, looked up by its id.
package kotlinx.android.synthetic.main.fragment_menu_top

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import jp.co.weltalin.android.finance.R
import kotlinx.android.synthetic.findSyntheticView

/**
 * Every read here runs findViewById on the fragment's view again, unlike the Kotlin Android
 * Extensions, whose Fragment accessors cache found views per fragment until the fragment's view is
 * destroyed.
 */
val Fragment.linearLayoutMenuTopNotice: LinearLayout get() = findSyntheticView(R.id.linearLayoutMenuTopNotice)
val Fragment.linearLayoutMenuTopRecentlyStock: LinearLayout get() = findSyntheticView(R.id.linearLayoutMenuTopRecentlyStock)
val Fragment.recyclerViewMenuTopPromotionModule: RecyclerView get() = findSyntheticView(R.id.recyclerViewMenuTopPromotionModule)
val Fragment.relativeLayoutMenuTopUser: RelativeLayout get() = findSyntheticView(R.id.relativeLayoutMenuTopUser)
/**
 * Unlike the plugin's accessors, which have a platform type, this one is declared nullable, so
 * Kotlin callers must handle null before using it.
 */
val Fragment.rootViewMenuTop: View? get() = findSyntheticView(R.id.rootViewMenuTop)
val Fragment.scrollViewMenuTop: ScrollView get() = findSyntheticView(R.id.scrollViewMenuTop)
val Fragment.textViewMenuTopAttention: TextView get() = findSyntheticView(R.id.textViewMenuTopAttention)
val Fragment.textViewMenuTopAutoRefreshInterval: TextView get() = findSyntheticView(R.id.textViewMenuTopAutoRefreshInterval)
val Fragment.textViewMenuTopColor: TextView get() = findSyntheticView(R.id.textViewMenuTopColor)
val Fragment.textViewMenuTopCopyright: TextView get() = findSyntheticView(R.id.textViewMenuTopCopyright)
val Fragment.textViewMenuTopCustomerSupport: TextView get() = findSyntheticView(R.id.textViewMenuTopCustomerSupport)
val Fragment.textViewMenuTopDisclaimer: TextView get() = findSyntheticView(R.id.textViewMenuTopDisclaimer)
val Fragment.textViewMenuTopEconomicIndicator: TextView get() = findSyntheticView(R.id.textViewMenuTopEconomicIndicator)
val Fragment.textViewMenuTopFundRanking: TextView get() = findSyntheticView(R.id.textViewMenuTopFundRanking)
val Fragment.textViewMenuTopFundScreening: TextView get() = findSyntheticView(R.id.textViewMenuTopFundScreening)
val Fragment.textViewMenuTopHelp: TextView get() = findSyntheticView(R.id.textViewMenuTopHelp)
val Fragment.textViewMenuTopIndustryList: TextView get() = findSyntheticView(R.id.textViewMenuTopIndustryList)
val Fragment.textViewMenuTopLogin: TextView get() = findSyntheticView(R.id.textViewMenuTopLogin)
val Fragment.textViewMenuTopNoticeBadge: TextView get() = findSyntheticView(R.id.textViewMenuTopNoticeBadge)
val Fragment.textViewMenuTopNotification: TextView get() = findSyntheticView(R.id.textViewMenuTopNotification)
val Fragment.textViewMenuTopPrivacyCenter: TextView get() = findSyntheticView(R.id.textViewMenuTopPrivacyCenter)
val Fragment.textViewMenuTopPrivacyPolicy: TextView get() = findSyntheticView(R.id.textViewMenuTopPrivacyPolicy)
val Fragment.textViewMenuTopRecentlyStock: TextView get() = findSyntheticView(R.id.textViewMenuTopRecentlyStock)
val Fragment.textViewMenuTopScreening: TextView get() = findSyntheticView(R.id.textViewMenuTopScreening)
val Fragment.textViewMenuTopSoftwareGuideline: TextView get() = findSyntheticView(R.id.textViewMenuTopSoftwareGuideline)
val Fragment.textViewMenuTopStatement: TextView get() = findSyntheticView(R.id.textViewMenuTopStatement)
val Fragment.textViewMenuTopStockRanking: TextView get() = findSyntheticView(R.id.textViewMenuTopStockRanking)
val Fragment.textViewMenuTopTerms: TextView get() = findSyntheticView(R.id.textViewMenuTopTerms)
val Fragment.textViewMenuTopUserId: TextView get() = findSyntheticView(R.id.textViewMenuTopUserId)
val Fragment.textViewMenuTopVersion: TextView get() = findSyntheticView(R.id.textViewMenuTopVersion)
val Fragment.textViewMenuTopVip: TextView get() = findSyntheticView(R.id.textViewMenuTopVip)
val Fragment.textViewMenuTopYidDelete: TextView get() = findSyntheticView(R.id.textViewMenuTopYidDelete)
val Fragment.toolBarMenuTop: Toolbar get() = findSyntheticView(R.id.toolBarMenuTop)
