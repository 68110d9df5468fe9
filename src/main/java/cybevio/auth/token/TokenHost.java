/*
 * Marker type for the object that TokenCallbacks reports to; it declares no methods.
 */
package cybevio.auth.token;

public interface TokenHost {

}
