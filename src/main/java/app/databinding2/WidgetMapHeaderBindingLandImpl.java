/*
 * Binds the map header layout to three included child bindings. Setters mark bits in dirtyFlags,
 * executeBindings pushes values into the children and then executes them, and clicks from the
 * free-word row come back through onItemClick. Child bindings are registered as contained only
 * when non-null. setVariable accepts the variable ids evvoTo, searchState, freeWordBox and
 * shortcutIcons.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;
import app.guidance3.EvvoToViewModel;
import app.guidance3.GuidanceRefreshListener;
import app.longpress.ItemClickListener;
import app.map.data.MapFreeWordBoxViewModel;
import app.map.data.MapShortcutIconsViewModel;
import app.navi.callback.MapNavigationView;

/**
 * Hosts three included layouts: guideView, buttonView and containerView. Dirty bits: 1, 2 and 4
 * for child changes, 8 freeWordBox, 16 searchState, 64 evvoTo, 128 shortcutIcons, 256 full
 * rebind.
 */
public final class WidgetMapHeaderBindingLandImpl extends WidgetMapHeaderBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Four mapped slots: the root ConstraintLayout at 0 and the three includes at 1 to 3.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);

    /**
     * Set to -1 in the constructor, then replaced by 256 through invalidateAll.
     */
    public long dirtyFlags;
    public final ItemClickListener freeWordBoxListener;
    public final ItemClickListener freeWordIconListener;

    @Override
    public final void setRecorderModel(EvvoToViewModel evvoToViewModel) {
        this.mRecorderModel = evvoToViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void setGuidanceRefreshListener(GuidanceRefreshListener guidanceRefreshListener) {
        this.mGuidanceRefreshListener = guidanceRefreshListener;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public final void setFreeWordBoxViewModel(MapFreeWordBoxViewModel freeWordBoxViewModel2) {
        // No branch in executeBindings tests bit 8, because onItemClick reads mLocationData when a
        // click arrives.
        this.mLocationData = freeWordBoxViewModel2;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        int i;
        synchronized (this) {
            j = this.dirtyFlags;
            // Copy and clear under the lock, so a setter racing this pass leaves its bit for the
            // next one.
            this.dirtyFlags = 0;
        }
        GuidanceRefreshListener guidanceRefreshListener = this.mGuidanceRefreshListener;
        EvvoToViewModel evvoToViewModel = this.mRecorderModel;
        MapShortcutIconsViewModel mapShortcutIconsViewModel = this.mRouteData;
        // Each mask pairs a value's bit with the full-rebind bit 256: 272 = 256 + 16, 320 = 256 +
        // 64 and 384 = 256 + 128. Example: setRouteData alone leaves j = 128, so only j5 is
        // nonzero and only containerView gets new data.
        long j2 = j & 272;
        long j3 = j & 320;
        long j4 = j & 256;
        long j5 = j & 384;
        // The free-word row's icon and both listeners are set only on a full rebind. Otherwise i
        // stays 0 and is unused.
        if (j4 != 0) {
            i = R.drawable.vector_search_gray;
        } else {
            i = 0;
        }
        if (j4 != 0) {
            // freeWordBoxListener has identifier 1 and freeWordIconListener has identifier 2,
            // matching the branches of onItemClick.
            this.guideView.setFirstClickListener(this.freeWordBoxListener);
            this.guideView.setIconRes(i);
            this.guideView.setSecondClickListener(this.freeWordIconListener);
        }
        if (j3 != 0) {
            this.buttonView.setButtonState(evvoToViewModel);
        }
        if (j2 != 0) {
            this.buttonView.setToggleState(guidanceRefreshListener);
        }
        if (j5 != 0) {
            this.containerView.setListItem(mapShortcutIconsViewModel);
        }
        // Children run after receiving this pass's values.
        executeBindingsOn(this.guideView);
        executeBindingsOn(this.buttonView);
        executeBindingsOn(this.containerView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child also counts, since executeBindings runs all three.
        if (this.guideView.hasPendingBindings()) {
            return true;
        }
        if (this.buttonView.hasPendingBindings()) {
            return true;
        }
        if (this.containerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256L;
        }
        // Children are invalidated too, so a full rebind here refreshes the whole tree.
        this.guideView.invalidateAll();
        this.buttonView.invalidateAll();
        this.containerView.invalidateAll();
        requestRebind();
    }

    public WidgetMapHeaderBindingLandImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, null));
    }

    private WidgetMapHeaderBindingLandImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, (WidgetMapFreeWordBinding) mapBindings[1], (WidgetDriveRecorderButtonBinding) mapBindings[2], (WidgetMapShortcutIconsViewBinding) mapBindings[3]);
        // Assigned after super returns, then replaced with 256 by the invalidateAll call at the
        // end.
        this.dirtyFlags = -1L;
        ViewDataBinding viewDataBinding = this.guideView;
        // Each child is attached as contained only when present.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        // The root's layout tag is cleared once the view has been mapped.
        constraintLayout.setTag(null);
        ViewDataBinding viewDataBinding2 = this.buttonView;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ViewDataBinding viewDataBinding3 = this.containerView;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        // Stores this binding on the root under the data-binding tag key, so it can be looked up
        // from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.freeWordBoxListener = new ItemClickListener(this, 1);
        this.freeWordIconListener = new ItemClickListener(this, 2);
        invalidateAll();
    }

    static {
        // Includes sit inside view 0 and fill binding indexes 1, 2 and 3, which the private
        // constructor casts to guideView, buttonView and containerView.
        INCLUDES.setIncludes(0, new String[]{"widget_map_free_word", "widget_drive_recorder_button", "widget_map_shortcut_icons_view"}, new int[]{1, 2, 3}, new int[]{R.layout.widget_map_free_word, R.layout.widget_drive_recorder_button, R.layout.widget_map_shortcut_icons_view});
    }

    @Override
    public final void refreshViews() {
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Identifier 1 opens the free-word box if a view model is set. Otherwise the click is
        // ignored.
        if (i == 1) {
            MapFreeWordBoxViewModel freeWordViewModel = this.mLocationData;
            boolean z = false;
            if (freeWordViewModel != null) {
                z = true;
            }
            if (z) {
                freeWordViewModel.onClickFreeWordBox();
            }
        } else if (i == 2) {
            MapFreeWordBoxViewModel freeWordViewModel2 = this.mLocationData;
            boolean z2 = false;
            if (freeWordViewModel2 != null) {
                z2 = true;
            }
            if (z2) {
                // The tutorial is hidden even when there is no callback. getCallback is read once,
                // so the null check and zoomToRoute use the same object.
                freeWordViewModel2.hideFreeWordBoxTutorial();
                MapNavigationView mapNavigationView = freeWordViewModel2.getCallback();
                if (mapNavigationView != null) {
                    mapNavigationView.zoomToRoute();
                }
            }
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local slot 0 is containerView, 1 is guideView and 2 is buttonView. Only field id 0 sets
        // the matching bit 1, 2 or 4; any other slot or field returns false.
        if (i == 0) {
            WidgetMapShortcutIconsViewBinding recyclerListBinding2 = (WidgetMapShortcutIconsViewBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 1) {
            WidgetMapFreeWordBinding clickableIconBinding = (WidgetMapFreeWordBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i != 2) {
            return false;
        } else {
            WidgetDriveRecorderButtonBinding mapToggleBinding = (WidgetDriveRecorderButtonBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner obj) {
        // The same owner is passed to all three children as well as to this binding.
        super.setLifecycleOwner(obj);
        this.guideView.setLifecycleOwner(obj);
        this.buttonView.setLifecycleOwner(obj);
        this.containerView.setLifecycleOwner(obj);
    }

    @Override
    public final void setRouteData(MapShortcutIconsViewModel mapShortcutIconsViewModel) {
        this.mRouteData = mapShortcutIconsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(187);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.evvoTo == variableId) {
            setRecorderModel((EvvoToViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.searchState == variableId) {
            setGuidanceRefreshListener((GuidanceRefreshListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.freeWordBox == variableId) {
            setFreeWordBoxViewModel((MapFreeWordBoxViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.shortcutIcons == variableId) {
            setRouteData((MapShortcutIconsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
