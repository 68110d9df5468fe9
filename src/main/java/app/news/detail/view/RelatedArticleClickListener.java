package app.news.detail.view;

import android.net.Uri;
import android.view.View;

import jp.co.weltalin.android.finance.YFinTopActivity;

public final class RelatedArticleClickListener implements View.OnClickListener {
    public final NewsDetailFragment fragment;
    public final int position;

    public RelatedArticleClickListener(NewsDetailFragment newsDetailFragment, int i2) {
        this.fragment = newsDetailFragment;
        this.position = i2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewsDetailFragment fragment = this.fragment;
        int position = this.position;
        // The view tag must hold a Uri. The position is logged unshifted: position 2 gives
        // "-relatedArticle2List-android". Nothing happens while getActivity() is null.
        Uri uri = (Uri) view.getTag();
        if (fragment.getActivity() != null) {
            fragment.sendClickLog(String.format("-relatedArticle%sList-android", Integer.valueOf(position)));
            YFinTopActivity.Companion.openUri(fragment.getActivity(), uri);
        }
    }
}
