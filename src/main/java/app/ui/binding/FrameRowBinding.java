/*
 * Abstract binding base that exposes one LinearLayout row and a static inflate for its layout.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameRowBinding extends ViewDataBinding {

    public static final int DEFAULT = 0;
    public final LinearLayout row;

    public FrameRowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout row, View header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.row = row;
    }

    /**
     * Passes a null component to inflateInternal; attachToRoot decides whether the new view is
     * added to root.
     */
    public static FrameRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.stream_complete_footer_ad_overlay, root, attachToRoot, null);
    }
}
