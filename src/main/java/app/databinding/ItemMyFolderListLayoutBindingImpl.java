/*
 * Binds a folder list row's values to its views and to an included quick-go button binding. Each
 * setter stores its value, ORs one bit into mDirtyFlags under the object lock, and requests a
 * rebind. Later, executeBindings takes and clears the bits in one step and updates only the views
 * whose mask matches; the 0x80 set by invalidateAll matches every mask. The bits are 0x1 for an
 * included binding change, 0x2 icon, 0x4 button type, 0x8 title, 0x10 count, 0x20 click listener
 * and 0x40 subtitle. Once the button type and listener are pushed into the included binding, that
 * binding's pending work runs in the same pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType;

import app.adapters.ImageViewBindings;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;

public final class ItemMyFolderListLayoutBindingImpl extends ItemMyFolderListLayoutBinding {

  /**
   * Six views are mapped, and the static block registers quick_go_btn as included at root index 0.
   * That include is stored at binding index 5, which becomes includedCheck.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
  /**
   * Starts at -1, with all bits set, so no pass is skipped before the constructor's invalidateAll
   * sets it to 0x80.
   */
  public long mDirtyFlags = -1L;
  static {
    INCLUDES.setIncludes(0, new String[] {"quick_go_btn"}, new int[] {5}, new int[] {R.layout.quick_go_btn});
  }
  public ItemMyFolderListLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, null));
  }
  private ItemMyFolderListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The mapBindings indices are 4 for title, 2 for subtitle, 1 for icon, 3 for action text and 5
    // for the included binding.
    super(bindingComponent, root
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (QuickGoBtnBinding) bindings[5]
        );
    this.actionText.setTag(null);
    this.subtitleText.setTag(null);
    this.iconView.setTag(null);
    this.titleText.setTag(null);
    // Links the included binding to this one, so its rebind requests are routed through this row.
    setContainedBinding(this.includedCheck);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 128;
    }
    // The included binding is reset too, so its views are redrawn along with this row's.
    includedCheck.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending in the included binding counts as pending for the whole row.
    if (includedCheck.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public void setButtonType(SpotSearchButtonType buttonType) {
    this.buttonType = buttonType;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(20);
    requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(30);
    requestRebind();
  }

  @Override
  public void setCount(Integer count) {
    this.count = count;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(50);
    requestRebind();
  }

  @Override
  public void setIconRes(int iconRes) {
    this.iconRes = iconRes;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(103);
    requestRebind();
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(271);
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedCheck((QuickGoBtnBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedCheck(QuickGoBtnBinding IncludedCheck, int fieldId) {
    // Only field id 0 marks the row dirty, and returning true lets the base class schedule a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedCheck.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing happen together under the lock, so a setter that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int iconRes = this.iconRes;
    SpotSearchButtonType buttonType = this.buttonType;
    String title = this.title;
    Integer count = this.count;
    View.OnClickListener clickListener = this.clickListener;
    String subtitle = this.subtitle;
    boolean javaLangBooleanSafeUnboxCount = false;
    // Mask 0x90 matches a count change or a full rebind. safeUnbox turns a null count into 0, so
    // both null and 0 leave the flag false, while a count of 3 sets it true.
    if ((dirtyFlags & 0x90L) != 0 && ViewDataBinding.safeUnbox(count) != 0) {
        javaLangBooleanSafeUnboxCount = true;
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        // actionText, not subtitleText, receives subtitle; subtitleText carries the count instead.
        TextViewBindingAdapter.setText(this.actionText, subtitle);
    }
    if ((dirtyFlags & 0x90L) != 0) {
        ViewExtensionsKt.setVisibleIf(this.subtitleText, javaLangBooleanSafeUnboxCount);
        TextViewExtKt.setNumberText(this.subtitleText, count, null);
    }
    if ((dirtyFlags & 0x82L) != 0) {
        ImageViewBindings.setImageRes(this.iconView, iconRes);
    }
    if ((dirtyFlags & 0x88L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, title);
    }
    if ((dirtyFlags & 0x84L) != 0) {
        this.includedCheck.setButtonType(buttonType);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        this.includedCheck.setClickListener(clickListener);
    }
    // Runs the included binding's queued bindings now, so the button type and listener set above
    // take effect in this same pass.
    executeBindingsOn(includedCheck);
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.buttonType == variableId) {
            setButtonType((SpotSearchButtonType) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.count == variableId) {
            setCount((Integer) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.iconRes == variableId) {
            // The (int) cast unboxes, so the value passed for iconRes must be a non-null Integer.
            setIconRes((int) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
