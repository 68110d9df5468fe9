/*
 * Empty dagger-android injector builder, declaring nothing beyond its type argument
 * BrokerSelectDialog.
 */
package app.presentation.di.factory;

import app.bbs.post.BrokerSelectDialog;

public abstract class BrokerSelectDialogInjector extends dagger.android.AndroidInjector.Builder<BrokerSelectDialog> {
}
