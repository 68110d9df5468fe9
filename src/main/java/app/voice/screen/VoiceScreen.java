/*
 * Shows the voice recognition screen over an activity and ties the recognizer, the sound and
 * vibration effects, and two main-thread timers to it. The constructor builds the configuration
 * and a RecognizerManager whose events come back through a RecognizerCallbackHolder. show checks
 * preconditions, lazily creates the screen, starts recognition and arms the timers. User actions
 * on the screen go through ScreenCallbacks and then the ScreenEventListener, whose false return
 * dismisses the screen. destroy removes the view, releases sound resources and cancels any running
 * recognition.
 */
package app.voice.screen;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.WindowManager;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import jp.co.weltalin.android.voice.ui.RecognizerConfig;
import jp.co.weltalin.android.voice.ui.VoiceConfig;
import jp.co.weltalin.android.voice.ui.internal.Effect;
import jp.co.weltalin.android.voice.ui.internal.EffectService;
import jp.co.weltalin.android.voice.ui.internal.InternalVoiceScreenEventListenerAdapter;
import jp.co.weltalin.android.voice.ui.internal.UserSettings;
import jp.co.weltalin.android.voice.ui.internal.debug.VoiceScreenDebugAdapter;
import jp.co.weltalin.android.voice.ui.internal.view.SettingsView;

/**
 * 音声認識画面を表示し、認識処理・効果音・画面表示を連携させるクラス。
 */
public class VoiceScreen {

  /**
   * These defaults are static, so every VoiceScreen instance starts out sharing the same listener,
   * callbacks and adapter objects.
   */
  public static final ScreenEventListener noOpListener = new NoOpScreenListener();

  public static final EmptyTag emptyTag = new EmptyTag();

  public static final ScreenCallbacks defaultCallbacks = new DefaultScreenCallbacks();

  public static final InternalVoiceScreenEventListenerAdapter defaultAdapter =
      new InternalVoiceScreenEventListenerAdapter();

  public final Activity activity;

  public final RecognizerManager recognizerManager;

  public final VoiceConfig config;

  public final EffectService effectService;

  public final List<String> examples;

  public final List<String> hints;

  /**
   * A main-looper handler that runs both timer runnables; cancelTimers removes them from it.
   */
  public final Handler handler;
  /**
   * Fires after maxDuration, and shows suggestions only when autoStop is set.
   */
  public final Runnable timeoutRunnable;
  /**
   * Fires after silenceTimeout, puts the listening hint back into the result text and animates it
   * in.
   */
  public final Runnable hideRunnable;
  /**
   * Created lazily by getOrCreateScreen and set back to null by destroy.
   */
  public VoiceScreen2 screen;
  public ScreenEventListener listener;
  public ScreenCallbacks callbacks;
  public InternalVoiceScreenEventListenerAdapter adapter;
  public ScreenActionListener screenListener;

  /**
   * コンストラクタ。
   *
   * @param activity アクティビティ。
   * @param clientId クライアントID。
   * @param secret   シークレット。
   */
  public VoiceScreen(Activity activity, String clientId, String secret) {
    RecognizerCredentials credentials = new RecognizerCredentials(clientId, secret);
    SessionState sessionState = new SessionState();
    listener = noOpListener;
    callbacks = defaultCallbacks;
    adapter = defaultAdapter;
    examples = new ArrayList<>();
    hints = new ArrayList<>();
    handler = new Handler(Looper.getMainLooper());
    new VoiceScreenDebugAdapter();
    hideRunnable = new Runnable() {
      @Override
      public void run() {
        // Reads screen without a null check. destroy calls hideScreen, which removes this timer,
        // before it clears screen.
        VoiceScreen2 voiceScreen2 = VoiceScreen.this.screen;
        VoiceConfig voiceConfig = voiceScreen2.config;
        voiceConfig.applyHint(voiceScreen2.resultText, voiceConfig.listeningTitleResId, voiceConfig.listeningHint);
        voiceScreen2.animateIn(voiceScreen2.resultText, 0L);
      }
    };
    timeoutRunnable = new Runnable() {
      @Override
      public void run() {
        VoiceScreen voiceScreen = VoiceScreen.this;
        if (voiceScreen.config.autoStop) {
          voiceScreen.screen.showSuggestions();
        }
      }
    };
    // Created before the RecognizerManager, because the manager needs it as the target of
    // recognizer events.
    screenListener = new RecognizerCallbackHolder(this);
    this.activity = activity;
    UserSettings settings = new UserSettings(activity);
    VoiceConfig voiceConfig = new VoiceConfig(activity);
    RecognizerConfig recognizerConfig = voiceConfig.recognizerConfig;
    SharedPreferences preferences = settings.getSharedPreferences();
    // Logging defaults to enabled when the LOG_STORE preference has never been written.
    recognizerConfig.logStoreEnabled = preferences.getBoolean("LOG_STORE", true);
    config = voiceConfig;
    RecognizerConfig recognizerConfig1 = config.recognizerConfig;
    // Sets the timeout to 12000 ms, overriding whatever VoiceConfig set. RecognizerManager
    // receives this same config object, so applyConfig passes 12000 to the recognizer.
    recognizerConfig1.timeout = 12000;
    recognizerManager = new RecognizerManager(activity, credentials, recognizerConfig1, screenListener, sessionState);
    this.effectService = new EffectService(activity, config);
  }

