/*
 * Binds the highway intersection layout: routeInfo goes to the included 3D intersection view,
 * suggestVisible controls whether the root ConstraintLayout is shown, and the include is made
 * visible on every full invalidation. Setters OR a bit into dirtyFlags and request a rebind.
 * executeBindings takes the bits under the lock and runs only the matching blocks before executing
 * the include. Bits: 0x1 include changed, 0x2 routeInfo, 0x20 suggestVisible, 0x80 full
 * invalidation.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ViewExtensionsKt;
import com.sysazo.local.navitimedrive.R;
import app.guidance3.BadgeModel;
import app.guidance3.DistrictNameGuidance;
import app.guidance3.GreenBackgroundGuidance;
import app.guidance3.GuideImageSourceTarget;
import app.guidance3.MediumNameGuidance;

public final class LayoutHighwayIntersectionInfoBindingImpl extends LayoutHighwayIntersectionInfoBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Slot 0 is the root ConstraintLayout and slot 1 is the widget_3d_intersection_view
        // include.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"widget_3d_intersection_view"},
            new int[] {1},
            new int[] {R.layout.widget_3d_intersection_view});
    }

    
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x80.
     */
    public long dirtyFlags = -1;
    
    public LayoutHighwayIntersectionInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private LayoutHighwayIntersectionInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included Widget3dIntersectionViewBinding. It is passed up so the base class can
        // expose it as rerouteIntersection.
        super(bindingComponent, root, (app.databinding2.Widget3dIntersectionViewBinding) bindings[1]);
        this.rerouteRoot = (ConstraintLayout) bindings[0];
        this.rerouteRoot.setTag(null);
        setContainedBinding(this.rerouteIntersection);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x80 is part of every mask in
                // executeBindings.
                dirtyFlags = 0x80L;
        }

        this.rerouteIntersection.invalidateAll();

        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // The binding is pending if either it has bits set or the include still has work of its
        // own.
        if (this.rerouteIntersection.hasPendingBindings()) {
            return true;
        }

        return false;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRerouteIntersection((app.databinding2.Widget3dIntersectionViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the only case handled. Bit 0x1 is in no mask, so it only keeps the binding
     * pending until the include is re-executed.
     */
    private boolean onChangeRerouteIntersection(app.databinding2.Widget3dIntersectionViewBinding RerouteIntersection, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GuideImageSourceTarget routeInfo = this.routeInfo;
        Boolean flag = this.suggestVisible;
        
        // Mask 0xa0 is suggestVisible or a full invalidation. For example,
        // setSuggestVisible(false) sets only 0x20, so only the root's visibility is recomputed and
        // the include's state is left as it was.
        if ((dirtyFlags & 0xa0L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.rerouteRoot, flag);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.rerouteIntersection.setIntersectionState(routeInfo);
        }
        // Only a full invalidation forces the include visible; the whole panel's visibility goes
        // through rerouteRoot instead.
        if ((dirtyFlags & 0x80L) != 0) {
            this.rerouteIntersection.setVisible(true);
        }
        executeBindingsOn(this.rerouteIntersection);
    }
    
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.rerouteIntersection.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Assigned in the constructor from slot 0; its visibility follows suggestVisible.
     */
    public final ConstraintLayout rerouteRoot;
        @Override
        public void setRouteInfo(GuideImageSourceTarget routeInfo) {
            this.routeInfo = routeInfo;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(92);
            super.requestRebind();
        }
            @Override
            public void setLaneData(GreenBackgroundGuidance laneData) {
            }
            
            @Override
            public void setNaviState(DistrictNameGuidance naviState) {
            }
            
            @Override
            public void setGuidanceData(MediumNameGuidance guidanceData) {
            }
            
            @Override
            public void setSearchState(BadgeModel searchState) {
            }
            
        @Override
        public void setSuggestVisible(Boolean flag) {
            this.suggestVisible = flag;
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(167);
            super.requestRebind();
        }

    /**
     * Only routeInfo and suggestVisible are accepted by id. Any other id returns false and leaves
     * the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.routeInfo == variableId) {
            setRouteInfo((GuideImageSourceTarget) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.suggestVisible == variableId) {
            setSuggestVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
