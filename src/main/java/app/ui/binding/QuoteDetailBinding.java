/*
 * Abstract binding for a quote detail layout held in a ConstraintLayout. Its constructor accepts
 * the container and 28 TextViews and keeps nine of those text views as final fields for callers to
 * fill. It adds no methods, so every update goes through those fields directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class QuoteDetailBinding extends ViewDataBinding {
    /**
     * Constant fixed at 0 by the static block when the class loads.
     */
    public static final int NONE;
    static {
        NONE = 0;
    }
    public final android.widget.TextView nameText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView changeText;
    public final android.widget.TextView rateText;
    public final android.widget.TextView highText;
    public final android.widget.TextView lowText;
    public final android.widget.TextView volumeText;
    public final android.widget.TextView marketCapText;
    public final android.widget.TextView yieldText;
    /**
     * Arguments are matched by position. Since all but the first are TextViews, passing two of
     * them swapped still compiles but exposes each view under the other's name.
     */
    public QuoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , TextView bracketPrefixText
        , TextView nameText
        , TextView bracketSuffixText
        , TextView colonText
        , TextView priceText
        , TextView changeText
        , TextView bracketPrefixText1
        , TextView colonText1
        , TextView slashText
        , TextView bracketSuffixText1
        , TextView bracketSuffixText2
        , TextView rateText
        , TextView colonText3
        , TextView bracketPrefixText4
        , TextView highText
        , TextView lowText
        , TextView colonText6
        , TextView slashText1
        , TextView slashText2
        , TextView rightBracketText
        , TextView colonText8
        , TextView bracketPrefixText5
        , TextView bracketSuffixText5
        , TextView volumeText
        , TextView colonText10
        , TextView bracketPrefixText6
        , TextView marketCapText
        , TextView yieldText
    ) {
        // The base constructor runs before the final fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.priceText = priceText;
        this.changeText = changeText;
        this.rateText = rateText;
        this.highText = highText;
        this.lowText = lowText;
        this.volumeText = volumeText;
        this.marketCapText = marketCapText;
        this.yieldText = yieldText;
    }
}
