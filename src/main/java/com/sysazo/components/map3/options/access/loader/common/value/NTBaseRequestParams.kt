package com.sysazo.components.map3.options.access.loader.common.value

/**
 * ローダーへの取得要求のパラメータの基本クラス.
 * 各パラメータは equals と hashCode を持ち、キャッシュや要求待ちの鍵になります。
 */
abstract class NTBaseRequestParams
