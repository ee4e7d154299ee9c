/*
 * Japanese text helpers: a kana row lookup, a postal code shape check and NFKC normalization.
 */
package app.util3

import java.text.Normalizer

/**
 * Maps a single hiragana, voiced forms included, to the first kana of its row. Anything else,
 * including katakana or longer strings, gives an empty string.
 */
val String.kanaRow: String
	get() {
		return when {
			this.matches(Regex("[あ-お]")) -> "あ"
			this.matches(Regex("[か-こが-ご]")) -> "か"
			this.matches(Regex("[さ-そざ-ぞ]")) -> "さ"
			this.matches(Regex("[た-とだ-ど]")) -> "た"
			this.matches(Regex("[な-の]")) -> "な"
			this.matches(Regex("[は-ほば-ぼぱ-ぽ]")) -> "は"
			this.matches(Regex("[ま-も]")) -> "ま"
			this.matches(Regex("[や-よ]")) -> "や"
			this.matches(Regex("[ら-ろ]")) -> "ら"
			this.matches(Regex("[わ-ん]")) -> "わ"
			else -> ""
		}
	}

val String.isPostalCode: Boolean
	get() {
		// matches() tests the whole string, so only "123-4567", "1234567" or "123" shapes pass.
		return matches(Regex("^\\d{3}-\\d{4}")) || matches(Regex("^\\d{7}")) || matches(Regex("^\\d{3}"))
	}

fun String.normalizeNfkc(): String =
	Normalizer.normalize(this, Normalizer.Form.NFKC)
