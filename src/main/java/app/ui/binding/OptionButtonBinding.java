/*
 * Abstract data-binding class for a layout with two buttons, two AppCompatTextViews, several text
 * views, two constraint layouts and a linear layout. The constructor takes nineteen views
 * positionally and keeps eleven of them, under field names that often differ from the parameter
 * names. The static inflate method builds an instance from a fixed layout resource via
 * ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OptionButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final ConstraintLayout optionLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final AppCompatTextView appCompatTextView;
    @NonNull
    public final ConstraintLayout rowLayout;

    public OptionButtonBinding(Object bindingComponent, View root, int localFieldCount,
                               Button firstButton, Button secondButton,
                                  AppCompatTextView titleText, TextView textView2, TextView textView3,
                                  ConstraintLayout headerTitle, TextView firstText, TextView topxs,
                                  TextView indexText, TextView typeText, TextView textView8,
                                  TextView textView9, ConstraintLayout leftLayout,
                                  AppCompatTextView textView11, TextView firstText2, TextView textView12,
                                  LinearLayout linearLayout, TextView firstText3, TextView lastText) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleText = titleText;
        // Fields are renamed on assignment: headerTitle becomes optionLayout, firstText becomes
        // textView4, typeText becomes textView7, leftLayout becomes rowLayout, textView11 becomes
        // appCompatTextView, firstText3 becomes textView13 and lastText becomes textView14. A
        // field therefore does not hold the parameter that shares its name.
        this.optionLayout = headerTitle;
        this.textView4 = firstText;
        this.textView7 = typeText;
        this.rowLayout = leftLayout;
        this.appCompatTextView = textView11;
        this.linearLayout = linearLayout;
        this.textView13 = firstText3;
        this.textView14 = lastText;
    }

    /**
     * Inflates into root, attaching only when attachToRoot is true, with a null binding component.
     * The generic result is cast to OptionButtonBinding.
     */
    public static OptionButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.item_sbi_tradehistory_summary, root, attachToRoot, null);
    }
}
