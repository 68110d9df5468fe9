/*
 * Resolves popup layouts, view ids and answer-style drawables to Android resource ids from an enum
 * value plus a dark-theme flag. Each lookup is stateless: an if on the flag picks the dark or
 * light arm, and an exhaustive when inside that arm maps the enum constant. Dark arms always
 * return names ending in _dark. Light arms end in _light for layouts and drawables but carry no
 * suffix for view ids. Because the when expressions have no else branch, a new enum constant only
 * compiles once both arms of its lookup map it.
 */
package jp.co.weltalin.android.ads.feedback.popup

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import jp.co.weltalin.android.ads.R

internal object PopupResources {
    /**
     * Chooses the layout in getLayoutRes; BLOCK, ENQUETE and ERROR each have a matching view-id
     * lookup below, and ENQUETE_ANSWER does not.
     */
    internal enum class LayoutKind {
        BLOCK,
        ENQUETE,
        ENQUETE_ANSWER,
        ERROR
    }

    /**
     * Resolved by getBlockViewId; each constant maps to two distinct ids, one per theme.
     */
    internal enum class BlockPart {
        TITLE,
        HIDDEN_VIEW,
        OPINION_VIEW,
        SETTING_TEXT,
        CANCEL,
        OVERLAY,
        LOADING
    }

    /**
     * Resolved by getEnqueteViewId, with the same seven-slot shape as BlockPart, except that
     * NONLOGIN_TEXT and ITEMS take the places of HIDDEN_VIEW and OPINION_VIEW.
     */
    internal enum class EnquetePart {
        TITLE,
        NONLOGIN_TEXT,
        ITEMS,
        SETTING_TEXT,
        CANCEL,
        OVERLAY,
        LOADING
    }

    /**
     * Resolved by getAnswerStyleDrawable into one of six drawables, three per theme.
     */
    internal enum class AnswerStyle {
        ENQUETE_ANSWER,
        ENQUETE_ANSWER_TOP,
        ENQUETE_ANSWER_BOTTOM
    }

    internal enum class AnswerView {
        ANSWER_VIEW
    }

    /**
     * Resolved by getErrorViewId; it has only three parts, with none for overlay or loading.
     */
    internal enum class ErrorPart {
        TITLE,
        DESCRIPTION,
        CANCEL
    }

    /**
     * Example: (LOADING, true) returns R.id.yjadsdk_feedback_popup_block_loading_frame_dark, and
     * (LOADING, false) returns the same name without _dark.
     */
    @IdRes
    internal fun getBlockViewId(
        part: BlockPart,
        isDarkTheme: Boolean
    ): Int {
        return if (isDarkTheme) {
            when (part) {
                BlockPart.TITLE -> R.id.yjadsdk_feedback_popup_block_title_dark
                BlockPart.HIDDEN_VIEW -> R.id.yjadsdk_feedback_popup_block_hidden_view_dark
                BlockPart.OPINION_VIEW -> R.id.yjadsdk_feedback_popup_block_opinion_view_dark
                BlockPart.SETTING_TEXT -> R.id.yjadsdk_feedback_popup_block_setting_text_dark
                BlockPart.CANCEL -> R.id.yjadsdk_feedback_popup_block_cancel_view_dark
                BlockPart.OVERLAY -> R.id.yjadsdk_feedback_popup_block_overlay_dark
                BlockPart.LOADING -> R.id.yjadsdk_feedback_popup_block_loading_frame_dark
            }
        } else {
            when (part) {
                BlockPart.TITLE -> R.id.yjadsdk_feedback_popup_block_title
                BlockPart.HIDDEN_VIEW -> R.id.yjadsdk_feedback_popup_block_hidden_view
                BlockPart.OPINION_VIEW -> R.id.yjadsdk_feedback_popup_block_opinion_view
                BlockPart.SETTING_TEXT -> R.id.yjadsdk_feedback_popup_block_setting_text
                BlockPart.CANCEL -> R.id.yjadsdk_feedback_popup_block_cancel_view
                BlockPart.OVERLAY -> R.id.yjadsdk_feedback_popup_block_overlay
                BlockPart.LOADING -> R.id.yjadsdk_feedback_popup_block_loading_frame
            }
        }
    }

    /**
     * Unlike the view-id lookups, both arms are suffixed: (ENQUETE_ANSWER_TOP, false) returns
     * R.drawable.yjadsdk_feedback_popup_enquete_answer_view_top_style_light.
     */
    @DrawableRes
    internal fun getAnswerStyleDrawable(
        type: AnswerStyle,
        isDarkTheme: Boolean
    ): Int {
        return if (isDarkTheme) {
            when (type) {
                AnswerStyle.ENQUETE_ANSWER -> R.drawable.yjadsdk_feedback_popup_enquete_answer_view_style_dark
                AnswerStyle.ENQUETE_ANSWER_TOP -> R.drawable.yjadsdk_feedback_popup_enquete_answer_view_top_style_dark
                AnswerStyle.ENQUETE_ANSWER_BOTTOM -> R.drawable.yjadsdk_feedback_popup_enquete_answer_view_bottom_style_dark
            }
        } else {
            when (type) {
                AnswerStyle.ENQUETE_ANSWER -> R.drawable.yjadsdk_feedback_popup_enquete_answer_view_style_light
                AnswerStyle.ENQUETE_ANSWER_TOP -> R.drawable.yjadsdk_feedback_popup_enquete_answer_view_top_style_light
                AnswerStyle.ENQUETE_ANSWER_BOTTOM -> R.drawable.yjadsdk_feedback_popup_enquete_answer_view_bottom_style_light
            }
        }
    }

