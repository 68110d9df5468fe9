/*
 * Builds and drives a full-window voice input overlay. The constructor inflates one view tree,
 * finds its widgets, wires each button to a small listener class that forwards to the replaceable
 * VoiceScreenListener, and pre-inflates suggestion and karaoke rows. show() attaches the tree
 * through the WindowManager and styles it from VoiceConfig, and isShowing() simply tests whether
 * the tree has a parent. reset(), showListening(), showStartButton() and showSuggestions() switch
 * which widgets are visible at each stage, with entrances run by animateIn(). The config, the
 * listeners and the word lists are public mutable state read at call time, so set them before the
 * method that uses them runs.
 */
package app.voice.screen;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import jp.co.weltalin.android.voice.ui.KaraokeHintViewHolder;
import jp.co.weltalin.android.voice.ui.R;
import jp.co.weltalin.android.voice.ui.VoiceConfig;
import jp.co.weltalin.android.voice.ui.internal.util.DrawableUtils;
import jp.co.weltalin.android.voice.ui.internal.view.BeatingView;
import jp.co.weltalin.android.voice.ui.internal.view.ErrorVibrateAnimation;
import jp.co.weltalin.android.voice.ui.internal.view.RevealAnimationLayout;
import jp.co.weltalin.android.voice.ui.internal.view.SettingsView;

public class VoiceScreen2 {
    /**
     * No-op default for helpListener, so show() can call onShown() before a real listener is
     * assigned.
     */
    public static final ScreenStateListener emptyHelpListener = new ScreenStateListener() {
        @Override
        public void onShown() {
        }

        @Override
        public void onAttached() {
        }
    };
    
    
    /**
     * No-op default for listener. Every button and key handler forwards here, so clicks are
     * ignored until a real listener is set.
     */
    public static final VoiceScreenListener emptyListener = new VoiceScreenListener() {
        @Override
        public void onKeyboardClick() {
        }

        @Override
        public void onSettings() {
        }

        @Override
        public void onClose() {
        }

        @Override
        public void onStartClick() {
        }

        @Override
        public void onSuggestionClick(String word) {
        }

        @Override
        public void onHelpClick() {
        }

        @Override
        public void onBeatingClick() {
        }

        @Override
        public void onBackPressed() {
        }
    };
    
    /**
     * Read at call time by show(), reset() and the other view methods rather than copied. The row
     * lists, however, are sized once in the constructor from maxResults, initialState and
     * maxRetries, so changing those later adds no rows.
     */
    public VoiceConfig config;
    public final Activity context;
    
    /**
     * Inflated tree that show() attaches to the window; isShowing() tests whether it has a parent.
     */
    public final ViewGroup rootView;
    public final RevealAnimationLayout revealLayout;
    public final TextView resultText;
    public final BeatingView beatingView;
    public final HorizontalScrollView suggestionScroll;
    public final ScrollView karaokeScroll;
    public final LinearLayout suggestionContainer;
    public final LinearLayout karaokeContainer;
    
    public final View startButton;
    public final ImageView startButtonIcon;
    public final ImageView keyboardButton;
    public final ImageView helpButton;
    public final ImageView settingsButton;
    public final TextView messageText;
    public final ImageView closeButton;
    /**
     * Pixel offset that animateIn slides views up from, read once from the
     * voice_ui_animation_distance dimension.
     */
    public final float animationDistance;

    /**
     * Non-null while a settings panel is open; BackKeyListener and closeSettings() branch on it.
     */
    public SettingsView settingsView;

    /**
     * Pre-inflated rows, maxResults + initialState of them. The first slots show search words and
     * the rest show buzz words.
     */
    public final List<SuggestionViewHolder> suggestions = new ArrayList();
    public final List<KaraokeHintViewHolder> karaokeHolders = new ArrayList();
    
    /**
     * Requested orientation from before show() locked it; it stays -1 until show() first runs.
     */
    public int savedOrientation = -1;
    /**
     * Source lists for showSuggestions(). Words are drawn from copies, so these lists keep their
     * contents.
     */
    public final List<String> searchWords = new ArrayList();
    public final List<String> buzzWords = new ArrayList();
    /**
     * Chooses which word pollWord() draws.
     */
    public final Random random = new Random();
    
    public VoiceScreenListener listener = emptyListener;
    public ScreenStateListener helpListener = emptyHelpListener;
    public SettingsClosedListener settingsClosedListener = NoOpSettingsClosedListener.INSTANCE;

    public final WindowManager windowManager;

    
    public final ErrorVibrateAnimation errorAnimation;
    
