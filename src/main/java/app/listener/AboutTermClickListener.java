/*
 * Toggles one term row between collapsed and expanded when it is clicked. It reads the term's
 * isExpand flag to hide or show the description text and to pick the arrow's rotation animation.
 * It then flips the flag, so the flag always records the row's state after the click.
 */
package app.listener;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.adapter.FundStockAboutTermAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class AboutTermClickListener implements View.OnClickListener {
    public final FundStockAboutTermAdapter.TermViewHolder holder;
    public final FundStockAboutTermAdapter.Content content;
    @Override
    public final void onClick(View view) {
        FundStockAboutTermAdapter.TermViewHolder termViewHolder = holder;
        FundStockAboutTermAdapter.Content content = this.content;
        Intrinsics.checkNotNullParameter(termViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(content, "$content");
        TextView textViewAboutTermDescription = termViewHolder.itemView.findViewById(R.id.textViewAboutTermDescription);
        // The cast assumes content is a Term; any other Content subtype throws ClassCastException
        // here.
        FundStockAboutTermAdapter.Content.Term term = (FundStockAboutTermAdapter.Content.Term) content;
        // 8 and 0 are View.GONE and View.VISIBLE. An expanded term (isExpand true) hides its
        // description, and a collapsed one shows it.
        textViewAboutTermDescription.setVisibility(term.isExpand ? 8 : 0);
        ImageView imageViewTermDropDownArrow = termViewHolder.itemView.findViewById(R.id.imageViewAboutTermDropDownArrow);
        Intrinsics.checkNotNullExpressionValue(imageViewTermDropDownArrow, "itemView.imageViewAboutTermDropDownArrow");
        // Uses the same pre-click flag: an expanded term plays rotate_up and a collapsed one plays
        // rotate_down.
        int arrowDirection = term.isExpand ? R.anim.rotate_up : R.anim.rotate_down;
        imageViewTermDropDownArrow.startAnimation(AnimationUtils.loadAnimation(imageViewTermDropDownArrow.getContext(), arrowDirection));
        // The flag is flipped last so the visibility and the animation above both follow the state
        // before this click. For example, false shows the text, rotates down, and then becomes
        // true.
        boolean expanded = term.isExpand;
        term.isExpand = !expanded;
    }
    public AboutTermClickListener(FundStockAboutTermAdapter.TermViewHolder holder, FundStockAboutTermAdapter.Content content) {
        this.holder = holder;
        this.content = content;
    }
}
