/*
 * Abstract binding base for a header row that exposes a LinearLayout row and a label TextView,
 * with a static inflate for its layout.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleRowBinding extends ViewDataBinding {

    public static final int DEFAULT = 0;
    public final LinearLayout row;
    public final TextView label;

    public TitleRowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout row, TextView label, TextView title, TextView position) {
        super(_bindingComponent, _root, _localFieldCount);
        this.row = row;
        this.label = label;
    }

    /**
     * Builds the binding through inflateInternal with a null component; if attachToRoot is false,
     * root only provides layout parameters.
     */
    public static TitleRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.screening_fund_result_in_out_flow_amount_header, root, attachToRoot, null);
    }
}
