/*
 * Binds the VICS time widget by recording changes as bits in a dirty mask and applying them in
 * executeBindings on the next rebind. The constructor maps the views, attaches an
 * ItemClickListener and calls invalidateAll, so the first pass sets every view. onFieldChange
 * turns notifications for slots 0 to 2 into bits 0 to 2. executeBindings takes and clears the mask
 * under the lock, then runs only the blocks whose masks overlap it. Every registration is made
 * with null and the bound values are constants, so each pass writes the same state.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewExtensionsKt;
import app.longpress.ItemClickListener;
import app.map.data.TextViewBindingKt;
import com.sysazo.soldavio.view.map.widget.VicsTimeView;

public final class WidgetSimpleVicsTimeViewBindingImpl extends WidgetSimpleVicsTimeViewBinding implements ItemClickListener.ItemClickCallback {

  public final ItemClickListener mCallback1;

  public WidgetSimpleVicsTimeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills two slots: index 0 becomes vicsTimeView and index 1 becomes timeText,
    // matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private WidgetSimpleVicsTimeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
      (TextView) bindings[1]
      , (VicsTimeView) bindings[0]
      );
    // Clears the layout tags that mapBindings used to find these views.
    this.timeText.setTag(null);
    this.vicsTimeView.setTag(null);
    setRootTag(root);
    // Callback id 1 routes clicks back to onItemClick on this binding.
    mCallback1 = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 4 (0x10) lies in every mask tested in executeBindings, so the next pass rebuilds all
        // views and also sets the click listener.
        mDirtyFlags = 0x10L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelDisplay((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeModelBase((ObservableField<?>) object, fieldId);
      case 2 :
        return onChangeModelVicsTime((ObservableField<?>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelDisplay(ObservableBoolean ModelDisplay, int fieldId) {
    // fieldId 0 stands for a change to the whole observable; any other property id is ignored and
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0 matches only mask 0x19, so only the slot 0 registration and the visibility block
        // rerun.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelBase(ObservableField<?> ModelBase, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 1 matches only mask 0x1e, which rebinds the time text.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelVicsTime(ObservableField<?> ModelVicsTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 2 likewise falls only in 0x1e and rebinds only the time text.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the mask in one locked step lets changes that arrive during the pass set
    // fresh bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean modelDisplayGet;

    if ((dirtyFlags & 0x1fL) != 0) {
        if ((dirtyFlags & 0x19L) != 0) {
            // Passing null clears slot 0, so no observable is watched there.
            updateRegistration(0, (ObservableBoolean) null);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            updateRegistration(1, (ObservableField<?>) null);
            updateRegistration(2, (ObservableField<?>) null);
            // safeUnbox turns the null Boolean into false, so modelDisplayGet is false on every
            // path.
            modelDisplayGet = ViewDataBinding.safeUnbox((Boolean) null);
        } else {
            modelDisplayGet = false;
        }
    } else {
        modelDisplayGet = false;
    }
    if ((dirtyFlags & 0x1eL) != 0) {
        // Example: after onChangeModelVicsTime sets 0x4, 0x4 & 0x1e is nonzero, so the text is
        // rebound with a null value and false.
        TextViewBindingKt.bindDateText(this.timeText, null, modelDisplayGet, false);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Runs only on a full invalidation, so the listener is attached once per invalidateAll and
        // not on every field change.
        this.vicsTimeView.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // Example: 0x1 from onChangeModelDisplay matches 0x19, so setVisibleIf is applied again
        // with FALSE.
        ViewExtensionsKt.setVisibleIf(this.vicsTimeView, Boolean.FALSE);
    }
  }

  @Override
  public final void onItemClick(int position, View view) {
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10; any
   * nonzero value makes hasPendingBindings return true.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
