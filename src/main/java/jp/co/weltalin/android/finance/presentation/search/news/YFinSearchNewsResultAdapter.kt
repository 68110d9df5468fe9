/*
 * Binds news search articles to list rows, where each row shows the headline, media name, creation
 * time and a paid label, and the thumbnail is kept hidden. getView reuses recycled rows through a
 * ViewHolder kept in the view's tag. isEnabled makes a row clickable only when its position is
 * non-negative and it has an item.
 */
package jp.co.weltalin.android.finance.presentation.search.news

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import java.text.SimpleDateFormat
import java.util.List
import java.util.Locale

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.news.search.NewsArticle

/**
 * getView inflates its own rows, so the layout resource passed to ArrayAdapter is 0. The incoming
 * list is copied with toMutableList, so later changes to the caller's list do not reach the
 * adapter.
 */
class YFinSearchNewsResultAdapter(context: Context, list: List<NewsArticle>) : ArrayAdapter<NewsArticle>(context, 0, list.toMutableList()) {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        lateinit var view: View
        val viewHolder: ViewHolder
        // A row is inflated only when no recycled view is offered. Its child views are looked up
        // once and stored in a ViewHolder set as the view's tag, so a recycled row skips every
        // findViewById call.
        if (convertView == null) {
            view = inflater.inflate(R.layout.row_simple_search_item_news, parent, false)
            viewHolder = ViewHolder()
            viewHolder.headline = view.findViewById(R.id.headline) as TextView
            viewHolder.time = view.findViewById(R.id.time) as TextView
            viewHolder.mediaName = view.findViewById(R.id.media_name) as TextView
            viewHolder.paidLabel = view.findViewById(R.id.paid_label) as TextView
            viewHolder.thumbnail = view.findViewById(R.id.thumbnail) as ImageView
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = convertView.tag as ViewHolder
        }

        val article = getItem(position)

        // The thumbnail is cleared and hidden on every bind, so a recycled row never keeps an
        // earlier article's image.
        article?.apply {
            viewHolder.thumbnail?.setImageDrawable(null)
            viewHolder.thumbnail?.visibility = View.GONE
            viewHolder.headline?.text = article.headline
            viewHolder.mediaName?.text = article.mediaName
            // For example, an article created at 9:07 on March 5 shows as 3/5 09:07.
            viewHolder.time?.text = dateFormat.format(article.createTime)
            viewHolder.paidLabel?.visibility = if (article.isPaidArticle) View.VISIBLE else View.GONE

            viewHolder.thumbnail?.visibility = View.GONE
        }

        return view
    }

    /**
     * Rows at negative positions and rows whose item is null cannot be clicked.
     */
    override fun isEnabled(position: Int): Boolean {
        return position >= 0 && getItem(position) != null
    }

    inner class ViewHolder {
        var headline: TextView? = null
        var time: TextView? = null
        var mediaName: TextView? = null
        var paidLabel: TextView? = null
        var thumbnail: ImageView? = null
    }

    companion object {
        /**
         * One formatter is shared by every instance of the adapter. The pattern pads neither month
         * nor day and uses a 24-hour clock.
         */
        @SuppressLint("SimpleDateFormat")
        private val dateFormat = SimpleDateFormat("M/d HH:mm", Locale.JAPAN)
    }
}
