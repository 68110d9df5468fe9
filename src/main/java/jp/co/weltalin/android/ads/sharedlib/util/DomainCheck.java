/*
 * Non-instantiable final class with no members besides its private constructor.
 */
package jp.co.weltalin.android.ads.sharedlib.util;

public final class DomainCheck {
	
	private DomainCheck() {}

}
