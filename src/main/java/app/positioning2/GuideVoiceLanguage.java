package app.positioning2;

/**
 * ガイド音声の各言語を表すenum型。
 *
 */
public enum GuideVoiceLanguage {
    /** 日本語 */
    JA_JP,
    /** 英語 */
    EN_US

}
