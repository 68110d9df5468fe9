/*
 * Abstract binding base for a row with an icon, a title and a subtitle inside a LinearLayout, plus
 * a static inflate that builds it from its layout. Subclasses pass the four views in the
 * constructor's order.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBinding extends ViewDataBinding {

    public static final int DEFAULT = 0;
    public final LinearLayout row;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;

    public ImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout row, ImageView icon, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.row = row;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * The inflateInternal call gets a null component; when attachToRoot is false, root only
     * supplies layout parameters and the view is not added to it.
     */
    public static ImageRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.screening_fund_result_risk_measure_item, root, attachToRoot, null);
    }
}
