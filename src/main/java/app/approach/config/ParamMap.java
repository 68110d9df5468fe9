/*
 * Declares an empty class with no fields or methods.
 */
package app.approach.config;

public class ParamMap {


}