    public interface SettingsClosedListener {
        public void onSettingsClosed();
    }
    
    /**
     * Callbacks for the screen's user actions, invoked by the click and key listener classes in
     * this package.
     */
    public interface VoiceScreenListener {
        public void onClose();

        public void onStartClick();

        public void onSettings();

        public void onSuggestionClick(String word);

        public void onHelpClick();

        public void onBeatingClick();

        public void onBackPressed();

        public void onKeyboardClick();
    }

    public interface ScreenStateListener {
        public void onAttached();

        public void onShown();
    }


    /**
     * Caches the icon and text views of one suggestion row, so show() and showSuggestions() can
     * restyle it without repeated lookups.
     */
    public static class SuggestionViewHolder {
        public final View itemView;
        public final ImageView icon;
        public final TextView text;

        public SuggestionViewHolder(View itemView) {
            this.itemView = itemView;
            icon = itemView.findViewById(R.id.voice_ui_icon);
            text = itemView.findViewById(R.id.voice_ui_text);
        }
    }
    
    
    public VoiceScreen2(Activity activity, VoiceConfig config) {
        context = activity;
        this.config = config;
        // The decor view serves only as the parent for layout params during inflation.
        // attachToRoot is false, and show() attaches the tree later through the WindowManager.
        ViewGroup v = (ViewGroup) ((ViewGroup) activity.getWindow().getDecorView());
        rootView = (ViewGroup) ((ViewGroup) activity.getLayoutInflater().inflate(R.layout.voice_ui_view_screen, v, false));
        
        revealLayout = rootView.findViewById(R.id.voice_ui_root);
        resultText = rootView.findViewById(R.id.voice_ui_result_text);
        beatingView = rootView.findViewById(R.id.voice_ui_beating_view);
        suggestionScroll = rootView.findViewById(R.id.voice_ui_suggestion_scroll);
        karaokeScroll = rootView.findViewById(R.id.voice_ui_karaoke_scroll);
        suggestionContainer = rootView.findViewById(R.id.voice_ui_suggestion_container);
        karaokeContainer = rootView.findViewById(R.id.voice_ui_karaoke_container);
        startButton = rootView.findViewById(R.id.voice_ui_start_button);
        startButtonIcon = rootView.findViewById(R.id.voice_ui_start_button_icon);
        keyboardButton = rootView.findViewById(R.id.voice_ui_keyboard_button);
        helpButton = rootView.findViewById(R.id.voice_ui_help_button);
        settingsButton = rootView.findViewById(R.id.voice_ui_settings_button);
        messageText = rootView.findViewById(R.id.voice_ui_message);
        closeButton = rootView.findViewById(R.id.voice_ui_close_button);

        
        // Each listener class reads screen.listener on every click, so a listener assigned after
        // construction still receives the clicks.
        closeButton.setOnClickListener(new CloseClickListener(this));
        
        beatingView.setOnClickListener(new BeatingClickListener(this));
        
        startButton.setOnClickListener(new StartClickListener(VoiceScreen2.this));
        helpButton.setOnClickListener(new HelpClickListener(VoiceScreen2.this));
        settingsButton.setOnClickListener(new SettingsClickListener(VoiceScreen2.this));
        keyboardButton.setOnClickListener(new KeyboardClickListener(this));
        
        LayoutInflater inflater = activity.getLayoutInflater();
        // One row per possible search word plus one per buzz word; for example, maxResults 3 and
        // initialState 2 give 5 rows. The rows are inflated against the container for layout
        // params but not added to it, because showSuggestions() adds them.
        int count = config.maxResults + config.initialState;
        
        for (int i = 0; i < count; i++) {
            View vItem = (View) inflater.inflate(R.layout.voice_ui_item_suggestion, this.suggestionContainer, false);
            SuggestionViewHolder holder = new SuggestionViewHolder(vItem);
            vItem.setOnClickListener(new SuggestionClickListener(VoiceScreen2.this, holder));
            suggestions.add(holder);
        }

        LayoutInflater inflaterKara = this.context.getLayoutInflater();
        // Builds maxRetries karaoke rows, which are likewise inflated but not attached here.
        int countKara = config.maxRetries;

        for (int i = 0; i < countKara; i++) {
            View vItem = (View) inflaterKara.inflate(R.layout.voice_ui_item_karaoke, this.karaokeContainer, false);
            KaraokeHintViewHolder holder = new KaraokeHintViewHolder(vItem);
            karaokeHolders.add(holder);
        }


        this.animationDistance = activity.getResources().getDimension(R.dimen.voice_ui_animation_distance);

        this.windowManager = activity.getWindowManager();
        
        this.errorAnimation = new ErrorVibrateAnimation(activity);

        // The root must be focusable in touch mode and hold focus for BackKeyListener to receive
        // key events.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new BackKeyListener(this));
    }
    