  /**
   * タイマーを解除する。
   */
  public final void cancelTimers() {
    // Removing a runnable that is not queued does nothing, so this can be called at any time.
    handler.removeCallbacks(hideRunnable);
    handler.removeCallbacks(timeoutRunnable);
  }

  /**
   * インスタンスを閉じる。
   */
  public void destroy() {
    // Runs first so that neither timer can fire against a screen that is about to be cleared.
    hideScreen();
    VoiceScreen2 voiceScreen2 = screen;
    if (voiceScreen2 != null) {
      if (voiceScreen2.isShowing()) {
        WindowManager windowManager = voiceScreen2.windowManager;
        // Removes the window immediately, restores the orientation the screen saved, then reports
        // onAttached, which the helpListener set in getOrCreateScreen forwards to
        // callbacks.onDismiss.
        windowManager.removeViewImmediate(voiceScreen2.rootView);
        voiceScreen2.context.setRequestedOrientation(voiceScreen2.savedOrientation);
        voiceScreen2.helpListener.onAttached();
      }

      // Clearing the field makes the next getOrCreateScreen build a fresh screen and fresh
      // listeners.
      screen = null;

      {
        Effect effect = effectService.getEffect();
        ExecutorService executorService = effect.getExecutorService();
        if (executorService != null) {
          // shutdownNow drops queued effect work and interrupts running tasks before the service
          // reference is cleared.
          executorService.shutdownNow();
        }
        effect.setExecutorService(null);
        // Pool release and map clearing happen under one lock, so code that locks on effect.lock sees
        // either all of them done or none.
        synchronized (effect.lock) {
          SoundPool soundPool = effect.soundPool;
          if (soundPool != null) {
            soundPool.release();
          }
          effect.soundPool = null;
          effect.soundStateMap.clear();
          effect.getSoundIds().clear();
        }
      }
    }

    // Recognition is cancelled last, after the view and the sound resources are gone.
    if (recognizerManager.isRecognizing()) {
      recognizerManager.cancelRecognition();
    }
  }

  /**
   * 表示されている場合、インスタンスを閉じる。
   */
  public void dismissIfShowing() {
    if (!isShowing()) {
      return;
    }
    destroy();
  }

