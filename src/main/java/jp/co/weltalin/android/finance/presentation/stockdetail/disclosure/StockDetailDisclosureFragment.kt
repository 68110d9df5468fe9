/*
 * Hosts the disclosure list and fills it from StockDetailDisclosurePresenter. onViewCreated reads
 * the code, builds the adapter and scroll listener, then asks for page 1. The presenter answers
 * through showDisclosures, which rebuilds the adapter's contents. A tapped row is flagged read in
 * the adapter at once and stored through the presenter before its file opens. The injected
 * presenter must be set before onViewCreated, which casts it to StockDetailDisclosurePresenter.
 */
package jp.co.weltalin.android.finance.presentation.stockdetail.disclosure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.subcomponents.MainContentFragment
import java.util.Date
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.stock.disclosure.DisclosureViewDateTime
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockDisclosure
import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel
import jp.co.weltalin.android.finance.presentation.stockdetail.disclosure.StockDetailDisclosureAdapter.Content
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable

/**
 * The timely disclosures of the stock in the "code" argument, newest first and paged as the list
 * is scrolled; a row opens its document and is marked read.
 */
class StockDetailDisclosureFragment : MainContentFragment(), Injectable, StockDetailDisclosureContract.View {

    lateinit var presenter: StockDetailDisclosureContract.Presenter
    /**
     * Null until onViewCreated, so showDisclosures drops any page that arrives before then.
     */
    var adapter: StockDetailDisclosureAdapter? = null
    lateinit var initCode: String

    /** When the list was opened: every page counts only the disclosures out by then. */
    val disclosureViewDateTime = DisclosureViewDateTime(Date())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_stock_detail_disclosure, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing code argument gives an empty code.
        initCode = requireArguments().getString("code", "")
        // On a click, isAlreadyRead is set on the row's data before the store call, and then the
        // file path opens. A row that is not a Disclosure is left unchanged.
        val adapter = StockDetailDisclosureAdapter(ViewModelProvider(this)[SmallHeaderViewModel.Stock::class.java], {}) { filePath, disclosureNumber, position ->
            (this.adapter?.contents?.get(position) as? Content.Disclosure)?.value?.isAlreadyRead = true
            (presenter as StockDetailDisclosurePresenter).setAlreadyRead(disclosureNumber, position)
            YFinTopActivity.openUrl(context, filePath)
        }
        this.adapter = adapter
        val list = view.findViewById<RecyclerView>(R.id.recyclerViewStockDetailDisclosure)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // The scroll listener gets this fragment and the layout manager set just above.
        list.addOnScrollListener(StockDetailDisclosureScrollListener(this, list.layoutManager))
        (presenter as StockDetailDisclosurePresenter).load(Code.Stock(initCode), Page(1), disclosureViewDateTime)
    }

    override fun onDestroy() {
        super.onDestroy()
        // dispose runs only when the presenter was injected; this check keeps the lateinit read
        // from throwing.
        if (this::presenter.isInitialized) (presenter as StockDetailDisclosurePresenter).dispose()
    }

    /** Adds the page's rows under the quote header (page 1 replaces them), then the footer. */
    fun showDisclosures(response: GetStockDisclosure.Response, page: Page) {
        val adapter = adapter ?: return
        // Page 1 starts over with just the quote header.
        if (page.value == 1) {
            adapter.contents.clear()
            adapter.contents.add(Content.QuoteHeader)
        }
        // The old footer comes off before the new rows, so a single footer stays last. It is
        // Loading while hasNext is true and Overlay after the last page.
        adapter.contents.removeAll { it is Content.Footer }
        response.response.disclosures.forEach {
            adapter.contents.add(Content.Disclosure(StockDetailDisclosureContract.StockDetailDisclosureViewData(it, response.alreadyReadList, getString(R.string.blank))))
        }
        adapter.contents.add(if (response.response.hasNext) Content.Footer.Loading else Content.Footer.Overlay)
        adapter.notifyDataSetChanged()
    }
}
