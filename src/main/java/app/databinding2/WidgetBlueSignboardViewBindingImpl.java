/*
 * Binds a guide image model and a Boolean flag to a single signboard view. Setters and observable
 * callbacks set dirty bits (1 bitmap, 2 model visible, 4 flag, 8 model, 16 all) and request a
 * rebind; executeBindings copies and clears them under the lock. The bitmap is copied to the view
 * whenever it or the model changes. The view is shown only when both the flag and the model's
 * visible field are true.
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
import viewtags.BindingTags;
import app.guidance3.GuideImageViewModel;

import com.sysazo.soldavio.view.navi.widget.BlueSignboardView;

public final class WidgetBlueSignboardViewBindingImpl extends WidgetBlueSignboardViewBinding {

    public WidgetBlueSignboardViewBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Only one view is mapped, at slot 0, so its tag is cleared and the binding is then stored
        // on the root under the data binding tag.
        super(dataBindingComponent, view, (BlueSignboardView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.signboardView.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    public long dirtyFlags = -1;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The field starts at -1, but the constructor's call here replaces it with 16, which
            // both change masks in executeBindings (30 and 25) include.
            this.dirtyFlags = 16;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is the model's bitmap and field 1 its visible flag, matching the
        // updateRegistration calls.
        switch (i) {
            case 0:
                return onChangeSignboardModelBitmap((ObservableField) obj, i2);
            case 1:
                return onChangeSignboardModelVisible((ObservableBoolean) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeSignboardModelBitmap(ObservableField observableField, int i) {
        // Only property id 0, the whole-value change, marks bit 1.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSignboardModelVisible(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setVisible(Boolean bool) {
        this.visible = bool;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }

    @Override
    public final void setSignboardModel(GuideImageViewModel guideImageViewModel) {
        this.signboardModel = guideImageViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.visible;
        GuideImageViewModel guideImageViewModel = this.signboardModel;
        long j2 = 30 & j;
        boolean z4 = false;
        boolean z;
        if (j2 != 0) {
            // A null flag unboxes to false; bit 64 records a true flag and bit 32 a false one.
            z = ViewDataBinding.safeUnbox(bool);
            if (j2 != 0) {
                if (z) {
                    j |= 64;
                } else {
                    j |= 32;
                }
            }
        } else {
            z = false;
        }
        long j3 = 25 & j;
        ObservableBoolean visibleField = null;
        Bitmap bitmap;
        if (j3 != 0) {
            ObservableField bitmapField = guideImageViewModel != null ? guideImageViewModel.getBitmap() : null;
            updateRegistration(0, bitmapField);
            if (bitmapField != null) {
                bitmap = (Bitmap) bitmapField.get();
            } else {
                bitmap = null;
            }
        } else {
            bitmap = null;
        }
        boolean z2;
        // The model's visible field is read and registered only when the flag is true; for
        // example, a null flag hides the view without touching the model.
        if ((j & 64) != 0) {
            if (guideImageViewModel != null) {
                visibleField = guideImageViewModel.getVisible();
            }
            updateRegistration(1, visibleField);
            if (visibleField != null) {
                z2 = visibleField.get();
            } else {
                z2 = false;
            }
        } else {
            z2 = false;
        }
        long j4 = j & 30;
        // Visible only when both are true: a true flag with model visible false still hides the
        // view.
        if (j4 != 0 && z) {
            z4 = z2;
        }
        if (j3 != 0) {
            // A missing model or bitmap field passes a null bitmap.
            ImageViewBindings.setImageBitmap(this.signboardView, bitmap);
        }
        if (j4 != 0) {
            ViewExtensionsKt.setVisibleIf(this.signboardView, z4);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than visible and signboardModel.
        if (com.sysazo.local.navitimedrive.BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.signboardModel == variableId) {
            setSignboardModel((GuideImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
