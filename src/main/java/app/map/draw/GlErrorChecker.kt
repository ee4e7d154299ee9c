package app.map.draw

/**
 * GL エラーの確認処理です。現在は何も行いません。
 */
fun checkGLError(txt: String? = null, tag: String? = null) {
}
