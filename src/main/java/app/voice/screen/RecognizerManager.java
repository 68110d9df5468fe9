/*
 * Builds and owns one VoiceRecognizer, applies the app's RecognizerConfig to it, and starts or
 * cancels recognition runs. getRecognizer lazily wires the recognizer with the credentials and its
 * listeners, and every other recognizer method goes through it. applyConfig cancels any running
 * task and starts a new one while holding the recognizer's lock. cancelRecognition cancels under
 * the same lock and then updates the screen. segmentQuery separately sends text to the
 * segmentation service.
 */
package app.voice.screen;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import androidx.core.content.ContextCompat;

import androidx.core.os.ExecutorCompat;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.taskloop.StateLoop;

import jp.co.weltalin.android.voice.ui.CallbackHolder;
import jp.co.weltalin.android.voice.ui.RecognizerConfig;
import jp.co.weltalin.android.voice.ui.internal.Effect;
import jp.co.weltalin.android.voice.ui.internal.EffectService;
import jp.co.weltalin.android.voice.ui.internal.view.ErrorVibrateAnimation;
import jp.co.weltalin.android.yjvoice2.internal.apicaller.yjvoice2.DefaultYjvoice2ApiCallerFactory;
import jp.co.weltalin.android.yjvoice2.internal.encoder.EncoderFactory;
import jp.co.weltalin.android.yjvoice2.internal.encoder.SpeexEncoder;
import jp.co.weltalin.android.yjvoice2.internal.feedback.DefaultFeedbackLoggerFactory;
import jp.co.weltalin.android.yjvoice2.internal.utils.DefaultUserDevice;
import jp.co.weltalin.android.yjvoice2.recognizer.ApplicationData;
import jp.co.weltalin.android.yjvoice2.recognizer.DefaultVoiceRecognizerService;
import jp.co.weltalin.android.yjvoice2.recognizer.PermissionNotGrantedException;
import jp.co.weltalin.android.yjvoice2.recognizer.VoiceRecognizer;
import jp.co.weltalin.android.yjvoice2.recognizer.config.RecognizeDomain;
import jp.co.weltalin.android.yjvoice2.recognizer.config.TextNormalizer;
import jp.co.weltalin.android.yjvoice2.recognizer.persistance.SharedPreferencesTermIdRepository;
import jp.co.weltalin.android.yjvoice2.recognizer.task.SingleThreadExecutionTask;
import jp.co.weltalin.android.yjvoice2.recognizer.upstream.AudioConfig;
import jp.co.weltalin.android.yjvoice2.recognizer.upstream.AudioRecordDataSourceFactory;

/**
 * VoiceRecognizerの制御クラス
 */
public class RecognizerManager {
  public final Context context;
  public final SessionState sessionState;
  public final ScreenActionListener listener;
  public final RecognizerConfig recognizerConfig;
  /**
   * Read only when the recognizer is first built; replacing it later does not change an existing
   * recognizer.
   */
  public RecognizerCredentials credentials;
  /**
   * Null until getRecognizer first runs; after that the same instance is reused.
   */
  public VoiceRecognizer recognizer;

  public RecognizerManager(
      Context context,
      RecognizerCredentials credentials,
      RecognizerConfig recognizerConfig,
      ScreenActionListener screenActionListener,
      SessionState sessionState) {
    this.context = context;
    this.credentials = credentials;
    this.recognizerConfig = recognizerConfig;
    this.listener = screenActionListener;
    this.sessionState = sessionState;
  }

  /**
   * Creates a Handler on the context's main looper for each call and queues the runnable there, so
   * a caller on any thread gets its UI work onto the main thread.
   */
  public static void postOnMainThread(RecognizerManager app, Runnable runnable) {
    Objects.requireNonNull(app);
    new Handler(app.context.getMainLooper()).post(runnable);
  }

