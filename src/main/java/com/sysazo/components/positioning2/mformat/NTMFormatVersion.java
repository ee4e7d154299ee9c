/*
 * Parses a version string of six fields, separated by '-' or NUL, into service code, version,
 * provider, update month, release number and convert count, and keeps the raw string. isOlderThan,
 * equals and hashCode use only the three numeric fields, while equalsBy compares raw strings. A
 * default-constructed instance holds the built-in raw string but no parsed fields, so
 * isValidVersion stays false until setVersion parses a string.
 */
package com.sysazo.components.positioning2.mformat;

/**
 * バージョン文字列から必要な情報を取得、保持、比較するためのクラス
 */
public class NTMFormatVersion {

    // //////////////////////////////////////////////////////
    // //
    // // 定数定義
    // //
    // //////////////////////////////////////////////////////
    private final static int INDEX_SERVICE_CODE = 0;

    private final static int INDEX_VERSION = 1;

    private final static int INDEX_PROVIDER = 2;

    private final static int INDEX_UPDATE_MONTH = 3;

    private final static int INDEX_RELEASE_NUM = 4;

    private final static int INDEX_CONVERT_COUNT = 5;

    private final static int ARRAY_ITEMS_COUNT = 6;

    // //////////////////////////////////////////////////////
    // //
    // // フィールド
    // //
    // //////////////////////////////////////////////////////
    private String mOrgVersionString = "0001-06001-ZEN_-1210-01-01"; // 初期値

    private byte[] mServiceCode;

    private byte[] mVersion;

    private byte[] mDataProvider;

    private short mUpdateMonth;

    private byte mReleaseNumber;

    private byte mConvertCount;

    // //////////////////////////////////////////////////////
    // //
    // // コンストラクタ
    // //
    // //////////////////////////////////////////////////////
    /**
     * コンストラクタ。バージョン文字列を渡す。
     */
    public NTMFormatVersion(String fileVersionStr) {
        setVersion(fileVersionStr);
    }

    /**
     * コンストラクタ。
     */
    public NTMFormatVersion() {
    }

    // //////////////////////////////////////////////////////
    // //
    // // READ メソッド
    // //
    // //////////////////////////////////////////////////////
    /**
     * 現在保持しているバージョンと渡されたバージョンと同じかを判定する。
     */
    public boolean equalsBy(String in_comparisonVersionStr) {
        // Compares raw strings only. Two strings that parse to equal numeric fields but differ in
        // provider or trailing padding are not equal here.
        if (mOrgVersionString != null) {
            return mOrgVersionString.equals(in_comparisonVersionStr);
        }
        else {
            return false;
        }
    }

    /**
     * 渡されたバージョンより古い場合、trueを返す。
     * 自身が解析されておらず、渡されたバージョンが有効な場合もtrueを返す。
     */
    public boolean isOlderThan(NTMFormatVersion in_comparisonVersion) {
        // An unparsed version is older than any parsed one. Otherwise the month decides first,
        // then the release number, then the convert count: 1305/02/03 is older than 1305/04/01
        // because the release numbers differ first. Equal fields give false. The argument must not
        // be null.
        if (isValidVersion() == false && in_comparisonVersion.isValidVersion()) {
            return true;
        }

        if (in_comparisonVersion.mUpdateMonth != mUpdateMonth) {
            return in_comparisonVersion.mUpdateMonth > mUpdateMonth;
        }

        if (in_comparisonVersion.mReleaseNumber != mReleaseNumber) {
            return in_comparisonVersion.mReleaseNumber > mReleaseNumber;
        }

        if (in_comparisonVersion.mConvertCount != mConvertCount) {
            return in_comparisonVersion.mConvertCount > mConvertCount;
        }

        return false;
    }

    /**
     * 更新月・リリース番号・変換回数からハッシュ値を算出する。
     */
    @Override
    public int hashCode() {
        // Mixes the same three fields that equals compares. 1305, 2 and 3 give
        // ((17*31+1305)*31+2)*31+3 = 1760617.
        int hashCodeOfInt = 17;
        hashCodeOfInt = 31 * hashCodeOfInt + this.mUpdateMonth;
        hashCodeOfInt = 31 * hashCodeOfInt + this.mReleaseNumber;
        hashCodeOfInt = 31 * hashCodeOfInt + this.mConvertCount;
        return hashCodeOfInt;
    }

