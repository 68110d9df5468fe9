/*
 * Checked exception that carries only a message, with serial warnings suppressed.
 */
package jp.co.weltalin.cybevio.sso.browsersync;

@SuppressWarnings("serial")
public class BsTokenClientException extends Exception{

	public BsTokenClientException(String message) {
		super(message);
	}
	
}
