/*
 * Clears the search text box when the delete button is tapped. The tap is logged as a tab click
 * before the text field is emptied.
 */
package app.search;

import android.view.View;
import android.widget.EditText;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.search.SearchFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteButtonClickListener implements View.OnClickListener {
    public final SearchFragment fragment;

    public DeleteButtonClickListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onClick(View view) {
        SearchFragment searchFragment = this.fragment;
        SearchFragment.Companion companion = SearchFragment.Companion;
        // Fails with a NullPointerException if the listener was built without a fragment.
        Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        // Logging comes first, so the click is recorded even if finding or clearing the text field
        // then fails.
        searchFragment.logCurrentTabClick("-deleteButton-android");
        ((EditText) searchFragment.requireView().findViewById(R.id.editTextSearch)).setText("");
    }
}
