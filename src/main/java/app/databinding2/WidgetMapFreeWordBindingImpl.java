/*
 * Binds the free-word row's views to its three values using a bit set of pending changes. Each
 * setter stores its value, ORs its bit into mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later snapshots and clears the bits and touches only the views whose
 * bits are set. invalidateAll sets bit 0x20, which every mask in executeBindings includes, so a
 * full rebind refreshes every view.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewExtensionsKt;
import viewtags.BindingTags;

public final class WidgetMapFreeWordBindingImpl extends WidgetMapFreeWordBinding {
  /**
   * Bits: 0x1 first listener, 0x2 icon, 0x10 second listener, 0x20 full rebind. The -1 start is
   * replaced by 0x20 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public WidgetMapFreeWordBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings finds four views: index 0 is the container, 1 the left icon, 2 the title and 3
    // the right icon, matching the casts below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private WidgetMapFreeWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[2], (ImageView) bindings[1],
        (ConstraintLayout) bindings[0], (ImageView) bindings[3]);
    // The mapped views are now held in fields, so their layout tags are cleared.
    this.titleView.setTag(null);
    this.leftIcon.setTag(null);
    this.container.setTag(null);
    this.rightIcon.setTag(null);
    root.setTag(BindingTags.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void setFirstClickListener(View.OnClickListener FirstClickListener) {
    this.mFirstClickListener = FirstClickListener;
    synchronized(this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }
  @Override
  public final void setIconRes(int IconRes) {
    this.mIconRes = IconRes;
    synchronized(this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(104);
    super.requestRebind();
  }
  @Override
  public final void setSecondClickListener(View.OnClickListener SecondClickListener) {
    this.mSecondClickListener = SecondClickListener;
    synchronized(this) {
      this.mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(334);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to handle.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and zeroed under the lock, so a setter running during this pass sets its
      // bit for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    View.OnClickListener firstClickListener = mFirstClickListener;
    int iconRes = mIconRes;
    View.OnClickListener secondClickListener = mSecondClickListener;
    // root.getContext().getDrawable(iconRes)
    Drawable rootGetContextGetDrawableIconRes = null;

    if ((dirtyFlags & 0x22L) != 0) {
      // Example: setIconRes alone leaves dirtyFlags at 0x2, and 0x2 & 0x22 is nonzero, so the
      // drawable is loaded here and set on leftIcon below while both listener branches are
      // skipped.
      rootGetContextGetDrawableIconRes = getRoot().getContext().getDrawable(iconRes);
    }
    if ((dirtyFlags & 0x21L) != 0) {
      this.titleView.setOnClickListener(firstClickListener);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      // This class never sets 0x4 or 0x8, so this call and the visibility call below run only when
      // 0x20 is set.
      this.leftIcon.setOnClickListener(null);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      this.leftIcon.setImageDrawable(rootGetContextGetDrawableIconRes);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      ViewExtensionsKt.setVisibleIf(this.container, null);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      this.rightIcon.setOnClickListener(secondClickListener);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.firstClickListener == variableId) {
            setFirstClickListener((View.OnClickListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.iconRes == variableId) {
            setIconRes((int) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.secondClickListener == variableId) {
            setSecondClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
