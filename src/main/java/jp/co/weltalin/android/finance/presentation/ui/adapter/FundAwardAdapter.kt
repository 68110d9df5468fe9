/*
 * Lists fund awards, one row per FundAward in the given order, binding each award's year and type
 * strings into two TextViews of the inflated view_fund_award layout.
 */
package jp.co.weltalin.android.finance.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.weltalin.android.finance.R

class FundAwardAdapter constructor(
    private val fundAwards: List<FundAward>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        FundAwardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_fund_award, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only FundAwardViewHolder.
        with(holder as FundAwardViewHolder) {
            val fundAward = fundAwards[position]
            itemView.findViewById<TextView>(R.id.textViewFundAwardItemAwardYear).text = fundAward.awardYear
            itemView.findViewById<TextView>(R.id.textViewFundAwardItemAwardType).text = fundAward.awardType
        }
    }

    override fun getItemCount(): Int = fundAwards.size

    /**
     * Holds year and type as ready-to-show text; nothing here parses or formats them.
     */
    data class FundAward constructor(
        val awardYear: String,
        val awardType: String
    )

    inner class FundAwardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
