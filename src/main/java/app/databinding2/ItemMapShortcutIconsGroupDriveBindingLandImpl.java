/*
 * Binds a toggle shortcut icon. The shortcut type chooses the icon image, and a theme main color
 * read from the root view tints it. The checked state picks the layout's background tint: the main
 * color when checked, white otherwise. Setters and observed color changes raise dirty bits under
 * the lock; executeBindings takes them, derives bit 0x80 or 0x40 from the checked value, and
 * updates only the views whose masks match. The two main color observables are registered as local
 * fields 0 and 1, so their later changes mark bits 0x1 and 0x2, and a tap on the layout passes the
 * type to the item callback.
 */
package app.databinding2;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;
import app.syvinex.SyviNexHelper;
import app.longpress.ItemClickListener;
import app.map.data.MapShortcutIconsAdapter;
import app.map.data.MapShortcutIconsViewModel;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

public final class ItemMapShortcutIconsGroupDriveBindingLandImpl extends ToggleItemBinding implements ItemClickListener.ItemClickCallback {

  @NonNull
  public final ConstraintLayout constraintLayout;
  public final ItemClickListener mCallback1;

  public ItemMapShortcutIconsGroupDriveBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views are collected: slot 0 the layout and slot 1 the icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private ItemMapShortcutIconsGroupDriveBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
      (ImageView) bindings[1]
      , null
      );
    this.icon.setTag(null);
    this.constraintLayout = (ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    setRootTag(root);
    mCallback1 = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is part of every mask in executeBindings, so a full invalidation reruns each block.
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
    }
    return false;
  }

  @Override
  public void setItem(@Nullable MapShortcutIconsAdapter.ShortcutIconsCallback Item) {
    this.mItem = Item;
    synchronized(this) {
        // Bit 0x10 is in no mask, so a new item redraws nothing; it is read only when a tap
        // arrives.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  @Override
  public void setChecked(boolean Checked) {
    this.mChecked = Checked;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(131);
    super.requestRebind();
  }
  @Override
  public void setDetail(@Nullable MapShortcutIconsViewModel.ShortcutType Detail) {
    this.mDetail = Detail;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(260);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeResource((ObservableInt) object, fieldId);
      case 1 :
        return onChangeResource2((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeResource(ObservableInt Resource, int fieldId) {
    // Only field id 0 marks the bit and reports a change; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeResource2(ObservableInt Resource2, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    MapShortcutIconsViewModel.ShortcutType detail = mDetail;
    boolean checked = mChecked;
    int detailIconRes = 0;
    ObservableInt checkedMainColor = null;
    SyviNexResource.Colors.Common common;
    int mainColorValue;

    // Mask 0x21 is the icon color bit plus full invalidation. Any missing link in the colors,
    // common, main color chain ends in a tint of 0.
    if ((dirtyFlags & 0x21L) != 0) {
        SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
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
        // Registering slot 0 on every pass keeps it pointing at the current observable, so a later
        // value change marks bit 0x1.
        updateRegistration(0, mainColor);
        mainColorValue = mainColor != null ? mainColor.get() : 0;
    } else {
        mainColorValue = 0;
        common = null;
    }
    if ((dirtyFlags & 0x24L) != 0 && detail != null) {
        // read detail.iconRes
        detailIconRes = detail.getIconRes();
    }
    // Mask 0x2a covers the checked value, the checked color and full invalidation. For example,
    // setChecked(true) leaves flags of 0x8, which hits the mask and adds 0x80, so the block below
    // reads the main color.
    if ((dirtyFlags & 0x2aL) != 0) {
        if (checked) {
            dirtyFlags |= 0x80L;
        } else {
            dirtyFlags |= 0x40L;
        }
    }
    int backgroundTint;
    if ((dirtyFlags & 0x80L) != 0) {
        // If colors is null here, common keeps whatever the first block found, or null.
        SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
        if (colors != null) {
            common = colors.getCommon();
        }
        if (common != null) {
            checkedMainColor = common.getMainColor();
        }
        updateRegistration(1, checkedMainColor);
        if (checkedMainColor != null) {
            backgroundTint = checkedMainColor.get();
        } else {
            backgroundTint = 0;
        }
    } else {
        backgroundTint = 0;
    }
    // Unchecked rows take white from resources; when the mask misses, the tint below is not
    // applied.
    if ((dirtyFlags & 0x2aL) != 0) {
        // unchecked items get a white background
        if (!checked) {
            backgroundTint = ViewDataBinding.getColorFromResource(constraintLayout, android.R.color.white);
        }
    } else {
        backgroundTint = 0;
    }
    if ((dirtyFlags & 0x24L) != 0) {
        ImageViewBindings.setImageRes(this.icon, detailIconRes);
    }
    if ((dirtyFlags & 0x21L) != 0) {
        ImageViewBindings.setImageTint(this.icon, mainColorValue);
    }
    if ((dirtyFlags & 0x2aL) != 0) {
        // Background tint lists exist from API 21, so older devices keep their background.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            this.constraintLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundTint));
        }
    }
    // The click handler is fixed, so it is attached only on full invalidation.
    if ((dirtyFlags & 0x20L) != 0) {
        this.constraintLayout.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void onItemClick(int position, View view) {
    final MapShortcutIconsAdapter.ShortcutIconsCallback item = mItem;
    final MapShortcutIconsViewModel.ShortcutType detail = mDetail;

    // No item means the tap is dropped; the type is forwarded even when null.
    if (item != null) {
      item.onItemClicked(detail);
    }
  }
  /**
   * All bits are set at first, though the constructor's invalidateAll replaces this with 0x20
   * before any binding pass.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): main color of the icon tint
      flag 1 (0x2L): main color of the checked background
      flag 2 (0x4L): detail
      flag 3 (0x8L): checked
      flag 4 (0x10L): item
      flag 5 (0x20L): invalidate all
      flag 6 (0x40L): checked is false
      flag 7 (0x80L): checked is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than the three known ones return false and store nothing.
        if (com.sysazo.local.navitimedrive.BR.item == variableId) {
            setItem((MapShortcutIconsAdapter.ShortcutIconsCallback) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.checked == variableId) {
            setChecked((boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.detail == variableId) {
            setDetail((MapShortcutIconsViewModel.ShortcutType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
