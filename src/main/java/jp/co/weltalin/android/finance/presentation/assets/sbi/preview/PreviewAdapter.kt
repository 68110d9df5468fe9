/*
 * Feeds preview images into a RecyclerView. Each Content.Item holds image view data, which is
 * bound as its bitmap or as a failure drawable. Every bound row gets a click listener built from
 * this adapter and the row position. The scroll setting adds extra rows and, in NO_SCROLL mode,
 * shifts which content each position shows.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.assets.sbi.preview.click.PreviewAdapterItemClickListener
import app.ui.binding.ImageBindingBase
import jp.co.weltalin.android.finance.R

class PreviewAdapter(
    var contents: List<Content>,
    val scrollSetting: MultiPreviewDialogFragment.ScrollSetting,
    @JvmField val onClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object;

    abstract class Content {
        data class Item(val imageViewData: MultiPreviewContract.ImageViewData) : Content()
    }

    /**
     * Rows beyond contents.size come from the scroll setting; in NO_SCROLL mode they reach content
     * through the wraparound index.
     */
    override fun getItemCount(): Int {
        return contents.size + scrollSetting.additionalItemCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (scrollSetting) {
            // Shows the previous item, wrapping around. With 3 items, position 0 shows item 2,
            // position 1 shows item 0 and position 3 shows item 2 again. contents must not be
            // empty, or the modulo divides by zero.
            MultiPreviewDialogFragment.ScrollSetting.NO_SCROLL -> {
                (holder as PreviewViewHolder).bind(
                    contents[(contents.size + position - 1) % contents.size], position
                )
            }
            // Positions map one-to-one onto contents indices here.
            MultiPreviewDialogFragment.ScrollSetting.ENABLED -> {
                (holder as PreviewViewHolder).bind(contents[position], position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PreviewViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.adapter_preview, parent, false
            )
        )
    }

    /**
     * Inner, so the click listener can be handed the owning adapter.
     */
    inner class PreviewViewHolder(val binding: ImageBindingBase) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(content: Content, position: Int) {
            when (content) {
                is Content.Item -> {
                    when (content.imageViewData) {
                        is MultiPreviewContract.SbiImageViewData -> {
                            binding.imageView.setImageBitmap(content.imageViewData.bitmap)
                        }
                        is MultiPreviewContract.FailedImageViewData -> {
                            binding.imageView.setImageResource(R.drawable.assets_sbi_preview_load_failed_image)
                        }
                    }
                    // The listener gets the adapter position, not the content index; in NO_SCROLL
                    // mode these differ by one.
                    binding.root.setOnClickListener(PreviewAdapterItemClickListener(this@PreviewAdapter, position))
                }
                else -> {
                    // Any Content subclass other than Item cannot be bound and is rejected.
                    throw IllegalArgumentException("Failed requirement.")
                }
            }
        }
    }
}