    /**
     * 更新月・リリース番号・変換回数が等しければ同一とみなす。
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        else if (o instanceof NTMFormatVersion) {
            NTMFormatVersion otherObj = (NTMFormatVersion) o;
            if (otherObj.mUpdateMonth == this.mUpdateMonth
                && otherObj.mReleaseNumber == this.mReleaseNumber
                && otherObj.mConvertCount == this.mConvertCount) {
                return true;
            }
            else {
                return false;
            }
        }
        else {
            // Reached only for an object of another type, where the identity check of
            // Object.equals gives false.
            return super.equals(o);
        }
    }

    /**
     * 生文字列を返す
     */
    public String getVersionStr() {
        return mOrgVersionString;
    }

    /**
     * サービスコードを返す
     */
    public byte[] getServiceCode() {
        // Returns the stored array itself, which is null before a successful parse; the other
        // getters likewise return the fields as stored.
        return mServiceCode;
    }

    /**
     * データバージョンを返す
     */
    public byte[] getVersion() {
        return mVersion;
    }

    /**
     * データプロバイダを返す
     */
    public byte[] getDataProvider() {
        return mDataProvider;
    }

    /**
     * リリースの年月を返す
     */
    public short getUpdateMonth() {
        return mUpdateMonth;
    }

    /**
     * リリース番号を返す
     */
    public byte getReleaseNumber() {
        return mReleaseNumber;
    }

    /**
     * フォーマット変換の回数を返す
     */
    public byte getConvertCount() {
        return mConvertCount;
    }

    /**
     * 保持しているバージョンの文字列が解析されているのかを返す。
     */
    public boolean isValidVersion() {
        // A zero release number or convert count, such as a field "00", also makes a parsed string
        // invalid.
        boolean isValid = (mDataProvider != null && mUpdateMonth != 0 && mReleaseNumber != 0 && mConvertCount != 0);
        return isValid;
    }

    // //////////////////////////////////////////////////////
    // //
    // // UPDATE メソッド
    // //
    // //////////////////////////////////////////////////////
    /**
     * バージョンをセットする。
     */
    public void setVersion(String fileVersionStr) {
        if (fileVersionStr != null) {
            // Splits on hyphens and NUL characters. String.split drops trailing empty tokens, so
            // NUL padding after the last field still yields six tokens. An empty middle field, as
            // in "A--B", keeps its token.
            String[] token = fileVersionStr.split("[-\\x00]");
            if (token.length == ARRAY_ITEMS_COUNT) {
                mServiceCode = token[INDEX_SERVICE_CODE].getBytes();
                mVersion = token[INDEX_VERSION].getBytes();
                // Underscores in the provider become spaces: "X_Y_" is stored as "X Y ".
                mDataProvider = token[INDEX_PROVIDER].replaceAll("_", " ").getBytes();
                // Short.parseShort and Byte.parseByte throw NumberFormatException for text that is
                // not a number or is out of range, such as "200". By then the three byte arrays
                // have already been replaced, but the raw string has not.
                mUpdateMonth = Short.parseShort(token[INDEX_UPDATE_MONTH]);
                mReleaseNumber = Byte.parseByte(token[INDEX_RELEASE_NUM]);
                mConvertCount = Byte.parseByte(token[INDEX_CONVERT_COUNT]);
            }
        }
        // The raw string is replaced even when the token count is not six, so getVersionStr can
        // differ from the parsed fields left by an earlier call.
        mOrgVersionString = fileVersionStr;
    }

    /**
     * バージョン文字列を返す。
     */
    @Override
    public String toString() {
        StringBuilder tempStr = new StringBuilder("");
        tempStr.append(mOrgVersionString);
        tempStr.append(" / hashCode = ");
        tempStr.append(hashCode());
        return tempStr.toString();
    }
}
