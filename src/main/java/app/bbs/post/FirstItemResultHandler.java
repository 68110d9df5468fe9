/*
 * Handles a loaded portfolio result for the name-editing fragment. It always removes the loading
 * view first. Only while the fragment is still attached to an activity does it copy the first
 * item's currency value into the name field, remembering both that item and the value in the
 * fragment. It returns Kotlin's Unit on every path to satisfy Function1.
 */
package app.bbs.post;

import android.text.TextUtils;

import java.util.ArrayList;

import app.model.PortfolioData;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FirstItemResultHandler implements Function1 {
    public final PortfolioNameFragment owner;

    public FirstItemResultHandler(PortfolioNameFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        PortfolioNameFragment owner = this.owner;
        PortfolioData portfolioData = (PortfolioData) object;
        owner.removeLoadingView(owner.rootView);
        // Skips all view work when the result arrives after the fragment has left its activity; an
        // empty item list is also ignored.
        if (owner.getActivity() != null && owner.isAdded()) {
            ArrayList<YFinGetPortfolioItemData> items = portfolioData.items;
            if (!YFinTopActivity.Utils.isListEmpty(items)) {
                String name = owner.originalName = (owner.portfolioItem = items.get(0)).getCurrency();
                owner.nameEditText.setText(name);
                // Focus and the keyboard are brought up only when there is a value to edit; an
                // empty one leaves the field alone.
                if (!TextUtils.isEmpty(owner.portfolioItem.getCurrency())) {
                    owner.nameEditText.requestFocus(owner.portfolioItem.getCurrency().length());
                    YFinTopActivity.Utils.toggleKeyboard(owner.getActivity());
                }
            }
            object = Unit.INSTANCE;
        } else {
            object = Unit.INSTANCE;
        }
        return object;
    }
}
