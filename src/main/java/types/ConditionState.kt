package types

/**
 * 描画条件の変更状態. level が大きいほど強い更新を表します。
 *
 * @property level 更新の強さ
 */
enum class ConditionState(val level: Int) {
    /** 変更なし */
    NONE(0),
    /** 表示の更新 */
    UPDATE(1),
    /** データを破棄しての再作成 */
    REFRESH(2),
}
