/*
 * Abstract dagger-android injector builder typed to YFinFcmIntentService, adding no members of its
 * own.
 */
package app.di;

import jp.co.weltalin.android.finance.YFinFcmIntentService;

public abstract class FcmIntentServiceBase extends dagger.android.AndroidInjector.Builder<YFinFcmIntentService> {}
