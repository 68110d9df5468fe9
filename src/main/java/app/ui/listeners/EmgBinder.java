/*
 * Binds the latest Emgs value to the three emergency cards inside the fragment's EmgViews
 * container each time the observed value changes. onChanged finds the container through the
 * fragment's view cache, then handles emg1, emg2 and emg3 in that order. Each card is filled and
 * shown only when its item is non-null and w0 returns true for the item and the card's own
 * closeTimeStore; otherwise the card is hidden. A null Emgs hides all three cards. After the cards
 * are set, a layout listener is added to the container so spacing is handled once the new
 * visibilities have been laid out.
 */
package app.ui.listeners;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import java.util.Objects;

import jp.co.weltalin.android.appnativeemg.appnativeemg.Emg1View;
import jp.co.weltalin.android.appnativeemg.appnativeemg.Emg2View;
import jp.co.weltalin.android.appnativeemg.appnativeemg.Emg3View;
import jp.co.weltalin.android.appnativeemg.appnativeemg.EmgViews;
import jp.co.weltalin.android.appnativeemg.appnativeemg.infra.CloseTimeStore;
import jp.co.weltalin.android.appnativeemg.appnativeemg.vo.Emg;
import jp.co.weltalin.android.appnativeemg.appnativeemg.vo.Emgs;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.EmgSpacingLayoutListener;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Emg1ClickListener;
import unnamed.Emg2ClickListener;
import unnamed.Emg3ClickListener;

/**
 * Observer whose onChanged takes the value as Object and casts it to Emgs, so the observed source
 * must deliver Emgs or null; any other type makes the cast throw ClassCastException.
 */
