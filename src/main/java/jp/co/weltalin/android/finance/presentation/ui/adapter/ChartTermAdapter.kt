/*
 * Shows every chart term as a fixed-width row in a RecyclerView and keeps one row selected.
 * selectedIndex starts at the position of defaultTerm. A tap stores the tapped position, reports
 * the term and position through onClickItemTerm, then rebinds all rows so the highlight moves.
 * Each bind sets the background, text colour, typeface, selector visibility, label and width from
 * whether its position equals selectedIndex.
 */
package jp.co.weltalin.android.finance.presentation.ui.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.data.portfolio.chart.PortfolioChart
import kotlin.NoWhenBranchMatchedException

class ChartTermAdapter constructor(
    val onClickItemTerm: (PortfolioChart.Term, Int) -> Unit,
    private val defaultTerm: PortfolioChart.Term
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built from Term.values(), so a row's position equals its term's ordinal, which the label
     * mapping in onBindViewHolder relies on.
     */
    val contents: List<PortfolioChart.Term> by lazy { PortfolioChart.Term.values().toList() }
    /**
     * Position of the highlighted row; set in init and on every tap, and read by each bind.
     */
    var selectedIndex: Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ChartTermViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_chart_term, parent, false))

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) = with((holder as ChartTermViewHolder)) {
        val content = contents[position]
        itemView.run {
            val context = context
            setOnClickListener {
                // adapterPosition is read when the tap happens, not when the row is bound, so the
                // stored index is the row's current position.
                selectedIndex = adapterPosition
                onClickItemTerm(content, adapterPosition)
                // Rebinding every row lets the old row lose its highlight and the new one gain it;
                // without this no row redraws.
                notifyDataSetChanged()
            }

            val secondaryColor = ContextCompat.getColor(context, R.color.whiteLight)
            val primaryColor = ContextCompat.getColor(context, R.color.white)
            setBackgroundColor(if (selectedIndex != adapterPosition) primaryColor else secondaryColor)

            val textViewChartTerm = findViewById<TextView>(R.id.textViewChartTerm)
            // Ordinals 0 to 9 map to labels in declaration order; any other ordinal throws
            // NoWhenBranchMatchedException.
            val stringId = when (content.ordinal) {
                0 -> R.string.chart_term_1d
                1 -> R.string.chart_term_5d
                2 -> R.string.chart_term_1m
                3 -> R.string.chart_term_3m
                4 -> R.string.chart_term_6m
                5 -> R.string.chart_term_1y
                6 -> R.string.chart_term_3y
                7 -> R.string.chart_term_10y
                8 -> R.string.chart_term_all
                9 -> R.string.chart_term_ytd
                else -> throw NoWhenBranchMatchedException()
            }
            textViewChartTerm.text = context.getString(stringId)
            val textSecondaryColor = ContextCompat.getColor(context, R.color.text_secondary)
            val textPrimaryColor = ContextCompat.getColor(context, R.color.text_primary)
            textViewChartTerm.setTextColor(if (selectedIndex != adapterPosition) textPrimaryColor else textSecondaryColor)
            textViewChartTerm.setTypeface(null, if (selectedIndex == adapterPosition) Typeface.BOLD else Typeface.NORMAL)

            findViewById<View>(R.id.viewSelector).visibility = if (selectedIndex != adapterPosition) View.INVISIBLE else View.VISIBLE
            // visibleItemCount here resolves to the holder's field, so each row takes a fixed
            // share of screen width: a 1080 px wide screen gives 1080 / 4.5 = 240 px.
            val widthSelector = (resources.displayMetrics.widthPixels / visibleItemCount).toInt()
            val heightSelector = context.resources.getDimension(R.dimen.chart_term_height).toInt()
            layoutParams = LinearLayout.LayoutParams(widthSelector, heightSelector)
        }

        Unit
    }

    override fun getItemCount(): Int = contents.size

    inner class ChartTermViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val visibleItemCount = 4.5
    }

    init {
        // Runs after contents is declared and assigns the only initial value of selectedIndex;
        // e.g. a defaultTerm with ordinal 3 selects row 3, and no match falls back to 0.
        selectedIndex = PortfolioChart.Term.values().indexOfFirst { it == defaultTerm }.takeIf { it >= 0 } ?: 0
    }
}
