/*
 * Shows a full-screen, title-less dialog that lists entries from FundStockAboutTermAdapter, with a
 * drawable divider between rows and a header close icon that dismisses it. onCreateDialog removes
 * the title bar before any content is set. onViewCreated wires the list, the divider and the close
 * button into the inflated layout. onStart runs once the dialog window exists; it stretches that
 * window to fill the screen and sets the fullscreen flag.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.adapter.FundStockAboutTermAdapter

class FundStockAboutTermDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_fund_stock_about_term, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // Window features must be requested before content is set on the dialog, which is why this
        // happens on the freshly created dialog here.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView: RecyclerView = requireView().findViewById(R.id.recyclerViewFundStockAboutTerm)
        val context: Context = recyclerView.context
        if (context != null) {
            recyclerView.adapter = FundStockAboutTermAdapter()
            recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

            val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.recycler_view_divider)
            // If the divider drawable cannot be loaded, the list is shown with no decoration at
            // all.
            if (drawable != null) {

                // ItemDecorationに区切り線を設定
                val layoutManager: LinearLayoutManager = LinearLayoutManager(activity)
                // A LinearLayoutManager built with only a context defaults to vertical, so the
                // divider's orientation matches the list set up above.
                val dividerItemDecoration: DividerItemDecoration = object : DividerItemDecoration(context, layoutManager.orientation) {

                    // Every row, including the first, gets top space equal to the drawable's
                    // intrinsic height; a 2px drawable pushes each row 2px down. The default
                    // bottom offset is replaced.
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        val position: Int = parent.getChildAdapterPosition(view)
                        // The cast assumes the adapter set above is still attached; any other
                        // adapter type would throw ClassCastException here.
                        val adapter: FundStockAboutTermAdapter = parent.adapter as FundStockAboutTermAdapter
                        adapter.getItemViewType(position)
                        outRect.set(0, drawable.intrinsicHeight, 0, 0)
                    }
                }
                dividerItemDecoration.setDrawable(drawable)
                recyclerView.addItemDecoration(dividerItemDecoration)
            }
        }

        val imageViewAboutTermHeaderClose: ImageView = requireView().findViewById(R.id.imageViewAboutTermHeaderClose)
        imageViewAboutTermHeaderClose.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = this.dialog
        if (dialog != null) {
            val window: Window? = dialog.window
            if (window != null) {
                // FLAG_FULLSCREEN hides the status bar while this window is shown. MATCH_PARENT in
                // both directions replaces the default wrapped dialog size.
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
