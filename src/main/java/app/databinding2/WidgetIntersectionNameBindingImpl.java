/*
 * Drives an IntersectionNameView from a GuidanceBase view model's five observables (text color,
 * text size, icon resource, gravity and text) and a separate visibility value. Setters and
 * observable callbacks only set bits in dirtyFlags and request a rebind. executeBindings takes the
 * bits, reads and registers again just the observables whose own bit or the view model bit is set,
 * then pushes each value to the view. An empty text is replaced by a default string resource, and
 * a zero resource id gives no drawable or color 0.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.sysazo.soldavio.view.navi.widget.IntersectionNameView;

import text.TextBindingAdapter;
import app.adapters.TextViewExtKt;
import app.gasprice.res.StringIds;
import app.guidance3.GuidanceBase;
import viewtags.BindingTags;
import androidx.core.content.ContextCompat;
public final class WidgetIntersectionNameBindingImpl extends WidgetIntersectionNameBinding {

    /* flag mapping
        flag 0 (0x1L): viewModel.textColor
        flag 1 (0x2L): viewModel.textSize
        flag 2 (0x4L): viewModel.iconResource
        flag 3 (0x8L): viewModel.textGravity
        flag 4 (0x10L): viewModel.text
        flag 5 (0x20L): visibility
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): text is not empty
        flag 9 (0x200L): text is empty
    flag mapping end*/
    public long dirtyFlags = -1L;

    public WidgetIntersectionNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one view, and index 0 is the IntersectionNameView passed to the
        // superclass.
        super(bindingComponent, root, (IntersectionNameView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.intersectionNameView.setTag((String) null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, whether it came from a setter, an observable
            // change or invalidateAll.
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment drops other pending bits. 0x80 is in every mask executeBindings tests, so
            // the next pass redoes all reads and view updates.
            this.dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 must match the updateRegistration ids in executeBindings: color, size,
        // icon, gravity and text. Other ids return false.
        switch (localFieldId) {
            case 0:
                return mObservableTextColor1((ObservableInt) object, fieldId);
            case 1:
                return mObservableTextSize2((ObservableInt) object, fieldId);
            case 2:
                return mObservableIconResource3((ObservableInt) object, fieldId);
            case 3:
                return mObservableTextGravity4((ObservableInt) object, fieldId);
            case 4:
                return mObservableText5((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean mObservableTextColor1(ObservableInt ObservableTextColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Each observable callback follows this pattern: only field id 0 sets the matching bit and
     * returns true.
     */
    private boolean mObservableTextSize2(ObservableInt ObservableTextSize, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean mObservableIconResource3(ObservableInt ObservableIconResource, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean mObservableTextGravity4(ObservableInt ObservableTextGravity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean mObservableText5(ObservableField<String> ObservableText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setVisibility(java.lang.Integer Visibility) {
        this.visibility = Visibility;
        synchronized (this) {
            // Only bit 0x20 is set, so the next pass redoes max lines alone and leaves the view
            // model's observables unread.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(GuidanceBase ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 is in every view model mask, so a new view model causes all five
            // observables to be read and registered again.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes made during this pass set fresh bits
        // for a later rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer visibility = this.visibility;
        GuidanceBase viewModel = this.viewModel;
        java.lang.String mObservableText = null;
        boolean androidIsEmptyMObservableText = false;
        Drawable intersectionNameViewAndroidGetDrawableMObservableIconResourceValue = null;
        int mObservableTextColorValue = 0;
        int mObservableTextSizeValue = 0;
        int mObservableIconResourceValue = 0;
        int mObservableTextGravityValue = 0;
        int intersectionNameViewSetMaxLinesVisibilityGetValue = 0;
        java.lang.String stringMObservableTextAndroidIsEmptyMObservableTextGet = null;
        ObservableInt mObservableTextColor = null;
        ObservableInt mObservableTextSize = null;
        ObservableInt mObservableIconResource = null;
        ObservableInt mObservableTextGravity = null;
        ObservableField<java.lang.String> mObservableText1 = null;

        if ((dirtyFlags & 0xa0L) != 0) {
            // The visibility value is unboxed, with null giving 0, and is later passed to
            // setMaxLines.
            intersectionNameViewSetMaxLinesVisibilityGetValue = ViewDataBinding.safeUnbox(visibility);
        }
        // Mask 0xdf is every bit except visibility. A null view model leaves each observable null,
        // drops its registration and yields 0, null or the default text.
        if ((dirtyFlags & 0xdfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    mObservableTextColor = viewModel.textColor;
                }
                else {
                    mObservableTextColor = null;
                }
                updateRegistration(0, mObservableTextColor);
                mObservableTextColorValue = mObservableTextColor != null ? mObservableTextColor.get() : 0;
                // The stored int is passed through ContextCompat.getColor with the root context
                // before it reaches setTextColor.
                mObservableTextColorValue = mObservableTextColorValue != 0 ? ContextCompat.getColor(getRoot().getContext(), mObservableTextColorValue) : 0;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    mObservableTextSize = viewModel.textSize;
                }
                else {
                    mObservableTextSize = null;
                }
                updateRegistration(1, mObservableTextSize);
                mObservableTextSizeValue = mObservableTextSize != null ? mObservableTextSize.get() : 0;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    mObservableIconResource = viewModel.iconResource;
                }
                else {
                    mObservableIconResource = null;
                }
                updateRegistration(2, mObservableIconResource);
                // An icon id of 0 skips the lookup and gives a null drawable. Any other id is
                // loaded through the root view's context.
                mObservableIconResourceValue = mObservableIconResource != null ? mObservableIconResource.get() : 0;
                android.content.Context rootContext = getRoot().getContext();
                intersectionNameViewAndroidGetDrawableMObservableIconResourceValue = mObservableIconResourceValue != 0 ? rootContext.getDrawable(mObservableIconResourceValue) : null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    mObservableTextGravity = viewModel.textGravity;
                }
                else {
                    mObservableTextGravity = null;
                }
                updateRegistration(3, mObservableTextGravity);
                mObservableTextGravityValue = mObservableTextGravity != null ? mObservableTextGravity.get() : 0;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    mObservableText1 = viewModel.text;
                }
                else {
                    mObservableText1 = null;
                }
                updateRegistration(4, mObservableText1);
                mObservableText = mObservableText1 != null ? mObservableText1.get() : null;
                // TextUtils.isEmpty treats null and an empty string alike, so a null view model or
                // an unset text also takes the fallback below.
                androidIsEmptyMObservableText = TextUtils.isEmpty(mObservableText);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(androidIsEmptyMObservableText) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // an empty name falls back to the default label
                stringMObservableTextAndroidIsEmptyMObservableTextGet = ((androidIsEmptyMObservableText) ? (intersectionNameView.getResources().getString(StringIds.navi_guide_point_intersection_name_default)) : (mObservableText));
            }
        }

        // Each view update uses the same mask as its read above, so every value applied was
        // computed in this pass.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextBindingAdapter.setDrawable(this.intersectionNameView, intersectionNameViewAndroidGetDrawableMObservableIconResourceValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.intersectionNameView.setGravity(mObservableTextGravityValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Example: setVisibility(2) sets bit 0x20, and the next pass calls setMaxLines(2). A
            // null visibility gives setMaxLines(0).
            this.intersectionNameView.setMaxLines(intersectionNameViewSetMaxLinesVisibilityGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextBindingAdapter.setText(this.intersectionNameView, stringMObservableTextAndroidIsEmptyMObservableTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Color 0 reaches setTextColor directly when the stored value is 0 or no observable is
            // bound.
            this.intersectionNameView.setTextColor(mObservableTextColorValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The stored size goes to setTextSizeRes as it is, and it is 0 when no observable is
            // bound.
            TextViewExtKt.setTextSizeRes(this.intersectionNameView, mObservableTextSizeValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The casts decide the accepted types: visibility takes an Integer or null, and viewModel
        // takes a GuidanceBase or null. Other ids return false.
        if (com.sysazo.local.navitimedrive.BR.visibility == variableId) {
            setVisibility((java.lang.Integer) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((GuidanceBase) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
