/*
 * Drives a RecyclerView that shows one editable form per trade-history entry, followed by a single
 * footer row. The adapter maps each item to a view type, inflates the matching binding, and lets
 * the view holder fill in the entry's text fields, up to four attached-image rows and a comment
 * input. Comment edits are collected into the shared commentQueries map, keyed by trade number,
 * and that map also supplies the text shown when a row is rebound. Image rows call back out
 * through loadImage and the listener classes, and the callback parameters let the host react to
 * edits, focus, image selection and deletion.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.edit

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.assets.sbi.tradehistory.edit.listeners.AdapterFocusChangeListener
import app.assets.sbi.tradehistory.edit.listeners.DeleteAttachImageClickListener
import app.assets.sbi.tradehistory.edit.listeners.EditItemClickListener
import app.ui.binding.AbstractIdBinding
import app.ui.binding.IconRowBinding2
import app.ui.binding.InputFormBinding

import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.AttachImage
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.ImageStatus
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TradeNumber
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.UpdateComment
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.edit.CommentQuery

class SbiTradeHistoryEditAdapter(
    tradeHistoryEditItem: List<Content.EditItem>,
    private val loadImage: (
        accessKey: String,
        tradeNumber: TradeNumber,
    ) -> Unit,
    @JvmField val onClickImageSelectorButton: (TradeNumber) -> Unit,
    @JvmField val onEditTradeHistory: () -> Unit,
    @JvmField val onFocusTradeHistoryText: () -> Unit,
    @JvmField val onDeleteTradeHistoryImage: () -> Unit,
) : RecyclerView.Adapter<SbiTradeHistoryEditAdapter.TradeHistoryEditViewHolder>() {

    /**
     * Entries passed to the constructor; contents below is built from this value once, at
     * construction time.
     */
    @JvmField var items = tradeHistoryEditItem

    /**
     * Fixed display list holding every edit item in order, then Footer last. For 3 items,
     * getItemCount returns 4 and position 3 is the footer.
     */
    private val contents = mutableListOf<Content>().also {
        it.addAll(this@SbiTradeHistoryEditAdapter.items)
        it.add(Content.Footer)
    }.toList()

    /**
     * Every watcher this adapter has attached to any input. Each bind detaches all of them from
     * the bound input before adding its own, because a recycled holder would otherwise keep a
     * watcher tied to the previous entry.
     */
    var textWatchers = mutableListOf<TextWatcher>()
    /**
     * Pending comment edits keyed by trade number, with at most one CommentQuery per trade; each
     * change replaces the entry by copy.
     */
    @JvmField var commentQueries = mutableMapOf<TradeNumber, CommentQuery>()

    override fun getItemCount(): Int = contents.size

    /**
     * Maps the sealed Content to an Int code; onCreateViewHolder turns that code back into a
     * ViewType with ViewType.toViewType.
     */
    override fun getItemViewType(position: Int): Int {
        val content = contents[position]
        return when (content) {
            is Content.EditItem -> ViewType.EDIT_ITEM
            is Content.Footer -> ViewType.FOOTER
        }.code
    }

    override fun onBindViewHolder(holder: TradeHistoryEditViewHolder, position: Int) {
        holder.bind(contents[position])
    }

    /**
     * The when covers every ViewType, so adding a view type requires a new branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TradeHistoryEditViewHolder = when (ViewType.toViewType(viewType)) {
        ViewType.EDIT_ITEM -> {
            val binding: InputFormBinding = InputFormBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TradeHistoryEditItemViewHolder(binding)
        }
        ViewType.FOOTER -> {
            val binding = AbstractIdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FooterViewHolder(binding)
        }
    }

    abstract inner class TradeHistoryEditViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(content: Content)
    }

    inner class TradeHistoryEditItemViewHolder(
        private val binding: InputFormBinding
    ) : TradeHistoryEditViewHolder(binding.root) {

        /**
         * Limit on attached images, matching the four icon rows bound below.
         */
        private val maxImageCount = 4

        override fun bind(content: Content) {
            val context = binding.root.context
            // Throws IllegalArgumentException if handed the footer; getItemViewType routes only
            // EditItem positions to this holder.
            require(content is Content.EditItem)
            if (content.item.attachImages != null) {
                val imageList = content.item.attachImages
                // With 3 images the selector stays enabled, using TextColor and image_icon. With 4
                // it is disabled, using ThirdColor and image_icon_disable.
                val isVisible = imageList!!.size < maxImageCount
                val color = if (isVisible) {
                    jp.co.weltalin.android.finance.R.color.TextColor
                } else {
                    jp.co.weltalin.android.finance.R.color.ThirdColor
                }
                binding.text7.setTextColor(ContextCompat.getColor(context, color))
                val imageIcon = if (isVisible) {
                    ContextCompat.getDrawable(context, jp.co.weltalin.android.finance.R.drawable.image_icon)
                } else {
                    ContextCompat.getDrawable(context, jp.co.weltalin.android.finance.R.drawable.image_icon_disable)
                }
                binding.text7.setCompoundDrawablesWithIntrinsicBounds(imageIcon, null, null, null)
                binding.text7
                    .also { button ->
                        button.isClickable = isVisible
                        button.isEnabled = isVisible
                        button.isFocusable = isVisible
                        // The click listener receives the same enabled flag, the adapter and the
                        // entry.
                        button.setOnClickListener(EditItemClickListener(isVisible, this@SbiTradeHistoryEditAdapter, content))
                    }
            }
            // A null list shows rootLayout. A non-null list, even an empty one, hides rootLayout
            // and binds all four image rows.
            if (content.item.attachImages == null) {
                binding.rootLayout.isVisible = true
            } else {
                binding.rootLayout.isVisible = false
                // Indexes 0 to 3 map to rows 1 to 4; getOrNull returns null past the end of the
                // list, which hides that row.
                bindImage(binding.iconRow1, content.item.attachImages?.getOrNull(0), content.item.tradeNumber)
                bindImage(binding.iconRow2, content.item.attachImages?.getOrNull(1), content.item.tradeNumber)
                bindImage(binding.iconRow3, content.item.attachImages?.getOrNull(2), content.item.tradeNumber)
                bindImage(binding.iconRow4, content.item.attachImages?.getOrNull(3), content.item.tradeNumber)
            }
            binding.text1.text = content.item.name
            binding.text2.text = content.item.tradeDate
            binding.text3.text = content.item.tradeCategory
            binding.text4.text = content.item.acquisitionUnitPrice
            binding.text5.text = content.item.quantityTotal
            binding.text6.text = content.item.marketName
            textWatchers.forEach {
                binding.input.removeTextChangedListener(it)
            }
            val textWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Text equal to the original comment is ignored; any other text flags the
                    // screen as edited and records an Update.
                    if (s.toString() != content.item.comment) {
                        onEditTradeHistory()
                        commentQueries
                            .let { map ->
                                val key = content.item.tradeNumber
                                // Keeps an existing query's images and deleteImages and replaces
                                // only its comment; a new query starts with empty image lists.
                                map[key] = map[key]
                                    ?.copy(
                                        tradeNumber = content.item.tradeNumber,
                                        comment = UpdateComment.Update(s.toString())
                                    )
                                    ?: CommentQuery(
                                        tradeNumber = content.item.tradeNumber,
                                        comment = UpdateComment.Update(s.toString()),
                                        images = listOf(),
                                        deleteImages = listOf()
                                    )
                            }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            }
            // Restores a pending Update for this trade, or else the original comment. This runs
            // before the watcher is attached, so the restore itself does not record an edit.
            binding.input.setText((commentQueries[content.item.tradeNumber]?.comment as? UpdateComment.Update)?.value ?: content.item.comment)
            binding.input.addTextChangedListener(textWatcher)
            textWatchers.add(textWatcher)
            // Focus changes on the input go to a listener that holds this adapter.
            binding.input.onFocusChangeListener = AdapterFocusChangeListener(this@SbiTradeHistoryEditAdapter)
        }
    }

    inner class FooterViewHolder(
        binding: AbstractIdBinding
    ) : TradeHistoryEditViewHolder(binding.root) {

        override fun bind(content: Content) {
            // do nothing
        }
    }

    /**
     * Shows or hides one icon row for an image slot and sets its icons by status; a null slot
     * hides the whole row.
     */
    private fun bindImage(layout: IconRowBinding2, attachImage: AttachImage?, tradeNumber: TradeNumber) {
        if (attachImage != null) {
            layout.root.isVisible = true
            when (attachImage.imageStatus) {
                ImageStatus.LOADED -> {
                    // LOADED and LOCAL both show the bitmap in icon2 and arm deletion. Only LOADED
                    // also calls onEditTradeHistory, and isNewImage is false for LOADED and true
                    // for LOCAL.
                    onEditTradeHistory()
                    layout.icon4.isVisible = false
                    layout.icon3.isVisible = false
                    layout.icon2.isVisible = true
                    layout.icon2.setImageBitmap(attachImage.image)
                    bindImageClick(layout, attachImage, tradeNumber, false)
                }
                ImageStatus.LOADING -> {
                    layout.icon3.isVisible = false
                    // Shows icon4 while loading and asks the host to load using fileName as the
                    // access key; when fileName is null, nothing is requested.
                    layout.icon4.isVisible = true
                    attachImage.fileName?.let { loadImage(it, tradeNumber) }
                    attachImage.imageStatus = ImageStatus.LOADING
                }
                ImageStatus.LOCAL -> {
                    layout.icon4.isVisible = false
                    layout.icon3.isVisible = false
                    layout.icon2.isVisible = true
                    layout.icon2.setImageBitmap(attachImage.image)
                    bindImageClick(layout, attachImage, tradeNumber, true)
                }
                // ERROR shows icon3 in place of icon4 and sets no delete handler.
                ImageStatus.ERROR -> {
                    layout.icon4.isVisible = false
                    layout.icon3.isVisible = true
                }
                else -> Unit
            }
        } else {
            layout.root.isVisible = false
        }
    }

    /**
     * Makes icon1 visible and gives it a delete listener. Each bind creates two new IntRef holders
     * and passes the flag saying whether the image is newly added.
     */
    private fun bindImageClick(layout: IconRowBinding2, attachImage: AttachImage, tradeNumber: TradeNumber, isNewImage: Boolean) {
        layout
            .also { binding ->
                binding.icon1.isVisible = true
                binding.icon1.setOnClickListener(
                    DeleteAttachImageClickListener(
                        this@SbiTradeHistoryEditAdapter,
                        binding,
                        kotlin.jvm.internal.Ref.IntRef(),
                        kotlin.jvm.internal.Ref.IntRef(),
                        isNewImage,
                        tradeNumber,
                        attachImage
                    )
                )
            }
    }

    enum class ViewType(val code: Int) {
        EDIT_ITEM(0),
        FOOTER(1);

        companion object {

            /**
             * Throws NoSuchElementException for a code not listed in the enum.
             */
            fun toViewType(code: Int): ViewType = values().first { it.code == code }
        }
    }

    /**
     * Sealed, so the when expressions over Content need no else branch.
     */
    sealed class Content {
        data class EditItem(val item: SbiTradeHistoryEditContract.TradeHistoryEditViewData) : Content()
        object Footer : Content()
    }
}
