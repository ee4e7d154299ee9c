/*
 * Applies two click listeners to a banner layout: the primary one goes on the root layout and the
 * secondary one on the image view. Each setter stores its listener, sets its dirty bit and
 * requests a rebind, and executeBindings later reads both listeners and updates only the views
 * whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;

public final class ShadeParkingStatusBannerBindingImpl extends ShadeParkingStatusBannerBinding {

    /**
     * Slots 2–4 hold the id-only views in the 5-entry array that mapBindings returns, while slot 0
     * is the root layout and slot 1 the image view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parking_icon, 2);
        sViewsWithIds.put(R.id.parking_status_icon, 3);
        sViewsWithIds.put(R.id.parking_banner_message, 4);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // 0x1: primary listener, 0x2: secondary listener, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public ShadeParkingStatusBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ShadeParkingStatusBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[1]
                );
        TextView bannerMessage = (TextView) bindings[4];
        ImageView parkingIcon = (ImageView) bindings[2];
        ImageView parkingStatusIcon = (ImageView) bindings[3];
        this.imageView.setTag(null);
        // Keeps the root layout so that executeBindings can attach the primary listener to it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 set at construction with 0x4, which both update masks include, so
            // the first pass sets both listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setPrimaryClickListener(View.OnClickListener PrimaryClickListener) {
        super.primaryClickListener = PrimaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void setSecondaryClickListener(View.OnClickListener SecondaryClickListener) {
        super.secondaryClickListener = SecondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener primaryClickListener = super.primaryClickListener;
        View.OnClickListener secondaryClickListener = super.secondaryClickListener;


        // 0x6 means the secondary bit or a full rebind; the 0x5 mask below means the primary bit
        // or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            this.imageView.setOnClickListener(secondaryClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(primaryClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.primaryClickListener == variableId) {
            setPrimaryClickListener((View.OnClickListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.secondaryClickListener == variableId) {
            setSecondaryClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
