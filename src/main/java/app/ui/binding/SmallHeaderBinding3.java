/*
 * Abstract binding base for a small header. It exposes a FrameLayout container and four text
 * views, holds the current view model and an expanded flag, and leaves setViewModel and setVisible
 * to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel;

public abstract class SmallHeaderBinding3 extends ViewDataBinding {

    public SmallHeaderViewModel.Us mViewModel;
    public boolean expanded;
    public final FrameLayout container;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final TextView changeView;
    /** Notice label whose text the adapters shorten on narrow screens. */
    public final TextView notice;

    public SmallHeaderBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, FrameLayout container, TextView titleView, TextView subtitleView, TextView valueView, TextView changeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.changeView = changeView;
        // Looked up by id in the constructor rather than passed in. It is fixed at construction
        // and is null if the root has no view with that id.
        this.notice = _root.findViewById(R.id.textViewSmallHeaderNotice);
    }

    public SmallHeaderViewModel.Us getViewModel() {
        // Returns whatever mViewModel currently holds, which is null until something assigns it.
        return mViewModel;
    }

    public abstract void setViewModel(SmallHeaderViewModel.Us viewModel);
    public abstract void setVisible(boolean expanded);

}
