/*
 * Marker interface with no members, so implementers define nothing.
 */
package app.mfn.cache;

public interface Experimentable {
}
