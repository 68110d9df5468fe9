/*
 * Signals a KeyStore encryption or decryption failure. The message-only constructor always sets
 * keyDeleted to false. The cause constructor lets the thrower say whether the key was deleted.
 */
package jp.co.weltalin.cybevio.security.keystore;

/**
 * KeyStoreを使った暗号化・復号の失敗
 */
public class CybeVioSecureException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /** 鍵が使えなくなり削除されたか */
    public final boolean keyDeleted;

    public CybeVioSecureException(String message) {
        super(message);
        this.keyDeleted = false;
    }

    public CybeVioSecureException(Exception cause, boolean keyDeleted) {
        super(cause);
        this.keyDeleted = keyDeleted;
    }
}
