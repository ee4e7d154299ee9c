/*
 * Binds a balloon view model to a clickable row holding an image and a text. The view model
 * supplies the icon resource, text resource, visibility, enabled state and click listener, and a
 * shared main color tints the image while the balloon is visible. Each watched observable reports
 * changes through onFieldChange, which sets one bit in mDirtyFlags; setViewModel and invalidateAll
 * set broader bits, and every path requests a rebind. executeBindings takes and clears the bits
 * under the object lock, then re-reads, re-registers and applies only what those bits cover.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

import app.adapters.ImageViewBindings;
import app.syvinex.SyviNexHelper;
import app.map.data.BalloonViewModel;

public final class ColorItemBinding extends ImageTextBinding {

    /**
     * One bit per input: 0x1 icon, 0x2 visible, 0x4 text, 0x8 enabled, 0x10 main color, 0x20 view
     * model, 0x40 full refresh. 0x80 and 0x100 are only added to a local copy in executeBindings,
     * to record the visibility result; invalidateAll in the constructor replaces the initial
     * all-ones value with 0x40.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public ColorItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three views: index 0 is the root ConstraintLayout, 1 the image and
        // 2 the text, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ColorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[1]
                , (TextView) bindings[2]);

        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        // Tags the root with this binding under the data binding id so the binding can be found
        // again from the view; invalidateAll then schedules the first full bind.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so
        // these cases must stay in step with those slots.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBalloonIconGetIconRes((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelBalloonVisibleGetVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelBalloonTextGetText((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelBalloonEnabledGetEnabled((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeMainColorGet((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBalloonVisibleGetVisible(ObservableBoolean viewModelBalloonVisibleGetVisible, int fieldId) {
        // Only fieldId 0, which a plain set on the observable reports, marks the binding dirty;
        // each handler below follows the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMainColorGet(ObservableInt mainColorGet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBalloonIconGetIconRes(ObservableInt viewModelBalloonIconGetIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBalloonEnabledGetEnabled(ObservableBoolean viewModelBalloonEnabledGetEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBalloonTextGetText(ObservableInt viewModelBalloonTextGetText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void setViewModel(BalloonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so a new view model refreshes every
            // view and moves each registration to the new observables.
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and clearing under the lock means a change arriving mid-bind sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BalloonViewModel viewModel = mViewModel;
        int balloonIconRes = 0;
        boolean balloonVisible = false;
        int balloonTextRes = 0;
        View.OnClickListener clickListener = null;
        boolean balloonEnabled = false;
        if ((0x7fL & flags) != 0L) {
            if ((0x61L & flags) != 0L) {
                ObservableInt balloonIcon;
                if (viewModel != null) {
                    balloonIcon = viewModel.getBalloonIcon();
                } else {
                    balloonIcon = null;
                }
                // Registering a null observable drops whatever slot 0 watched before, so a
                // replaced or absent view model stops driving the icon.
                updateRegistration(0, balloonIcon);
                if (balloonIcon != null) {
                    balloonIconRes = balloonIcon.get();
                }
            }
            if ((flags & 0x72L) != 0L) {
                ObservableBoolean visible;
                if (viewModel != null) {
                    visible = viewModel.getBalloonVisible();
                } else {
                    visible = null;
                }
                updateRegistration(1, visible);
                if (visible != null) {
                    balloonVisible = visible.get();
                }
                // 0x100 (visible) is what enables the main color lookup below.
                if (balloonVisible) {
                    flags |= 0x100L;
                } else {
                    flags |= 0x80L;
                }
            }
            if ((flags & 0x64L) != 0L) {
                ObservableInt balloonText;
                if (viewModel != null) {
                    balloonText = viewModel.getBalloonText();
                } else {
                    balloonText = null;
                }
                updateRegistration(2, balloonText);
                if (balloonText != null) {
                    balloonTextRes = balloonText.get();
                }
            }
            if ((flags & 0x68L) != 0L) {
                ObservableBoolean enabled;
                if (viewModel != null) {
                    clickListener = viewModel.getClickListener();
                    enabled = viewModel.getBalloonEnabled();
                } else {
                    enabled = null;
                }
                updateRegistration(3, enabled);
                if (enabled != null) {
                    balloonEnabled = enabled.get();
                }
            }
        }
        int mainColorGet = 0;
        // The main color is looked up and registered in slot 4 only while the balloon is visible;
        // a missing colors, common or color object leaves 0.
        if ((flags & 0x100L) != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common;
            if (colors != null) {
                common = colors.getCommon();
            } else {
                common = null;
            }
            ObservableInt mainColor;
            if (common != null) {
                mainColor = common.getMainColor();
            } else {
                mainColor = null;
            }
            updateRegistration(4, mainColor);
            if (mainColor != null) {
                mainColorGet = mainColor.get();
            }
        }
        // Example: if only 0x2 is dirty and visible is now false, 0x100 stays clear, the tint is
        // 0, and setImageTint still runs because 0x72 & 0x2 is non-zero.
        long flagsAnd0x72 = 0x72L & flags;
        // The main color tint only applies while the balloon is marked visible
        if (flagsAnd0x72 == 0L || !balloonVisible) {
            mainColorGet = 0;
        }
        if ((0x61L & flags) != 0L) {
            ImageViewBindings.setImageRes(imageView, balloonIconRes);
        }
        if (flagsAnd0x72 != 0L) {
            ImageViewBindings.setImageTint(imageView, mainColorGet);
        }
        if ((0x68L & flags) != 0L) {
            // balloonEnabled is passed as the clickable flag alongside the listener, which stays
            // null when there is no view model.
            ViewBindingAdapter.setOnClick(mboundView0, clickListener, balloonEnabled);
        }
        if ((flags & 0x64L) != 0L) {
            this.textView.setText(balloonTextRes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x40 alone falls inside every mask.
            this.mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((BalloonViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
