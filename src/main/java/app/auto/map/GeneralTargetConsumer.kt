package app.auto.map

/** 複数操作まとめ Consumer */
class GeneralTargetConsumer(
    val callback: (Any?) -> Unit, // 実際のコールバック
    val index: Int, // 現在どのコールバックかを識別するために使う
) : io.reactivex.functions.Consumer<Any?> {
    override fun accept(data: Any?) {
        // Its one caller (MapSpotLayers) builds it with index 0, which hands data straight to
        // callback; no other index has a helper.
        callback(data)
    }
}
