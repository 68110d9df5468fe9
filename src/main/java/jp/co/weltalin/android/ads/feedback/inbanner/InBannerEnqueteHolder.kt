/*
 * Keeps an enquete banner's layout, answer list, height and listener as an InBannerComponent,
 * alongside nested dimension, size, corner and sentinel tables.
 */
package jp.co.weltalin.android.ads.feedback.inbanner

import androidx.constraintlayout.widget.ConstraintLayout
import jp.co.weltalin.android.ads.R
import jp.co.weltalin.android.ads.data.FeedbackEnqueteData

// The width is accepted but not kept; only the height is stored.
internal class InBannerEnqueteHolder(
    val layout: ConstraintLayout,
    val enquete: List<FeedbackEnqueteData>,
    width: Int,
    val height: Int,
    val listener: InBannerEnqueteListener
) : InBannerComponent {

    /**
     * HEIGHT_C and HEIGHT_D point at the same resource, so only the widths differ between C and D.
     */
    internal enum class ItemDimension(val dimensionRes: Int) {
        WIDTH_C(R.dimen.yjadsdk_feedback_inbanner_item_width_C),
        WIDTH_D(R.dimen.yjadsdk_feedback_inbanner_item_width_D),
        HEIGHT_C(R.dimen.yjadsdk_feedback_inbanner_item_height_CD),
        HEIGHT_D(R.dimen.yjadsdk_feedback_inbanner_item_height_CD);

    }

    /**
     * Only columnCount and minHeight are stored; the other arguments are not kept. C has two
     * columns and heights 130 to 200; D has one column and heights from 200 up.
     */
    internal enum class SizeClass(val columnCount: Int, minWidth: Int, maxWidth: Int, val minHeight: Int, maxHeight: Int) {
        C(2, 300, Integer.MAX_VALUE, 130, 200),
        D(1, 300, Integer.MAX_VALUE, 200, Integer.MAX_VALUE)
    }

    internal enum class CornerPosition {
        TOP_LEFT {
        },
        TOP_RIGHT {
        },
        BOTTOM_RIGHT {
        },
        BOTTOM_LEFT {
        };
    }

    companion object {
        var NO_POSITION = -1
        var FIRST_POSITION = 1
        var NO_SELECTION = -1
    }
}
