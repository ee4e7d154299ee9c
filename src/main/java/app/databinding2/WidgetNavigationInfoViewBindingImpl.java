/*
 * Binds six variables to a navigation info panel built from four included layouts plus an icon, a
 * label and the root panel view. Setters store a value, set one dirty bit and request a rebind,
 * and the observables read from the variables, along with the child bindings, can also set bits
 * through onFieldChange. executeBindings takes and clears the bits under lock, then pushes values
 * into the children and views for each matched mask. It finishes by running each child's own
 * bindings so the whole tree updates in one pass, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner each cover this binding and all four children.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;
import app.guidance3.NavListener;
import app.guidance3.RoadNameViewModel;
import app.guidance3.VelocityViewModel;
import app.map.data.EtaModel;
import app.navigation.display.RouteSpotItem;
import app.navigation.display.GoalViaListViewModel;

import com.sysazo.soldavio.view.navi.widget.NavigationInfoView;

public final class WidgetNavigationInfoViewBindingImpl extends WidgetNavigationInfoViewBinding {
    /**
     * There are seven slots. The root layout (slot 0) includes four layouts whose bindings land in
     * slots 3 to 6 in the listed order, and the private constructor's casts rely on that order.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    static {
        sIncludes.setIncludes(0
            , new String[] {"widget_arrival_time_view", "widget_remaining_distance_view", "widget_mini_velocity", "widget_during_navi_map_menu_button_view"}
            , new int[] {3, 4, 5, 6}
            , new int[] {R.layout.widget_arrival_time_view, R.layout.widget_remaining_distance_view, R.layout.widget_mini_velocity, R.layout.widget_during_navi_map_menu_button_view});
    }
    @NonNull
    public final NavigationInfoView navigationInfoView;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1000 alone.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public WidgetNavigationInfoViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven slots using the include table; no view id table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }
    private WidgetNavigationInfoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the left panel, 4 the right panel, 2 the icon, 6 the footer, 5 inner and 1 the
        // label. Slot 0, the NavigationInfoView root, is stored after the super call.
        super(bindingComponent, root
            , (app.databinding2.WidgetArrivalTimeViewBinding) bindings[3]
            , (app.databinding2.WidgetRemainingDistanceViewBinding) bindings[4]
            , (ImageView) bindings[2]
            , (WidgetDuringNaviMapMenuButtonViewBinding) bindings[6]
            , (app.databinding2.WidgetMiniVelocityBinding) bindings[5]
            , (TextView) bindings[1]
            );
        // setContainedBinding links each included binding to this one as its container.
        setContainedBinding(this.leftPanel);
        setContainedBinding(this.rightPanel);
        this.icon.setTag(null);
        setContainedBinding(this.footer);
        this.navigationInfoView = (NavigationInfoView) bindings[0];
        this.navigationInfoView.setTag(null);
        setContainedBinding(this.inner);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Replaces pending bits with 0x1000, which every mask in executeBindings includes. The
        // four children keep their own dirty flags, so each is invalidated too.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        leftPanel.invalidateAll();
        rightPanel.invalidateAll();
        inner.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own bits are checked first, and the children are asked only if none are
        // set; any one pending child makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leftPanel.hasPendingBindings()) {
            return true;
        }
        if (rightPanel.hasPendingBindings()) {
            return true;
        }
        if (inner.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.leftPanel.setLifecycleOwner(lifecycleOwner);
        this.rightPanel.setLifecycleOwner(lifecycleOwner);
        this.inner.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 5 are the next-road-name and selected-spot observables registered in
        // executeBindings. Slots 1 to 4 go to the child-binding handlers, and any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeRightPanelModelNextRoadName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFooter((WidgetDuringNaviMapMenuButtonViewBinding) object, fieldId);
            case 2 :
                return onChangeLeftPanel((app.databinding2.WidgetArrivalTimeViewBinding) object, fieldId);
            case 3 :
                return onChangeInner((app.databinding2.WidgetMiniVelocityBinding) object, fieldId);
            case 4 :
                return onChangeRightPanelView((app.databinding2.WidgetRemainingDistanceViewBinding) object, fieldId);
            case 5 :
                return onChangeLeftPanelModelItem((androidx.databinding.ObservableField<app.navigation.display.RouteSpotItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRightPanelModelNextRoadName(androidx.databinding.ObservableField<java.lang.String> RightPanelModelNextRoadName, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true makes the caller request a rebind, in which
        // mask 0x1801 rereads the name and rewrites the label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(WidgetDuringNaviMapMenuButtonViewBinding Footer, int fieldId) {
        // Like the other handlers, it sets its own bit (0x2 here) only for fieldId 0 and reports
        // whether it did.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftPanel(app.databinding2.WidgetArrivalTimeViewBinding LeftPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInner(app.databinding2.WidgetMiniVelocityBinding Inner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightPanelView(app.databinding2.WidgetRemainingDistanceViewBinding RightPanelView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftPanelModelItem(androidx.databinding.ObservableField<app.navigation.display.RouteSpotItem> LeftPanelModelItem, int fieldId) {
        // Bit 0x20 is part of mask 0x1120, so a new selected spot is reread and pushed to both
        // side panels.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each setter stores the value, ORs its own bit in under the lock, notifies property listeners
     * and requests a rebind. Several calls before the next frame therefore collapse into one
     * executeBindings.
     */
    @Override
    public final void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(313);
        super.requestRebind();
    }
    @Override
    public final void setDetail(@Nullable app.map.data.EtaModel Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    @Override
    public final void setStyle(@Nullable app.navigation.display.GoalViaListViewModel Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public final void setItem(@Nullable app.guidance3.NavListener item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    @Override
    public final void setState(@Nullable app.guidance3.VelocityViewModel state) {
        this.mState = state;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }
    @Override
    public final void setMode(@Nullable app.guidance3.RoadNameViewModel mode) {
        this.mMode = mode;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter running during this pass leaves
            // its bit for the next rebind instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The six variables are read once into locals, so the whole pass uses one consistent set
        // of values.
        android.view.View.OnClickListener clickListener = this.mClickListener;
        EtaModel detail = this.mDetail;
        GoalViaListViewModel style = this.mStyle;
        NavListener item = this.mItem;
        VelocityViewModel state = this.mState;
        RoadNameViewModel mode = this.mMode;
        java.lang.String rightPanelModelNextRoadName = null;
        androidx.databinding.ObservableField<java.lang.String> rightPanelModelNextRoadNameRightPanelModel = null;
        RouteSpotItem leftPanelModelItem = null;
        androidx.databinding.ObservableField<RouteSpotItem> leftPanelModelItemLeftPanelModel = null;

        // Mask 0x1120 means full invalidate, style, or the selected-spot observable. A null style
        // registers null in slot 5, which drops the earlier observable, and leaves the item null.
        if ((dirtyFlags & 0x1120L) != 0) {



                if (style != null) {
                    // read style.selectedSpot
                    leftPanelModelItemLeftPanelModel = style.getSelectedSpot();
                }
                updateRegistration(5, leftPanelModelItemLeftPanelModel);


                if (leftPanelModelItemLeftPanelModel != null) {
                    // read style.selectedSpot.get()
                    leftPanelModelItem = leftPanelModelItemLeftPanelModel.get();
                }
        }
        // Mask 0x1801 means full invalidate, mode, or the next road name. For example, a road-name
        // change alone sets 0x1, and 0x1 & 0x1801 is nonzero, so the name is reread and set on the
        // label while the other blocks are skipped.
        if ((dirtyFlags & 0x1801L) != 0) {



                if (mode != null) {
                    // read mode.nextRoadName
                    rightPanelModelNextRoadNameRightPanelModel = mode.getNextRoadName();
                }
                updateRegistration(0, rightPanelModelNextRoadNameRightPanelModel);


                if (rightPanelModelNextRoadNameRightPanelModel != null) {
                    // read mode.nextRoadName.get()
                    rightPanelModelNextRoadName = rightPanelModelNextRoadNameRightPanelModel.get();
                }
        }
        if ((dirtyFlags & 0x1040L) != 0) {

            // The same listener, possibly null, goes to the left and right panel roots, the icon
            // and the inner root; the footer does not get it.
            this.leftPanel.getRoot().setOnClickListener(clickListener);
            this.rightPanel.getRoot().setOnClickListener(clickListener);
            this.icon.setOnClickListener(clickListener);
            this.inner.getRoot().setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1120L) != 0) {

            // One RouteSpotItem goes to both panels, so both show the same selected spot and both
            // get null when there is none.
            this.leftPanel.setItem(leftPanelModelItem);
            this.rightPanel.setModel(leftPanelModelItem);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            this.footer.setSingleField(detail);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            this.navigationInfoView.setListener(item);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            this.inner.setModel(state);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // A null road name, from a null mode or observable, is passed through as is.
            TextViewBindingAdapter.setText(this.label, rightPanelModelNextRoadName);
        }
        // The children run after their inputs were set above, so values pushed in this pass are
        // bound now rather than on a later frame.
        executeBindingsOn(leftPanel);
        executeBindingsOn(rightPanel);
        executeBindingsOn(inner);
        executeBindingsOn(footer);
    }
    /* flag mapping
        flag 0 (0x1L): mode.nextRoadName
        flag 1 (0x2L): footer
        flag 2 (0x4L): leftPanel
        flag 3 (0x8L): inner
        flag 4 (0x10L): rightPanel
        flag 5 (0x20L): style.selectedSpot
        flag 6 (0x40L): clickListener
        flag 7 (0x80L): detail
        flag 8 (0x100L): style
        flag 9 (0x200L): item
        flag 10 (0x400L): state
        flag 11 (0x800L): mode
        flag 12 (0x1000L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known id calls its setter through a cast, so a value of the wrong type throws
        // ClassCastException; an unknown id returns false.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.detail == variableId) {
            setDetail((app.map.data.EtaModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.style == variableId) {
            setStyle((app.navigation.display.GoalViaListViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.item == variableId) {
            setItem((app.guidance3.NavListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.state == variableId) {
            setState((app.guidance3.VelocityViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.mode == variableId) {
            setMode((app.guidance3.RoadNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
