/*
 * Serializable holder pairing a count with a float ratio, both starting at zero.
 */
package app.model;

import java.io.Serializable;

public class Balance2 implements Serializable {
    public int count = 0;
    public float ratio = 0;
}
