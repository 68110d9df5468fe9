/*
 * Shows a user's profile as a RecyclerView list: a header row at position 0, one row per
 * StockEntry in commentList, and a footer that is either a loading row or a no-comment row.
 * getItemCount and getItemViewType derive that layout from commentList and showFooter,
 * onCreateViewHolder inflates one layout per type, and onBindViewHolder fills rows by checking the
 * holder's class. The header reads displayName, avatarUrl, sortOrder, ignored, mySelf and
 * radioEnabled at bind time. The setters therefore change a field and then ask RecyclerView to
 * rebind. Click and radio listeners are built with a reference to this adapter.
 */
package jp.co.weltalin.android.finance.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listener.ProfileItemDeleteClickListener
import app.listener.ProfileItemPrimaryClickListener
import app.listener.ProfileItemSecondaryClickListener
import app.listener.ProfileMediaClickListener
import app.listener.ProfileRetryClickListener
import app.listener.ProfileSortRadioListener
import app.model.StockEntry
import app.analytics.pagelog.SortOrder
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.listener.YFinProfileListener
import jp.co.weltalin.android.finance.view.YFinLinkifiedTextView
import jp.co.weltalin.android.finance.view.YFinRoundImageView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class YFinProfileAdapter(
    private var context: Context?,
    private var displayName: String,
    private var avatarUrl: String,
    private var ignored: Boolean,
    private var mySelf: Boolean,
    private var commentList: ArrayList<StockEntry>,
    var profileListener: YFinProfileListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type numbers. onCreateViewHolder treats any number other than the two footer values and
     * the header value as a comment row.
     */
    private val VIEW_ITEM = 0
    private val VIEW_FOOTER_LOADING = 1
    private val VIEW_FOOTER_NO_MORE = 2
    private val VIEW_HEADER = 3

    /**
     * Assigning this changes getItemCount and getItemViewType but does not notify RecyclerView by
     * itself.
     */
    var showFooter = true
    private var radioEnabled = true
    /**
     * Read only when the header is bound, to check the matching radio button.
     */
    var sortOrder = SortOrder.NEWEST

    /**
     * An empty list still yields two rows: the header plus one footer slot, which is either
     * loading or no-comment. Otherwise the count is the header plus one row per comment, plus the
     * loading footer while showFooter is set.
     */
    override fun getItemCount(): Int {
        return if (commentList.size == 0) {
            2
        } else commentList.size + if (showFooter) 2 else 1
    }

    /**
     * Traced cases: three comments with showFooter true give five rows, with 0 as the header, 1 to
     * 3 as items and 4 as loading. With showFooter false the last row is item 3. An empty list
     * makes row 1 the loading row when showFooter is set, and the no-comment row otherwise.
     */
    override fun getItemViewType(i: Int): Int {
        return if (i == 0) {
            VIEW_HEADER
        } else if (showFooter && i == itemCount - 1) {
            VIEW_FOOTER_LOADING
        } else if (!showFooter && commentList.size == 0) {
            VIEW_FOOTER_NO_MORE
        } else {
            VIEW_ITEM
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class, not the position, picks the branch. Footer holders match neither
        // branch and need no binding.
        if (viewHolder is CommentViewHolder) {
            val viewCommentHolder = viewHolder
            // Position 0 is the header, so row p shows commentList[p - 1].
            val stockEntry = commentList[position - 1]

            val rootView = viewCommentHolder.itemView
            val title = rootView.resources.getString(
                R.string.format_timeline_stock,
                stockEntry.title,
                YFinTopActivity.Utils.parseHtml(stockEntry.threadTitle)
            )
            rootView.findViewById<TextView>(R.id.textViewMid).text = title
            rootView.findViewById<YFinLinkifiedTextView>(R.id.textViewBody).apply {
                text = YFinTopActivity.Utils.parseHtml(stockEntry.time)
                movementMethod = LinkMovementMethod.getInstance()
            }
            (rootView.findViewById<ImageView>(R.id.imageViewMedia).getTag(R.id.imageViewMedia) as? Target)
                ?.let { Picasso.get().cancelRequest(it) }
            // The request cancelled just above is the Target that an earlier bind stored as this
            // view's tag. Cancelling it keeps an old load from putting its bitmap into this
            // recycled row.
            val imagePath = stockEntry.iconUrl
            // Without an icon path the media view is hidden entirely.
            if (TextUtils.isEmpty(imagePath)) {
                rootView.findViewById<ImageView>(R.id.imageViewMedia).visibility = View.GONE
            } else {
                rootView.findViewById<ImageView>(R.id.imageViewMedia).visibility = View.VISIBLE
                // Clearing the bitmap stops the recycled row from showing the previous entry's
                // image while the new one loads.
                rootView.findViewById<ImageView>(R.id.imageViewMedia).setImageBitmap(null)
                // The full URL is the base string from resources followed by iconUrl. The Target
                // is also stored as the view tag, which keeps a strong reference to it, since
                // Picasso holds Targets only weakly, and lets a later bind cancel it.
                Picasso
                    .get()
                    .load(rootView.context.getString(R.string.yfin_finance_profile_image_base) + imagePath)
                    .into(object : Target {
                        // The media click listener is attached only once a bitmap has arrived,
                        // because ProfileMediaClickListener is given that bitmap.
                        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                            rootView.findViewById<ImageView>(R.id.imageViewMedia)
                                .setImageBitmap(bitmap)
                            rootView.findViewById<ImageView>(R.id.imageViewMedia).let {
                                it.setOnClickListener(
                                    ProfileMediaClickListener(bitmap, this@YFinProfileAdapter, rootView)
                                )
                            }
                        }

                        // A failed or pending load leaves the cleared image in place.
                        override fun onBitmapFailed(e: Exception, drawable: Drawable?) {}
                        override fun onPrepareLoad(drawable: Drawable?) {}
                    }.also { rootView.findViewById<ImageView>(R.id.imageViewMedia).setTag(R.id.imageViewMedia, it) })
            }
            val parentCode = stockEntry.colorCode
            // The parent id is shown only when colorCode is non-empty and
            // YFinTopActivity.Utils.isNullString returns false for it.
            val showParentCode = !TextUtils.isEmpty(parentCode) && !YFinTopActivity.Utils.isNullString(parentCode)
            rootView.findViewById<TextView>(R.id.textViewParentId).visibility =
                    if (showParentCode) View.VISIBLE else View.GONE
            rootView.findViewById<TextView>(R.id.textViewParentId).text =
                    String.format(
                            rootView.resources.getString(R.string.format_timeline_parent_id, stockEntry.colorCode),
                            *arrayOfNulls(0)
                    )
            rootView.findViewById<TextView>(R.id.textViewParentId)
                    .setOnClickListener(ProfileItemDeleteClickListener(this, stockEntry))
            // subtitle holds seconds, while Date expects milliseconds. The value is widened to Long
            // before scaling so the product cannot overflow Int. For example, 1700000000 becomes
            // 1700000000000.
            rootView.findViewById<TextView>(R.id.textViewDate).text =
                    (SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.JAPAN)).format(
                    Date(stockEntry.subtitle.toLong() * 1000))

            // Whole-row clicks and menu clicks go to separate listeners, each given the adapter
            // and this entry.
            rootView.setOnClickListener(ProfileItemSecondaryClickListener(this, stockEntry))
            rootView.findViewById<ImageView>(R.id.imageViewMenu).setOnClickListener(ProfileItemPrimaryClickListener(this, stockEntry))
        } else if (viewHolder is HeaderViewHolder) {
            val rootView = viewHolder.itemView
            rootView.findViewById<TextView>(R.id.textViewDisplayName).text = displayName
            // With no avatar URL no load starts. Otherwise the placeholder shows while loading and
            // also on error.
            if (!TextUtils.isEmpty(avatarUrl)) {
                Picasso.get().load(avatarUrl).run {
                    placeholder(R.drawable.ic_common_no_user_icon)
                    error(R.drawable.ic_common_no_user_icon)
                    into(rootView.findViewById<YFinRoundImageView>(R.id.imageViewAvatar), null)
                }
            }
            when (sortOrder) {
                SortOrder.NEWEST -> rootView.findViewById<RadioButton>(R.id.radioButtonNewestFirst).isChecked = true
                SortOrder.OLDEST -> rootView.findViewById<RadioButton>(R.id.radioButtonOldestFirst).isChecked =
                        true
            }
            // The icon and label follow ignored: the cancel-blocked icon and cancel text when it
            // is set, and the block icon and ignore text otherwise.
            rootView.findViewById<ImageView>(R.id.imageViewBbsUserProfileAddIgnore).setImageResource(
                if (ignored) R.drawable.ic_board_cancel_blocked_on_white else R.drawable.ic_board_block_on_white)
            rootView.findViewById<TextView>(R.id.textViewBbsUserProfileAddIgnore).setText(
                if (ignored) R.string.profile_ignore_cancel else R.string.profile_ignore)
            // The ignore toggle is hidden on the user's own profile.
            rootView.findViewById<LinearLayout>(R.id.linearLayoutBbsUserProfileAddIgnore).visibility =
                    if (mySelf) View.GONE else View.VISIBLE
            rootView.findViewById<LinearLayout>(R.id.linearLayoutBbsUserProfileAddIgnore)
                    .setOnClickListener(ProfileRetryClickListener(this))
            rootView.findViewById<RadioGroup>(R.id.radioGroupOptionSort)
                    .setOnCheckedChangeListener(ProfileSortRadioListener(this))
            // The enabled state is set on each child because enabling or disabling a RadioGroup
            // does not pass down to its buttons. setSortEnabled rebinds this header so this loop
            // runs again.
            for (i in 0 until rootView.findViewById<RadioGroup>(R.id.radioGroupOptionSort).childCount) {
                rootView.findViewById<RadioGroup>(R.id.radioGroupOptionSort).getChildAt(i)
                    .setEnabled(radioEnabled)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // Views are inflated from the adapter's stored context rather than from viewGroup.context.
        return if (i == VIEW_FOOTER_LOADING) {
            FooterLoadingViewHolder(LayoutInflater.from(context).inflate(
                        R.layout.list_item_footer, viewGroup, false))
        } else if (i == VIEW_FOOTER_NO_MORE) {
            NoCommentViewHolder(LayoutInflater.from(context).inflate(
                R.layout.item_finance_profile_no_comment, viewGroup, false))
        } else if (i == VIEW_HEADER) {
            HeaderViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_finance_profile_header, viewGroup, false))
        } else {
            CommentViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_finance_profile_comment_item, viewGroup, false))
        }
    }

    /**
     * These holders carry no fields; their class alone tells onBindViewHolder which kind of row it
     * has.
     */
    inner class CommentViewHolder constructor(item: View) :
            RecyclerView.ViewHolder(item)
    inner class HeaderViewHolder constructor(item: View) :
            RecyclerView.ViewHolder(item)
    inner class FooterLoadingViewHolder constructor(item: View) :
            RecyclerView.ViewHolder(item)
    inner class NoCommentViewHolder constructor(item: View) :
            RecyclerView.ViewHolder(item)

    /**
     * Only the header holds the radio buttons, so only row 0 is rebound.
     */
    fun setSortEnabled(enabled: Boolean) {
        this@YFinProfileAdapter.radioEnabled = enabled
        notifyItemChanged(0)
    }

    /**
     * Sets each entry's selected flag to the new value, then rebinds everything, including the
     * header whose ignore toggle reads this field.
     */
    fun setIgnored(ignored: Boolean) {
        this@YFinProfileAdapter.ignored = ignored
        commentList.forEach {
            it.selected = ignored
        }
        notifyDataSetChanged()
    }
}
