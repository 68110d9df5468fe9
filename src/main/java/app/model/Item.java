/*
 * Declares no fields or methods; ItemList stores instances of it.
 */
package app.model;

public class Item {
}
