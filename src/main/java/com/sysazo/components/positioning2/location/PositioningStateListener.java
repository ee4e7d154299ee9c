package com.sysazo.components.positioning2.location;

/**
 * 測位の部品の登録簿(registry.PositioningRegistry)に登録される、センサによる位置の取得元.
 */
public interface PositioningStateListener {
}
