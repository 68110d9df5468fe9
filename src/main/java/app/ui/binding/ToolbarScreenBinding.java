/*
 * Abstract binding for a screen with a toolbar, title and subtitle views, a LinearLayout container
 * and nineteen nested rows, each either a radio binding or a label-row binding. The constructor
 * takes 29 arguments after the three base ones and stores 23 of them as final fields. The static
 * inflate method builds the layout from one fixed layout resource through
 * ViewDataBinding.inflateInternal and returns the result typed as this class. It is the usual way
 * to get an instance, since the class itself is abstract.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarScreenBinding extends ViewDataBinding {
    /**
     * Constant fixed at 0 by the static block when the class loads.
     */
    public static final int NONE;
    static {
        NONE = 0;
    }
    /**
     * Rows are of mixed types. thirdRow, twelfthRow and fourteenthRow to seventeenthRow are
     * LabelRowBinding, and the other thirteen are RadioBinding, so code that walks the rows must
     * handle both types.
     */
    public final app.ui.binding.RadioBinding firstRow;
    public final app.ui.binding.RadioBinding secondRow;
    public final app.ui.binding.LabelRowBinding thirdRow;
    public final app.ui.binding.RadioBinding fourthRow;
    public final app.ui.binding.RadioBinding fifthRow;
    public final app.ui.binding.RadioBinding sixthRow;
    /**
     * container sits between sixthRow and seventhRow in both the field list and the constructor,
     * so argument order does not follow the row numbering alone.
     */
    public final LinearLayout container;
    public final app.ui.binding.RadioBinding seventhRow;
    public final app.ui.binding.RadioBinding eighthRow;
    public final app.ui.binding.RadioBinding ninthRow;
    public final app.ui.binding.RadioBinding tenthRow;
    public final app.ui.binding.RadioBinding eleventhRow;
    public final app.ui.binding.LabelRowBinding twelfthRow;
    public final app.ui.binding.RadioBinding thirteenthRow;
    public final app.ui.binding.LabelRowBinding fourteenthRow;
    public final app.ui.binding.LabelRowBinding fifteenthRow;
    public final app.ui.binding.LabelRowBinding sixteenthRow;
    public final app.ui.binding.LabelRowBinding seventeenthRow;
    public final app.ui.binding.RadioBinding eighteenthRow;
    public final app.ui.binding.RadioBinding nineteenthRow;
    /**
     * titleView and subtitleView are AppCompatTextView, unlike the plain TextView parameters that
     * follow them.
     */
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Arguments are assigned by position. Because many of them share a type, swapping two rows of
     * the same type still compiles but exposes each row under the other's name.
     */
    public ToolbarScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioBinding firstRow
        , RadioBinding secondRow
        , LabelRowBinding thirdRow
        , RadioBinding fourthRow
        , RadioBinding fifthRow
        , RadioBinding sixthRow
        , LinearLayout container
        , RadioBinding seventhRow
        , RadioBinding eighthRow
        , RadioBinding ninthRow
        , RadioBinding tenthRow
        , RadioBinding eleventhRow
        , LabelRowBinding twelfthRow
        , RadioBinding thirteenthRow
        , LabelRowBinding fourteenthRow
        , LabelRowBinding fifteenthRow
        , LabelRowBinding sixteenthRow
        , LabelRowBinding seventeenthRow
        , RadioBinding eighteenthRow
        , RadioBinding nineteenthRow
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
        , TextView extraText1
        , TextView extraText2
        , TextView extraText3
        , TextView extraText4
        , TextView extraText5
        , TextView extraText6
        , Toolbar toolbar
    ) {
        // The base constructor must run before any of the 23 final fields is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.container = container;
        this.seventhRow = seventhRow;
        this.eighthRow = eighthRow;
        this.ninthRow = ninthRow;
        this.tenthRow = tenthRow;
        this.eleventhRow = eleventhRow;
        this.twelfthRow = twelfthRow;
        this.thirteenthRow = thirteenthRow;
        this.fourteenthRow = fourteenthRow;
        this.fifteenthRow = fifteenthRow;
        this.sixteenthRow = sixteenthRow;
        this.seventeenthRow = seventeenthRow;
        this.eighteenthRow = eighteenthRow;
        this.nineteenthRow = nineteenthRow;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
    }

    /**
     * Inflates the fixed layout through inflateInternal. When attachToRoot is true, the inflated
     * view is added to root, and the null last argument means no DataBindingComponent is supplied.
     * The returned object is the binding that the data binding mapper registers for that layout,
     * cast to this type; a mismatch would fail at the call site with a ClassCastException.
     */
    public static ToolbarScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.fragment_screening_display_contents_fund, root, attachToRoot, null);
    }
}
