package app.bbs.post;

import android.content.Intent;
import android.view.View;

/**
 * Image button tap: opens the image picker; the picked image comes back to the fragment's
 * onActivityResult with request code 1000.
 */
public final class LogoLayoutClickListener implements View.OnClickListener {
    public final BbsPostFragment fragment;

    public LogoLayoutClickListener(BbsPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, 1000);
    }
}
