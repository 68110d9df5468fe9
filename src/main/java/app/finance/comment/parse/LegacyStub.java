/*
 * Empty deprecated class with no members or behaviour.
 */
package app.finance.comment.parse;

@Deprecated
public class LegacyStub {
}