    /**
     * Does nothing if the screen is already attached. Otherwise it attaches the tree, locks
     * orientation and applies every colour and text setting from config, so config changes take
     * effect on the next show.
     */
    public final void show() {
        if (!isShowing()) {
            // The window manager is handed a fresh copy rather than config.windowParams itself.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(config.windowParams);
            windowManager.addView(rootView, lp);

            // Remember the current orientation and lock it while the screen is shown
            savedOrientation = context.getRequestedOrientation();
            context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
            beatingView.setConfig(config);
            rootView.setBackgroundColor(config.highlightColor);
            DrawableUtils.tintDrawable(startButtonIcon.getDrawable(), config.iconColor);
            DrawableUtils.tintDrawable(closeButton.getDrawable(), config.subHintColor);
            DrawableUtils.tintDrawable(helpButton.getDrawable(), config.subHintColor);
            DrawableUtils.tintDrawable(settingsButton.getDrawable(), config.subHintColor);
            DrawableUtils.tintDrawable(keyboardButton.getDrawable(), config.subHintColor);
            resultText.setHintTextColor(config.textHintColor);
            resultText.setTextColor(config.titleColor);
            resultText.setTextSize(1, config.elevation);
            resultText.setGravity(config.gravity);
            messageText.setTextColor(config.subTextColor);
            // Precondition: the start button and every suggestion row have GradientDrawable
            // backgrounds, or these casts throw ClassCastException.
            GradientDrawable drawable = (GradientDrawable) startButton.getBackground();
            drawable.setColor(config.backgroundColor);
            
            for (SuggestionViewHolder holder : this.suggestions) {
                drawable = (GradientDrawable) holder.itemView.getBackground();
                drawable.setColor(config.backgroundHintColor);
                holder.text.setTextColor(config.mainTextColor);
                holder.icon.setColorFilter(config.iconHintColor);
            }

            // Reached only when this call actually attached the screen.
            helpListener.onShown();
        }
    }
    
    /**
     * Number of rows to fill: search words capped at maxResults plus buzz words capped at
     * initialState. For example, maxResults 3 with 5 search words, plus initialState 2 with 1 buzz
     * word, gives 3 + 1 = 4. With config unchanged since construction, this fits within the rows
     * the constructor built.
     */
    public final int suggestionCount() {
        return Math.min(config.maxResults, searchWords.size())
                + Math.min(config.initialState, buzzWords.size());
    }
    
    /**
     * Hides the help button along with every suggestion row; INVISIBLE keeps their layout space.
     */
    public final void hideSuggestionViews() {
        helpButton.setVisibility(View.INVISIBLE);

        for (SuggestionViewHolder holder : suggestions) {
            holder.itemView.setVisibility(View.INVISIBLE);
        }

    }
    
    /**
     * Copies the checked state of settingsView.logStoreSwitch into config.recognizerConfig.logStoreEnabled before the view is removed.
     * Clearing settingsView makes the next back press close the screen. Does nothing when no
     * settings view is open.
     */
    public final void closeSettings() {
        if (settingsView != null) {
            config.recognizerConfig.logStoreEnabled = settingsView.logStoreSwitch.isChecked();
            rootView.removeView(settingsView);
            settingsView = null;
            settingsClosedListener.onSettingsClosed();
        }
    }
    
    /**
     * True while the root has a parent, which show() sets up by adding it to the window.
     */
    public boolean isShowing() {
        return rootView.getParent() != null;
    }
    
    /**
     * Returns false only when the hint already equals the suggestion hint and the text is empty.
     * The expected hint is config.suggestionHint, or the suggestionTitleResId string when that is
     * null. showSuggestions() uses this to skip re-applying a hint that is already in place.
     */
    public final boolean hasInputText() {
        CharSequence hint = resultText.getHint();
        Context context2 = this.context;
        VoiceConfig config2 = this.config;
        String str = config2.suggestionHint;
        if (str == null) {
            str = context2.getString(config2.suggestionTitleResId);
        }
        return !TextUtils.equals(hint, str) || !TextUtils.isEmpty(resultText.getText());
    }
    
    /**
     * Draws a random word and removes it so later draws do not repeat it; for example, [a, b, c]
     * leaves two words after one draw. When one word is left, it is returned and kept. The list
     * must not be empty, since nextInt(0) throws, and showSuggestions() never draws more words
     * than each copy holds.
     */
    public final String pollWord(List<String> words) {
        return words.size() == 1 ? (String) words.get(0) : (String) words.remove(this.random.nextInt(words.size()));
    }
    
