/*
 * Binds MyRouteViewModel to the route list screen. Six LiveData values from the view model, plus a
 * theme color, drive the header visibility, the count text and its color, the list contents, the
 * list's top padding, the empty view and the loading layout. Each observed source has local field
 * id n and dirty bit 1<<n; bit 256 marks a new view model and bit 512 a full rebind.
 * executeBindings re-registers a source whenever its bit is set, reads its value, and updates only
 * the views whose masks match. A tap on the empty view reaches the view model's onClickBalloon
 * through balloonClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchErrorType;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.data.my.MyRoute;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.myroute.ChildMyRouteFragmentKt;
import com.sysazo.local.navitimedrive.presentation.myroute.MyRouteBindingAdapterExtKt;
import com.sysazo.local.navitimedrive.presentation.myroute.MyRouteViewModel;

import java.util.List;
import app.adapters.ViewExtensionsKt;

public final class MyRouteListLayoutBindingImpl extends MyRouteListLayoutBinding implements ClickListener.ClickHandler {

    /**
     * Seven bound views: 0 is the root, 1 rootLayout, 2 titleText, 3 countText, 4 routeList, 5 the
     * included alert item and 6 the loading layout.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    public final SearchStatusBinding2 loadingLayout;
    public final TextView titleText;
    public final TextView countText;
    public final ClickListener balloonClickListener;

    /**
     * Bits 1 to 128 stand for the observed sources by local field id, 256 for the view model and
     * 512 for a full rebind.
     */
    public long dirtyFlags;

    static {
        INCLUDES.setIncludes(0,
                new String[]{"my_route_alert_item", "common_loading_layout"},
                new int[]{5, 6},
                new int[]{R.layout.my_route_alert_item, R.layout.common_loading_layout});
    }

    public MyRouteListLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, null));
    }

    private MyRouteListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (ConstraintLayout) objArr[1], (RecyclerView) objArr[4], (MyRouteAlertItemBinding) objArr[5]);
        // Every mask in executeBindings contains 512, so either this all-ones value or the 512 set
        // by invalidateAll below refreshes everything.
        this.dirtyFlags = -1L;

        this.rootLayout.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.loadingLayout = (SearchStatusBinding2) objArr[6];
        if (this.loadingLayout != null) {
            setContainedBinding(this.loadingLayout);
        }
        this.titleText = (TextView) objArr[2];
        this.titleText.setTag(null);
        this.countText = (TextView) objArr[3];
        this.countText.setTag(null);
        this.routeList.setTag(null);
        // The alert item is read from emptyView, which the super constructor has already assigned,
        // and it is registered as a child only when present.
        ViewDataBinding binding = this.emptyView;
        if (binding != null) {
            setContainedBinding(binding);
        }
        root.setTag(BindingTags.dataBinding, this);
        // Id 1 is handed back to onClick as sourceId; onClick does not look at it.
        this.balloonClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        LiveData<?> liveData;
        ObservableInt observableInt;
        // Field id 0 means the whole value changed, so the bit 1<<localFieldId is set and true is
        // returned, which makes ViewDataBinding request a rebind; any other field id, or an
        // unknown local id, returns false. For example, the item list LiveData at id 1 sets bit 2.
        switch (localFieldId) {
            case 0:
                liveData = (LiveData<?>) variable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            case 1:
                liveData = (LiveData<?>) variable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            case 2:
                liveData = (LiveData<?>) variable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            case 3:
                MyRouteAlertItemBinding toggleBinding = (MyRouteAlertItemBinding) variable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            case 4:
                liveData = (LiveData<?>) variable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16L;
                }
                return true;
            case 5:
                observableInt = (ObservableInt) variable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32L;
                }
                return true;
            case 6:
                liveData = (LiveData<?>) variable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64L;
                }
                return true;
            case 7:
                liveData = (LiveData<?>) variable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registered in executeBindings is observed only once an owner is set; the owner
        // is also passed on to both included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyView.setLifecycleOwner(lifecycleOwner);
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(MyRouteViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyView.hasPendingBindings() || this.loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // The full-rebind bit replaces any pending bits, and both included bindings are
        // invalidated too.
        synchronized (this) {
            this.dirtyFlags = 512L;
        }
        this.emptyView.invalidateAll();
        this.loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The view model is read at tap time, so a tap before one is set does nothing.
        MyRouteViewModel myRouteViewModel = viewModel;
        if (myRouteViewModel != null) {
            myRouteViewModel.onClickBalloon();
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so changes made during this pass
            // schedule another pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MyRouteViewModel myRouteViewModel = viewModel;
        int mainColorValue;
        // On bit 32 or 512 the theme main color is looked up from the root view and registered
        // under id 5 so that its changes trigger a rebind; if any step yields null the color is 0.
        if ((dirty & 544) != 0) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common = colors != null ? colors.getCommon() : null;
            ObservableInt mainColor = common != null ? common.getMainColor() : null;
            updateRegistration(5, mainColor);
            mainColorValue = mainColor != null ? mainColor.get() : 0;
        } else {
            mainColorValue = 0;
        }
        SearchErrorType searchErrorType;
        List<MyRoute> list;
        String registerCountText;
        SearchStatus searchStatus;
        Boolean balloonVisible;
        float paddingTop;
        MyRouteViewModel.MyRouteCountColorType counterColorType;
        Boolean headerVisible;
        // 983 is the union of every view-model mask, so all LiveData reads are skipped when only
        // the color bit is set.
        if ((dirty & 983) != 0) {
            if ((dirty & 769) != 0) {
                LiveData<SearchErrorType> errorTypeData = myRouteViewModel != null ? myRouteViewModel.getSearchErrorType() : null;
                // Registering again under the same id replaces the earlier LiveData, so a new view
                // model's source is observed in place of the old one.
                updateLiveDataRegistration(0, errorTypeData);
                searchErrorType = errorTypeData != null ? errorTypeData.getValue() : null;
            } else {
                searchErrorType = null;
            }
            if ((dirty & 770) != 0) {
                LiveData<List<MyRoute>> itemListData = myRouteViewModel != null ? myRouteViewModel.getMyRouteItemList() : null;
                updateLiveDataRegistration(1, itemListData);
                list = itemListData != null ? itemListData.getValue() : null;
                // A null list counts as zero, so the count string is still formatted, for example
                // with 0 routes.
                int count = list != null ? list.size() : 0;
                registerCountText = countText.getResources().getString(R.string.my_route_register_count, count);
            } else {
                registerCountText = null;
                list = null;
            }
            if ((dirty & 772) != 0) {
                LiveData<SearchStatus> loadingStateData = myRouteViewModel != null ? myRouteViewModel.getLoadingState() : null;
                updateLiveDataRegistration(2, loadingStateData);
                searchStatus = loadingStateData != null ? loadingStateData.getValue() : null;
            } else {
                searchStatus = null;
            }
            long balloonDirty = dirty & 784;
            if (balloonDirty != 0) {
                LiveData<Boolean> balloonVisibleData = myRouteViewModel != null ? myRouteViewModel.getBalloonVisible() : null;
                updateLiveDataRegistration(4, balloonVisibleData);
                balloonVisible = balloonVisibleData != null ? balloonVisibleData.getValue() : null;
                // safeUnbox turns null into false, so an unset balloon flag selects the 8dp margin
                // rather than the large padding.
                boolean largePadding = ViewDataBinding.safeUnbox(balloonVisible);
                if (balloonDirty != 0) {
                    dirty |= largePadding ? 2048L : 1024L;
                }
                paddingTop = routeList.getResources()
                        .getDimension(largePadding ? R.dimen.my_route_list_padding_top_large : R.dimen.contents_margin_8dp);
            } else {
                balloonVisible = null;
                paddingTop = 0.0F;
            }
            if ((dirty & 832) != 0) {
                LiveData<MyRouteViewModel.MyRouteCountColorType> colorTypeData = myRouteViewModel != null ? myRouteViewModel.getCounterColorType() : null;
                updateLiveDataRegistration(6, colorTypeData);
                counterColorType = colorTypeData != null ? colorTypeData.getValue() : null;
            } else {
                counterColorType = null;
            }
            if ((dirty & 896) != 0) {
                LiveData<Boolean> headerVisibleData = myRouteViewModel != null ? myRouteViewModel.getHeaderVisible() : null;
                updateLiveDataRegistration(7, headerVisibleData);
                headerVisible = headerVisibleData != null ? headerVisibleData.getValue() : null;
            } else {
                headerVisible = null;
            }
        } else {
            // No view-model value is dirty, so everything takes its default; the update blocks
            // below use the same masks, so none of these defaults reach a view.
            registerCountText = null;
            searchStatus = null;
            balloonVisible = null;
            counterColorType = null;
            headerVisible = null;
            searchErrorType = null;
            list = null;
            paddingTop = 0.0F;
        }
        if ((dirty & 896) != 0) {
            // rootLayout is shown or hidden on the header bit 128, on a new view model, or on a
            // full rebind.
            ViewExtensionsKt.setVisibleIf(this.rootLayout, headerVisible);
        }
        if ((dirty & 768) != 0) {
            // The view model itself acts as the loading layout's retry callback, and it is set
            // again only on a new view model or a full rebind.
            this.loadingLayout.setRetryCallback(myRouteViewModel);
        }
        if ((dirty & 772) != 0) {
            this.loadingLayout.setStatus(searchStatus);
        }
        if ((dirty & 769) != 0) {
            this.loadingLayout.setErrorType(searchErrorType);
        }
        if ((dirty & 544) != 0) {
            this.titleText.setTextColor(mainColorValue);
        }
        if ((dirty & 770) != 0) {
            TextViewBindingAdapter.setText(this.countText, registerCountText);
            // The count text and the list contents share bit 2, so both refresh from the same list
            // read.
            MyRouteBindingAdapterExtKt.setMyPageItemList(this.routeList, list, myRouteViewModel);
        }
        if ((dirty & 832) != 0) {
            ChildMyRouteFragmentKt.setCounterColorType(this.countText, counterColorType);
        }
        if ((dirty & 784) != 0) {
            View view = this.routeList;
            // Round to whole pixels; a non-zero dimension keeps at least one pixel.
            int padding = (int) (0.5F + paddingTop);
            // For example, 0.3px gives (int) 0.8 = 0 and is raised to 1, -0.3px gives (int) 0.2 =
            // 0 and becomes -1, and 20.6px gives 21.
            if (padding == 0) {
                if (paddingTop == 0.0F) {
                    padding = 0;
                } else if (paddingTop > 0.0F) {
                    padding = 1;
                } else {
                    padding = -1;
                }
            }
            // Only the top padding is changed; the other three sides keep the view's current
            // values.
            view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), view.getPaddingBottom());
            // The empty view's enabled state follows the balloon flag under the same bit as the
            // padding, and it receives the Boolean unboxed only by that binding.
            this.emptyView.setEnabled(balloonVisible);
        }
        if ((dirty & 512) != 0) {
            // The click listener never changes, so it is attached only on a full rebind.
            this.emptyView.getRoot().setOnClickListener(this.balloonClickListener);
        }
        // Both included bindings run on every pass, so their own changes are applied together with
        // this one.
        executeBindingsOn(this.emptyView);
        executeBindingsOn(this.loadingLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the viewModel id is accepted; any other id returns false and leaves the state as it
        // was.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((MyRouteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