  /**
   * 画面を返す。未生成の場合は生成してリスナーを設定する。
   */
  public VoiceScreen2 getOrCreateScreen() {
    // An existing screen is returned as it is; sound ids, word lists and listeners are set only
    // when a new screen is built.
    VoiceScreen2 voiceScreen2 = this.screen;
    if (voiceScreen2 != null) {
      return voiceScreen2;
    }
    EffectService effectService = this.effectService;
    Effect effect = effectService.getEffect();
    int i4 = effectService.getConfig().jingleStartId;
    // Key order differs from field order: jingleStartId→0, jingleCancelId→1, jingleErrorId→2, jingleSuccessId→3.
    effect.getSoundResIds().put(0, i4);
    Effect effect1 = effectService.getEffect();
    int i5 = effectService.getConfig().jingleSuccessId;
    effect1.getSoundResIds().put(3, i5);
    Effect effect2 = effectService.getEffect();
    int i6 = effectService.getConfig().jingleCancelId;
    effect2.getSoundResIds().put(1, i6);
    Effect effect3 = effectService.getEffect();
    int i7 = effectService.getConfig().jingleErrorId;
    effect3.getSoundResIds().put(2, i7);
    voiceScreen2 = new VoiceScreen2(this.activity, this.config);
    this.screen = voiceScreen2;

    List<String> examples = this.examples;
    // The example and hint lists are copied into the new screen when it is created.
    voiceScreen2.searchWords.clear();
    voiceScreen2.searchWords.addAll(examples);

    VoiceScreen2 voiceScreen21 = this.screen;
    List<String> hints = this.hints;
    voiceScreen21.buzzWords.clear();
    voiceScreen21.buzzWords.addAll(hints);

    Objects.requireNonNull(this.screen);
    VoiceScreen2 voiceScreen22 = this.screen;
    voiceScreen22.listener = new VoiceScreen2.VoiceScreenListener() {
      @Override
      public void onClose() {
        // callbacks is notified before the listener decides; a true return from onFinish keeps the
        // screen open, and false dismisses it.
        callbacks.onClose();
        {
          ScreenEventListener eventListener = listener;
          if (eventListener.onFinish(VoiceScreen.this)) {
            return;
          }
        }
        {
          dismissIfShowing();
        }
      }

      @Override
      public void onSettings() {
        callbacks.onSettings();
        VoiceScreen2 voiceScreen2 = VoiceScreen.this.screen;
        Context context = voiceScreen2.context;
        VoiceConfig voiceConfig = voiceScreen2.config;
        SettingsView settingsView = new SettingsView(context, voiceConfig);
        settingsView.setOnBackButtonClickListener(new SettingsBackListener(voiceScreen2));
        // Unit 1 is COMPLEX_UNIT_DIP, so the reveal layout's elevation is treated as dp and
        // converted to pixels; for example, 4 at density 2.0 gives 8.
        settingsView.setElevation(TypedValue.applyDimension(1, voiceScreen2.revealLayout.getElevation(),
            context.getResources().getDisplayMetrics()));
        voiceScreen2.settingsView = settingsView;
        voiceScreen2.rootView.addView(settingsView);
        Objects.requireNonNull(adapter);
      }

      @Override
      public void onBeatingClick() {
        callbacks.onBeatingClick();
        {
          // Runs hideScreen to clear the timers, then cancels recognition only if it is running.
          hideScreen();
          if (recognizerManager.isRecognizing()) {
            recognizerManager.cancelRecognition();
          }
        }
      }

      @Override
      public void onBackPressed() {
        callbacks.onBackPressed();
        {
          ScreenEventListener eventListener = listener;
          if (eventListener.onFinish(VoiceScreen.this)) {
            return;
          }
        }
        {
          dismissIfShowing();
        }
      }

      @Override
      public void onKeyboardClick() {
        callbacks.onKeyboardClick();
        {
          ScreenEventListener eventListener = listener;
          // The keyboard button is reported as a retry; only a true return keeps the screen.
          if (eventListener.onRetry(VoiceScreen.this)) {
            return;
          }
        }
        {
          dismissIfShowing();
        }
      }

      @Override
      public void onHelpClick() {
        callbacks.onHelpClick();
        {
          VoiceScreen.this.screen.showSuggestions();
          // Cancelling the timers after showing suggestions stops the pending hint and suggestion
          // timers from changing the screen again.
          cancelTimers();
        }
      }

      @Override
      public void onSuggestionClick(String text) {
        EffectService effectService = VoiceScreen.this.effectService;
        // Only the SUCCESS vibration is used, gated by showHints. No sound plays, and callbacks is
        // not notified for this click.
        if (effectService.getConfig().showHints) {
          effectService.getEffect().vibrate(Effect.Type.SUCCESS);
        }
        {
          ScreenEventListener eventListener = listener;
          if (eventListener.onResult(VoiceScreen.this, text)) {
            return;
          }
        }
        {
          dismissIfShowing();
        }
      }

      @Override
      public void onStartClick() {
        callbacks.onStartClick();
        {
          // Ignored while a run is active. applyConfig can throw PermissionNotGrantedException
          // before the screen is reset.
          if (recognizerManager.isRecognizing()) return;
          recognizerManager.applyConfig();
          VoiceScreen2 voiceScreen2 = getOrCreateScreen();
          voiceScreen2.reset();
          voiceScreen2.animateIn(voiceScreen2.resultText, 0L);
          VoiceScreen.this.startTimers();
        }
      }
    };

    voiceScreen22.helpListener = new VoiceScreen2.ScreenStateListener() {
      @Override
      public void onAttached() {
        // Fired by destroy when the window is removed, and forwarded as a dismiss.
        callbacks.onDismiss();
      }

      @Override
      public void onShown() {
        callbacks.onShown();
      }
    };

    voiceScreen22.settingsClosedListener = new SettingsOpenListener(this);

    return voiceScreen22;
  }

