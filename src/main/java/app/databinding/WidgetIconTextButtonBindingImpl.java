/*
 * Binds an icon-and-label button layout to four variables: a click listener, a label, an icon and
 * a checked state. Each setter stores its value, sets one bit in dirtyFlags under the object's
 * lock, announces the property and requests a rebind. executeBindings later takes and clears those
 * bits and writes only the changed values into the three views. The bit 16 set by invalidateAll
 * makes every part apply at once, which is how the first bind after construction fills all views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;

import app.adapters.ViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;

public final class WidgetIconTextButtonBindingImpl extends WidgetIconTextButtonBinding {

	@NonNull
	public final ImageView icon4;
	@NonNull
	public final LinearLayout root;
	@NonNull
	public final TextView labelText;
	/**
	 * Pending-change bits: 1 is the click listener, 2 the label, 4 the icon, 8 the checked state
	 * and 16 a full rebind; every read and write happens under synchronized (this).
	 */
	public long dirtyFlags;

	public WidgetIconTextButtonBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
		// The private constructor reads the mapped array as index 0 for the root layout, 1 for the
		// icon and 2 for the label.
		this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
	}

	private WidgetIconTextButtonBindingImpl(DataBindingComponent component, View root, Object[] views) {
		super(component, root);
		this.dirtyFlags = -1L;
		this.root = (LinearLayout) views[0];
		this.root.setTag(null);
		this.icon4 = (ImageView) views[1];
		this.icon4.setTag(null);
		this.labelText = (TextView) views[2];
		this.labelText.setTag(null);
		// Stores this binding on the root view under the BindingTags.dataBinding key.
		root.setTag(BindingTags.dataBinding, this);
		// Replaces the -1 start value with the full-rebind bit 16, so the first executeBindings
		// writes every view.
		invalidateAll();
	}

	@Override
	public void setOnClickHandler(@Nullable View.OnClickListener value) {
		this.clickListener = value;
		synchronized (this) {
			// The lock keeps this read-modify-write from racing executeBindings, which takes and
			// clears the flags under the same lock.
			this.dirtyFlags |= 1;
		}
		notifyPropertyChanged(30);
		requestRebind();
	}

	@Override
	public void setChecked(@Nullable Boolean value) {
		this.checked = value;
		synchronized (this) {
			this.dirtyFlags |= 8;
		}
		notifyPropertyChanged(63);
		requestRebind();
	}

	@Override
	public void setIcon(@Nullable Drawable value) {
		this.icon = value;
		synchronized (this) {
			this.dirtyFlags |= 4;
		}
		notifyPropertyChanged(100);
		requestRebind();
	}

	@Override
	public void setLabel(@Nullable String value) {
		this.label = value;
		synchronized (this) {
			this.dirtyFlags |= 2;
		}
		notifyPropertyChanged(298);
		requestRebind();
	}

	/**
	 * Returns false for every id because this binding registers no observable fields (the base
	 * passes a local field count of 0).
	 */
	@Override
	public boolean onFieldChange(int fieldId, Object obj, int localFieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long flags;
		View.OnClickListener clickHandler;
		String labelValue;
		Drawable iconValue;
		Boolean checkedBoxed;
		boolean checkedValue = false;
		int colorValue;

		// Taking and clearing under the lock means a setter that runs while views are being
		// written sets its bit again for the next pass instead of being lost.
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		clickHandler = this.clickListener;
		labelValue = this.label;
		iconValue = this.icon;
		checkedBoxed = this.checked;

		// 24 is the checked bit 8 plus the full-rebind bit 16. safeUnbox turns a null checked into
		// false, so checked = null picks the disabled text colour.
		long checkedDirty = flags & 24;
		if (checkedDirty != 0L) {
			checkedValue = ViewDataBinding.safeUnbox(checkedBoxed);
			if (checkedDirty != 0L) {
				if (checkedValue) {
					flags |= 64L;
				} else {
					flags |= 32L;
				}
			}

			int colorRes = checkedValue ? R.color.text_white : R.color.text_white_disabled;
			colorValue = ViewDataBinding.getColorFromResource(this.labelText, colorRes);
		} else {
			// colorValue is only read under the same mask of 24, so this 0 is never applied to the
			// label.
			colorValue = 0;
		}

		// Each mask pairs one variable's bit with 16: 17 for the listener, 20 for the icon, 24 for
		// checked, 18 for the label. For example, after only setLabel the flags are 2, so only the
		// label text is rewritten.
		if ((flags & 17) != 0L) {
			this.root.setOnClickListener(clickHandler);
		}

		if ((flags & 20) != 0L) {
			this.icon4.setBackground(iconValue);
		}

		if ((flags & 24) != 0L) {
			// One checked value drives both the icon's enabled state, through the app's view
			// extension, and the label colour.
			ViewExtensionsKt.setEnabled(this.icon4, checkedValue);
			this.labelText.setTextColor(colorValue);
		}

		if ((flags & 18) != 0L) {
			TextViewBindingAdapter.setText(this.labelText, labelValue);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, since 16 alone matches every mask in executeBindings.
			this.dirtyFlags = 16L;
		}
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches a generated BR id to its typed setter; an unknown id returns false and
        // changes nothing, and a value of the wrong type fails at the cast.
        if (com.sysazo.local.navitimedrive.BR.onClickHandler == variableId) {
            setOnClickHandler((View.OnClickListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.icon == variableId) {
            setIcon((Drawable) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.label == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