  /**
   * The first call builds the recognizer from the current context and credentials and caches it.
   * Later calls return the cached instance.
   */
  public final VoiceRecognizer getRecognizer() {
    if (recognizer == null) {
      Context context = this.context;
      RecognizerCredentials credentials = this.credentials;
      ScreenActionListener listener = this.listener;
      Objects.requireNonNull(sessionState);
      String clientId = credentials.clientId;
      String secret = credentials.secret;
      ApplicationData applicationData = new ApplicationData(clientId, secret);
      jp.co.weltalin.android.yjvoice2.recognizer.config.RecognizerConfig config =
          new jp.co.weltalin.android.yjvoice2.recognizer.config.RecognizerConfig();
      AudioConfig audioConfig = new AudioConfig();
      DefaultUserDevice userDevice = new DefaultUserDevice(context);
      AudioRecordDataSourceFactory dataSourceFactory =
          new AudioRecordDataSourceFactory(context, audioConfig, null);
      EncoderFactory encoderFactory = SpeexEncoder.Companion.getFactory();
      DefaultYjvoice2ApiCallerFactory apiCallerFactory =
          new DefaultYjvoice2ApiCallerFactory(userDevice);
      SharedPreferencesTermIdRepository termIdRepository = new SharedPreferencesTermIdRepository(context);
      DefaultFeedbackLoggerFactory feedbackLoggerFactory =
          new DefaultFeedbackLoggerFactory(userDevice);
      DefaultVoiceRecognizerService service = new DefaultVoiceRecognizerService(applicationData, config,
          encoderFactory, apiCallerFactory, termIdRepository, feedbackLoggerFactory, userDevice);
      // メインスレッドで実行する Executor
      Executor executor;
      // API 28 and later use the context's main executor; older versions wrap a main-looper
      // Handler instead.
      if (Build.VERSION.SDK_INT >= 28) {
        executor = ContextCompat.getMainExecutor(context);
      } else {
        Looper mainLooper = context.getMainLooper();
        Handler handler = new Handler(mainLooper);
        executor = ExecutorCompat.create(handler);
      }
      VoiceRecognizer voiceRecognizer = new VoiceRecognizer(dataSourceFactory, service, executor);
      // The result listener, the UI callback and the process listener share one
      // ScreenActionListener; the volume listener gets only this manager.
      voiceRecognizer.setListener(new RecognizerAdapter(this, listener));
      voiceRecognizer.setUiCallback(new CallbackHolder(listener));
      voiceRecognizer.setProcessListener(new RecognizerListener2(this, listener));
      voiceRecognizer.setVolumeChangedListener(new VolumeListener(this));
      recognizer = voiceRecognizer;
    }
    return recognizer;
  }

  /**
   * Blocks the calling thread until the worker finishes and returns the segmented text. An empty
   * query is returned at once without a request, so segmentQuery(ctx, "") returns "". Any
   * exception, such as a failed request, an interrupt or a parse error, also returns the original
   * query. The executor is shut down after every call.
   */
  public String segmentQuery(Context cc, String query) {
    if (query.isEmpty()) return query;
    ExecutorService service = Executors.newSingleThreadExecutor();
    try {
      return (String) service.submit(new QuerySegmentationCallable(this, query, cc)).get();
    } catch (Exception e) {
      return query;
    } finally {
      service.shutdown();
    }
  }

  public boolean isRecognizing() {
    // Builds the recognizer if needed. The result is true only when an execution task is set and
    // its ongoing state is Running.
    SingleThreadExecutionTask task = getRecognizer().getExecutionTask();
    return task != null && task.getTaskState().getOnGoingState() == SingleThreadExecutionTask.State.Running;
  }

  public void cancelRecognition() {
    VoiceRecognizer inst = getRecognizer();
    // Locking the recognizer makes the cancel and the clearing of the task one step with respect
    // to applyConfig, which replaces the task under the same lock.
    synchronized (inst) {
      SingleThreadExecutionTask task = inst.getExecutionTask();
      if (task != null) {
        task.cancel();
      }
      // Clearing the task makes isRecognizing return false afterwards, even when the task was
      // already null.
      inst.setExecutionTask(null);
    }
    VoiceScreen.RecognizerCallbackHolder callbackHolder = (VoiceScreen.RecognizerCallbackHolder) this.listener;
    Effect.Type type = Effect.Type.CANCEL;
    callbackHolder.voiceScreen.getOrCreateScreen().startBeatingAnimation();
    EffectService effectService = callbackHolder.voiceScreen.effectService;
    // The CANCEL sound depends on the cancelable flag and the vibration on showHints.
    if (effectService.getConfig().cancelable) {
      effectService.getEffect().playSound(type);
    }
    EffectService effectService1 = callbackHolder.voiceScreen.effectService;
    if (effectService1.getConfig().showHints) {
      effectService1.getEffect().vibrate(type);
    }
    Objects.requireNonNull(callbackHolder.voiceScreen);
    EmptyTag emptyTag = VoiceScreen.emptyTag;
    Objects.requireNonNull(callbackHolder.voiceScreen.adapter);
    VoiceScreen2 voiceScreen2 = callbackHolder.voiceScreen.getOrCreateScreen();
    // The screen returns to its start-button state. When touchOutsideDismiss is set, any running
    // animation on the start button icon is cancelled and its horizontal offset is reset to 0.
    voiceScreen2.showStartButton();
    if (voiceScreen2.config.touchOutsideDismiss) {
      ErrorVibrateAnimation errorAnimation = voiceScreen2.errorAnimation;
      View view = voiceScreen2.startButtonIcon;
      Objects.requireNonNull(errorAnimation);
      view.animate().cancel();
      view.setTranslationX(0.0F);
    }
    if (voiceScreen2.config.autoStop) {
      voiceScreen2.showSuggestions();
    }
  }

