/*
 * Shows the intersection image in a ThreeDimensionIntersectionView and makes the view visible only
 * when visibleFlag, the state's hasImage and the state's visible observable are all true. Setters
 * and observable callbacks set bits in mDirtyFlags under the lock. executeBindings takes and
 * clears those bits and checks the three conditions in order, reading each later observable only
 * when the earlier ones held, and marks each outcome in bits 0x40 to 0x200. The image and the
 * visibility use separate masks, so a new bitmap leaves visibility alone and a visibility change
 * leaves the bitmap alone.
 */
package app.databinding2;

import android.graphics.Bitmap;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;
import app.adapters.ViewExtensionsKt;
import app.guidance3.GuidanceImageViewModel;

import com.sysazo.soldavio.view.navi.widget.ThreeDimensionIntersectionView;

public final class Widget3dIntersectionViewBindingImpl extends Widget3dIntersectionViewBinding  {

    /**
     * The single mapped view at index 0 is the intersection view; the constructor then tags root
     * with this binding and requests a full refresh.
     */
    public Widget3dIntersectionViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root
            , (ThreeDimensionIntersectionView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.intersectionView.setTag(null);
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets exactly 0x20, which is in both the image mask 0x31 and the visibility mask 0x3e.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * 0x10 is in both masks, so a new state rebinds the image and re-evaluates visibility.
     */
    @Override
    public void setIntersectionState(GuidanceImageViewModel IntersectionState) {
        this.intersectionState = IntersectionState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }
    /**
     * 0x8 is only in the visibility mask 0x3e, so the bitmap is not reset.
     */
    @Override
    public void setVisible(Boolean VisibleFlag) {
        this.visibleFlag = VisibleFlag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }

    /**
     * Slots follow the updateRegistration calls: 0 image, 1 visible, 2 hasImage.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIntersectionStateImage((ObservableField<Bitmap>) object, fieldId);
            case 1 :
                return onChangeIntersectionStateVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIntersectionStateHasImage((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    // A field id of 0 reports a change of the whole observable.
    private boolean onChangeIntersectionStateImage(ObservableField<Bitmap> IntersectionStateImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntersectionStateVisible(ObservableBoolean IntersectionStateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntersectionStateHasImage(ObservableField<Boolean> IntersectionStateHasImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes during this pass set fresh bits for another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visibleFlag = this.visibleFlag;
        GuidanceImageViewModel intersectionState = this.intersectionState;
        boolean ifAndVisible = false;
        boolean safeUnboxVisibleFlag;

        // A null visibleFlag unboxes to false; the resulting bit, 0x80 or 0x40, decides below
        // whether hasImage is read at all.
        if ((dirtyFlags & 0x3eL) != 0) {
                safeUnboxVisibleFlag = ViewDataBinding.safeUnbox(visibleFlag);
            if((dirtyFlags & 0x3eL) != 0) {
                if(safeUnboxVisibleFlag) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        } else {
                safeUnboxVisibleFlag = false;
        }

        ObservableBoolean intersectionStateVisible = null;
        Bitmap intersectionStateImageGet;
        // The image is read and registered under 0x31 only; a null state or observable yields a
        // null bitmap.
        if ((dirtyFlags & 0x31L) != 0) {
                    ObservableField<Bitmap> intersectionStateImage;
                    if (intersectionState != null) {
                        intersectionStateImage = intersectionState.getImage();
                    } else {
                        intersectionStateImage = null;
                    }
                    updateRegistration(0, intersectionStateImage);

                    if (intersectionStateImage != null) {
                        intersectionStateImageGet = intersectionStateImage.get();
                    } else {
                        intersectionStateImageGet = null;
                    }
        } else {
                    intersectionStateImageGet = null;
        }

        boolean safeUnboxIntersectionStateHasImageGet;
        // hasImage is read and registered only when visibleFlag is true; otherwise it stays false
        // without touching the state.
        if ((dirtyFlags & 0x80L) != 0) {
                ObservableField<Boolean> intersectionStateHasImage;
                if (intersectionState != null) {
                    intersectionStateHasImage = intersectionState.getHasImage();
                } else {
                    intersectionStateHasImage = null;
                }
                updateRegistration(2, intersectionStateHasImage);

                safeUnboxIntersectionStateHasImageGet = ViewDataBinding.safeUnbox(
                        intersectionStateHasImage != null ? intersectionStateHasImage.get() : null);
        } else {
                safeUnboxIntersectionStateHasImageGet = false;
        }

        if ((dirtyFlags & 0x3eL) != 0) {
                // the image only counts while the visible flag is set
                if (!safeUnboxVisibleFlag) {
                    safeUnboxIntersectionStateHasImageGet = false;
                }
                // E.g. visibleFlag true and hasImage true give 0x80 and then 0x200; a null
                // visibleFlag gives 0x40, skips hasImage and gives 0x100.
                if((dirtyFlags & 0x3eL) != 0) {
                    if(safeUnboxIntersectionStateHasImageGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        } else {
                safeUnboxIntersectionStateHasImageGet = false;
        }

        boolean intersectionStateVisibleGet;
        // The visible observable is read and registered only when both earlier conditions hold;
        // with 0x100 the result is false without reading it.
        if ((dirtyFlags & 0x200L) != 0) {
                    if (intersectionState != null) {
                        intersectionStateVisible = intersectionState.getVisible();
                    }
                    updateRegistration(1, intersectionStateVisible);

                    if (intersectionStateVisible != null) {
                        intersectionStateVisibleGet = intersectionStateVisible.get();
                    } else {
                        intersectionStateVisibleGet = false;
                    }
        } else {
                    intersectionStateVisibleGet = false;
        }

        // ifAndVisible is true only when all three conditions are; e.g. visibleFlag true, hasImage
        // true and visible false pass false to setVisibleIf.
        if ((dirtyFlags & 0x3eL) != 0 && safeUnboxIntersectionStateHasImageGet) {
                ifAndVisible = intersectionStateVisibleGet;
        }
        if ((dirtyFlags & 0x31L) != 0) {
                ImageViewBindings.setImageBitmap(this.intersectionView, intersectionStateImageGet);
        }
        if ((dirtyFlags & 0x3eL) != 0) {
                ViewExtensionsKt.setVisibleIf(this.intersectionView, ifAndVisible);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll runs after this initializer and
     * replaces the value with 0x20.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): intersectionState.image
        flag 1 (0x2L): intersectionState.visible
        flag 2 (0x4L): intersectionState.hasImage
        flag 3 (0x8L): visibleFlag
        flag 4 (0x10L): intersectionState
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): visibleFlag is false
        flag 7 (0x80L): visibleFlag is true
        flag 8 (0x100L): visibleFlag and intersectionState.hasImage is false
        flag 9 (0x200L): visibleFlag and intersectionState.hasImage is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes by variable id; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.intersectionState == variableId) {
            setIntersectionState((GuidanceImageViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.visibleFlag == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
