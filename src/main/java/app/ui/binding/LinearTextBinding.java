/*
 * An abstract binding for a LinearLayout with text views. It keeps the layout and the value
 * TextView as fields. Its static inflate builds a fixed screening result header layout through the
 * binding library.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends ViewDataBinding {
    public LinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layout
        , TextView titleView
        , TextView valueView
        , TextView noteView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.valueView = valueView;
    }
    public static final int DEFAULT_ID = 0;
    public final LinearLayout layout;
    public final TextView valueView;

    public static LinearTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal infers its type from this method's return type, so no cast is written.
        // If the layout's binding is of another class, the call fails at runtime.
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.screening_fund_result_net_assets_balance_header, root, attachToRoot, null);
    }
}
