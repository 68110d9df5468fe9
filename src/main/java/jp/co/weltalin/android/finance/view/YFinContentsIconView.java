/*
 * Compound view that inflates an icon layout into itself and offers setters for its image resource
 * and caption text.
 */
package jp.co.weltalin.android.finance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.co.weltalin.android.finance.R;

public class YFinContentsIconView extends LinearLayout {

    public ImageView iconImage;
    public TextView iconText;

    public YFinContentsIconView(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates the layout and binds both children, so the setters work only
     * on instances built this way, as from XML; the other constructors leave both fields null.
     */
    public YFinContentsIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.content_contents_icon, this);
        this.iconImage = (ImageView) findViewById(R.id.contents_icon_image_view);
        this.iconText = (TextView) findViewById(R.id.contents_icon_text_view);
    }

    public YFinContentsIconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setIconImage(int resoruceId) {
        this.iconImage.setImageResource(resoruceId);
    }

    public void setIconText(String text) {
        this.iconText.setText(text);
    }
}
