/*
 * Abstract binding base that gives screen code an app-bar layout's action button and title, and a
 * static inflate that builds the binding from its layout.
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

public abstract class AppBarBinding extends ViewDataBinding {

    public static final int DEFAULT = 0;

    public final Button actionButton;
    public final TextView title;

    public AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, Button actionButton, TextView title, TextView subtitle, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.title = title;
    }

    /**
     * Calls inflateInternal with a null component. When attachToRoot is true the inflated view is
     * added to root; otherwise root only supplies layout parameters.
     */
    public static AppBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.fragment_leaved_service, root, attachToRoot, null);
    }
}
