/*
 * Reads the bundled asset server_setting.dat, decrypts it in one AES/CBC/PKCS5Padding pass,
 * decodes the plaintext as UTF-8 and splits it on newlines, then hands back the line at a fixed
 * index. Each public getter calls getData with its own index constant. getData gets a cipher from
 * UtilModel.getCipher(), has getBinary open and decrypt the asset, and picks the requested line.
 * Nothing is cached here, so every getter call reopens and decrypts the whole file. getCipher
 * builds a decrypt-mode cipher whose AES key is the MD5 digest of a given string, paired with a
 * fixed 16-byte IV. Failures in cipher setup, reading or decryption are logged and come back as
 * null.
 */
package com.android.alog;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 暗号化データ
 * UtilityEncryptDataクラス
 */
class UtilEncryptedData {

    /** TAG */
    private static final String TAG = "UtilEncryptedData";
    /** デバックログ送信URL */
    private static final int INDEX_SEND_LOG_URL_DEBUG = 0;
    /** ログ送信URL */
    private static final int INDEX_SEND_LOG_URL = 1;
    /** デバックAPIキー */
    private static final int INDEX_SEND_LOG_API_KEY_DEBUG = 2;
    /** APIキー */
    private static final int INDEX_SEND_LOG_API_KEY = 3;
    /** 破損ログファイルBIN送信URL */
    private static final int INDEX_FILE_DOWNLOAD_URL = 4;
    /** 共通設定ファイルDL用URL */
    private static final int INDEX_CONFIG_DOWNLOAD_URL = 5;
    /** 共通設定ファイルAPIキー */
    private static final int INDEX_CONFIG_DOWNLOAD_API_KEY = 6;
    /** 暗号化ユーザネーム */
    private static final int INDEX_SEND_LOG_USER_NAME = 2;
    /** 暗号化パスワード */
    private static final int INDEX_SEND_LOG_PASSWORD = 3;

    /**
     * Empty constructor; every member is static, so instances hold no state.
     */
    public UtilEncryptedData() {
    }

    /**
     * データ供給用のCipher生成
     * @return Cipher
     */
    public static Cipher getCipher(String api_key) {
        DebugLog.debugLog(TAG, "start - getCipher()");

        // A null key string returns null before any cryptographic object is created; every later
        // failure also returns null, so callers must null-check the result.
        if (api_key == null) {
            DebugLog.debugLog(TAG, "end - parameter invalid - getCipher()");
            return null;   // 引数の確認
        }

        Cipher cipher;
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        } catch (NoSuchAlgorithmException ex) {
            DebugLog.errorLog(TAG, "NoSuchAlgorithmException", ex);
            DebugLog.debugLog(TAG, "end - NoSuchAlgorithmException - getCipher()");
            return null;
        } catch (NoSuchPaddingException ex) {
            DebugLog.errorLog(TAG, "NoSuchPaddingException", ex);
            DebugLog.debugLog(TAG, "end - NoSuchPaddingException - getCipher()");
            return null;
        }

        // 暗号鍵
        MessageDigest sha_md5 = null;
        SecretKeySpec key = null;
        try {
            sha_md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException ex) {
            DebugLog.errorLog(TAG, "NoSuchAlgorithmException", ex);
            DebugLog.debugLog(TAG, "end - NoSuchAlgorithmException - getCipher()");
            return null;
        }

        try {
            // The key string is hashed as its UTF-8 bytes, and MD5 always yields 16 bytes, so the
            // AES key is 128-bit whatever the string's length: a 40-character string still gives a
            // 16-byte key.
            sha_md5.update(api_key.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException ex) {
            DebugLog.errorLog(TAG, "UnsupportedEncodingException", ex);
            DebugLog.debugLog(TAG, "end - UnsupportedEncodingException - getCipher()");
            return null;
        }

        // digest() returns the hash and resets the digest; the 16-byte result is used directly as
        // the raw AES key.
        key = new SecretKeySpec(sha_md5.digest(), "AES");

        // CBC needs an IV as long as the AES block, 16 bytes; the same bytes are used on every
        // call, so data only decrypts correctly if it was encrypted with this exact IV and the
        // same key string.
        IvParameterSpec iv = new IvParameterSpec(
                new byte[] { (byte) 0xba, 0x0a, (byte) 'm', (byte) 'q', (byte) 0xcc, (byte) 0x9f, (byte) 0xb7, (byte) 0x93,
                        (byte) 'B', (byte) '?', (byte) 0xf2, (byte) '7', (byte) 0xc4, (byte) '$', (byte) 0x92, (byte) 'V' });

        try {
            // Initialized for decryption only, so the returned cipher cannot encrypt.
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
        } catch (InvalidKeyException ex) {
            DebugLog.errorLog(TAG, "InvalidKeyException", ex);
            DebugLog.debugLog(TAG, "end - InvalidKeyException - getCipher()");
            return null;
        } catch (InvalidAlgorithmParameterException ex) {
            DebugLog.errorLog(TAG, "InvalidAlgorithmParameterException", ex);
            DebugLog.debugLog(TAG, "end - InvalidAlgorithmParameterException - getCipher()");
            return null;
        }

        DebugLog.debugLog(TAG, "end - getCipher()");
        return cipher;
    }

