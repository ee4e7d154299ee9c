/*
 * Binds one gray title row to a list-item view model. The title and subtitle hint come from
 * observable resource ids, and the subtitle text comes from an observable string that falls back
 * to a resource id. Icon and row clicks are routed back through the view model's listeners.
 * Observable changes arrive in onFieldChange as dirty bits. executeBindings reads and clears those
 * bits, registers the observables it reads, and updates only the views whose bits are set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditListItemViewModel;

import app.adapters.ImageViewBindings;
import app.adapters.TextViewExtKt;
import callback.ClickListener;

public final class ItemVehicleRegisterEditTopGrayTitleLayoutBindingImpl extends ItemVehicleRegisterEditTopGrayTitleLayoutBinding implements ClickListener.ClickHandler {

	/**
	 * Both callbacks call back into onClick with their id: 1 for the row and 2 for the icon.
	 */
	public final ClickListener iconClickCallback;
	public final ClickListener listClickCallback;
	/**
	 * Bits: 1 hint, 2 text resource id, 4 text, 8 title, 16 view model, 32 full refresh.
	 * executeBindings adds 64, 128, 256 and 512 locally to choose the subtitle source.
	 */
	public long mDirtyFlags = -1;
	public final ConstraintLayout mboundView0;

	public ItemVehicleRegisterEditTopGrayTitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Four slots: 0 is the root ConstraintLayout, 1 the title, 2 the subtitle and 3 the icon.
		// There are no includes.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
	}

	private ItemVehicleRegisterEditTopGrayTitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
		this.icon.setTag(null);
		ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
		this.mboundView0 = constraintLayout;
		constraintLayout.setTag(null);
		this.title.setTag(null);
		this.subtitle.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		this.iconClickCallback = new ClickListener(this, 2);
		this.listClickCallback = new ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 32;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId matches the updateRegistration slot used in executeBindings: 0 hint, 1 text
		// resource id, 2 text, 3 title. Only fieldId 0, a change of the whole value, sets the bit.
		if (localFieldId == 0) {
			ObservableInt object2 = (ObservableInt) object;
			if (fieldId != 0) {
				return false;
			}
			synchronized (this) {
				this.mDirtyFlags |= 1;
			}
			return true;
		} else if (localFieldId == 1) {
			ObservableField object3 = (ObservableField) object;
			if (fieldId != 0) {
				return false;
			}
			synchronized (this) {
				this.mDirtyFlags |= 2;
			}
			return true;
		} else if (localFieldId != 2) {
			if (localFieldId != 3) {
				return false;
			}
			ObservableInt object4 = (ObservableInt) object;
			if (fieldId != 0) {
				return false;
			}
			synchronized (this) {
				this.mDirtyFlags |= 8;
			}
			return true;
		} else {
			ObservableField object5 = (ObservableField) object;
			if (fieldId != 0) {
				return false;
			}
			synchronized (this) {
				this.mDirtyFlags |= 4;
			}
			return true;
		}
	}

	@Override
	public void setViewModel(VehicleRegisterEditListItemViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 16;
		}
		notifyPropertyChanged(327);
		super.requestRebind();
	}

	@Override
	public void onClick(int sourceId, View view) {
		// The listener is fetched at click time. A view model swapped in later therefore takes
		// effect without a rebind, and a null listener makes the click do nothing.
		if (sourceId != 1) {
			if (sourceId == 2) {
				VehicleRegisterEditListItemViewModel vehicleRegisterEditListItemViewModel = this.viewModel;
				if (vehicleRegisterEditListItemViewModel != null) {
					VehicleRegisterEditListItemViewModel.ListIconClickListener listIconClickListener = vehicleRegisterEditListItemViewModel.getListIconClickListener();
					if (listIconClickListener != null) {
						listIconClickListener.onClickIcon();
					}
				}
			}
		} else {
			VehicleRegisterEditListItemViewModel vehicleRegisterEditListItemViewModel2 = this.viewModel;
			if (vehicleRegisterEditListItemViewModel2 != null) {
				VehicleRegisterEditListItemViewModel.ListClickListener listClickListener = vehicleRegisterEditListItemViewModel2.getListClickListener();
				if (listClickListener != null) {
					listClickListener.onClickList();
				}
			}
		}
	}

	@Override
	protected void executeBindings() {
		boolean listClickListenerNotNull;
		Integer suffixIcon;
		String text;
		boolean nullString;
		int titleResId;
		int hintResId;
		Integer textResId;
		// Starts true and is cleared only once the text resource id has been read and found null.
		boolean textResIdNotNull = true;
		long oldValue;
		synchronized (this) {
			oldValue = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		VehicleRegisterEditListItemViewModel vehicleRegisterEditListItemViewModel = this.viewModel;
		// 63 covers every input bit. When none is set, all derived values stay at their empty
		// defaults.
		if ((oldValue & 63) != 0) {
			// 49 is the hint bit 1 plus the view model bit 16 plus the full refresh bit 32.
			// updateRegistration(0, ...) moves the slot-0 listener onto the current hint, or drops
			// it when the hint is null.
			if ((oldValue & ((long) 49)) != 0) {
				ObservableInt hint = vehicleRegisterEditListItemViewModel != null ? vehicleRegisterEditListItemViewModel.getHint() : null;
				updateRegistration(0, hint);
				hintResId = hint != null ? hint.get() : 0;
			} else {
				hintResId = 0;
			}
			// 48 means only a new view model or a full refresh. suffixIcon and the click listener
			// are plain values and are not observed.
			if ((oldValue & ((long) 48)) != 0) {
				VehicleRegisterEditListItemViewModel.ListClickListener listClickListener;
				if (vehicleRegisterEditListItemViewModel != null) {
					suffixIcon = vehicleRegisterEditListItemViewModel.getSuffixIcon();
					listClickListener = vehicleRegisterEditListItemViewModel.getListClickListener();
				} else {
					suffixIcon = null;
					listClickListener = null;
				}
				// Only the presence of the listener is kept here, because it decides whether the
				// row is clickable.
				listClickListenerNotNull = listClickListener != null;
			} else {
				listClickListenerNotNull = false;
				suffixIcon = null;
			}
			// 54 includes bit 2, so a change to the text resource id also re-reads the text and
			// decides the fallback again.
			if ((oldValue & ((long) 54)) != 0) {
				ObservableField textField = vehicleRegisterEditListItemViewModel != null ? vehicleRegisterEditListItemViewModel.getText() : null;
				updateRegistration(2, textField);
				text = textField != null ? (String) textField.get() : null;
				nullString = text == null;
				// Bit 512: fall back to the text resource, bit 256: use the text as it is.
				if ((oldValue & ((long) 54)) != 0) {
					if (nullString) {
						oldValue |= 512;
					} else {
						oldValue |= 256;
					}
				}
			} else {
				nullString = false;
				text = null;
			}
			// 56 is the title bit 8 plus bits 16 and 32.
			if ((oldValue & ((long) 56)) != 0) {
				ObservableInt title = vehicleRegisterEditListItemViewModel != null ? vehicleRegisterEditListItemViewModel.getTitle() : null;
				updateRegistration(3, title);
				titleResId = title != null ? title.get() : 0;
			} else {
				titleResId = 0;
			}
		} else {
			nullString = false;
			text = null;
			titleResId = 0;
			suffixIcon = null;
			hintResId = 0;
			listClickListenerNotNull = false;
		}
		// Reached only when the text was null. Example: if the text is null and textResId holds a
		// string resource id, bit 128 is set and apply becomes that string. If textResId is null,
		// bit 64 is set and apply stays null.
		if ((oldValue & 512) != 0) {
			ObservableField textResIdField = vehicleRegisterEditListItemViewModel != null ? vehicleRegisterEditListItemViewModel.getTextResId() : null;
			updateRegistration(1, textResIdField);
			textResId = textResIdField != null ? (Integer) textResIdField.get() : null;
			if (textResId == null) {
				textResIdNotNull = false;
			}
			if ((oldValue & 512) != 0) {
				if (textResIdNotNull) {
					oldValue |= 128;
				} else {
					oldValue |= 64;
				}
			}
		} else {
			textResId = null;
			textResIdNotNull = false;
		}
		String apply = (oldValue & 128) != 0 ? this.getRoot().getContext().getString(ViewDataBinding.safeUnbox(textResId)) : null;
		// A fallback string survives only when the text was null and a resource id was present.
		if ((oldValue & 512) == 0 || !textResIdNotNull) {
			apply = null;
		}
		// A non-null text is shown as it is. A null text is replaced by the fallback, which may
		// itself be null.
		long textFlags = oldValue & 54;
		if (textFlags != 0) {
			if (nullString) {
				text = apply;
			}
		} else {
			text = null;
		}
		if ((oldValue & 48) != 0) {
			ImageViewBindings.setImageRes(this.icon, suffixIcon);
			// The row gets the click callback, and is made clickable, only when the view model has
			// a list click listener.
			ViewBindingAdapter.setOnClick(this.mboundView0, this.listClickCallback, listClickListenerNotNull);
		}
		if ((oldValue & ((long) 32)) != 0) {
			// The icon callback is attached on each full refresh. Whether a click does anything is
			// decided later in onClick.
			this.icon.setOnClickListener(this.iconClickCallback);
		}
		if ((oldValue & ((long) 56)) != 0) {
			this.title.setText(titleResId);
		}
		if ((oldValue & ((long) 49)) != 0) {
			// hintResId is 0 when the view model or its hint is absent.
			TextViewExtKt.setHintRes(this.subtitle, hintResId);
		}
		if (textFlags != 0) {
			TextViewBindingAdapter.setText(this.subtitle, text);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Only the viewModel variable is accepted; any other id returns false.
		if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
			setViewModel((VehicleRegisterEditListItemViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
