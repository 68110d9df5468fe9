/*
 * Declares the thirteen views of the leave confirmation screen for data binding. A concrete
 * subclass passes them in the order of the constructor's parameters, and this base only stores
 * them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of the service leave confirmation screen (fragment_leave_confirm): its app bar and toolbar, the
 * leave button, the message and the account sections with their texts.
 */
public abstract class HeaderBindingBase extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final Button leaveServiceButton;
    public final LinearLayout contentLayout;
    public final LinearLayout headerLayout;
    public final LinearLayout messageLayout;
    /**
     * ContentLoadingProgressBar delays showing itself and, once shown, stays visible for a minimum
     * time, so its show() and hide() calls do not take effect at once.
     */
    public final ContentLoadingProgressBar progressBar;
    public final TextView titleView;
    public final TextView titleRealtime;
    public final TextView titleNews;
    public final TextView priceView;
    public final TextView messageText;
    /**
     * loginButton is typed as a TextView, so only TextView methods are available on it through
     * this field.
     */
    public final TextView loginButton;
    public final Toolbar toolbar;

    /**
     * Several parameters share a type (six TextViews and three LinearLayouts), so a swapped
     * argument still compiles but binds the wrong view.
     */
    public HeaderBindingBase(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout,
            Button leaveServiceButton, LinearLayout contentLayout, LinearLayout headerLayout, LinearLayout messageLayout,
            ContentLoadingProgressBar progressBar, TextView titleView, TextView titleRealtime, TextView titleNews,
            TextView priceView, TextView messageText, TextView loginButton, Toolbar toolbar) {
        // The local field count goes to ViewDataBinding unchanged; this base observes nothing
        // itself.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.leaveServiceButton = leaveServiceButton;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.messageLayout = messageLayout;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.titleRealtime = titleRealtime;
        this.titleNews = titleNews;
        this.priceView = priceView;
        this.messageText = messageText;
        this.loginButton = loginButton;
        this.toolbar = toolbar;
    }
}
