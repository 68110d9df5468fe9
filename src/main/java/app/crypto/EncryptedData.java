/*
 * Holds an IV and its ciphertext together, as CipherUtil.encrypt returns them; both arrays are
 * stored as given.
 */
package app.crypto;

public class EncryptedData {
    public byte[] iv;
    public byte[] ciphertext;

    public EncryptedData(byte[] iv, byte[] ciphertext) {
        this.iv = iv;
        this.ciphertext = ciphertext;
    }
}
