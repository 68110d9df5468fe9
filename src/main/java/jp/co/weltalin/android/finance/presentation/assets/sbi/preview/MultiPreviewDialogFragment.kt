/*
 * Shows a full-screen dialog that pages through images, starting at a given index. The arguments
 * carry the queries, the start index and a ScrollSetting. onViewCreated wires the close, previous
 * and next taps, shows a progress bar and passes the queries and the index to the presenter.
 * showImages then fills the pager. For NO_SCROLL it also keeps the user off the padding pages, so
 * paging wraps around.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.assets.sbi.preview.click.MultiPreviewDialogClickListener
import app.assets.sbi.preview.click.PreviewNextClickListener
import app.assets.sbi.preview.click.PreviewPrevClickListener
import app.ui.binding.ImageTripleBinding as PagerProgressBindingBase
import g.q.a.k_2
import javax.inject.Inject
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable

/**
 * 取引履歴の添付画像を全画面で1枚ずつ表示するダイアログ。
 */
class MultiPreviewDialogFragment : k_2(), Injectable, MultiPreviewContract.View {

    /**
     * How the pager pages. NO_SCROLL pads the images with a copy of the last one in front and the
     * first one behind, so paging past either end wraps round; ENABLED shows the images as they
     * are.
     */
    enum class ScrollSetting(val additionalItemCount: Int, val startIndex: Int, val pageOffset: Int) {
        /**
         * Worked example for NO_SCROLL with 3 images, where the adapter holds the images plus
         * additionalItemCount pages: there are 5 pages and image 0 sits on page 1. Settling on
         * page 0 moves the pager to 5 - 2 = 3, which is the last image. Settling on page 4 moves
         * it to page 1.
         */
        NO_SCROLL(2, 1, 2),
        ENABLED(0, 0, 1)
    }

    @Inject
    internal lateinit var presenter: MultiPreviewPresenter

    lateinit var binding: PagerProgressBindingBase

    /**
     * Read from the arguments on every access. Throws if the arguments or this key are missing.
     */
    val scrollSetting: ScrollSetting
        get() = requireArguments().getSerializable(KEY_SCROLL_SETTING) as ScrollSetting

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the full-screen theme applies to it.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_multi_preview, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            image1.setOnClickListener(MultiPreviewDialogClickListener(this@MultiPreviewDialogFragment))
            image3.setOnClickListener(PreviewPrevClickListener(this@MultiPreviewDialogFragment))
            image2.setOnClickListener(PreviewNextClickListener(this@MultiPreviewDialogFragment))
            // Stays visible until showImages hides it.
            progressBar.visibility = View.VISIBLE
        }
        // The cast only checks that the value is a List; the element types are not checked here.
        @Suppress("UNCHECKED_CAST")
        val queries = requireArguments().getSerializable(KEY_QUERY) as List<MultiPreviewContract.SbiQuery>
        // getInt returns 0 when no index was stored.
        presenter.fetch(queries, requireArguments().getInt(KEY_INDEX))
    }

    override fun onDestroy() {
        super.onDestroy()
        // load() cancels the image request.
        presenter.load()
    }

    /**
     * Shows the images and opens the one at index.
     */
    fun showImages(images: List<MultiPreviewContract.ImageViewData>, index: Int) {
        val setting = scrollSetting
        val adapter = PreviewAdapter(images.map { PreviewAdapter.Content.Item(it) }, setting) {}
        with(binding) {
            progressBar.visibility = View.GONE
            // With only one image, the previous and next arrows are hidden.
            val arrows = if (images.size > 1) View.VISIBLE else View.GONE
            image3.visibility = arrows
            image2.visibility = arrows
            viewPager.adapter = adapter
            // Shifts the index past the leading padding page. Passing false jumps there without
            // animation.
            viewPager.setCurrentItem(index + setting.startIndex, false)
            if (setting == ScrollSetting.NO_SCROLL) {
                // A swipe onto a padding copy jumps to the image it copies.
                viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        // Waits for the pager to settle, so the jump happens after the swipe has
                        // finished and not in the middle of the scroll.
                        if (state != ViewPager2.SCROLL_STATE_IDLE) return
                        val count = adapter.itemCount
                        when (viewPager.currentItem) {
                            0 -> viewPager.setCurrentItem(count - setting.pageOffset, false)
                            count - 1 -> viewPager.setCurrentItem(setting.startIndex, false)
                        }
                    }
                })
            }
        }
    }

    companion object {
        private const val KEY_QUERY = "key_query"
        private const val KEY_INDEX = "bundle_key_viewpager_index"
        private const val KEY_SCROLL_SETTING = "key_scroll_setting"
    }
}