  /**
   * 設定を反映して音声認識を開始する。
   */
  public void applyConfig() {
    VoiceRecognizer inst = getRecognizer();
    RecognizerConfig appConfig = recognizerConfig;
    jp.co.weltalin.android.yjvoice2.recognizer.config.RecognizerConfig config = inst.config;
    config.setTimeoutMillis(appConfig.timeout);
    int filter = appConfig.filter;
    TextNormalizer textNormalizer = TextNormalizer.Normal;
    // The helper's ordinal selects the normalizer: 0 keeps Normal, 1 gives Number, 2 gives
    // Sentence, and any other value also keeps Normal.
    int filterOrdinal = g.h.a.g_2.l(filter);
    if (filterOrdinal != 0) {
      if (filterOrdinal != 1) {
        if (filterOrdinal == 2) {
          textNormalizer = TextNormalizer.Sentence;
        }
      } else {
        textNormalizer = TextNormalizer.Number;
      }
    }
    config.setTextNormalizer(textNormalizer);
    int domain = appConfig.domain;
    RecognizeDomain recognizeDomain = RecognizeDomain.VoiceSearch;
    // Ordinals are taken in pairs: 0 or 1 keeps VoiceSearch, 2 or 3 gives Dialogue, 4 or 5 gives
    // Carnavi, and anything else keeps VoiceSearch.
    int domainOrdinal = g.h.a.g_2.l(domain);
    if (domainOrdinal != 0 && domainOrdinal != 1) {
      if (domainOrdinal != 2 && domainOrdinal != 3) {
        if (domainOrdinal == 4 || domainOrdinal == 5) {
          recognizeDomain = RecognizeDomain.Carnavi;
        }
      } else {
        recognizeDomain = RecognizeDomain.Dialogue;
      }
    }
    config.setRecognizeDomain(recognizeDomain);
    config.setLogStore(appConfig.logStoreEnabled);
    // Only mode 2 makes recognition continuous. An ngMaskedMode of 1 turns the NG filter off, and
    // any other value turns it on.
    config.setContinuous(appConfig.mode == 2);
    config.setMuteMusicInRecognizing(appConfig.continuous);
    config.setNgFilter(appConfig.ngMaskedMode != 1);
    config.setUserDictionary(null);
    VoiceRecognizer inst1 = getRecognizer();
    synchronized (inst1) {
      // A running task is cancelled before the permission check, so a missing permission still
      // stops the previous run.
      SingleThreadExecutionTask current = inst1.getExecutionTask();
      if (current != null) {
        current.cancel();
      }
      try {
        // An IllegalStateException from the record-permission check is rethrown as
        // PermissionNotGrantedException. This leaves the cancelled task as the current one and
        // starts nothing.
        inst1.dataSourceRepository.obtainDataSource().checkRecordPermission();
      } catch (IllegalStateException e) {
        throw new PermissionNotGrantedException();
      }
      ExecutorService executor = inst1.singleThreadExecutor;
      SingleThreadExecutionTask task = new SingleThreadExecutionTask(executor);
      VoiceRecognizer.RecognizerTask recognizerTask = inst1.new RecognizerTask(3200, 80);
      SingleThreadExecutionTask.TaskState state = task.getTaskState();
      // The loop is submitted only while the new task is in state New. The state becomes Running
      // before submission, so isRecognizing reports the run at once.
      if (state.getOnGoingState() == SingleThreadExecutionTask.State.New) {
        state.setOnGoingState(SingleThreadExecutionTask.State.Running);
        task.getExecutor().execute(new StateLoop(recognizerTask, task, 40L));
      }
      inst1.setExecutionTask(task);
    }
  }

}
