/*
 * Moves focus into the name field of the tapped row and raises the soft keyboard. The fragment is
 * kept only to reach its activity for the input method service, and the view holder to find the
 * field inside that row.
 */
package app.bbs.post;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditAllNameFragment;

/**
 * A tap on a portfolio row of the rename list puts the cursor at the end of its name field and
 * opens the keyboard.
 */
public final class PortfolioNameClickListener implements View.OnClickListener {
    public final YFinPortfolioEditAllNameFragment fragment;
    public final YFinPortfolioEditAllNameFragment.PortfolioNameAdapter.PortfolioNameViewHolder holder;

    public PortfolioNameClickListener(YFinPortfolioEditAllNameFragment fragment,
            YFinPortfolioEditAllNameFragment.PortfolioNameAdapter.PortfolioNameViewHolder holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        EditText nameEdit = holder.itemView.findViewById(R.id.editTextPortfolioName);
        // Focus is taken first because the keyboard is requested below for this same field.
        nameEdit.requestFocus();
        // Putting the selection at the text length places the caret after the last character, so a
        // name like "Growth" (length 6) gets the caret at 6.
        nameEdit.setSelection(nameEdit.getText().length());
        // With no activity attached, focus and caret still move, but the keyboard is not asked
        // for.
        if (fragment.getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(nameEdit, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
