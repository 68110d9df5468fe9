/*
 * Abstract data-binding base for a layout with a button: it keeps the button view passed to its
 * constructor and inflates its layout through the data-binding library's internal inflater.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarToolbarBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final Button button;

    static {
        DEFAULT_VALUE = 0;
    }

    public AppBarToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, Button button2, TextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button2;
    }

    /**
     * Passes a null binding component; when attachToRoot is true the inflated view is also added
     * to root.
     */
    public static AppBarToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.fragment_authorized, root, attachToRoot, null);
    }
}