    /**
     * Returns the screen to its start state: default hint, empty text, and the beating view
     * showing the mic. Buttons, the message and all rows are hidden, except that the help button
     * is shown when config.playJingle is set.
     */
    public final void reset() {
        config.applyHint(resultText, config.defaultTitleResId, config.defaultHint);
        resultText.setText("");
        AnimatorSet animatorSet = beatingView.endAnimatorSet;
        
        
        // Cancel before dropping the reference; once it is nulled, this class could no longer
        // cancel a running end animation.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        
        
        beatingView.endAnimatorSet = null;
        beatingView.maskIconAnimator = null;
        beatingView.arcAnimator = null;
        beatingView.revealAnimator = null;
        beatingView.stopAnimations();

        beatingView.checkView.setVisibility(View.GONE);        
        beatingView.micView.setVisibility(View.VISIBLE);

        beatingView.setVisibility(View.VISIBLE);
        
        startButton.setVisibility(View.INVISIBLE);
        keyboardButton.setVisibility(View.INVISIBLE);

        if (config.playJingle) {
            helpButton.setVisibility(View.VISIBLE);
        }

        settingsButton.setVisibility(View.INVISIBLE);
        messageText.setVisibility(View.INVISIBLE);

        for (SuggestionViewHolder holder : suggestions) {
            holder.itemView.setVisibility(View.INVISIBLE);
        }

        for (KaraokeHintViewHolder holder : karaokeHolders) {
            holder.getRootView().setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Cancels any animateIn still running on the result text and snaps it to rest, with no offset
     * and full alpha, so the new text is readable at once.
     */
    public void showResult(String text) {
        View view = resultText;
        view.animate().cancel();
        TextView view2 = resultText;
        view2.clearAnimation();
        view2.setTranslationY(0.0f);
        view2.setAlpha(1.0f);
        resultText.setText(text);
    }
    
    /**
     * Clears the suggestions, karaoke rows and text, replays the result-text entrance with no
     * delay, and switches to the start button.
     */
    public final void showListening() {
        hideSuggestionViews();
        for (KaraokeHintViewHolder holder : this.karaokeHolders) {
            holder.getRootView().setVisibility(View.INVISIBLE);
        }
        resultText.setText("");
        animateIn(resultText, 0);
        showStartButton();
        if (config.touchOutsideDismiss) {
            View startButtonIcon = this.startButtonIcon;
            // Cancelling and zeroing first makes repeated calls start the shake from rest, not
            // from a mid-shake offset.
            startButtonIcon.animate().cancel();
            startButtonIcon.setTranslationX(0.0f);

            ErrorVibrateAnimation errorAnimation1 = this.errorAnimation;
            View startButtonIcon1 = this.startButtonIcon;
            startButtonIcon1.animate().translationX(errorAnimation1.getVibrateRange()).setDuration(200L).setInterpolator(new ErrorVibrateAnimation.TriangularWaveInterpolator()).start();
            
        }
    }

    /**
     * Rebuilds the suggestion strip: it resets and hides both scrolls, restores the suggestion
     * hint when needed, and reattaches every row. It then fills the first suggestionCount() rows
     * with random words and fades them in one after another.
     */
    public void showSuggestions() {
        HorizontalScrollView horizontalScrollView = this.suggestionScroll;
        if (horizontalScrollView != null) {
            // Scrolling back to the start means a new set of words is not shown mid-scroll.
            horizontalScrollView.scrollTo(0, 0);
            this.suggestionScroll.setVisibility(View.GONE);
        }
        ScrollView scrollView = this.karaokeScroll;
        if (scrollView != null) {
            scrollView.scrollTo(0, 0);
            this.karaokeScroll.setVisibility(View.GONE);
        }
        boolean hasInputText = hasInputText();
        long j = 0;
        if (hasInputText) {
            VoiceConfig voiceConfig = this.config;
            voiceConfig.applyHint(this.resultText, voiceConfig.suggestionTitleResId, voiceConfig.suggestionHint);
            this.resultText.setText("");
            animateIn(this.resultText, 0);
        }
        // Clearing before adding keeps each row attached only once, because addView throws for a
        // view that already has a parent.
        this.suggestionContainer.removeAllViews();
        this.suggestionContainer.setVisibility(View.GONE);

        // Karaoke rows are cleared and hidden while suggestions show.
        this.karaokeContainer.removeAllViews();
        this.karaokeContainer.setVisibility(View.GONE);

        HorizontalScrollView horizontalScrollView2 = this.suggestionScroll;
        if (horizontalScrollView2 != null) {
            horizontalScrollView2.setVisibility(View.VISIBLE);
        }
        this.suggestionContainer.setVisibility(View.VISIBLE);
        // Every row is attached, including unused ones, which keep their previous visibility; only
        // the first suggestionCount() rows are made visible below.
        for (SuggestionViewHolder itemView : this.suggestions) {
            this.suggestionContainer.addView(itemView.itemView);
        }
        List<SuggestionViewHolder> list = this.suggestions;
        // The bottom margin goes on the last pre-inflated row, not the last filled one, and only
        // when its layout params support margins.
        SuggestionViewHolder last = list.isEmpty() ? null : list.get(list.size() - 1);
        if (last != null) {
            View view = last.itemView;
            int dimension = this.context.getResources().getDimensionPixelSize(R.dimen.voice_ui_animation_distance);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            if (marginLayoutParams != null) {
                marginLayoutParams.bottomMargin = dimension;
                view.setLayoutParams(marginLayoutParams);
            }
        }
        // Rows below this index take search words and the rest take buzz words. For example,
        // maxResults 3 with 2 search words gives 2, so rows 0 and 1 get search words and row 2
        // onward gets buzz words.
        int min = Math.min(this.config.maxResults, this.searchWords.size());
        int i = min;
        int suggestionCount = suggestionCount();
        // Drawing from copies leaves searchWords and buzzWords intact for the next call.
        ArrayList<String> searchCopy = new ArrayList<>(this.searchWords);
        ArrayList<String> buzzCopy = new ArrayList<>(this.buzzWords);
        int i2 = 0;
        while (true) {
            if (i2 >= suggestionCount) {
                break;
            }
            SuggestionViewHolder suggestionViewHolder = this.suggestions.get(i2);
            if (i2 < i) {
                suggestionViewHolder.icon.setImageResource(R.drawable.voice_ui_ic_search);
                suggestionViewHolder.text.setText(pollWord(searchCopy));
            } else {
                suggestionViewHolder.icon.setImageResource(R.drawable.voice_ui_ic_buzz);
                suggestionViewHolder.text.setText(pollWord(buzzCopy));
            }
            i2++;
        }
        int suggestionCount2 = suggestionCount();
        for (int i3 = 0; i3 < suggestionCount2; i3++) {
            SuggestionViewHolder suggestionViewHolder2 = this.suggestions.get(i3);
            suggestionViewHolder2.itemView.setVisibility(View.VISIBLE);

            // The delay grows by 100 ms before each use, so rows start at 100, 200 and 300 ms and
            // enter in order.
            j += 100;
            animateIn(suggestionViewHolder2.itemView, j);
        }
    }
    
    /**
     * Swaps the beating view for the start button. The keyboard button shows when config.vibrate
     * is set. keepScreenOn shows settings and hides help; otherwise playJingle shows help. Buttons
     * not covered by these cases keep their visibility.
     */
    public final void showStartButton() {
        beatingView.setVisibility(View.INVISIBLE);
        startButton.setVisibility(View.VISIBLE);
        if (config.vibrate) {
            keyboardButton.setVisibility(View.VISIBLE);
        }
        if (config.keepScreenOn) {
            helpButton.setVisibility(View.INVISIBLE);
            settingsButton.setVisibility(View.VISIBLE);
        } else if (config.playJingle) {
            helpButton.setVisibility(View.VISIBLE);
        }
        messageText.setVisibility(View.VISIBLE);
        // Alpha is set to 0 first, so the message fades in over 300 ms even if it was already
        // visible.
        messageText.setAlpha(0.0f);
        messageText.animate().alpha(1.0f).setDuration(300).start();
    }
    
    /**
     * Places the view animationDistance below its spot at zero alpha, then after delay ms slides
     * it up and fades it in over 300 ms. The start values are set before animate(), so during the
     * delay the view is hidden rather than shown at its final spot.
     */
    public final void animateIn(final View view, final long delay) {
        view.setTranslationY(animationDistance);
        view.setAlpha(0.0f);
        view.animate().alpha(1.0f)
                .translationY(0.0f)
                .setDuration(300)
                .setStartDelay(delay)
                .start();
    }

    /**
     * When touchOutsideDismiss is set, it posts beatingView.stopAnimations() to the view's message
     * queue instead of calling it now; otherwise it does nothing.
     */
    public void startBeatingAnimation() {
        if (config.touchOutsideDismiss) {
            beatingView.post(beatingView::stopAnimations);
        }
    }
    
}
