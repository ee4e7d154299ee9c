package app.screen;

import org.jetbrains.annotations.NotNull;

/**
 * 画面ID
 */
public enum ScreenId {
    // チュートリアル
    /**
     * 初回起動画面
     */
    FIRST_BOOT("8rm3ib"),

    // 地図画面
    /**
     * ルート検索結果
     */
    SHOW_ROUTE_RESULT("kqj9k4"),
    /**
     * フリーワードボックス表示中の画面
     */
    MAP_FREEWORD_BOX("cuhvuw"),
    /**
     * ナビ開始
     */
    START_NAVI("nv3gke"),

    // 行くタブ
    /**
     * 行くタブ：トップ
     */
    TAB_ROUTE_SEARCH_TOP("k8jxqi"),

    // みるタブ
    /**
     * みるタブ：交通情報
     */
    TAB_TRAFFIC_INFO("dfqs1j"),

    // たびタブ
    /**
     * たびタブ
     */
    TAB_TRIP("ibwkex"),

    // その他タブ
    /**
     * その他タブ：トップ
     */
    TAB_OTHER("452cga"),

    // ユーザログイン
    /**
     * 会員ページ(ページ開始時)
     */
    MEMBER_PAGE_STARTUP("fglcwb"),
    /**
     * 会員ページ(行くタブ別エリア)
     */
    MEMBER_PAGE_NAVI("dm0o8r"),
    /**
     * 会員ページ(みるタブ別エリア)
     */
    MEMBER_PAGE_TRAFFIC("d5yaft"),
    /**
     * 会員ページ(その他タブ別エリア)
     */
    MEMBER_PAGE_UNCATEGORIZED("a8r5iq"),

    // 課金
    /**
     * 月額プラン会員登録画面
     */
    BILLING_MONTHLY("11cp0q"),
    /**
     * 年額プラン会員登録画面
     */
    BILLING_YEARLY("ohoqt5"),
    /**
     * 月額プラン　プラス会員登録画面
     */
    BILLING_MONTHLY_PLUS("cww36h"),
    /**
     * 年額プラン　プラス会員登録画面
     */
    BILLING_YEARLY_PLUS("c0ciww")
    ;

    /**
     * The only value each screen carries. Codes are plain literals with no uniqueness check or
     * reverse lookup here, so two entries could share one unnoticed; keep each distinct.
     */
    public @NotNull final String code;

    /**
     * Stores the literal as given; the NotNull annotation is not checked here.
     */
    ScreenId(String code) {
        this.code = code;
    }
}
