/*
 * Loads an image into the thumbnail's ImageView from the caption string. setCaption sets pending
 * bit 1 and invalidateAll sets bit 2. executeBindings snapshots and clears the bits under the
 * lock. When mask 3 matches, it passes the caption to ImageViewBindings.setImageUrl as the image
 * address.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.adapters.ImageViewBindings;

public final class ItemSpotDetailImageThumbnailBindingImpl extends ItemSpotDetailImageThumbnailBinding {

  public long pendingFlags;

  public final ImageView imageView;

  public ItemSpotDetailImageThumbnailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ItemSpotDetailImageThumbnailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Every bit is set until invalidateAll below narrows the flags to 2.
    pendingFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.imageView = (ImageView) bindings[1];
    this.imageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        pendingFlags = 2L;
    }

    requestRebind();
  }

  @Override
  public void setCaption(String caption) {
    this.caption = caption;
    synchronized(this) {
      pendingFlags |= 0x1L;
    }
    notifyPropertyChanged(320);
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = pendingFlags;
      // Clearing inside the lock means a setCaption during the pass sets a bit that the next pass
      // will see.
      pendingFlags = 0;
    }
    final String caption = this.caption;
    final long bitFlagCaption = 3;
    if ((dirtyFlags & bitFlagCaption) != 0) {
      // Example: setCaption(null) sets bit 1, and null is then passed to setImageUrl.
      ImageViewBindings.setImageUrl(this.imageView, caption);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.caption == variableId) {
            setCaption((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
