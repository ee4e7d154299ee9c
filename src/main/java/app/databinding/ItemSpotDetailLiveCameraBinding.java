/*
 * Declares the binding contract for the live-camera spot item layout. It holds the six child views
 * that the layout's implementation finds, plus two bound variables: a camera spot and a selected
 * flag. Callers get an instance through inflate and then push data with setLiveCameraSpot and
 * setSelected. The concrete subclass writes those values into the views on its next rebind. The
 * getters only read back the last values set, which stay null until a setter runs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSpotDetailLiveCameraBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final android.widget.TextView detailView;
    public final android.widget.TextView nameView;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView statusView;
    public final android.widget.ImageView statusIconView;
    public final android.widget.TextView titleView;

    public com.sysazo.local.navitimedrive.data.livecamera.LiveCameraSpotData mLiveCameraSpot;
    public java.lang.Boolean mSelected;

    public ItemSpotDetailLiveCameraBinding(Object _bindingComponent, View _root
        , android.widget.TextView detailView, android.widget.ImageView iconView, android.widget.TextView nameView, android.widget.TextView statusView, android.widget.ImageView statusIconView, android.widget.TextView titleView) {
        // The 1 tells the base class to reserve one slot for an observed object; the subclass uses
        // slot 0 for the theme's main color.
        super(_bindingComponent, _root, 1);
        this.detailView = detailView;
        this.nameView = nameView;
        this.iconView = iconView;
        this.statusView = statusView;
        this.statusIconView = statusIconView;
        this.titleView = titleView;
    }
    public abstract void setLiveCameraSpot(com.sysazo.local.navitimedrive.data.livecamera.LiveCameraSpotData LiveCameraSpot);

    public abstract void setSelected(java.lang.Boolean Selected);

    /**
     * Inflates item_spot_detail_live_camera and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemSpotDetailLiveCameraBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_spot_detail_live_camera, root, attachToRoot);
    }

    public com.sysazo.local.navitimedrive.data.livecamera.LiveCameraSpotData getLiveCameraSpot() {
        return mLiveCameraSpot;
    }

    public java.lang.Boolean getSelected() {
        return mSelected;
    }
}
