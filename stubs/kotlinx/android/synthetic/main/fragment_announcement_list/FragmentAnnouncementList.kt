// Stand-in for the Kotlin Android Extensions' synthetic views of layout fragment_announcement_list
// (a compiler plugin, gone since Kotlin 1.8): one property per view the code uses, looked up by its id.
package kotlinx.android.synthetic.main.fragment_announcement_list

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import jp.co.weltalin.android.finance.R
import kotlinx.android.synthetic.findSyntheticView

val Fragment.contentLoadingProgressBarAnnouncementList: ContentLoadingProgressBar get() = findSyntheticView(R.id.contentLoadingProgressBarAnnouncementList)
val Fragment.listViewAnnouncementList: ListView get() = findSyntheticView(R.id.listViewAnnouncementList)
val Fragment.rootViewAnnouncementList: View get() = findSyntheticView(R.id.rootViewAnnouncementList)
val Fragment.textViewAnnouncementListEmpty: TextView get() = findSyntheticView(R.id.textViewAnnouncementListEmpty)
val Fragment.toolBarAnnouncementList: Toolbar get() = findSyntheticView(R.id.toolBarAnnouncementList)
