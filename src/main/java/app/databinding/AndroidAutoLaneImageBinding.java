/*
 * Declares the binding for the lane image layout, which exposes no views or variables; the base
 * gets zero observable fields, and inflate gives the result no parent.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AndroidAutoLaneImageBinding extends ViewDataBinding {
  public AndroidAutoLaneImageBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public static final int DEFAULT_ID = 0;

    /**
     * Inflates android_auto_lane_image with no parent and gives its binding.
     */
    public static AndroidAutoLaneImageBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.android_auto_lane_image, null, false);
    }
}
