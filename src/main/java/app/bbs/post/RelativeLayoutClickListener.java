/*
 * Opens one fixed URL from the owning fragment with an ACTION_VIEW intent each time the bound view
 * is tapped.
 */
package app.bbs.post;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Register row tap: opens the given page in the browser.
 */
public final class RelativeLayoutClickListener implements View.OnClickListener {
    public final BbsPostFragment fragment;
    public final String url;

    public RelativeLayoutClickListener(BbsPostFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        // The url is parsed again on every tap, and startActivity throws ActivityNotFoundException
        // if no installed app handles the intent.
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
