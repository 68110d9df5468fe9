/*
 * Wraps four use cases for the edit screen. load turns the month's edit contents into view data
 * and hands them to the fragment's callbacks. loadImage and update report through the
 * SbiTradeHistoryEditPresenter* callback classes. cancel stops all four, and sendClickLog is
 * public so the fragment logs clicks through the same use case.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.edit

import java.text.DecimalFormat
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.Comment
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.ImageQuery
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.edit.CommentQueries
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.edit.TradeHistoryEditQuery
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.edit.TradeHistoryItemEditContent
import jp.co.weltalin.android.finance.domain.usecase.assets.sbi.tradehistory.GetSbiTradeHistoryEditContents
import jp.co.weltalin.android.finance.domain.usecase.assets.sbi.tradehistory.GetSbiTradeHistoryImage
import jp.co.weltalin.android.finance.domain.usecase.assets.sbi.tradehistory.UpdateSbiTradeHistoryEditContents
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

/**
 * Loads the trades of one month for editing and their attached images, and saves the edited
 * comments and images. Image and save results reach the view through the
 * SbiTradeHistoryEditPresenter* callbacks.
 */
class SbiTradeHistoryEditPresenter(
    val view: SbiTradeHistoryEditContract.View,
    private val getEditContents: GetSbiTradeHistoryEditContents,
    private val getImage: GetSbiTradeHistoryImage,
    private val updateEditContents: UpdateSbiTradeHistoryEditContents,
    val sendClickLog: SendClickLog
) : SbiTradeHistoryEditContract.Presenter {

    /**
     * Results go straight to next or error; this presenter keeps no copy of the list.
     */
    fun load(
        editBundle: SbiTradeHistoryEditContract.EditBundle,
        blankString: String,
        next: (List<SbiTradeHistoryEditContract.TradeHistoryEditViewData>) -> Unit,
        error: (Throwable) -> Unit
    ) {
        // The query carries both the month and the edit type from the bundle, so the same month
        // can yield different content per edit type.
        getEditContents.execute(
            GetSbiTradeHistoryEditContents.Request(TradeHistoryEditQuery(editBundle.targetYearAndMonth, editBundle.editType)),
            IUseCase.DelegateSubscriber({ response ->
                next(response.tradeHistoryItemEditContents.list.map { toViewData(it, blankString) })
            }, error)
        )
    }

    /**
     * Both callbacks receive the query, so a result can be matched to its trade and image.
     */
    fun loadImage(query: ImageQuery) {
        getImage.execute(
            GetSbiTradeHistoryImage.Request(query),
            IUseCase.DelegateSubscriber(SbiTradeHistoryEditPresenterLoadImage1(this, query), SbiTradeHistoryEditPresenterLoadImage2(this, query))
        )
    }

    fun update(commentQueries: CommentQueries) {
        // The whole CommentQueries is sent as one request, and both outcomes go to the Update
        // callback classes.
        updateEditContents.execute(
            UpdateSbiTradeHistoryEditContents.Request(commentQueries),
            IUseCase.DelegateSubscriber(SbiTradeHistoryEditPresenterUpdate1(this), SbiTradeHistoryEditPresenterUpdate2(this))
        )
    }

    fun cancel() {
        // Called from the fragment's onDestroy; it also cancels the SendClickLog shared with the
        // fragment.
        getEditContents.cancel()
        getImage.cancel()
        updateEditContents.cancel()
        sendClickLog.cancel()
    }

    /**
     * Missing values become blankString, except the comment, which starts as an empty string so
     * the edit field begins empty. Prices keep up to two decimals and quantities none: 1234.5
     * shows as 1,234 and 1234.6 as 1,235, since DecimalFormat rounds half to even.
     */
    private fun toViewData(content: TradeHistoryItemEditContent, blankString: String) =
        SbiTradeHistoryEditContract.TradeHistoryEditViewData(
            name = YFinTopActivity.valueOrBlank(content.name.value, blankString),
            marketName = content.marketName.value ?: blankString,
            tradeDate = content.tradeDate.value?.toString() ?: blankString,
            acquisitionUnitPrice = YFinTopActivity.formatDecimal(content.acquisitionUnitPrice.value, DecimalFormat("#,##0.##"), blankString),
            tradeCategory = content.tradeCategory.value ?: blankString,
            tradeNumber = content.tradeNumber,
            quantityTotal = YFinTopActivity.formatDecimal(content.quantityTotal.value, DecimalFormat("#,##0"), blankString),
            attachImages = content.attachImages,
            comment = (content.comment as? Comment.Success)?.value ?: ""
        )
}
