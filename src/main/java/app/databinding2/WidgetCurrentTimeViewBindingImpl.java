/*
 * Keeps a CurrentTimeView in step with two sources: a CurrentTimeViewModel's observable time text,
 * and a visibility flag together with two resource ids. Each setter records one bit and requests a
 * rebind. onFieldChange records a bit when the registered time-text field changes. executeBindings
 * snapshots and clears the bits under the lock, then writes the text and runs the visibility
 * animation only when a bit that feeds them is set.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.ViewExtensionsKt;
import app.guidance3.CurrentTimeViewModel;
import com.sysazo.soldavio.view.navi.widget.CurrentTimeView;

public final class WidgetCurrentTimeViewBindingImpl extends WidgetCurrentTimeViewBinding {

  public WidgetCurrentTimeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Finds the one tagged view, in slot 0, and hands the array to the private constructor, which
    // passes it to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private WidgetCurrentTimeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
      (CurrentTimeView) bindings[0]
      );
    this.currentTimeView.setTag(null);
    // Stores this binding on the root view so that it can be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x20 only. That bit is in both masks executeBindings tests, so everything is
        // rebound.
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
  public void setIconResId(int IconResId) {
    this.iconResId = IconResId;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(91);
    super.requestRebind();
  }
  @Override
  public void setTextResId(int TextResId) {
    this.textResId = TextResId;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(261);
    super.requestRebind();
  }
  @Override
  public void setVisible(@Nullable Boolean Visible) {
    this.isVisible = Visible;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(167);
    super.requestRebind();
  }
  @Override
  public void setTimeInfo(@Nullable CurrentTimeViewModel TimeInfo) {
    this.timeInfo = TimeInfo;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(327);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case 0 matches updateRegistration(0, …) in executeBindings, the only field registered here.
    switch (localFieldId) {
      case 0 :
        return onChangeTimeInfoTimeText((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTimeInfoTimeText(ObservableField<String> TimeInfoTimeText, int fieldId) {
    // Only field id 0, the id used for a whole-value change, marks the text bit.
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
      // Clearing under the lock keeps any change made during this pass for the next pass.
      mDirtyFlags = 0;
    }
    int iconResId = this.iconResId;
    int textResId = this.textResId;
    Boolean visible = this.isVisible;
    CurrentTimeViewModel timeInfo = this.timeInfo;
    ObservableField<String> timeInfoTimeText = null;
    String timeInfoTimeTextGetValue = null;

    // 0x2e is iconResId, textResId, visible and invalidate-all. safeUnbox turns a null visible
    // into false. For example, setVisible(null) sets 0x8, 0x8 & 0x2e is not 0, and the animation
    // runs with false.
    boolean visibleUnboxed = (dirtyFlags & 0x2eL) != 0 ? ViewDataBinding.safeUnbox(visible) : false;
    // 0x31 is the time text, timeInfo and invalidate-all. A change to only the resource ids or to
    // visible skips the text.
    if ((dirtyFlags & 0x31L) != 0) {
                if (timeInfo != null) {
                    // read timeInfo.timeText
                    timeInfoTimeText = timeInfo.getTimeText();
                }
        // Registration runs even when timeInfo is null, which moves the listener off any earlier
        // model's field. The text then becomes null.
        updateRegistration(0, timeInfoTimeText);
                if (timeInfoTimeText != null) {
                    // read timeInfo.timeText.get()
                    timeInfoTimeTextGetValue = timeInfoTimeText.get();
                }
    }
    if ((dirtyFlags & 0x31L) != 0) {
        // For example, setTimeInfo(model) sets 0x10, 0x10 & 0x31 is not 0, and the model's current
        // text is read and written here.
        TextViewBindingAdapter.setText(this.currentTimeView, timeInfoTimeTextGetValue);
    }
    if ((dirtyFlags & 0x2eL) != 0) {
        // Both resource ids and the visibility flag are passed together. Changing any one of them
        // re-runs the call with all three current values.
        ViewExtensionsKt.animateVisibilityHidden(this.currentTimeView, textResId, iconResId, visibleUnboxed);
    }
  }
  /**
   * All bits start set. This Java field initializer runs before the constructor body despite its
   * position, and invalidateAll then replaces the value with 0x20.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): timeInfo.timeText
      flag 1 (0x2L): iconResId
      flag 2 (0x4L): textResId
      flag 3 (0x8L): visible
      flag 4 (0x10L): timeInfo
      flag 5 (0x20L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.iconResId == variableId) {
            // The int setters unbox the value, so they need a non-null Integer.
            setIconResId((int) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.textResId == variableId) {
            setTextResId((int) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.timeInfo == variableId) {
            setTimeInfo((CurrentTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