  /**
   * 音声認識画面が表示されているかどうかを返す。
   *
   * @return 表示されている場合は {@code true}、表示されていない場合は {@code false}。
   */
  public boolean isShowing() {
    boolean z;
    VoiceScreen2 voiceScreen2 = this.screen;
    // False when no screen exists yet or after destroy has cleared it.
    if (voiceScreen2 == null || !voiceScreen2.isShowing()) {
      z = false;
    } else {
      z = true;
    }
    return z;
  }

  /**
   * タイマーを開始する。
   */
  public final void startTimers() {
    // Cancelling first keeps repeated calls from stacking duplicate timers. For example, with
    // silenceTimeout 3000 and autoStop set, the hint runs after 3000 ms and the suggestions after
    // maxDuration.
    cancelTimers();
    handler.postDelayed(hideRunnable, this.config.silenceTimeout);
    VoiceConfig config = this.config;
    if (config.autoStop) {
      handler.postDelayed(timeoutRunnable, config.maxDuration);
    }
  }

  /**
   * 画面の表示更新を止め、タイマーを解除する。
   */
  public final void hideScreen() {
    VoiceScreen2 voiceScreen = this.screen;
    if (voiceScreen != null) {
      voiceScreen.startBeatingAnimation();
    }
    cancelTimers();
  }

  /**
   * 権限と例の設定を確認し、画面を渡して音声認識を開始する。
   */
  public final void show(Consumer<VoiceScreen2> consumer) {
    Activity activity = this.activity;
    // 0 is PackageManager.PERMISSION_GRANTED; any other result throws before anything is shown.
    if (ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") != 0) {
      throw new IllegalStateException("Manifest.permission.RECORD_AUDIO must be granted in advance.");
    }
    VoiceConfig config = this.config;
    List<String> examples = this.examples;
    // This check runs before the recognizing check, so it throws even when a run is already
    // active.
    if (config.autoStop && examples.isEmpty()) {
      throw new IllegalStateException(
          "Examples must be set. Call VoiceScreen#setExample() to set examples or"
              + " turn the hintEnabled settings off by calling VoiceConfig#setHintEnabled()"
              + " with the argument to false.");
    }
    if (this.recognizerManager.isRecognizing()) {
      return;
    }
    // The consumer receives the screen before applyConfig runs; if applyConfig throws, the timers
    // are not started.
    consumer.accept(getOrCreateScreen());
    this.recognizerManager.applyConfig();
    startTimers();
  }

  /**
   * 認識処理からの通知を受けて画面を更新するリスナー。
   */
  public static final class RecognizerCallbackHolder implements ScreenActionListener {
    /**
     * Read by the posted Runnables and by RecognizerManager after they cast their
     * ScreenActionListener to this class.
     */
    public final VoiceScreen voiceScreen;

    RecognizerCallbackHolder(VoiceScreen voiceScreen) {
      this.voiceScreen = voiceScreen;
    }

    /**
     * Reports a failed run: plays and vibrates FAILURE according to the cancelable and showHints
     * flags, writes the error hint into the result text, and switches the screen to its listening
     * state.
     */
    public void onFailure() {
      Effect.Type type = Effect.Type.FAILURE;
      voiceScreen.getOrCreateScreen().startBeatingAnimation();
      EffectService effectService = voiceScreen.effectService;
      if (effectService.getConfig().cancelable) {
        effectService.getEffect().playSound(type);
      }
      EffectService effectService1 = voiceScreen.effectService;
      if (effectService1.getConfig().showHints) {
        effectService1.getEffect().vibrate(type);
      }
      Objects.requireNonNull(voiceScreen);
      EmptyTag emptyTag = VoiceScreen.emptyTag;
      Objects.requireNonNull(voiceScreen.adapter);
      VoiceScreen2 voiceScreen2 = voiceScreen.getOrCreateScreen();
      VoiceConfig config = voiceScreen2.config;
      config.applyHint(voiceScreen2.resultText, config.errorTitleResId, config.errorHint);
      voiceScreen2.showListening();
    }
  }
}
