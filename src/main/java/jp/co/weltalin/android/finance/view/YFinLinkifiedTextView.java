/*
 * Text view that makes ClickableSpan links in its text respond to touch without a movement method:
 * a press selects the link's text range and a release runs the link's onClick, then the view's own
 * click handling.
 */
package jp.co.weltalin.android.finance.view;

import android.content.Context;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class YFinLinkifiedTextView extends AppCompatTextView {

    public YFinLinkifiedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean ret = false;
        CharSequence text = this.getText();

        // Text that is not Spannable cannot hold spans, so the touch is not consumed.
        if (!(text instanceof Spannable)) {
            return ret;
        }

        Spannable buffer = (Spannable)text;
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Convert the touch point into layout coordinates by removing padding and adding
            // scroll, then map it to a line and a character offset.
            x -= this.getTotalPaddingLeft();
            y -= this.getTotalPaddingTop();

            x += this.getScrollX();
            y += this.getScrollY();

            Layout layout = this.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            // Only the first span at the offset is used. Touches that hit no link return false and
            // never reach the superclass handler.
            if (links.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(this);
                    performClick();
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(links[0]),
                            buffer.getSpanEnd(links[0]));
                }
                ret = true;
            }
        }
        return ret;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        return true;
    }
}
