/*
 * Binds a DetourRouteViewModel to a small widget with a direction image for the target point, a
 * distance text and a background. It also slides the container in from the top or out. Five
 * observables are registered in slots 0 to 4: target point, target distance, active, target
 * background and showing. Each change ORs in one dirty bit, while setViewModel and invalidateAll
 * set bits that every mask includes. executeBindings takes and clears the bits, re-reads only what
 * they select, and shows the container only when active is true and showing is false.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sysazo.local.navitimedrive.R;
import app.guidance3.DetourRouteViewModel;
import app.guidance3.GuideImageBindings;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import viewtags.BindingTags;
import com.sysazo.soldavio.view.navi.widget.DetourRouteDistanceView;
import com.sysazo.soldavio.view.navi.widget.GuidePointDirectionImageView;
import com.sysazo.soldavio.view.navi.widget.GuidePointDistanceView;
import location.provider.GuidancePointImpl;

public final class WidgetDetourRouteDistanceBindingImpl extends WidgetDetourRouteDistanceBinding {

    /**
     * Bits 0x1 to 0x10 mark slots 0 to 4, 0x20 a new view model and 0x40 a full invalidate; 0x80
     * and 0x100 are added only to the local copy in executeBindings. Starts at -1 and is replaced
     * with 0x40 by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    // views
    public final GuidePointDistanceView distanceView;

    public WidgetDetourRouteDistanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots and no id map: all three views are found by their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private WidgetDetourRouteDistanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (GuidePointDirectionImageView) bindings[1]
                , (DetourRouteDistanceView) bindings[0]
        );
        this.mDirectionImage.setTag(null);
        this.distanceView = (GuidePointDistanceView) bindings[2];
        this.distanceView.setTag(null);
        this.mDetourDistance.setTag(null);
        // Lets the binding be fetched from the root view.
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so a change during this pass sets new bits for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DetourRouteViewModel viewModel = mViewModel;
        // 0x74 = 0x40 + 0x20 + 0x10 + 0x4: invalidate, new model, showing or active. Only these
        // affect visibility, and the animation ids are loaded only in that case.
        long activeFlags = dirtyFlags & 0x74L;
        int hideToTopMedium;
        int showFromTopMedium;
        if (activeFlags != 0L) {
            hideToTopMedium = R.anim.hide_to_top_medium;
            showFromTopMedium = R.anim.show_from_top_medium;
        } else {
            hideToTopMedium = 0;
            showFromTopMedium = 0;
        }
        GuidancePointImpl viewModelTargetPointGet;
        int viewModelTargetDistanceGet;
        boolean viewModelActiveGet;
        int viewModelTargetBackgroundGet;
        // 0x7f covers every bit below 0x80; with none set, all values fall back to null, 0 or
        // false.
        if ((0x7fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                ObservableField viewModelTargetPoint;
                if (viewModel != null) {
                    viewModelTargetPoint = viewModel.getTargetPoint();
                } else {
                    viewModelTargetPoint = null;
                }
                // Changes of this field then set bit 0x1; a null model registers null and leaves
                // the point null.
                updateRegistration(0, viewModelTargetPoint);
                if (viewModelTargetPoint != null) {
                    // The field is raw, so its value is cast; a value of another type would throw
                    // ClassCastException.
                    viewModelTargetPointGet = (GuidancePointImpl) viewModelTargetPoint.get();
                } else {
                    viewModelTargetPointGet = null;
                }
            } else {
                viewModelTargetPointGet = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                ObservableInt viewModelTargetDistance;
                if (viewModel != null) {
                    viewModelTargetDistance = viewModel.getTargetDistance();
                } else {
                    viewModelTargetDistance = null;
                }
                updateRegistration(1, viewModelTargetDistance);
                if (viewModelTargetDistance != null) {
                    viewModelTargetDistanceGet = viewModelTargetDistance.get();
                } else {
                    viewModelTargetDistanceGet = 0;
                }
            } else {
                viewModelTargetDistanceGet = 0;
            }
            if (activeFlags != 0L) {
                ObservableBoolean viewModelActive;
                if (viewModel != null) {
                    viewModelActive = viewModel.getActive();
                } else {
                    viewModelActive = null;
                }
                updateRegistration(2, viewModelActive);
                if (viewModelActive != null) {
                    viewModelActiveGet = viewModelActive.get();
                } else {
                    viewModelActiveGet = false;
                }
                if (activeFlags != 0L) {
                    // the showing state is only read while active
                    if (viewModelActiveGet) {
                        // 0x100 and 0x80 exist only in this local copy; 0x100 is the one tested
                        // below.
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                viewModelActiveGet = false;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableInt viewModelTargetBackground;
                if (viewModel != null) {
                    viewModelTargetBackground = viewModel.getTargetBackground();
                } else {
                    viewModelTargetBackground = null;
                }
                updateRegistration(3, viewModelTargetBackground);
                if (viewModelTargetBackground != null) {
                    viewModelTargetBackgroundGet = viewModelTargetBackground.get();
                } else {
                    viewModelTargetBackgroundGet = 0;
                }
            } else {
                viewModelTargetBackgroundGet = 0;
            }
        } else {
            viewModelActiveGet = false;
            viewModelTargetPointGet = null;
            viewModelTargetBackgroundGet = 0;
            viewModelTargetDistanceGet = 0;
        }
        boolean detourVisible;
        // Showing is registered in slot 4 only on this path. detourVisible is its negation, so a
        // false or null showing gives true.
        if ((dirtyFlags & 0x100L) != 0L) {
            ObservableBoolean viewModelShowing;
            if (viewModel != null) {
                viewModelShowing = viewModel.getShowing();
            } else {
                viewModelShowing = null;
            }
            updateRegistration(4, viewModelShowing);
            detourVisible = !(viewModelShowing != null ? viewModelShowing.get() : false);
        } else {
            detourVisible = false;
        }
        long animationFlags = dirtyFlags & 0x74L;
        // With active true and showing false, detourVisible stays true and the container slides in
        // with show_from_top_medium. With active false, it is forced to false and slides out with
        // hide_to_top_medium.
        if (animationFlags == 0L || !viewModelActiveGet) {
            detourVisible = false;
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            // Rebound only for a point change, a new model or a full invalidate, always with
            // Boolean.TRUE as the third argument.
            GuideImageBindings.bindGuideImage(this.mDirectionImage, viewModelTargetPointGet, Boolean.TRUE);
        }
        if ((0x40L & dirtyFlags) != 0L) {
            // Bold style depends on no data, so it is set only on a full invalidate.
            TextViewExtKt.setBoldStyle(this.distanceView, false);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            TextViewExtKt.setDistanceWithSuffix(this.distanceView, viewModelTargetDistanceGet, null);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            // The resource id comes from slot 3 and is 0 when the model or the observable is null.
            ViewExtensionsKt.setBackgroundResource(this.mDetourDistance, viewModelTargetBackgroundGet);
        }
        if (animationFlags != 0L) {
            // Called whenever a 0x74 bit is set, even if detourVisible has not changed since the
            // previous pass.
            ViewExtensionsKt.animateVisibilityHidden(this.mDetourDistance, showFromTopMedium, hideToTopMedium, detourVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change is waiting for executeBindings.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x40 is set; every data mask includes it, so a full rebind follows, and only
            // this bit applies the bold style.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTargetPoint((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelTargetDistance((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelActive((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelTargetBackground((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelShowing((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole object
    private boolean onChangeViewModelTargetPoint(ObservableField viewModelTargetPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTargetDistance(ObservableInt viewModelTargetDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelActive(ObservableBoolean viewModelActive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTargetBackground(ObservableInt viewModelTargetBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x10 is inside the 0x74 visibility mask, so a showing change reruns the visibility step even
     * when active is false.
     */
    private boolean onChangeViewModelShowing(ObservableBoolean viewModelShowing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(DetourRouteViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((DetourRouteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
