package app.map.types;

/**
 * 言語種別を表す列挙値です。
 */
public enum MapLanguage {
    /** 日本語を表します。 */
    JA,

    
    /** 英語を表します。 */
    EN,
    
    /** 韓国語を表します。 */
    KO,
    
    /** 中国語（簡体字）を表します。 */
    ZH_CN,
    
    /** 中国語（繁体字）を表します。 */
    ZH_TW,
    
    /** タイ語を表します。 */
    TH
}
