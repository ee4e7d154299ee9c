/*
 * Maps seven view slots, wires three clickable views to the view model and forwards the view model
 * to the included toolbar. Each click listener carries an id, and onClick routes that id to one of
 * three private handlers; each handler reads this.viewModel at click time. mDirtyFlags records
 * what changed (0x1 toolbar, 0x2 view model, 0x4 full invalidate), and executeBindings consumes
 * it, setting listeners and the toolbar title only on a full invalidate. Lifecycle owner,
 * invalidation and pending-binding checks also reach the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickListener;
import app.route.RouteGuideMessages;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.report.MapNaviReportViewModel;

public final class FragmentMapNaviReportBindingImpl extends FragmentMapNaviReportBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: bindings[0] is the root layout, 1 to 4 are tagged views, 5 is the included
        // toolbar and 6 is found by the contents id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contents, 6);
    }
    // views
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final TextView mboundView3;
    // click callbacks
    @NonNull
    public final ClickListener mCallback2;
    @NonNull
    public final ClickListener mCallback3;
    @NonNull
    public final ClickListener mCallback1;
    public long mDirtyFlags = -1L;

    public FragmentMapNaviReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMapNaviReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
        , (ToolbarBinding) bindings[5]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // View fields are offset from their slots: mboundView1 is bindings[2], mboundView2 is
        // bindings[3] and mboundView3 is bindings[4].
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[4];
        this.mboundView3.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 3);
        mCallback3 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full invalidate sets only 0x4, which both checks in
                // executeBindings include.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MapNaviReportViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // property id of the view model
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 from the toolbar sets bit 0x1. That bit requests a pass but matches
        // neither mask in executeBindings, so the pass only runs the toolbar's own bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes arriving during this pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sysazo.local.navitimedrive.presentation.report.MapNaviReportViewModel viewModel = this.viewModel;
        // Listeners and the title are bound only on a full invalidate; the handlers read
        // this.viewModel when clicked, so a new view model needs no rebinding here.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback2);
            // Passes the report_title string resource, together with the root view and the toolbar
            // binding, to RouteGuideMessages.setTextFromResource.
            RouteGuideMessages.setTextFromResource(getRoot(), R.string.report_title, this.toolbar);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setToolbarViewModel(viewModel);
        }
        executeBindingsOn(toolbar);
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.sysazo.local.navitimedrive.presentation.report.MapNaviReportViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks made before a view model is set, or after it is set to null, are ignored.
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickRouteMap();
        }
    }
    public final void _internalCallbackOnClick_1(int sourceId , android.view.View callbackArg_0) {
        com.sysazo.local.navitimedrive.presentation.report.MapNaviReportViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickSpot();
        }
    }
    public final void _internalCallbackOnClick_2(int sourceId , android.view.View callbackArg_0) {
        com.sysazo.local.navitimedrive.presentation.report.MapNaviReportViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickOther();
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

	// Dispatches a click by the id its callback was created with.
	@Override
	public void onClick(int sourceId, android.view.View callbackArg_0) {
		// Example: tapping mboundView2 fires mCallback3 with id 2, so case 2 calls
		// _internalCallbackOnClick_1 and then onClickSpot; any id other than 1 to 3 does nothing.
		switch (sourceId) {
		case 1: {
			_internalCallbackOnClick(sourceId, callbackArg_0);
			break;
		}
		case 2: {
			_internalCallbackOnClick_1(sourceId, callbackArg_0);
			break;
		}
		case 3: {
			_internalCallbackOnClick_2(sourceId, callbackArg_0);
			break;
		}
	}
	}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((MapNaviReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
