/*
 * Dialog that edits one row of a portfolio's holdings in place, then saves the whole portfolio
 * back. onCreateDialog starts the detail load and builds the dialog at once; the load's callback
 * fills portfolioItem, content and the three fields, and Save writes the fields into content
 * before building the request from every row of portfolioItem. Both use cases must be set before
 * the dialog is created.
 */
package app.finance.core.common.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.data.YFinGetPortfolioContentData
import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData
import jp.co.weltalin.android.finance.data.converter.YFinGetPortfolioDataConverter
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.portfolio.Memo
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioName
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioRetentionItem
import jp.co.weltalin.android.finance.domain.entity.portfolio.PurchasePrice
import jp.co.weltalin.android.finance.domain.entity.portfolio.RetentionNumber
import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioDetail
import jp.co.weltalin.android.finance.domain.usecase.portfolio.SetPortfolioDetail
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable

/**
 * 保有銘柄の入力ダイアログ
 *
 * The holding of one stock of a portfolio: shares, purchase price and memo. Arguments "code" and
 * "name" name the stock; the portfolio is the target fragment's "portfolio_id". Save keeps the
 * portfolio's other stocks as loaded, and the target then gets RESULT_OK under its request code.
 */
class AddPortfolioRetentionItemDialogFragment : DialogFragment(), Injectable {

    /**
     * lateinit: reading it before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var getPortfolioDetail: GetPortfolioDetail

    lateinit var setPortfolioDetail: SetPortfolioDetail

    /** The portfolio as loaded and the stock's row in it; Save does nothing before they load. */
    private var portfolioItem: YFinGetPortfolioItemData? = null
    /**
     * The row is the same object as an element of portfolioItem.contents, so edits to it show up
     * in that list.
     */
    private var content: YFinGetPortfolioContentData? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = View.inflate(activity, R.layout.dialog_add_portfolio_retention_item, null)
        val retention = view.findViewById<EditText>(R.id.editTextRetentionItemRetention)
        val purchasePrice = view.findViewById<EditText>(R.id.editTextRetentionItemPurchasePrice)
        val comment = view.findViewById<EditText>(R.id.editTextRetentionItemComment)
        val code = requireArguments().getString("code")
        // Kept here: once the dialog is dismissed, it no longer finds its target.
        val target = targetFragment
        val requestCode = targetRequestCode
        // A missing target or portfolio_id falls back to an empty id rather than failing here.
        val portfolioId = PortfolioId.HasValue(target?.arguments?.getString("portfolio_id") ?: "")
        getPortfolioDetail.execute(GetPortfolioDetail.Request(portfolioId), IUseCase.DelegateSubscriber({
            // Only the first converted item is used, so the loaded detail must hold at least one.
            portfolioItem = YFinGetPortfolioDataConverter.convertDetail(it.portfolioDetail).items[0]
            // If no row has the argument's code, content stays null, the fields stay empty and
            // Save does nothing.
            content = portfolioItem?.contents?.firstOrNull { stock -> stock.code == code }?.also { stock ->
                retention.setText(stock.retentionStrippedTrailingZeros)
                purchasePrice.setText(stock.purchasePriceStrippedTrailingZeros)
                comment.setText(stock.comment)
            }
        }))
        // The dialog is returned before the load finishes, so Save may run while both fields are
        // still null and then just returns.
        return AlertDialog.Builder(requireActivity())
            .setTitle(requireArguments().getString("name"))
            .setView(view)
            .setPositiveButton(R.string.save) { _, _ ->
                val item = portfolioItem ?: return@setPositiveButton
                content?.apply {
                    setRetention(retention.text.toString())
                    setPurchasePrice(purchasePrice.text.toString())
                    setComment(comment.text.toString())
                } ?: return@setPositiveButton
                // Every loaded row goes into the request, not just the edited one: with three
                // stocks loaded, three rows are sent, the edited one carrying the new text, turned
                // into entities by RetentionNumber, PurchasePrice and Memo.
                val items = item.contents.map {
                    PortfolioRetentionItem(
                        Code.UnIdentified(it.code), RetentionNumber.parse(it.retentionRaw),
                        PurchasePrice.parse(it.purchasePriceRaw), Memo.ofString(it.comment)
                    )
                }
                // The target and request code captured at creation are used here, and the target
                // gets RESULT_OK with null data only when the save's subscriber runs the lambda.
                setPortfolioDetail.execute(
                    SetPortfolioDetail.Request(portfolioId, PortfolioName.HasValue(item.currency), items),
                    IUseCase.DelegateSubscriber({ target?.onActivityResult(requestCode, Activity.RESULT_OK, null) })
                )
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }
}