public final class EmgBinder implements Observer {
    /**
     * Owning fragment; it supplies the cached EmgViews container and is passed to the spacing
     * listener at the end of every update.
     */
    public final YFinTopFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        YFinTopFragment fragment = this.fragment;
        Emgs emgs = (Emgs)obj;
        YFinTopFragment.Companion companion = YFinTopFragment.companion;
        // Kotlin runtime null check on the captured fragment, so a null fragment fails here before
        // any view lookup.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The container is fetched from the fragment's view cache on every call, so it must be in
        // the fragment's view when a value arrives; the three cards are then found inside its
        // layout by id.
        EmgViews emgViews = (EmgViews)fragment.findCachedView(R.id.emgViews);
        if (emgs != null) {
            Emg1View emg1View = (Emg1View)emgViews.getLayout().findViewById(jp.co.weltalin.android.appnativeemg.R.id.emg1);
            // A missing emg1 only hides this card; the emg2 and emg3 cards below are still handled
            // on their own.
            Emg.Emg1 emg1 = emgs.getEmg1();
            if (emg1 != null) {
                // Each card owns its closeTimeStore. Passing it to w0 together with the item
                // decides whether the card shows, and a false result hides the card just as a null
                // item does.
                CloseTimeStore closeTimeStore = emg1View.closeTimeStore;
                Intrinsics.checkParameterIsNotNull(emg1, "receiver$0");
                Intrinsics.checkParameterIsNotNull(closeTimeStore, "closeTimeStore");
                if (h.d.a.d.e.l.n.a.w0(emg1, closeTimeStore)) {
                    // 0 is View.VISIBLE. Every field below is rewritten on each show because the
                    // card's views keep the values from an earlier binding.
                    emg1View.setVisibility(0);
                    TextView seismicIntensityView = (TextView)emg1View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.seismicIntensity);
                    Intrinsics.checkExpressionValueIsNotNull(seismicIntensityView, "seismicIntensity");
                    seismicIntensityView.setText(emg1.getMaxSeismicIntensity());
                    TextView textView = (TextView)emg1View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.text);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "text");
                    textView.setText(emg1.getText());
                    // Area text starts as the emg1_area resource formatted with the epicenter area
                    // name, and category 1 appends the emg1_area_etc resource. For category 1 the
                    // result is the formatted area plus the suffix; for any other category it is
                    // the formatted area alone.
                    StringBuilder sb = new StringBuilder(emg1View.getContext().getString(jp.co.weltalin.android.appnativeemg.R.string.emg1_area, emg1.getEpicenterAreaName()));
                    if (emg1.getCategory() == 1) {
                        sb.append(emg1View.getContext().getString(jp.co.weltalin.android.appnativeemg.R.string.emg1_area_etc));
                    }
                    String areaText = sb.toString();
                    Intrinsics.checkExpressionValueIsNotNull(areaText, "StringBuilder(context.ge\u2026\n            }.toString()");
                    Context context = emg1View.getContext();
                    int subtitleRes = jp.co.weltalin.android.appnativeemg.R.string.emg1_subtitle;
                    Object[] objArr = new Object[1];
                    Objects.requireNonNull(Emgs.Companion);
                    // The date is formatted with the shared formatter from Emgs.Companion and
                    // becomes the only argument of the emg1_subtitle resource.
                    String format = Emgs.Companion.getJapaneseDateFormat().format(emg1.getDate());
                    Intrinsics.checkExpressionValueIsNotNull(format, "displayDateFormat.format(date)");
                    objArr[0] = format;
                    String string = context.getString(subtitleRes, objArr);
                    TextView areaView = (TextView)emg1View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.area);
                    Intrinsics.checkExpressionValueIsNotNull(areaView, "area");
                    // Both strings are parsed as HTML with flag 0 (legacy mode), so markup in the
                    // resources or in the area name is rendered instead of shown literally.
                    areaView.setText(Html.fromHtml(areaText, 0));
                    TextView subTitleView = (TextView)emg1View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.subTitle);
                    Intrinsics.checkExpressionValueIsNotNull(subTitleView, "subTitle");
                    subTitleView.setText(Html.fromHtml(string, 0));
                    // The label depends on category. Category 1 sets one fixed literal, category 2
                    // sets another through textViewSetEpicenter, and any other value leaves the
                    // label as the layout or an earlier binding left it. For example, a category 1
                    // item followed by a category 3 item keeps the category 1 label.
                    int category = emg1.getCategory();
                    if (category != 1) {
                        if (category == 2) {
                            TextView earthquakeLabel = (TextView)emg1View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.earthquakeLabel);
                            Intrinsics.checkExpressionValueIsNotNull(earthquakeLabel, "earthquakeLabel");
                            textViewSetEpicenter(earthquakeLabel);
                        }
                    } else {
                        TextView earthquakeLabel = (TextView)emg1View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.earthquakeLabel);
                        Intrinsics.checkExpressionValueIsNotNull(earthquakeLabel, "earthquakeLabel");
                        earthquakeLabel.setText("\u5730\u57df");
                    }
                    // With an image, the view is shown and Picasso loads the image URL into it
                    // asynchronously with no callback. Without one, the view is set GONE so no
                    // earlier picture stays visible.
                    if (emg1.getImage() != null) {
                        ImageView imageView = (ImageView)emg1View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.imageView);
                        Intrinsics.checkExpressionValueIsNotNull(imageView, "imageView");
                        imageView.setVisibility(0);
                        com.squareup.picasso.Picasso.get().load(emg1.getImage().getUrl()).into((ImageView)emg1View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.imageView), null);
                    } else {
                        ImageView imageView = (ImageView)emg1View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.imageView);
                        Intrinsics.checkExpressionValueIsNotNull(imageView, "imageView");
                        imageView.setVisibility(8);
                    }
                    ((Button)emg1View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.closeButton)).setOnClickListener(new Emg1ClickListener(0, emg1View, emg1));
                    ((ConstraintLayout)emg1View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.emg1Root)).setOnClickListener(new Emg1ClickListener(1, emg1View, emg1));
                } else {
                    // 8 is View.GONE, so a hidden card takes no space in the container.
                    emg1View.setVisibility(8);
                }
            } else {
                emg1View.setVisibility(8);
            }
            // The emg2 card uses the same visibility gate as emg1, with its own closeTimeStore.
            Emg2View emg2View = (Emg2View)emgViews.getLayout().findViewById(jp.co.weltalin.android.appnativeemg.R.id.emg2);
            Emg.Emg2 emg2 = emgs.getEmg2();
            if (emg2 != null) {
                CloseTimeStore closeTimeStore2 = emg2View.closeTimeStore;
                Intrinsics.checkParameterIsNotNull(emg2, "receiver$0");
                Intrinsics.checkParameterIsNotNull(closeTimeStore2, "closeTimeStore");
                if (h.d.a.d.e.l.n.a.w0(emg2, closeTimeStore2)) {
                    // Only the item's level and image affect this card; the subtitle and area get
                    // fixed literals rather than text from emg2.
                    emg2View.setVisibility(0);
                    // Level 3 is a major tsunami warning and is shown in purple, others in red
                    if (emg2.getLevel() == 3) {
                        // Level 3 takes this branch and every other level takes the else branch.
                        // The branches differ in colour, drawables and subtitle literal, while the
                        // area literal is the same in both.
                        int parseColor = Color.parseColor("#6648C0");
                        TextView subTitleView = (TextView)emg2View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.subTitle);
                        int purpleBackground = jp.co.weltalin.android.appnativeemg.R.drawable.emg2_purple_background;
                        subTitleView.setBackgroundColor(purpleBackground);
                        ((TextView)emg2View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.emg2subTitleBackground)).setBackgroundColor(parseColor);
                        // The emg2Root frame gets the branch's frame drawable, loaded through
                        // ContextCompat with the card's context.
                        View frameView = emg2View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.emg2Root);
                        Intrinsics.checkExpressionValueIsNotNull(frameView, "emg2Root");
                        ((ConstraintLayout)frameView).setBackground(ContextCompat.getDrawable(emg2View.getContext(), jp.co.weltalin.android.appnativeemg.R.drawable.emg2frame_purple));
                        View rootView = emg2View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.emg2Root);
                        Intrinsics.checkExpressionValueIsNotNull(rootView, "emg2Root");
                        TextView rootSubTitleView = (TextView)rootView.findViewById(jp.co.weltalin.android.appnativeemg.R.id.subTitle);
                        Intrinsics.checkExpressionValueIsNotNull(rootSubTitleView, "emg2Root.subTitle");
                        // This setBackground runs after setBackgroundColor on a subTitle view, so
                        // the drawable replaces any background that call set.
                        rootSubTitleView.setBackground(ContextCompat.getDrawable(emg2View.getContext(), purpleBackground));
                        TextView titleView = (TextView)emg2View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.subTitle);
                        Intrinsics.checkExpressionValueIsNotNull(titleView, "subTitle");
                        titleView.setText("\u5927\u6d25\u6ce2\u8b66\u5831 \u767a\u8868\u4e2d");
                        TextView areaView = (TextView)emg2View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.area);
                        Intrinsics.checkExpressionValueIsNotNull(areaView, "area");
                        areaView.setText("\u5bfe\u8c61\u5730\u57df\u306e\u6cbf\u5cb8\u90e8\u3084\u5ddd\u6cbf\u3044\u306b\u3044\u308b\u65b9\u306f\u3001\u305f\u3060\u3061\u306b\u9ad8\u53f0\u306a\u3069\u5b89\u5168\u306a\u5834\u6240\u306b\u907f\u96e3\u3057\u3066\u304f\u3060\u3055\u3044\u3002");
                    } else {
                        int parseColor2 = Color.parseColor("#E60013");
                        TextView subTitleView = (TextView)emg2View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.subTitle);
                        int redBackground = jp.co.weltalin.android.appnativeemg.R.drawable.emg2_red_background;
                        subTitleView.setBackgroundColor(redBackground);
                        ((TextView)emg2View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.emg2subTitleBackground)).setBackgroundColor(parseColor2);
                        View frameView = emg2View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.emg2Root);
                        Intrinsics.checkExpressionValueIsNotNull(frameView, "emg2Root");
                        ((ConstraintLayout)frameView).setBackground(ContextCompat.getDrawable(emg2View.getContext(), jp.co.weltalin.android.appnativeemg.R.drawable.emg2frame_red));
                        View rootView = emg2View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.emg2Root);
                        Intrinsics.checkExpressionValueIsNotNull(rootView, "emg2Root");
                        TextView rootSubTitleView = (TextView)rootView.findViewById(jp.co.weltalin.android.appnativeemg.R.id.subTitle);
                        Intrinsics.checkExpressionValueIsNotNull(rootSubTitleView, "emg2Root.subTitle");
                        rootSubTitleView.setBackground(ContextCompat.getDrawable(emg2View.getContext(), redBackground));
                        TextView titleView = (TextView)emg2View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.subTitle);
                        Intrinsics.checkExpressionValueIsNotNull(titleView, "subTitle");
                        titleView.setText("\u6d25\u6ce2\u8b66\u5831 \u767a\u8868\u4e2d");
                        TextView areaView = (TextView)emg2View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.area);
                        Intrinsics.checkExpressionValueIsNotNull(areaView, "area");
                        areaView.setText("\u5bfe\u8c61\u5730\u57df\u306e\u6cbf\u5cb8\u90e8\u3084\u5ddd\u6cbf\u3044\u306b\u3044\u308b\u65b9\u306f\u3001\u305f\u3060\u3061\u306b\u9ad8\u53f0\u306a\u3069\u5b89\u5168\u306a\u5834\u6240\u306b\u907f\u96e3\u3057\u3066\u304f\u3060\u3055\u3044\u3002");
                    }
                    // The image is handled the same way as on the emg1 card: shown and loaded by
                    // Picasso when present, otherwise GONE.
                    if (emg2.getImage() != null) {
                        ImageView imageView = (ImageView)emg2View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.imageView);
                        Intrinsics.checkExpressionValueIsNotNull(imageView, "imageView");
                        imageView.setVisibility(0);
                        com.squareup.picasso.Picasso.get().load(emg2.getImage().getUrl()).into((ImageView)emg2View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.imageView), null);
                    } else {
                        ImageView imageView = (ImageView)emg2View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.imageView);
                        Intrinsics.checkExpressionValueIsNotNull(imageView, "imageView");
                        imageView.setVisibility(8);
                    }
                    ((Button)emg2View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.closeButton)).setOnClickListener(new Emg2ClickListener(0, emg2View, emg2));
                    // The close button gets tag 0 and the whole card view gets tag 1, whereas emg1
                    // puts tag 1 on its inner root. Both listeners receive the card and the item.
                    emg2View.setOnClickListener(new Emg2ClickListener(1, emg2View, emg2));
                } else {
                    emg2View.setVisibility(8);
                }
            } else {
                emg2View.setVisibility(8);
            }
            // The emg3 card uses the same visibility gate, with its own closeTimeStore.
            Emg3View emg3View = (Emg3View)emgViews.getLayout().findViewById(jp.co.weltalin.android.appnativeemg.R.id.emg3);
            Emg.Emg3 emg3 = emgs.getEmg3();
            if (emg3 != null) {
                CloseTimeStore closeTimeStore3 = emg3View.closeTimeStore;
                Intrinsics.checkParameterIsNotNull(emg3, "receiver$0");
                Intrinsics.checkParameterIsNotNull(closeTimeStore3, "closeTimeStore");
                if (h.d.a.d.e.l.n.a.w0(emg3, closeTimeStore3)) {
                    emg3View.setVisibility(0);
                    TextView titleView = (TextView)emg3View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.title);
                    Intrinsics.checkExpressionValueIsNotNull(titleView, "title");
                    // Title, heading and article are taken straight from the item as plain text,
                    // with no HTML parsing.
                    titleView.setText(emg3.getTitle());
                    TextView headingView = (TextView)emg3View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.heading);
                    Intrinsics.checkExpressionValueIsNotNull(headingView, "heading");
                    headingView.setText(emg3.getHeading());
                    TextView articleView = (TextView)emg3View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.article);
                    Intrinsics.checkExpressionValueIsNotNull(articleView, "article");
                    articleView.setText(emg3.getArticle());
                    ((Button)emg3View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.closeButton)).setOnClickListener(new Emg3ClickListener(0, emg3View, emg3));
                    TextView articleView2 = (TextView)emg3View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.article);
                    Intrinsics.checkExpressionValueIsNotNull(articleView2, "article");
                    // An empty article hides the article view and a non-empty one shows it.
                    // getArticle must not return null, or length() throws.
                    articleView2.setVisibility(emg3.getArticle().length() == 0 ? 8 : 0);
                    // With an empty URL, the link is hidden and the root is made non-clickable,
                    // and no listener is set. A listener kept from an earlier item that had a URL
                    // therefore cannot fire. With a URL, the link shows, the root becomes
                    // clickable and gets the tag-1 listener.
                    if (emg3.getUrl().length() == 0) {
                        TextView linkView = (TextView)emg3View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.link);
                        Intrinsics.checkExpressionValueIsNotNull(linkView, "link");
                        linkView.setVisibility(8);
                        LinearLayout rootLayout = (LinearLayout)emg3View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.emg3Root);
                        Intrinsics.checkExpressionValueIsNotNull(rootLayout, "emg3Root");
                        rootLayout.setClickable(false);
                    } else {
                        TextView linkView = (TextView)emg3View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.link);
                        Intrinsics.checkExpressionValueIsNotNull(linkView, "link");
                        linkView.setVisibility(0);
                        LinearLayout rootLayout = (LinearLayout)emg3View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.emg3Root);
                        Intrinsics.checkExpressionValueIsNotNull(rootLayout, "emg3Root");
                        rootLayout.setClickable(true);
                        ((LinearLayout)emg3View.findCachedView(jp.co.weltalin.android.appnativeemg.R.id.emg3Root)).setOnClickListener(new Emg3ClickListener(1, emg3View, emg3));
                    }
                } else {
                    emg3View.setVisibility(8);
                }
            } else {
                emg3View.setVisibility(8);
            }
        } else {
            // With no Emgs at all, each card is set GONE instead of keeping whatever state an
            // earlier value produced.
            Emg1View emg1View2 = (Emg1View)emgViews.getLayout().findViewById(jp.co.weltalin.android.appnativeemg.R.id.emg1);
            Intrinsics.checkExpressionValueIsNotNull(emg1View2, "layout.emg1");
            emg1View2.setVisibility(8);
            Emg2View emg2View2 = (Emg2View)emgViews.getLayout().findViewById(jp.co.weltalin.android.appnativeemg.R.id.emg2);
            Intrinsics.checkExpressionValueIsNotNull(emg2View2, "layout.emg2");
            emg2View2.setVisibility(8);
            Emg3View emg3View2 = (Emg3View)emgViews.getLayout().findViewById(jp.co.weltalin.android.appnativeemg.R.id.emg3);
            Intrinsics.checkExpressionValueIsNotNull(emg3View2, "layout.emg3");
            emg3View2.setVisibility(8);
        }
        // A listener is added after every change, including the all-hidden case, so
        // EmgSpacingLayoutListener sees the container after the new visibilities are laid out.
        emgViews.getViewTreeObserver().addOnGlobalLayoutListener(new EmgSpacingLayoutListener(fragment, emgViews));
    }

    /**
     * Sets the fixed literal used as the label text for category 2 items.
     */
    private static void textViewSetEpicenter(TextView earthquakeLabel) {
        earthquakeLabel.setText("\u9707\u6e90\u5730");
    }

    /**
     * Stores the fragment without checking it; the null check runs only when onChanged is called.
     */
    public EmgBinder(YFinTopFragment yFinTopFragment) {
        this.fragment = yFinTopFragment;
    }
}
