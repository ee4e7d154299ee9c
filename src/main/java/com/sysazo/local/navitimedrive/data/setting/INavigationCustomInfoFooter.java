/*
 * Contract for a navigation footer setting item, which supplies an image resource id and a title
 * resource id.
 */
package com.sysazo.local.navitimedrive.data.setting;

public interface INavigationCustomInfoFooter {
    int getImageResId();

    int getSettingTitleResId();
}
