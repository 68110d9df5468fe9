/*
 * Holds display and behavior settings: durations, window placement, flags, colors, title and hint
 * text, jingle sound IDs and a nested RecognizerConfig. The Context constructor fills in defaults,
 * resolving colors and jingle IDs from resources. The Parcel constructor restores an instance
 * written by writeToParcel. Both parcel methods walk the fields in one fixed order that differs
 * from the declaration order, so a new field must be added at the same position in both. applyHint
 * chooses between a caller string and a string resource when setting a TextView hint.
 */
package jp.co.weltalin.android.voice.ui;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class VoiceConfig implements Parcelable {


    /**
     * Defaults are 2000 for silenceTimeout and 4000 for maxDuration; both are the first longs in
     * the parcel.
     */
    public long silenceTimeout;
    public long maxDuration;

    /**
     * Defaults are 200, 300 and 400; they follow silenceTimeout and maxDuration as longs in the
     * parcel.
     */
    public long fadeInDuration;
    public long fadeOutDuration;
    public long animationDuration;

    public float elevation;
    public int gravity;
    /**
     * Written with writeParcelable and read back using the class loader of
     * WindowManager.LayoutParams.
     */
    public WindowManager.LayoutParams windowParams;


    /**
     * Seven flags, each written as one byte, 1 for true and 0 for false, in declaration order.
     */
    public boolean cancelable;
    public boolean showHints;
    public boolean vibrate;
    public boolean playJingle;
    public boolean autoStop;
    public boolean keepScreenOn;
    public boolean touchOutsideDismiss;

    /**
     * maxResults, initialState and maxRetries default to 3, 1 and 5 and follow the flag bytes in
     * the parcel.
     */
    public int maxResults;

    public int initialState;
    public int maxRetries;
    /**
     * Nested settings, written last and rebuilt through RecognizerConfig.CREATOR when read.
     */
    public RecognizerConfig recognizerConfig;
    /**
     * Sixteen color ints, from iconColor to karaokeSelectedColor, resolved in the Context
     * constructor and written right after the five durations.
     */
    public int iconColor;
    public int okColor;
    public int backgroundColor;
    public int highlightColor;
    public int backgroundHintColor;
    public int iconHintColor;
    public int mainTextColor;
    public int titleColor;
    public int textHintColor;
    public int subTextColor;
    public int subHintColor;
    public int karaokeHintColor;
    public int karaokePlaceholderColor;
    public int karaokeDetectedColor;
    public int karaokeCompleteColor;
    public int karaokeSelectedColor;
    /**
     * Each title resource ID is paired with an optional hint string; the pairs are written as int
     * then string, and the strings start out null.
     */
    public int defaultTitleResId;
    public String defaultHint;
    public int listeningTitleResId;
    public String listeningHint;
    public int notRecognizedTitleResId;
    public String notRecognizedHint;
    public int errorTitleResId;
    public String errorHint;
    public int suggestionTitleResId;
    public String suggestionHint;
    /**
     * Raw resource IDs looked up by name; getIdentifier returns 0 when the app has no matching
     * resource, and 0 is written and read like any other value.
     */
    public int jingleStartId;
    public int jingleSuccessId;
    public int jingleErrorId;
    public int jingleCancelId;

    public VoiceConfig(Context context) {
        this.silenceTimeout = 2000L;
        this.maxDuration = 4000L;
        this.fadeInDuration = 200L;
        this.fadeOutDuration = 300L;
        this.animationDuration = 400L;
        this.elevation = 30.0F;
        // backgroundColor and highlightColor below both use the platform white, titleColor shares
        // mainTextColor's resource and subHintColor shares textHintColor's, so changing one of
        // those resources changes both fields.
        this.gravity = 8388659;
        this.windowParams = new WindowManager.LayoutParams(2, 0, -3);
        this.cancelable = false;
        this.showHints = false;
        this.vibrate = true;
        this.playJingle = true;
        this.autoStop = true;
        this.keepScreenOn = false;
        this.touchOutsideDismiss = true;
        this.maxResults = 3;
        this.initialState = 1;
        this.maxRetries = 5;
        this.recognizerConfig = new RecognizerConfig();
        this.iconColor = ContextCompat.getColor(context, R.color.voice_ui_icon);
        this.okColor = ContextCompat.getColor(context, R.color.voice_ui_ok);
        this.backgroundColor = ContextCompat.getColor(context, android.R.color.white);
        this.highlightColor = ContextCompat.getColor(context, android.R.color.white);
        this.backgroundHintColor = ContextCompat.getColor(context, R.color.voice_ui_bg_hint);
        this.iconHintColor = ContextCompat.getColor(context, R.color.voice_ui_icon_hint);
        this.mainTextColor = ContextCompat.getColor(context, R.color.voice_ui_text_main);
        this.titleColor = ContextCompat.getColor(context, R.color.voice_ui_text_main);
        this.textHintColor = ContextCompat.getColor(context, R.color.voice_ui_text_hint);
        this.subTextColor = ContextCompat.getColor(context, R.color.voice_ui_text_sub);
        this.subHintColor = ContextCompat.getColor(context, R.color.voice_ui_text_hint);
        this.karaokeHintColor = ContextCompat.getColor(context, R.color.voice_ui_karaoke_hint);
        this.karaokePlaceholderColor = ContextCompat.getColor(context, R.color.voice_ui_karaoke_placeholder);
        this.karaokeDetectedColor = ContextCompat.getColor(context, R.color.voice_ui_karaoke_detected);
        this.karaokeCompleteColor = ContextCompat.getColor(context, R.color.voice_ui_karaoke_complete);
        this.karaokeSelectedColor = ContextCompat.getColor(context, R.color.voice_ui_karaoke_selectedCell);
        this.defaultTitleResId = R.string.voice_ui_title_hint_default;
        this.listeningTitleResId = R.string.voice_ui_title_hint_listening;
        this.notRecognizedTitleResId = R.string.voice_ui_title_hint_not_recognized;
        this.errorTitleResId = R.string.voice_ui_title_hint_error;
        this.suggestionTitleResId = R.string.voice_ui_title_hint_suggestion;
        // The given Context's package name decides where the raw resources are searched, so the
        // app's own resources with these names are found.
        this.jingleStartId = context.getResources().getIdentifier("voice_ui_jingle_start", "raw", context.getPackageName());
        this.jingleSuccessId = context.getResources().getIdentifier("voice_ui_jingle_success", "raw", context.getPackageName());
        this.jingleErrorId = context.getResources().getIdentifier("voice_ui_jingle_error", "raw", context.getPackageName());
        this.jingleCancelId = context.getResources().getIdentifier("voice_ui_jingle_cancel", "raw", context.getPackageName());
    }

    /**
     * A non-null textOverride wins, even an empty one; otherwise a nonzero resId is used, and with
     * neither the view keeps its current hint.
     */
    public final void applyHint(TextView view, int resId, String textOverride) {
        if(textOverride != null) {
            view.setHint(textOverride);
        } else if(resId != 0) {
            view.setHint(resId);
        }

    }

    @Override
    public int describeContents() {
        // Nested Parcelables are written inline with no file descriptors, so no content flags are
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: five durations, sixteen colors, five title ID and hint pairs, elevation, gravity,
        // window params, seven flag bytes, three counts, four jingle IDs, then recognizerConfig;
        // the Parcel constructor reads in exactly this order.
        dest.writeLong(this.silenceTimeout);
        dest.writeLong(this.maxDuration);
        dest.writeLong(this.fadeInDuration);
        dest.writeLong(this.fadeOutDuration);
        dest.writeLong(this.animationDuration);
        dest.writeInt(this.iconColor);
        dest.writeInt(this.okColor);
        dest.writeInt(this.backgroundColor);
        dest.writeInt(this.highlightColor);
        dest.writeInt(this.backgroundHintColor);
        dest.writeInt(this.iconHintColor);
        dest.writeInt(this.mainTextColor);
        dest.writeInt(this.titleColor);
        dest.writeInt(this.textHintColor);
        dest.writeInt(this.subTextColor);
        dest.writeInt(this.subHintColor);
        dest.writeInt(this.karaokeHintColor);
        dest.writeInt(this.karaokePlaceholderColor);
        dest.writeInt(this.karaokeDetectedColor);
        dest.writeInt(this.karaokeCompleteColor);
        dest.writeInt(this.karaokeSelectedColor);
        dest.writeInt(this.defaultTitleResId);
        dest.writeString(this.defaultHint);
        dest.writeInt(this.listeningTitleResId);
        dest.writeString(this.listeningHint);
        dest.writeInt(this.notRecognizedTitleResId);
        dest.writeString(this.notRecognizedHint);
        dest.writeInt(this.errorTitleResId);
        dest.writeString(this.errorHint);
        dest.writeInt(this.suggestionTitleResId);
        dest.writeString(this.suggestionHint);
        dest.writeFloat(this.elevation);
        dest.writeInt(this.gravity);
        // flags are passed on so the nested Parcelable is written with the same write flags.
        dest.writeParcelable(this.windowParams, flags);
        dest.writeByte(this.cancelable ? (byte)1 : 0);
        dest.writeByte(this.showHints ? (byte)1 : 0);
        dest.writeByte(this.vibrate ? (byte)1 : 0);
        dest.writeByte(this.playJingle ? (byte)1 : 0);
        dest.writeByte(this.autoStop ? (byte)1 : 0);
        dest.writeByte(this.keepScreenOn ? (byte)1 : 0);
        dest.writeByte(this.touchOutsideDismiss ? (byte)1 : 0);
        dest.writeInt(this.maxResults);
        dest.writeInt(this.initialState);
        dest.writeInt(this.maxRetries);
        dest.writeInt(this.jingleStartId);
        dest.writeInt(this.jingleSuccessId);
        dest.writeInt(this.jingleErrorId);
        dest.writeInt(this.jingleCancelId);
        // A null recognizerConfig is written as null by writeParcelable and reads back as null.
        dest.writeParcelable(this.recognizerConfig, flags);
    }

    public static final Creator<VoiceConfig> CREATOR = new Creator() {
        public VoiceConfig createFromParcel(Parcel in) {
            return new VoiceConfig(in);
        }

        public VoiceConfig[] newArray(int size) {
            return new VoiceConfig[size];
        }
    };

    public VoiceConfig(Parcel in) {
        // These defaults mirror the Context constructor without the resource lookups, which need a
        // Context; every field is then read from the parcel below.
        this.silenceTimeout = 2000L;
        this.maxDuration = 4000L;
        this.fadeInDuration = 200L;
        this.fadeOutDuration = 300L;
        this.animationDuration = 400L;
        this.elevation = 30.0F;
        this.gravity = 8388659;
        this.windowParams = new WindowManager.LayoutParams(2, 0, -3);
        this.cancelable = false;
        this.showHints = false;
        this.vibrate = true;
        this.playJingle = true;
        this.autoStop = true;
        this.keepScreenOn = false;
        this.touchOutsideDismiss = true;
        this.maxResults = 3;
        this.initialState = 1;
        this.maxRetries = 5;
        this.recognizerConfig = new RecognizerConfig();
        // Each read must match the type and position of its write; a long read where an int was
        // written, for example, misaligns all later fields.
        this.silenceTimeout = in.readLong();
        this.maxDuration = in.readLong();
        this.fadeInDuration = in.readLong();
        this.fadeOutDuration = in.readLong();
        this.animationDuration = in.readLong();
        this.iconColor = in.readInt();
        this.okColor = in.readInt();
        this.backgroundColor = in.readInt();
        this.highlightColor = in.readInt();
        this.backgroundHintColor = in.readInt();
        this.iconHintColor = in.readInt();
        this.mainTextColor = in.readInt();
        this.titleColor = in.readInt();
        this.textHintColor = in.readInt();
        this.subTextColor = in.readInt();
        this.subHintColor = in.readInt();
        this.karaokeHintColor = in.readInt();
        this.karaokePlaceholderColor = in.readInt();
        this.karaokeDetectedColor = in.readInt();
        this.karaokeCompleteColor = in.readInt();
        this.karaokeSelectedColor = in.readInt();
        this.defaultTitleResId = in.readInt();
        this.defaultHint = in.readString();
        this.listeningTitleResId = in.readInt();
        this.listeningHint = in.readString();
        this.notRecognizedTitleResId = in.readInt();
        this.notRecognizedHint = in.readString();
        this.errorTitleResId = in.readInt();
        this.errorHint = in.readString();
        this.suggestionTitleResId = in.readInt();
        this.suggestionHint = in.readString();
        this.elevation = in.readFloat();
        this.gravity = in.readInt();
        this.windowParams = (WindowManager.LayoutParams)in.readParcelable(WindowManager.LayoutParams.class.getClassLoader());
        // Any nonzero byte means true, so only the 0 written for false reads back as false.
        this.cancelable = in.readByte() != 0;
        this.showHints = in.readByte() != 0;
        this.vibrate = in.readByte() != 0;
        this.playJingle = in.readByte() != 0;
        this.autoStop = in.readByte() != 0;
        this.keepScreenOn = in.readByte() != 0;
        this.touchOutsideDismiss = in.readByte() != 0;
        this.maxResults = in.readInt();
        this.initialState = in.readInt();
        this.maxRetries = in.readInt();
        this.jingleStartId = in.readInt();
        this.jingleSuccessId = in.readInt();
        this.jingleErrorId = in.readInt();
        this.jingleCancelId = in.readInt();
        // Read with RecognizerConfig's own class loader so the app class and its CREATOR can be
        // found.
        this.recognizerConfig = (RecognizerConfig)in.readParcelable(RecognizerConfig.class.getClassLoader());
    }
}
