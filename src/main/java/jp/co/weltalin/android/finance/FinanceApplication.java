package jp.co.weltalin.android.finance;

import android.app.Application;

import androidx.work.Configuration;

import com.google.firebase.FirebaseApp;

import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import app.di.AppComponent;
import app.di.AreaChangeIgnorer;
import app.presenter.FcmRegistrar;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import jp.co.weltalin.android.appnativeemg.appnativeemg.data.EmgRepository;
import jp.co.weltalin.android.appnativeemg.appnativeemg.data.InternalRepository;
import jp.co.weltalin.android.appnativeemg.appnativeemg.infra.EmgFetcher;
import jp.co.weltalin.android.appnativeemg.appnativeemg.infra.EmgParser;
import jp.co.weltalin.android.appnativeemg.appnativeemg.infra.NetworkDataSource;
import jp.co.weltalin.android.appnativeemg.appnativeemg.logger.LoggerProvider;
import jp.co.weltalin.android.finance.presentation.utils.di.AutoInjectorLifecycleCallbacks;
import jp.co.weltalin.android.finance.presentation.utils.miffy.ExperimentId;
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyObject;
import jp.co.weltalin.android.mfn.MFN;
import jp.co.weltalin.android.yrequiredcondition.YRequiredCondition;
import jp.co.weltalin.android.yrequiredcondition.areachecker.AreaChangeHandler;
import jp.co.weltalin.android.yrequiredcondition.areachecker.AreaChangedResponderActivityLifecycleCallback;
import jp.co.weltalin.pushpf.util.PushException;
import pushsdk.core.PushManager;
import pushsdk.core.SdkConfig;

/**
 * The application: builds the Dagger graph once, is the root every activity, fragment, service and
 * receiver injects from, and gives WorkManager the factory of the widget workers.
 */
public class FinanceApplication extends Application implements HasAndroidInjector, Configuration.Provider {

    /** The emergency notice feed. */
    static final String EMG_URL = "https://emg.weltalin.co.jp/v1/emg";

    public DispatchingAndroidInjector<Object> androidInjector;

    public AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        component = new AppComponent(this);
        component.inject(this);
        // Activities and fragments marked Injectable are injected when they are created.
        registerActivityLifecycleCallbacks(new AutoInjectorLifecycleCallbacks());
        // An answer that marks the user out of area (AvailableAreaInterceptor) shows the area dialog.
        registerActivityLifecycleCallbacks(new AreaChangedResponderActivityLifecycleCallback(
                YRequiredCondition.currentAreaEvent, new AreaChangeHandler[]{AreaChangeIgnorer.INSTANCE}));
        // The experiments' buckets, which the screens read with loadBucketType, are fetched once here.
        MFN.subscribe(this, MiffyObject.Companion.getExperimentIds().stream().map(ExperimentId::getId)
                .collect(Collectors.toList()), namespaces -> { });
        // The push SDK: FCM through the default FirebaseApp (its options from the google-services
        // values), and the registrar, whose subscription client the topic registrations use.
        FirebaseApp.initializeApp(this);
        PushManager push = PushManager.instance;
        push.config = new SdkConfig();
        push.context = this;
        try {
            push.consumerRegistrar = new FcmRegistrar(this, push.config);
        } catch (PushException e) {
            throw new IllegalStateException(e);
        }
        push.subscriptionClient = push.consumerRegistrar.subscriptionClient;
        // The emergency notices (earthquake, tsunami, other) that the home screen shows, from their feed.
        EmgRepository.INSTANCE.setInternalRepository(new InternalRepository(new EmgFetcher<>(new NetworkDataSource(this, EMG_URL),
                new EmgParser()), Executors.newSingleThreadExecutor(), LoggerProvider.INSTANCE.getLogger()));
        // The login SDK, registered before any of its screens (the first start's zero-tap login) opens.
        YFinTopActivity.Utils.initLoginManager(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    /**
     * Read by WorkManager when it is first asked for, so the manifest must not let it start itself.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder()
                .setWorkerFactory(component.widgetWorkerFactory())
                .build();
    }
}
