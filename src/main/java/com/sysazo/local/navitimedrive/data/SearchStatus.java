/*
 * Four search states: no data, loading, success or failure.
 */
package com.sysazo.local.navitimedrive.data;

public enum SearchStatus {
    NoData, Loading, Success, Failed
}
