/*
 * Lists the kinds of place a user can pick on the map. Each kind is paired with the string
 * resource ids for its screen title and its confirm button label.
 */
package com.sysazo.local.navitimedrive.presentation.mapselectspot.data;

import androidx.annotation.Keep;

import com.sysazo.local.navitimedrive.R;

@Keep
public enum MapSelectSpotType {
  SPOT(R.string.map_select_spot_title, R.string.map_select_spot_button_name),
  HOME(R.string.map_select_home_title, R.string.map_select_home_button_name),
  OFFICE(R.string.map_select_office_title, R.string.map_select_office_button_name);

  private final int nameResId;

  private final int buttonNameResId;

  private MapSelectSpotType(int nameResId, int buttonNameResId) {
    this.nameResId = nameResId;
    this.buttonNameResId = buttonNameResId;
  }

  public final int getButtonNameResId() {
    return this.buttonNameResId;
  }

  public final int getNameResId() {
    return this.nameResId;
  }
}