    /**
     * Example: (NONLOGIN_TEXT, true) returns
     * R.id.yjadsdk_feedback_popup_enquete_nonlogin_text_dark, and with false it returns the
     * unsuffixed id.
     */
    @IdRes
    internal fun getEnqueteViewId(
        part: EnquetePart,
        isDarkTheme: Boolean
    ): Int {
        return if (isDarkTheme) {
            when (part) {
                EnquetePart.TITLE -> R.id.yjadsdk_feedback_popup_enquete_title_dark
                EnquetePart.NONLOGIN_TEXT -> R.id.yjadsdk_feedback_popup_enquete_nonlogin_text_dark
                EnquetePart.ITEMS -> R.id.yjadsdk_feedback_popup_enquete_items_dark
                EnquetePart.SETTING_TEXT -> R.id.yjadsdk_feedback_popup_enquete_setting_text_dark
                EnquetePart.CANCEL -> R.id.yjadsdk_feedback_popup_enquete_cancel_view_dark
                EnquetePart.OVERLAY -> R.id.yjadsdk_feedback_popup_enquete_overlay_dark
                EnquetePart.LOADING -> R.id.yjadsdk_feedback_popup_enquete_loading_frame_dark
            }
        } else {
            when (part) {
                EnquetePart.TITLE -> R.id.yjadsdk_feedback_popup_enquete_title
                EnquetePart.NONLOGIN_TEXT -> R.id.yjadsdk_feedback_popup_enquete_nonlogin_text
                EnquetePart.ITEMS -> R.id.yjadsdk_feedback_popup_enquete_items
                EnquetePart.SETTING_TEXT -> R.id.yjadsdk_feedback_popup_enquete_setting_text
                EnquetePart.CANCEL -> R.id.yjadsdk_feedback_popup_enquete_cancel_view
                EnquetePart.OVERLAY -> R.id.yjadsdk_feedback_popup_enquete_overlay
                EnquetePart.LOADING -> R.id.yjadsdk_feedback_popup_enquete_loading_frame
            }
        }
    }

    /**
     * DESCRIPTION maps to an id ending in description_text; for example, (DESCRIPTION, false)
     * gives R.id.yjadsdk_feedback_popup_error_description_text.
     */
    @IdRes
    internal fun getErrorViewId(
        part: ErrorPart,
        isDarkTheme: Boolean
    ): Int {
        return if (isDarkTheme) {
            when (part) {
                ErrorPart.TITLE -> R.id.yjadsdk_feedback_popup_error_title_dark
                ErrorPart.DESCRIPTION -> R.id.yjadsdk_feedback_popup_error_description_text_dark
                ErrorPart.CANCEL -> R.id.yjadsdk_feedback_popup_error_cancel_view_dark
            }
        } else {
            when (part) {
                ErrorPart.TITLE -> R.id.yjadsdk_feedback_popup_error_title
                ErrorPart.DESCRIPTION -> R.id.yjadsdk_feedback_popup_error_description_text
                ErrorPart.CANCEL -> R.id.yjadsdk_feedback_popup_error_cancel_view
            }
        }
    }

    /**
     * Example: (ENQUETE_ANSWER, true) returns R.layout.yjadsdk_feedback_popup_enquete_answer_dark,
     * and with false it returns the _light layout; no layout here is shared between the two
     * themes.
     */
    @LayoutRes
    internal fun getLayoutRes(type: LayoutKind, isDarkTheme: Boolean): Int {
        return if (isDarkTheme) {
            when (type) {
                LayoutKind.BLOCK -> R.layout.yjadsdk_feedback_popup_block_dark
                LayoutKind.ENQUETE -> R.layout.yjadsdk_feedback_popup_enquete_dark
                LayoutKind.ENQUETE_ANSWER -> R.layout.yjadsdk_feedback_popup_enquete_answer_dark
                LayoutKind.ERROR -> R.layout.yjadsdk_feedback_popup_error_dark
            }
        } else {
            when (type) {
                LayoutKind.BLOCK -> R.layout.yjadsdk_feedback_popup_block_light
                LayoutKind.ENQUETE -> R.layout.yjadsdk_feedback_popup_enquete_light
                LayoutKind.ENQUETE_ANSWER -> R.layout.yjadsdk_feedback_popup_enquete_answer_light
                LayoutKind.ERROR -> R.layout.yjadsdk_feedback_popup_error_light
            }
        }
    }
}
