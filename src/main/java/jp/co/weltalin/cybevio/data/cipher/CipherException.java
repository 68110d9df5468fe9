/*
 * Unchecked exception that wraps any throwable as its cause, so no throws clause is needed.
 */
package jp.co.weltalin.cybevio.data.cipher;

/**
 * {@link javax.crypto.Cipher}をインスタンス化する際に発生した例外をログ出力する際に使う
 */
public class CipherException extends RuntimeException {

    public CipherException(Throwable e) {
        super(e);
    }
}
