/*
 * Declares the views of the USD/JPY push notification dialog for data binding and offers one
 * static entry point that inflates that layout. A concrete subclass fills every field through the
 * constructor, and this class adds no behaviour beyond holding them.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the USD/JPY push dialog: two buttons, three check boxes with their rows and a progress
 * bar.
 */
public abstract class ButtonsCheckboxBinding extends ViewDataBinding {
    public final Button notNowButton;
    public final Button receiveButton;
    public final CheckBox eveningCheckBox;
    public final CheckBox morningCheckBox;
    public final CheckBox neverShowCheckBox;
    public final View dividerFirst;
    public final View dividerSecond;
    public final ImageView iconImage;
    public final LinearLayout buttonsLayout;
    public final RelativeLayout eveningCheckButton;
    public final RelativeLayout morningCheckButton;
    /**
     * ContentLoadingProgressBar delays showing itself and, once shown, stays visible for a minimum
     * time, so its show() and hide() calls do not take effect at once.
     */
    public final ContentLoadingProgressBar progressBar;
    public final RelativeLayout usdJpyMorningButton;
    public final TextView titleText;
    public final TextView messageText;

    /**
     * Arguments after _localFieldCount must come in the order the layout's views are mapped.
     * Swapping two of the same type, such as the two Buttons or the three CheckBoxes, still
     * compiles but binds the wrong view.
     */
    public ButtonsCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount, Button notNowButton, Button receiveButton, CheckBox eveningCheckBox, CheckBox morningCheckBox, CheckBox neverShowCheckBox, View dividerFirst, View dividerSecond, ImageView iconImage, LinearLayout buttonsLayout, RelativeLayout eveningCheckButton, RelativeLayout morningCheckButton, ContentLoadingProgressBar progressBar, RelativeLayout usdJpyMorningButton, TextView titleText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notNowButton = notNowButton;
        this.receiveButton = receiveButton;
        this.eveningCheckBox = eveningCheckBox;
        this.morningCheckBox = morningCheckBox;
        this.neverShowCheckBox = neverShowCheckBox;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.iconImage = iconImage;
        this.buttonsLayout = buttonsLayout;
        this.eveningCheckButton = eveningCheckButton;
        this.morningCheckButton = morningCheckButton;
        this.progressBar = progressBar;
        this.usdJpyMorningButton = usdJpyMorningButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * Passing null as the component makes inflateInternal use the default binding component. root
     * supplies layout parameters, and the view is added to it only when attachToRoot is true. The
     * returned object is whichever binding the data-binding runtime maps to this layout id.
     */
    public static ButtonsCheckboxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.yfin_usd_push_notification_dialog, root, attachToRoot, null);
    }
}
