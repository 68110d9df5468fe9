/*
 * Shows a dialog holding a vertical list built by FundSalesAlertAdapter. The adapter is given a
 * callback that dismisses this dialog, so an action inside a list row closes it. onCreateView
 * inflates the layout, and onViewCreated then wires the list into it through requireView().
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.presentation.ui.adapter.FundSalesAlertAdapter

class FundSalesAlertDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_fund_sales_alert, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView: RecyclerView = requireView().findViewById(R.id.recyclerViewFundSalesAlert)
        // The lambda runs dismiss() on this fragment, so whenever the adapter invokes it, the
        // whole dialog closes.
        recyclerView.adapter = FundSalesAlertAdapter { dismiss() }
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }

    companion object
}
