/*
 * Opens the screening screen for a tapped condition card. It reads the Bundle stored as the card's
 * tag and logs the click. When the tag holds a "ya" label it also logs a menu click, then passes
 * that same Bundle to ScreeningFragment.newInstance.
 */
package screening.condition.list;

import android.os.Bundle;
import android.view.View;

import app.screening.conditions.listeners.ScreeningFragment;

public final class ConditionItemClickListener implements View.OnClickListener {
    public final SavedConditionListFragment fragment;
    public ConditionItemClickListener(SavedConditionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        final SavedConditionListFragment fragment = this.fragment;
        Bundle tag = (Bundle) view.getTag();
        int index = tag.getInt("index");

        fragment.logClick(tag.getString("ult"), "view_cond", String.valueOf(index));

        String com = tag.getString("ya");
        if (com != null) fragment.logMenuItemClick(com);

        // The tag Bundle itself is passed on, so the card's condition JSON is also put under
        // "screening_condition", next to its copy under "data".
        tag.putString("screening_condition", tag.getString("data"));
        fragment.setTransitionType(2);
        fragment.replaceFragment(ScreeningFragment.newInstance(tag), true);
    }
}
