/*
 * Exposes the views of a settings screen as public fields: two check boxes, four row layouts, a
 * switch, a title text and a toolbar. It also inflates that screen through the data binding
 * library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SettingsBinding2 extends ViewDataBinding {

	public static final int DEFAULT_VALUE = 0;
	public final CheckBox firstCheckBox;
	public final CheckBox secondCheckBox;
	public final LinearLayout containerLayout;
	public final RelativeLayout firstRowLayout;
	public final RelativeLayout secondRowLayout;
	public final RelativeLayout thirdRowLayout;
	public final RelativeLayout fourthRowLayout;
	public final SwitchCompat toggleSwitch;
	public final TextView titleText;
	public final Toolbar toolbar;

	/**
	 * Of the four TextView arguments only the third is kept, as titleText. The AppBarLayout and
	 * the other TextViews are accepted and dropped, so argument order decides which view each
	 * field names.
	 */
	public SettingsBinding2(Object obj, View view, int i, AppBarLayout appBarLayout, CheckBox checkBox, CheckBox checkBox2, LinearLayout linearLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, SwitchCompat switchCompat, TextView textView, TextView textView2, TextView textView3, TextView textView4, Toolbar toolbar) {
		super(obj, view, i);
		this.firstCheckBox = checkBox;
		this.secondCheckBox = checkBox2;
		this.containerLayout = linearLayout;
		this.firstRowLayout = relativeLayout;
		this.secondRowLayout = relativeLayout2;
		this.thirdRowLayout = relativeLayout3;
		this.fourthRowLayout = relativeLayout4;
		this.toggleSwitch = switchCompat;
		this.titleText = textView3;
		this.toolbar = toolbar;
	}

	/**
	 * Inflates with a null binding component and lets the generic result of inflateInternal be
	 * inferred as this type; attachToRoot is passed straight through.
	 */
	public static SettingsBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.fragment_settings_stock_push, root, attachToRoot, null);
	}
}
