/*
 * Binds the quick route search image so it carries the click listener and a tint taken from the
 * current main colour. setClickListener raises 0x2, a change in the watched colour raises 0x1, and
 * invalidateAll sets 0x4. executeBindings then reapplies the listener, the tint or both, depending
 * on which masks match.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import app.adapters.ImageViewBindings;
import app.syvinex.SyviNexHelper;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

public final class QuickRouteSearchBtnBindingImpl extends QuickRouteSearchBtnBinding {

  public QuickRouteSearchBtnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  /**
   * mapBindings is asked for one view, so bindings[0] is the root itself, which is the ImageView.
   */
  private QuickRouteSearchBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
      (ImageView) bindings[0]
      );
    this.imageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is in both masks of executeBindings, so both the listener and the tint are
        // reapplied.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeResource((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeResource(ObservableInt Resource, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.clickListener;
    int mainColorValue = 0;

    if ((dirtyFlags & 0x5L) != 0) {
        // If any link from colours to common to main colour is missing, mainColor stays null. The
        // null registration then stops watching the previous colour, and the tint is applied with
        // 0.
        SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
        ObservableInt mainColor = null;
        SyviNexResource.Colors.Common common;
        if (colors != null) {
            common = colors.getCommon();
        } else {
            common = null;
        }
        if (common != null) {
            mainColor = common.getMainColor();
        }
        // Watching the colour means a later change reaches onChangeResource, which raises 0x1 and,
        // through mask 0x5, triggers a new tint.
        updateRegistration(0, mainColor);
        if (mainColor != null) {
            mainColorValue = mainColor.get();
        }
    }
    // For example, after setClickListener alone, dirty is 0x2: 0x6 matches here and 0x5 does not,
    // so the tint is left untouched.
    if ((dirtyFlags & 0x6L) != 0) {
        this.imageView.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        ImageViewBindings.setImageTint(this.imageView, mainColorValue);
    }
  }
  /**
   * Java runs this initializer right after the super constructor and before the constructor body,
   * so the 0x4 that invalidateAll sets there is not overwritten.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): main color
      flag 1 (0x2L): clickListener
      flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