    /**
     * 復号化された文字列取得
     */
    private static String getData(Context context, int index) {
        DebugLog.debugLog(TAG, "start - getData(Context,int)");
        // Cipher取得
        Cipher cipher = UtilModel.getCipher();
        // The cipher comes from UtilModel.getCipher(), not from this class's getCipher; a null
        // there ends the lookup with null.
        if (cipher == null) {
            DebugLog.debugLog(TAG, "end - Cipher null - getData(Context,int)");
            return null;
        }
        
        // getBinary returns null for a missing asset, a read failure or a decryption failure, and
        // all of these are handled alike here.
        byte[] binary;
        // バイナリ取得
        if (null == (binary = getBinary(context, cipher))) {
                DebugLog.debugLog(TAG, "end - binary null - getData(Context,int)");
                return null;
        }

        // バイナリから文字列変換
        String str = null;
        try {
            str = new String(binary, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            DebugLog.exceptionInformation(TAG, ex);
            DebugLog.debugLog(TAG, "end - UnsupportedEncodingException - getData(Context,int)");
            return null;
        }
        
        // 改行ごとに分離し配列に格納
        String[] strarray;
        // split drops trailing empty strings and leaves any \r in place, so plaintext "a\nb\nc\n"
        // gives {a, b, c} and index 1 yields "b".
        strarray = str.split("\n");
        DebugLog.debugLog(TAG, "end - getData(Context,int)");
        // The decrypted file must hold more lines than the index asked for; otherwise this access
        // throws ArrayIndexOutOfBoundsException instead of returning null.
        return strarray[index];
    }

    /**
     * バイナリ値取得
     */
    private static byte[] getBinary(Context context, Cipher cipher) {
        DebugLog.debugLog(TAG, "start - getBinary(Context,Cipher)");
        InputStream servSetStream = null;                   // InputStream生成
        // context must be non-null, because getResources() is called on it directly.
        AssetManager assets = context.getResources().getAssets();  // assets取得
        try {
            servSetStream = assets.open("server_setting.dat");

        } catch (IOException ex) {

            // A missing asset arrives as FileNotFoundException, matched by class name so only a
            // short message is logged; both branches return null.
            if (ex.getClass().getName().equals("java.io.FileNotFoundException")) {
                DebugLog.errorLog(TAG, "server_setting.dat Not Found");
            } else {
                DebugLog.errorLog(TAG, "IOException", ex);
            }
            DebugLog.debugLog(TAG, "end - IOException - getBinary(Context,Cipher)");
            return null;
        }
        if ( servSetStream == null) {
            return null;
        }
        byte[] readdata;
        byte[] binary = null;

        try {

            // The buffer is sized from available(), and the code relies on one read() filling it
            // with the whole asset before the entire buffer is decrypted in a single doFinal.
            readdata = new byte[servSetStream.available()];
            // read returns -1 only at end of stream, so a zero-length asset gives a zero-length
            // buffer, read returns 0, and processing goes on to doFinal.
            if (servSetStream.read(readdata) < 0) {
                DebugLog.debugLog(TAG, "end - length 0 - getBinary(Context,Cipher)");
                return null;
            }

            // Ciphertext whose length is not a multiple of 16, or whose padding does not check out
            // under this key and IV, throws; both cases are caught below and return null.
            binary = cipher.doFinal(readdata);

        } catch (IOException ex) {
            DebugLog.errorLog(TAG, "IOException", ex);
            DebugLog.debugLog(TAG, "end - IOException - getBinary(Context,Cipher)");
            return null;
        } catch (IllegalBlockSizeException ex) {
            DebugLog.errorLog(TAG, "IllegalBlockSizeException", ex);
            DebugLog.debugLog(TAG, "end - IllegalBlockSizeException - getBinary(Context,Cipher)");
            return null;
        } catch (BadPaddingException ex) {
            DebugLog.errorLog(TAG, "IllegalBlockSizeException", ex);
            DebugLog.debugLog(TAG, "end - BadPaddingException - getBinary(Context,Cipher)");
            return null;
        } finally {
            try {
                // Runs on every path after a successful open, including the early return after
                // read, so the asset stream is closed in each of those cases.
                servSetStream.close();
            } catch (IOException ex) {
                DebugLog.errorLog(TAG, "IOException", ex);
            }
        }
        DebugLog.debugLog(TAG, "end - getBinary(Context,Cipher)");
        return binary;
    }

    /**
     * 復号済みログ送信用URL取得
     * @param context   コンテキスト
     * @return  URL
     */
    public static String getDecServerInfo(Context context) {
        DebugLog.debugLog(TAG, "start - getDecServerInfo(Context)");
        // Each getter returns one line of the decrypted file, or null when any step fails; this
        // one reads index 1, the second line.
        String url = getData(context, INDEX_SEND_LOG_URL);
        DebugLog.debugLog(TAG, "end - getDecServerInfo(Context");
        return url;
    }
    
    /**
     * 復号済みAPIキー取得
     * @param context   コンテキスト
     * @return  APIキー
     */
    public static String getDecAPIKey(Context context) {
        DebugLog.debugLog(TAG, "start - getDecAPIKey(Context)");
        // Reads index 3, the fourth line of the decrypted file.
        String key = getData(context, INDEX_SEND_LOG_API_KEY);
        DebugLog.debugLog(TAG, "end - getDecAPIKey(Context)");
        return key;
    }        
    
    /**
     * 復号済み共通設定download用URLキー取得
     * @param context   コンテキスト
     * @return	URL
     */
    public static String getDecConfigDLUrl(Context context) {
        DebugLog.debugLog(TAG, "start - getDecConfigDLUrl(Context)");
        // Reads index 5, the sixth line, so the file must hold at least six lines.
        String key = getData(context, INDEX_CONFIG_DOWNLOAD_URL);
        DebugLog.debugLog(TAG, "end - getDecConfigDLUrl(Context");
        return key;
    }
    
    /**
     * 復号済み共通設定download用APIキー取得
     * @param context   コンテキスト
     * @return	APIキー
     */
    public static String getDecConfigDLAPIKey(Context context) {
        DebugLog.debugLog(TAG, "start - getDecConfigDLAPIKey(Context)");
        // Reads index 6, the seventh line, so the file must hold at least seven lines.
        String key = getData(context, INDEX_CONFIG_DOWNLOAD_API_KEY);
        DebugLog.debugLog(TAG, "end - getDecConfigDLAPIKey(Context");
        return key;
    }    
    
    /**
     * 復号済み破損ログファイルbin送信用URLキー取得
     * @param context   コンテキスト
     * @return	URL
     */
    public static String getDecFileDLUrl(Context context) {
        DebugLog.debugLog(TAG, "start - getDecFileDLUrl(Context)");
        // Reads index 4, the fifth line of the decrypted file.
        String key = getData(context, INDEX_FILE_DOWNLOAD_URL);
        DebugLog.debugLog(TAG, "end - getDecFileDLUrl(Context)");
        return key;
    }
    
    /**
     * 復号化されたUser名
     * @param context context
     * @return ユーザー名
     */
    public static String getDecUserName(Context context) {
        DebugLog.debugLog(TAG, "start - getDecUserName(Context)");
        // Reads index 2, the third line of the decrypted file.
        String key = getData(context, INDEX_SEND_LOG_USER_NAME);
        DebugLog.debugLog(TAG, "end - getDecUserName(Context)");
        return key;
    }

    /**
     * 復号化されたパスワード
     * @param context context
     * @return パスワード
     */
    public static String getDecPassword(Context context) {
        DebugLog.debugLog(TAG, "start - getDecPassword(Context)");
        // Reads index 3, the fourth line of the decrypted file.
        String key = getData(context, INDEX_SEND_LOG_PASSWORD);
        DebugLog.debugLog(TAG, "end - getDecPassword(Context)");
        return key;
    }
}
