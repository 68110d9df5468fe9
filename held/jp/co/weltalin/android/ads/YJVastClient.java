/*
 * Exposes VastClientBase's behavior unchanged through an empty public subclass.
 */
package jp.co.weltalin.android.ads;

import jp.co.weltalin.android.ads.base.VastClientBase;

public class YJVastClient extends VastClientBase {}
