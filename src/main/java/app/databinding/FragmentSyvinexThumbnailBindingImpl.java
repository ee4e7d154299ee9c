/*
 * Binds the thumbnail fragment layout so that tapping the thumbnail image calls onClickClose on
 * the current view model. The constructor maps the inflated views into slots, tags the root with
 * this binding and schedules a first pass. executeBindings then attaches the click callback on
 * that initial pass only. onClick reads mViewModel when the tap happens, so it never needs a
 * rebind to see a new view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import callback.ClickListener;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.syvinex.thumbnail.SyviNexThumbnailViewModel;

public final class FragmentSyvinexThumbnailBindingImpl extends FragmentSyvinexThumbnailBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The pager has an id but no binding expression, so it is placed in slot 2 by that id; the
        // root and the image fill slots 0 and 1.
        sViewsWithIds.put(R.id.syvinex_thumbnail_view_pager, 2);
    }

    public final ClickListener mClickCallback;

    public FragmentSyvinexThumbnailBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentSyvinexThumbnailBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ImageView) bindings[1]
                , (ViewPager) bindings[2]
        );
        this.thumbnailImage.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);

        // Source id 1 is handed back to onClick, which ignores it because the thumbnail image is
        // the only view given this listener.
        mClickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a full invalidate leaves only bit 1, the initial-binding
            // flag that attaches the click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(SyviNexThumbnailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0 only requests a rebind; executeBindings checks bit 1 alone, because onClick
            // reads the field at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // viewModel
        SyviNexThumbnailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Taps before any view model is set, or after it is set to null, do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClickClose();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags under the lock keeps bits set during this pass for
        // the next one instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.thumbnailImage.setOnClickListener(mClickCallback);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): initial binding
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((SyviNexThumbnailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
