/*
 * Abstract binding for a recent-dividend header in fund screening results, holding a linear layout
 * root and one text view, with a static inflate factory.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PelleNorRecentDividendHeaderBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final LinearLayout rootLayout;
    public final TextView textView;

    public PelleNorRecentDividendHeaderBinding(Object obj, View view, int i, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.rootLayout = linearLayout;
        // Of the three text views passed in, the second is the one kept as textView.
        this.textView = textView2;
    }

    /**
     * Inflates the header layout under root, attaching it only when attachToRoot is true, and
     * returns its binding.
     */
    public static PelleNorRecentDividendHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.screening_fund_result_recent_dividend_header, root, attachToRoot, null);
    }
}
