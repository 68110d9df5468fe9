/*
 * Turns off Adjust and Firebase Analytics collection and shows the default area dialog when an
 * area check reports GDPR. The observer keeps the handler array and activity given at construction
 * and acts only inside onChanged.
 */
package app.areacheck;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.adjust.sdk.Adjust;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import androidx.lifecycle.Observer;

import jp.co.weltalin.android.yrequiredcondition.areachecker.AreaChangeHandler;
import jp.co.weltalin.android.yrequiredcondition.areachecker.AreaType;
import jp.co.weltalin.android.yrequiredcondition.areachecker.DefaultDialogPresenter;
import jp.co.weltalin.android.yrequiredcondition.config.AvailableAreaCheckConfiguration;

/**
 * Reacts to each AreaType value delivered through onChanged.
 */
public final class GdprAreaObserver implements Observer {

    public final AreaChangeHandler[] areaChangeHandlers;

    public final Activity activity;

    public GdprAreaObserver(final AreaChangeHandler[] areaChangeHandlers, final Activity activity) {
        this.areaChangeHandlers = areaChangeHandlers;
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object value) {
        // The value must be an AreaType, and activity a FragmentActivity, or these casts throw
        // ClassCastException.
        final AreaType areaType = (AreaType) value;
        // The body runs once per entry in areaChangeHandlers, so an empty array does nothing; the
        // entries themselves are not read.
        for (AreaChangeHandler changeHandler : areaChangeHandlers) {
            final FragmentActivity fragmentActivity = (FragmentActivity) activity;
            // In GDPR areas tracking is turned off and the area dialog is shown
            if (areaType == AreaType.GDPR) {
                Adjust.setEnabled(false);
                AnalyticsKt.getAnalytics(Firebase.INSTANCE).setAnalyticsCollectionEnabled(false);
                final DefaultDialogPresenter presenter = new DefaultDialogPresenter();
                final AvailableAreaCheckConfiguration.AlertConfig config = new AvailableAreaCheckConfiguration.AlertConfig(null,
                        null, true);
                final FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                presenter.show(fragmentManager, config);
            }
        }
    }
}
