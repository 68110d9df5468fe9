/*
 * Lists announcements as title and date rows, coloring a title with the highlight color when an
 * alert is enabled for that announcement's id, and white otherwise. For a null convertView,
 * getView inflates view_item_announcement and stores a ViewHolder as the tag. Otherwise it reads
 * the holder back from the recycled view's tag.
 */
package jp.co.weltalin.android.finance.presentation.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.presentation.announce.AnnounceViewData
import app.analytics.pagelog.DateFormatter

class YFinAnnouncementListAdapter(context: Context, list: ArrayList<AnnounceViewData>) : ArrayAdapter<AnnounceViewData>(context, 0, list) {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    private val defaultColor =
        ContextCompat.getColor(context, R.color.white)

    /**
     * Both colors are resolved once at construction, and getView only chooses between them.
     */
    private var highlightColor =
        ContextCompat.getColor(context, R.color.chart_green)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder

        // 再利用可能なビューがあるか
        if (convertView == null) {
            // ビューがない、または取得に失敗した場合は新しくビュー/ビューホルダーを作成

            // レイアウトをインフレート
            view = inflater.inflate(R.layout.view_item_announcement, parent, false)

            // ビューホルダーを作成し、リソースを取得
            holder = ViewHolder().apply {
                titleView = view.findViewById(R.id.annoucement_item_title)
                dateView = view.findViewById(R.id.annoucement_item_date)
            }

            // ビューにビューホルダーを設定
            view.tag = holder

        } else {
            // 再利用可能なビューからビューホルダーを取得
            view = convertView
            holder = convertView.tag as ViewHolder
        }


        // 表示する要素データを取得
        val item = this.getItem(position)
        if (item != null) {

            // The id is passed in its string form, so this check is keyed by item.id.toString().
            val isHighlight = YFinTopActivity.Companion.isAlertEnabled(context, item.id.toString())

            // Set content
            holder.titleView?.text = YFinTopActivity.Companion.parseHtml(item.title)
            // The color is set in both cases on every bind, so a recycled row drops an earlier
            // highlight.
            holder.titleView?.setTextColor(
                if (isHighlight) highlightColor else defaultColor
            )

            // If the start time and the current time give the same text under format 7, the date
            // shows the start time in format 0; otherwise it uses format 3.
            holder.dateView?.text = if (DateFormatter.format(item.startTime, 7) == DateFormatter.current(7)) {
                DateFormatter.format(item.startTime, 0)
            } else {
                DateFormatter.format(item.startTime, 3)
            }
        }

        return view
    }

    /**
     * Negative positions and null entries are disabled.
     */
    override fun isEnabled(position: Int): Boolean {
        return position >= 0 && getItem(position) != null
    }

    inner class ViewHolder{
        var titleView: TextView? = null
        var dateView: TextView? = null
    }
}
