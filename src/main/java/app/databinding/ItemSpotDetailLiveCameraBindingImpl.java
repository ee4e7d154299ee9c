/*
 * Fills the live-camera spot item from its bound spot, its selected flag and the theme's
 * observable main color. Each setter records a dirty bit and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose inputs
 * changed. The bits are 0x1 for main color changed, 0x2 for selected, 0x4 for spot and 0x8 for a
 * full refresh. The main color is watched through registration slot 0, so when it changes
 * onFieldChange sets 0x1 and the status text is recolored on the next pass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import app.adapters.ImageViewBindings;
import app.syvinex.SyviNexHelper;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.livecamera.LiveCameraSpotData;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.freeword.result.RouteStyleMapper;
import app.adapters.ViewExtensionsKt;

public final class ItemSpotDetailLiveCameraBindingImpl extends ItemSpotDetailLiveCameraBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8, which
     * every mask in executeBindings includes, so the first pass binds all views.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public ItemSpotDetailLiveCameraBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds the seven tagged views of the layout. The private constructor relies
        // on the array order: root frame at index 0, icon 1, status icon 2, detail 3, status 4,
        // name 5 and title 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private ItemSpotDetailLiveCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[6]
        );
        // The tags the layout put on the views are cleared here, while the root instead gets this
        // binding under the dataBinding id so the binding can be looked up from the view.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.nameView.setTag(null);
        this.detailView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusIconView.setTag(null);
        this.statusView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 166 and 183 are the same ids the setters pass to notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (166 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (183 == variableId) {
            setLiveCameraSpot((LiveCameraSpotData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSelected(Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    @Override
    public final void setLiveCameraSpot(LiveCameraSpotData liveCameraSpot) {
        this.mLiveCameraSpot = liveCameraSpot;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainColor(ObservableInt MainColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = this.mSelected;
        LiveCameraSpotData liveCameraSpot = this.mLiveCameraSpot;
        // Each mask adds 0x8 so a full refresh reaches every view: selected uses 0x2|0x8, color
        // 0x1|0x8 and spot 0x4|0x8 below. For example, setSelected alone leaves dirty at 0x2, so
        // only the status icon's visibility is updated.
        long selectedFlags = 0xaL & dirtyFlags;
        long colorFlags = 0x9L & dirtyFlags;
        // dirtyColor
        int dirtyColor = 0;
        // liveCameraSpot.getName()
        String liveCameraSpotGetName = null;

        if (colorFlags != 0) {
            // Walks colors, then the common section, then the main color, with a null check at
            // each step, so a missing link leaves the color at 0. Registering the result in slot
            // 0, even when null, replaces any earlier observed color so only the current one
            // triggers onFieldChange.
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common;
            if (colors != null) {
                common = colors.getCommon();
            } else {
                common = null;
            }
            ObservableInt mainColor;
            if (common != null) {
                mainColor = common.getMainColor();
            } else {
                mainColor = null;
            }
            updateRegistration(0, mainColor);
            if (mainColor != null) {
                dirtyColor = mainColor.get();
            }
        }
        long spotFlags = dirtyFlags & 0xcL;
        // liveCameraSpot.getLocation()
        String liveCameraSpotGetLocation;
        // liveCameraSpot.getRoad()
        String liveCameraSpotGetRoad;
        // liveCameraSpot.thumbnailImage()
        String liveCameraSpotThumbnailImage;
        // A null spot with the spot bit set yields null strings and a null image URL, so the views
        // are cleared rather than left showing the previous spot.
        if (spotFlags != 0 && liveCameraSpot != null) {
            liveCameraSpotThumbnailImage = liveCameraSpot.thumbnailImage();
            liveCameraSpotGetRoad = liveCameraSpot.getRoad();
            liveCameraSpotGetLocation = liveCameraSpot.getLocation();
            liveCameraSpotGetName = liveCameraSpot.getName();
        } else {
            liveCameraSpotThumbnailImage = null;
            liveCameraSpotGetLocation = null;
            liveCameraSpotGetRoad = null;
        }
        if (spotFlags != 0) {
            // The title shows the spot's name, the name view its location and the detail view its
            // road.
            TextViewBindingAdapter.setText(this.titleView, liveCameraSpotGetName);
            ImageViewBindings.setImageUrl(this.iconView, liveCameraSpotThumbnailImage);
            TextViewBindingAdapter.setText(this.nameView, liveCameraSpotGetLocation);
            TextViewBindingAdapter.setText(this.detailView, liveCameraSpotGetRoad);
        }
        if (selectedFlags != 0) {
            ViewExtensionsKt.setVisibleIf(this.statusIconView, selected);
        }
        if (colorFlags != 0) {
            // The same main color serves as the text color and is passed to the style helper as
            // the background color, with the white color resource as the pressed color and a
            // dimension resource id.
            this.statusView.setTextColor(dirtyColor);
            TextView view = this.statusView;
            Integer backgroundColor = dirtyColor;
            Integer pressedColor = getColorFromResource(this.statusView, R.color.guideline_contents_color_white);
            RouteStyleMapper.applyTextSizeFromView(this.statusView, R.dimen.beginner_register_register_button_radius,
                    view, backgroundColor, pressedColor);
        }
    }
}
