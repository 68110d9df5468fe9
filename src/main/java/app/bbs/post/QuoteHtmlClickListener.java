package app.bbs.post;

import android.view.View;

import java.util.regex.Pattern;

import app.util.AppHelpers;
import jp.co.weltalin.android.finance.YFinTopActivity;

public final class QuoteHtmlClickListener implements View.OnClickListener {
    public final BbsPostFragment owner;

    public QuoteHtmlClickListener(BbsPostFragment bbsPostFragment) {
        this.owner = bbsPostFragment;
    }

    @Override
    public final void onClick(View view) {
        BbsPostFragment bbsPostFragment = this.owner;
        String str = bbsPostFragment.parentBody;
        // Prefix every line of the parent post with ">" and append it below the current input
        String quoted = "";
        // Only "\r\n" splits lines, and split drops trailing empty lines. For example, "a\r\nb"
        // becomes ">a<br />\n>b<br />\n".
        for (String line : str.split("\r\n", 0)) {
            quoted = AppHelpers.concatFour(quoted, ">", line, "<br />\n");
        }
        // Input newlines become "<br />\n" before the HTML parse, followed by "<br />" and the
        // quoted block.
        bbsPostFragment.postEditText.setText(YFinTopActivity.Utils.parseHtml(AppHelpers.concatThree(Pattern.compile("\n").matcher(bbsPostFragment.postEditText.getText().toString()).replaceAll("<br />\n"), "<br />", quoted)));
    }
}
