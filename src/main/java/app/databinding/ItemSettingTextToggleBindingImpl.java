/*
 * Binding for a settings row that shows a title label, an icon that stays hidden, and an included
 * widget_common_toggle layout whose binding is held as a child. The enabled value flows both ways:
 * executeBindings passes it into the toggle, and toggleCallback copies the toggle's value back
 * through setEnabled. Setters each set one bit in pendingFlags and schedule a rebind.
 * executeBindings takes and clears the bits under the lock, updates the views whose bit or the
 * all-bit 16 is set, and then runs the child's pending bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also reach the child.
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

import widget.WidgetCommonToggleBindingImpl;
import app.adapters.ViewExtensionsKt;

public final class ItemSettingTextToggleBindingImpl extends ItemSettingTextToggleBinding {

  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  /**
   * Holds the callback installed on the last full pass, so setBindingInverseListener can remove it
   * before it adds the current one.
   */
  public ViewDataBinding.PropertyChangedInverseListener previousToggleCallback;

  // Copies the toggle's value back into this binding's "enabled" variable
  public ViewDataBinding.PropertyChangedInverseListener toggleCallback = new ViewDataBinding.PropertyChangedInverseListener(28) {
    @Override
    public void onChange() {
      final ItemSettingTextToggleBindingImpl binding = ItemSettingTextToggleBindingImpl.this;
      // Reads the toggle binding's own enabled field once it reports property id 28.
      final Boolean fieldEnabled = binding.toggle.enabled;
      final Boolean callbackArg0 = binding.enabled;
      if (binding != null) {
        // setEnabled schedules a rebind that passes the same value back into the toggle.
        binding.setEnabled(fieldEnabled);
      }
    }
  };

  public final WidgetCommonToggleBindingImpl toggle;

  public long pendingFlags;

  static {
    INCLUDES = new IncludedLayouts(4);
    // Slot 0, the root, includes widget_common_toggle, and its binding is placed in slot 3 of the
    // four mapped slots.
    INCLUDES.setIncludes(0, new String[] {"widget_common_toggle"}, new int[] {3}, new int[] {R.layout.widget_common_toggle});
  }

  public ItemSettingTextToggleBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, null));
  }

  private ItemSettingTextToggleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
    // Everything is marked dirty until invalidateAll narrows it to the all-bit 16.
    pendingFlags = -1L;
    this.icon.setTag(null);
    this.label.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.toggle = (WidgetCommonToggleBindingImpl) bindings[3];
    // Makes this binding the child's container, so the child's rebind requests go through this
    // one.
    setContainedBinding(this.toggle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 16 matches every mask in executeBindings, including the ones for the icon and for
        // installing the callback.
        pendingFlags = 16L;
    }
    // The child is invalidated too, so all of its views are rebound at the next executeBindingsOn.
    toggle.invalidateAll();
    requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      pendingFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    requestRebind();
  }

  @Override
  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
    synchronized(this) {
      pendingFlags |= 0x8L;
    }
    notifyPropertyChanged(121);
    requestRebind();
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
    synchronized(this) {
      pendingFlags |= 0x2L;
    }
    notifyPropertyChanged(298);
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    // A pass still pending in the child also counts as pending here.
    if (toggle.hasPendingBindings()) {
      return true;
    }

    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner so that anything it observes follows the same lifecycle.
    toggle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = pendingFlags;
      // Clearing under the lock keeps any bit set by a concurrent setter for the next pass.
      pendingFlags = 0;
    }
    final View.OnClickListener clickListener = this.clickListener;
    final String title = this.title;
    final Boolean enabled = this.enabled;
    // Each mask is one variable's bit plus the all-bit 16: 17 is 16|1 for the click listener, 18
    // is 16|2 for the title, 24 is 16|8 for enabled, and 20 is 16|4 for the icon. No setter sets
    // 4, so the icon block runs only on a full pass.
    final long bitFlagClickListener = 17;
    final long bitFlagTitle = 18;
    final long bitFlagEnabled = 24;
    final long bitFlagIcon = 20;
    final long bitFlagToggleCallback = 16;
    if ((dirtyFlags & bitFlagIcon) != 0) {
      // The icon is always cleared and hidden; no variable feeds it.
      this.icon.setImageDrawable(null);
      ViewExtensionsKt.setVisibleIf(this.icon, Boolean.FALSE);
    }

    if ((dirtyFlags & bitFlagTitle) != 0) {
      TextViewBindingAdapter.setText(this.label, title);
    }

    if ((dirtyFlags & bitFlagClickListener) != 0) {
      // The click listener goes on the toggle's root, not on this row's root.
      this.toggle.getRoot().setOnClickListener(clickListener);
    }

    if ((dirtyFlags & bitFlagEnabled) != 0) {
      toggle.setEnabled(enabled);
    }

    if ((dirtyFlags & bitFlagToggleCallback) != 0) {
      // This runs only on a full pass and swaps the previously installed callback for the current
      // one on the toggle.
      setBindingInverseListener(toggle, previousToggleCallback, toggleCallback);
    }

    if ((dirtyFlags & bitFlagToggleCallback) != 0) {
      previousToggleCallback = toggleCallback;
    }

    // This runs last, so the toggle binds with the enabled value and listener it was just given.
    executeBindingsOn(toggle);
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        // Any id other than clickListener, enabled or title gives false.
        return variableSet;
    }
}
