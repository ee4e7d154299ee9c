/*
 * Binds an AboutThisAppViewModel to the about screen. The version code goes into titleText and the
 * version name into versionText; a debug flag decides whether the logo is clickable and whether
 * the title shows, and clicks are sent back to the view model. Setters and observable callbacks
 * only OR bits into dirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits and refreshes only the views whose bits are set. The bits are 1 toolbar, 2 version code, 4
 * debug, 8 version name, 16 view model and 32 full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ViewExtensionsKt;
import app.listener2.ClickListener;
import app.listener2.LongClickListener;
import app.route.RouteGuideMessages;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.aboutapp.AboutThisAppViewModel;

public final class FragmentAboutThisAppBindingImpl extends FragmentAboutThisAppBinding implements LongClickListener.LongClickCallback, ClickListener.ClickCallback {
    /**
     * Seven binding slots; the root at slot 0 includes the toolbar layout as binding index 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    // Bit flags of the bindings that still have to be executed
    public long dirtyFlags = -1L;
    /**
     * Long-click handler for versionText, built with this binding as its callback and id 2; the
     * logo click handler below uses id 1.
     */
    public final LongClickListener versionLongClickHandler;
    public final ClickListener appIconClickHandler;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.about_this_app_copyright_1, 5);
        sViewsWithIds.put(R.id.about_this_app_copyright_2, 6);
    }

    public FragmentAboutThisAppBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentAboutThisAppBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (ToolbarBinding) bindings[4]);
        TextView copyrightText1 = (TextView) bindings[5];
        TextView copyrightText2 = (TextView) bindings[6];
        // Clears the view tags that mapBindings used to find these views.
        this.logoImage.setTag(null);
        this.titleText.setTag(null);
        this.versionText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        // Tags the root with this binding so it can be looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.versionLongClickHandler = new LongClickListener(this, 2);
        this.appIconClickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        // Each slot accepts only fieldId 0, a change of the whole observable, and sets that slot's
        // dirty bit; any other field id or unknown slot returns false and nothing is rebound.
        if (fieldIndex == 0) {
            ToolbarBinding toolbarViewModel = (ToolbarBinding) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        } else if (fieldIndex == 1) {
            ObservableField verCode = (ObservableField) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        } else if (fieldIndex == 2) {
            ObservableBoolean debug = (ObservableBoolean) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        } else if (fieldIndex != 3) {
            return false;
        } else {
            ObservableField verName = (ObservableField) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycle) {
        super.setLifecycleOwner(lifecycle);
        // Passes the owner on to the included toolbar binding as well.
        this.toolbar.setLifecycleOwner(lifecycle);
    }

    @Override
    public final void setViewModel(AboutThisAppViewModel viewModel) {
        // Sets bit 16, which every view-model mask in executeBindings includes, and schedules a
        // rebind instead of binding at once.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override // app.listener2.ClickListener.ClickCallback
    public final void onItemClick(int position, View v) {
        AboutThisAppViewModel vm = this.mViewModel;
        // Despite its name, vmNull is true when a view model is present; with none, the click is
        // ignored.
        boolean vmNull = vm != null;
        if (vmNull) {
            vm.onClickAppIcon();
        }
    }

    @Override // app.listener2.LongClickListener.LongClickCallback
    public final boolean onItemLongClick(int position, View v) {
        AboutThisAppViewModel viewModel1 = this.mViewModel;
        boolean vmNull = viewModel1 != null;
        if (vmNull) {
            return viewModel1.onLongClickVersion();
        }
        // Reached only when there is no view model, so this returns false.
        return vmNull;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String verCodeString;
        boolean isDebug;
        String verNameString;
        boolean isDebug2;
        ObservableBoolean isDebug22;
        ObservableField verCode;
        ObservableField verName;
        // Takes and resets the flags under the lock, so bits set during this pass stay for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AboutThisAppViewModel viewModel1 = this.mViewModel;
        // 62 covers every bit except the toolbar's own; 50, 52 and 56 below pick out version code,
        // debug and version name, each together with 16 and 32.
        if ((62 & dirtyFlags) != 0) {
            if ((50 & dirtyFlags) != 0) {
                if (viewModel1 != null) {
                    verCode = viewModel1.getVerCode();
                } else {
                    verCode = null;
                }
                // Moves slot 1's listener to the current field, so later changes to this field
                // reach onFieldChange.
                updateRegistration(1, verCode);
                String verCode2 = verCode != null ? (String) verCode.get() : null;
                // A null value is still passed to the format string, which Java formatting renders
                // as the text null.
                verCodeString = this.titleText.getResources().getString(R.string.about_this_app_ver_code, verCode2);
            } else {
                verCodeString = null;
            }
            if ((dirtyFlags & 52) != 0) {
                if (viewModel1 != null) {
                    isDebug22 = viewModel1.isDebug();
                } else {
                    isDebug22 = null;
                }
                updateRegistration(2, isDebug22);
                isDebug = isDebug22 != null ? isDebug22.get() : false;
            } else {
                isDebug = false;
            }
            if ((dirtyFlags & 56) != 0) {
                if (viewModel1 != null) {
                    verName = viewModel1.getVerName();
                } else {
                    verName = null;
                }
                updateRegistration(3, verName);
                String verName2 = verName != null ? (String) verName.get() : null;
                verNameString = this.versionText.getResources().getString(R.string.about_this_app_ver_name, verName2);
                // isDebug2 carries the debug value out of this block for the click and visibility
                // step.
                isDebug2 = isDebug;
            } else {
                isDebug2 = isDebug;
                verNameString = null;
            }
        } else {
            verNameString = null;
            isDebug2 = false;
            verCodeString = null;
        }
        if ((52 & dirtyFlags) != 0) {
            // The logo gets the click handler but is clickable only in debug, and titleText's
            // visibility follows the same flag.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.logoImage, this.appIconClickHandler, isDebug2);
            ViewExtensionsKt.setVisibleIf(this.titleText, isDebug2);
        }
        if ((50 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, verCodeString);
        }
        // Example: only the version name changes, so the flags are 8; only this block runs and
        // versionText is rewritten, while logo click and title visibility stay as they were.
        if ((dirtyFlags & 56) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, verNameString);
        }
        // Bit 32 is set only by invalidateAll, so the long-click listener and the toolbar title
        // are applied once per full invalidation, not when the view model changes.
        if ((dirtyFlags & 32) != 0) {
            this.versionText.setOnLongClickListener(this.versionLongClickHandler);
            RouteGuideMessages.setTextFromResource(this.getRoot(), R.string.about_this_app_title, this.toolbar);
        }
        if ((dirtyFlags & 48) != 0) {
            this.toolbar.setToolbarViewModel(viewModel1);
        }
        // Runs the toolbar's pending bindings after its view model has been set, in the same pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them; bit 32 alone satisfies every mask in
            // executeBindings.
            this.dirtyFlags = 32;
        }
        this.toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((AboutThisAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
