/*
 * Abstract binding for a footer with a linear layout root and a text view, with a static factory
 * that inflates the news list link footer layout.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinkFooterBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final LinearLayout rootLayout;
    public final TextView textView;

    public LinkFooterBinding(Object obj, View view, int i, LinearLayout linearLayout, TextView textView) {
        super(obj, view, i);
        this.rootLayout = linearLayout;
        this.textView = textView;
    }

    /**
     * Inflates the layout and returns its binding; when attachToRoot is true, the view is added to
     * root.
     */
    public static LinkFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.news_list_link_footer, root, attachToRoot, null);
    }
}
