/*
 * An empty class that declares no fields, methods or constructor.
 */
package com.sdk.mobile.android.analytics.core;

public class LogPlaceholder {
}
