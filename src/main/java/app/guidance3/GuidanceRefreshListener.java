/*
 * Callback interface whose one method, onRefresh, takes no arguments and carries no data.
 */
package app.guidance3;

/**
 * 再描画
 */
public interface GuidanceRefreshListener {
    void onRefresh();
}
