/*
 * Binds a spot-detail view model to a layout with a title, a note text and an included divider.
 * The whole layout is shown only when the view model's observable LanraZo holds a non-null note.
 * Setters and observable callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and rewrites only the views
 * whose inputs changed. The title color comes from the SyviNex colors found through the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ViewExtensionsKt;
import app.syvinex.SyviNexHelper;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.my.LanraZo;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel;

public final class SpotDetailMySpotMemoLayoutBindingImpl extends SpotDetailMySpotMemoLayoutBinding {
    /**
     * Four binding slots; slot 3 holds the included divider layout, which sits inside the root
     * view at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    /**
     * Bits: 0x1 LanraZo field changed, 0x2 main color changed, 0x4 view model set, 0x8 full
     * invalidation. The constructor's invalidateAll replaces the -1 start value with 0x8.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final SpotDetailDividerBinding dividerBinding;
    public final TextView titleText;
    public final TextView noteText;

    static {
        includedLayouts.setIncludes(0, new String[]{"spot_detail_divider"}, new int[]{3}, new int[]{R.layout.spot_detail_divider});
    }

    public SpotDetailMySpotMemoLayoutBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includedLayouts, null));
    }

    private SpotDetailMySpotMemoLayoutBindingImpl(DataBindingComponent component, View view, Object[] a) {
        super(component, view);
        this.rootLayout = (LinearLayout) a[0];
        this.rootLayout.setTag(null);
        this.dividerBinding = (SpotDetailDividerBinding) a[3];
        // Makes this binding the divider's container, so the divider's rebind requests go through
        // this binding.
        setContainedBinding(this.dividerBinding);
        this.titleText = (TextView) a[1];
        this.titleText.setTag(null);
        this.noteText = (TextView) a[2];
        this.noteText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only a change reported with field id 0, the whole-value id, marks a bit. Any
                // other id returns false, and no rebind follows.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.dividerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(SpotDetailViewModel spotDetailViewModel) {
        this.mViewModel = spotDetailViewModel;
        synchronized (this) {
            // Marks only 0x4, which is in the note mask 0xd but not the color mask 0xa, so the
            // title color is not read again.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(327);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long _dirtyFlags;
        synchronized (this) {
            _dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SpotDetailViewModel viewModel = this.mViewModel;
        // 0xa means a color change or full invalidation. For example, flags 0x2 give 0x2 here and
        // rerun the color lookup, while flags 0x4 give 0.
        long colorDirty = _dirtyFlags & 0xaL;
        boolean hasNote = false;
        String note = null;

        int i;
        if (colorDirty != 0L) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common;
            if (syviNexColors != null) {
                common = syviNexColors.getCommon();
            } else {
                common = null;
            }
            ObservableInt mainColor;
            if (common != null) {
                mainColor = common.getMainColor();
            } else {
                mainColor = null;
            }
            // Registers the color observable under local id 1, so its later changes arrive at
            // onFieldChange case 1.
            updateRegistration(1, mainColor);
            if (mainColor != null) {
                i = mainColor.get();
            } else {
                i = 0;
            }
        } else {
            i = 0;
        }

        long lanraZoDirty = _dirtyFlags & 0xdL;
        if (lanraZoDirty != 0L) {
            ObservableField lanraZoField = viewModel != null ? viewModel.getLanraZo() : null;
            // Registers again under local id 0 on each note pass, so changes to the current view
            // model's field reach case 0.
            updateRegistration(0, lanraZoField);
            LanraZo lanraZo = lanraZoField != null ? (LanraZo) lanraZoField.get() : null;
            if (lanraZo != null) {
                note = lanraZo.getNote();
            }
            // An empty note still counts as present; only null hides the layout. For example, a
            // null view model leaves note null, so the root is hidden and the note text is
            // cleared.
            hasNote = note != null;
        }

        if (lanraZoDirty != 0L) {
            ViewExtensionsKt.setVisibleIf(this.rootLayout, hasNote);
            TextViewBindingAdapter.setText(this.noteText, note);
        }
        if (colorDirty != 0L) {
            this.titleText.setTextColor(i);
        }

        executeBindingsOn(this.dividerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The binding is pending if it has any dirty bit or the divider has pending work.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.dividerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 alone is in both 0xd and 0xa, so every view is
            // rewritten on the next pass.
            this.dirtyFlags = 8L;
        }
        this.dividerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false and changes nothing.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((SpotDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
