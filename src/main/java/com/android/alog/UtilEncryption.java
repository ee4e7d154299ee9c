/*
 * Encrypts or decrypts whole byte arrays with AES in CBC mode with PKCS5 padding, using a raw key
 * and IV supplied by the caller. encrypt and decrypt each wrap the arrays in key and IV specs,
 * take a freshly initialized cipher in the matching mode from getCipher, and run one doFinal over
 * the whole input. Every failure is logged and returned as null, so a caller cannot tell a bad key
 * from bad data.
 */
package com.android.alog;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * データを暗号化・復号化する.
 *
 */
class UtilEncryption {

    /** TAG */
    private static final String TAG = "UtilEncryption";

    public UtilEncryption() {
    }

    /**
     * データを暗号化.
     *
     * @param strbuf
     *            : 暗号化したいデータ
     * @param secretkey
     *            : 暗号鍵
     * @param ivkey
     *            : initialベクター
     * @return 暗号化されたデータ
     */
    public static byte[] encrypt(final byte[] strbuf, final byte[] secretkey, final byte[] ivkey) {
        DebugLog.debugLog(TAG, "start - encrypt");
        // Only key and IV are checked here; a null data array makes doFinal throw, and the
        // catch-all below turns that into null as well.
        if ((secretkey == null) || (ivkey == null)) {
            DebugLog.debugLog(TAG, "end1 - encrypt param error");
            return null;
        }
        byte[] out;
        try {
            // The key length picks the AES variant, 16, 24 or 32 bytes; any other length makes
            // init inside getCipher fail, giving null. An empty key array makes SecretKeySpec
            // throw, which the catch-all handles.
            SecretKeySpec sksSpec = new SecretKeySpec(secretkey, "AES");
            // IvParameterSpec accepts any length, but CBC init needs exactly 16 bytes; any other
            // length makes getCipher return null.
            IvParameterSpec ivSpec = new IvParameterSpec(ivkey);

            Cipher ciph = getCipher(Cipher.ENCRYPT_MODE, sksSpec, ivSpec);
            if (ciph == null) {
                DebugLog.debugLog(TAG, "end2 - encrypt getCipher() error");
                return null;
            }
            // PKCS5 padding always adds at least one byte, so output is the input rounded up to
            // the next multiple of 16: 20 bytes become 32, and 32 become 48.
            out = ciph.doFinal(strbuf);
        } catch (Exception e) {
            DebugLog.exceptionInformation(TAG, e);
            return null;
        }
        DebugLog.debugLog(TAG, "end - encrypt ");
        return out;
    }

    /**
     * データを復号化.
     *
     * @param strbuf
     *            : 復号化したいデータ
     * @param secretkey
     *            : 暗号鍵
     * @param ivkey
     *            : initialベクター
     * @return 復号化されたデータ
     */
    public static byte[] decrypt(final byte[] strbuf, final byte[] secretkey, final byte[] ivkey) {
        DebugLog.debugLog(TAG, "start - decrypt");
        if ((secretkey == null) || (ivkey == null)) {
            DebugLog.debugLog(TAG, "end1 - decrypt param error ");
            return null;
        }

        byte[] out;
        try {
            SecretKeySpec sksSpec = new SecretKeySpec(secretkey, "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(ivkey);

            Cipher ciph = getCipher(Cipher.DECRYPT_MODE, sksSpec, ivSpec);
            if (ciph == null) {
                DebugLog.debugLog(TAG, "end2 - decrypt getCipher() error");
                return null;
            }
            // Input that is not a multiple of 16 bytes, or whose padding fails under this key and
            // IV, throws and is caught to return null.
            out = ciph.doFinal(strbuf);
        } catch (Exception e) {
            DebugLog.exceptionInformation(TAG, e);
            return null;
        }
        DebugLog.debugLog(TAG, "end - decrypt");
        return out;
    }

    /**
     * Cipherの取得.
     *
     * @param mode
     *            : 暗号化または復号化のモード
     * @param sks
     *            : 暗号鍵
     * @param iv
     *            : initialベクター
     * @return cipher
     */
    private static Cipher getCipher(final int mode, final SecretKey sks, final IvParameterSpec iv) {
        DebugLog.debugLog(TAG, "start - getCipher");
        // Only the two modes used by encrypt and decrypt pass this check; wrap, unwrap or any
        // other value returns null.
        if (!((mode == Cipher.ENCRYPT_MODE) || (mode == Cipher.DECRYPT_MODE))) {
            DebugLog.debugLog(TAG, "end1 - getCipher mode err");
            return null;
        }

        Cipher ciph = null;
        try {
            // A new Cipher is created on each call, so no cipher state is shared between calls or
            // threads.
            ciph = Cipher.getInstance("AES/CBC/PKCS5Padding");
        } catch (NoSuchAlgorithmException ex) {
            DebugLog.errorLog(TAG, "NoSuchAlgorithmException", ex);
            return null;
        } catch (NoSuchPaddingException ex) {
            DebugLog.errorLog(TAG, "NoSuchPaddingException", ex);
            return null;
        }

        try {
            ciph.init(mode, sks, iv);
        } catch (InvalidKeyException ex) {
            DebugLog.errorLog(TAG, "InvalidKeyException", ex);
            return null;
        } catch (InvalidAlgorithmParameterException ex) {
            DebugLog.errorLog(TAG, "InvalidAlgorithmParameterException", ex);
            return null;
        }
        DebugLog.debugLog(TAG, "end - getCipher");
        return ciph;
    }
}
