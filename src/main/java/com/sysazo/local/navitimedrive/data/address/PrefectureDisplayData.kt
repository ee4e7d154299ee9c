/*
 * List rows for choosing a prefecture: either a prefecture shown by its name, or an index heading.
 */
package com.sysazo.local.navitimedrive.data.address

sealed class PrefectureDisplayData {

  abstract val displayName: String

  data class PrefectureName(val data: Prefecture) : PrefectureDisplayData() {
    override val displayName: String = data.name
  }

  data class Index(override val displayName: String) : PrefectureDisplayData()
}
