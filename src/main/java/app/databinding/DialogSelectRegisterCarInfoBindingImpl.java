/*
 * Binds a registered-car selection dialog to SelectRegisteredCarInfoDialogViewModel. It watches
 * four observables: the car info list, the fetch error flag and the loading flag as LiveData, and
 * the theme main color as an ObservableInt. Each of their changes, setModel and invalidateAll set
 * bits in mDirtyFlags. executeBindings takes the mask, re-reads only the affected values and
 * derives extra bits from the fetch error state. It then sets the list contents, view visibilities
 * and title color. Clicks on the image view, cancel button and confirm button reach onClick and
 * are routed to the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.selectdialog.SelectRegisteredCarInfoDialogBindingExtKt;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.selectdialog.SelectRegisteredCarInfoDialogViewModel;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.selectdialog.SelectRegisteredCarInfoItemViewModel;

import java.util.List;

import app.adapters.ViewExtensionsKt;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;

public final class DialogSelectRegisterCarInfoBindingImpl extends DialogSelectRegisterCarInfoBinding implements ClickListener.ClickHandler    {

	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// These views have no binding expressions and are found by id into slots 9 and 10; the
		// constructor reads them but keeps neither.
		sViewsWithIds.put(R.id.toolbar_view, 9);
		sViewsWithIds.put(com.peldato.speech.R.id.message, 10);
	}

	/**
	 * Bits 1 list, 2 fetch error, 4 main color, 8 loading, 0x10 model replaced, 0x20 full rebind;
	 * executeBindings adds 0x40-0x200 for the fetch error outcome.
	 */
	public long mDirtyFlags = ~0L;

	// views
	public final ImageView imageView;
	public final RecyclerView recyclerView;
	public final ConstraintLayout select;
	public final ProgressBar progressBar;

	// bind callbacks
	public final ClickListener callbackClickHandler1; // closeCallback
	public final ClickListener callbackClickHandler3; // setCallback
	public final ClickListener callbackClickHandler2; // retryCallback

	public DialogSelectRegisterCarInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)    {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
	}

	private DialogSelectRegisterCarInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)    {
		super(bindingComponent, root,
			(TextView) bindings[6]
			,
			(Button) bindings[7]
			,
			(TextView) bindings[2]
			,
			(Button) bindings[8]
			);
		TextView message = (TextView) bindings[10];
		TextView toolbarView = (TextView) bindings[9];
		this.messageText.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.imageView = (ImageView) bindings[1];
		this.imageView.setTag(null);
		this.recyclerView = (RecyclerView) bindings[3];
		this.recyclerView.setTag(null);
		this.select = (ConstraintLayout) bindings[4];
		this.select.setTag(null);
		this.progressBar = (ProgressBar) bindings[5];
		this.progressBar.setTag(null);
		this.cancelButton.setTag(null);
		this.titleText.setTag(null);
		this.confirmButton.setTag(null);

		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Source ids 1, 3 and 2 are attached in executeBindings to the image view, confirm button
		// and cancel button.
		this.callbackClickHandler1 = new ClickListener(this, 1);
		this.callbackClickHandler3 = new ClickListener(this, 3);
		this.callbackClickHandler2 = new ClickListener(this, 2);
		invalidateAll();
	}
	
	@Override
	public final void invalidateAll()    {
		synchronized (this) {
			// 0x20 lies in every mask executeBindings tests directly, so one pass rebinds
			// everything and attaches the click listeners.
			mDirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void setModel(@Nullable SelectRegisteredCarInfoDialogViewModel model) {
		this.model = model;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(327);
		super.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local ids match the registration slots in executeBindings: 0 list, 1 fetch error, 2 main
		// color, 3 loading. Only fieldId 0 counts as a change.
		switch (localFieldId) {
			case 0 :
				return onChangeModelMyCarInfoList((LiveData) object, fieldId);
			case 1 :
				return onChangeModelHasFetchError((LiveData) object, fieldId);
			case 2 :
				return onChangeMainColor((ObservableInt) object, fieldId);
			case 3 :
				return onChangeModelIsLoading((LiveData) object, fieldId);
		}
		return false;
	}
	private boolean onChangeModelMyCarInfoList(LiveData ModelMyCarInfoList, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelHasFetchError(LiveData ModelHasFetchError, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeMainColor(ObservableInt MainColor, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelIsLoading(LiveData ModelIsLoading, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void onClick(int sourceId, View callbackArg) {
		// Source 1 comes from the image view and calls onClickClose. Source 2 comes from the
		// cancel button and calls onClickRetryFetch. Source 3 comes from the confirm button and
		// calls onClickSet. Each does nothing without a model.
		if (sourceId != 1) {
			if (sourceId != 2) {
				if (sourceId == 3) {
					SelectRegisteredCarInfoDialogViewModel model = this.model;
					if (model != null) {
						model.onClickSet();
					}
				}
			} else {
				SelectRegisteredCarInfoDialogViewModel model = this.model;
				if (model != null) {
					model.onClickRetryFetch();
				}
			}
		} else {
			SelectRegisteredCarInfoDialogViewModel model = this.model;
			if (model != null) {
				model.onClickClose();
			}
		}
	}

	@Override
	public final void executeBindings()    {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			// Copying and clearing under the lock keeps bits set during this pass for the next
			// one.
			mDirtyFlags = 0;
		}
		SelectRegisteredCarInfoDialogViewModel model = this.model;
		int mainColorGet = 0;
		List modelMyCarInfoListGet = null;
		Boolean modelHasFetchErrorGet = null;
		boolean hasFetchError = false;
		boolean noFetchError = false;
		LiveData modelIsLoading = null;
		Boolean modelIsLoadingGet = null;

		// The color is looked up from the root view through colors and common to main color; a
		// null at any step leaves the title color 0.
		if ((dirtyFlags & 0x24L) != 0) {
			SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
			SyviNexResource.Colors.Common common = null;
			if (colors != null) {
				common = colors.getCommon();
			}
			ObservableInt mainColor = null;
			if (common != null) {
				mainColor = common.getMainColor();
			}
			updateRegistration(2, mainColor);
			if (mainColor != null) {
				mainColorGet = mainColor.get();
			}
		}
		// Combines the three LiveData bits with the model and full-rebind bits. Each inner mask
		// then reads and registers only its own LiveData.
		if ((dirtyFlags & 0x3bL) != 0) {
			if ((dirtyFlags & 0x31L) != 0) {
				LiveData<List<SelectRegisteredCarInfoItemViewModel>> modelMyCarInfoList = null;
				if (model != null) {
					modelMyCarInfoList = model.getMyCarInfoList();
				}
				updateLiveDataRegistration(0, modelMyCarInfoList);
				if (modelMyCarInfoList != null) {
					modelMyCarInfoListGet = modelMyCarInfoList.getValue();
				}
			}
			if ((dirtyFlags & 0x3aL) != 0) {
				LiveData<Boolean> modelHasFetchError = null;
				if (model != null) {
					modelHasFetchError = model.getHasFetchError();
				}
				updateLiveDataRegistration(1, modelHasFetchError);
				if (modelHasFetchError != null) {
					modelHasFetchErrorGet = modelHasFetchError.getValue();
				}
				// A null LiveData or value unboxes to false. No error adds 0x100 and 0x80, so
				// 0x180 is set; an error adds 0x200 and 0x40.
				hasFetchError = ViewDataBinding.safeUnbox(modelHasFetchErrorGet);
				dirtyFlags |= hasFetchError ? 0x200L : 0x100L;
				noFetchError = !hasFetchError;
				dirtyFlags |= noFetchError ? 0x80L : 0x40L;
			}
			if ((dirtyFlags & 0x38L) != 0) {
				if (model != null) {
					modelIsLoading = model.isLoading();
				}
				updateLiveDataRegistration(3, modelIsLoading);
				if (modelIsLoading != null) {
					modelIsLoadingGet = (Boolean) modelIsLoading.getValue();
				}
			}
		}

		// the status layout shows while loading or after a fetch error,
		// the set button only when neither applies
		boolean statusVisible = false;
		boolean setButtonVisible = false;
		// Runs only when the error branch found no error. When only the fetch error changed (bit
		// 2), the 0x38 branch skipped isLoading, so it is read and registered here. Example: after
		// setModel with no error and loading true, statusVisible becomes true and setButtonVisible
		// false.
		if ((dirtyFlags & 0x180L) != 0) {
			if (model != null) {
				modelIsLoading = model.isLoading();
			}
			updateLiveDataRegistration(3, modelIsLoading);
			if (modelIsLoading != null) {
				modelIsLoadingGet = (Boolean) modelIsLoading.getValue();
			}
			statusVisible = ViewDataBinding.safeUnbox(modelIsLoadingGet);
			if ((dirtyFlags & 0x80L) != 0) {
				setButtonVisible = !statusVisible;
			}
		}
		// An error forces the status layout on and the confirm button off, whatever the loading
		// state.
		if ((dirtyFlags & 0x3aL) != 0) {
			if (!noFetchError) {
				setButtonVisible = false;
			}
			if (hasFetchError) {
				statusVisible = true;
			}
		} else {
			// Without an error-related bit both stay false, but they are applied only under this
			// same 0x3a mask below.
			setButtonVisible = false;
			statusVisible = false;
		}

		if ((dirtyFlags & 0x32L) != 0) {
			// The message text and cancel button follow the raw fetch error Boolean.
			ViewExtensionsKt.setVisibleIf(this.messageText, modelHasFetchErrorGet);
			ViewExtensionsKt.setVisibleIf(this.cancelButton, modelHasFetchErrorGet);
		}
		if ((dirtyFlags & 0x20L) != 0) {
			// Runs only on a full rebind, because the three click listeners are final.
			this.imageView.setOnClickListener(callbackClickHandler1);
			this.cancelButton.setOnClickListener(callbackClickHandler2);
			this.confirmButton.setOnClickListener(callbackClickHandler3);
		}
		if ((dirtyFlags & 0x31L) != 0) {
			// Receives the list value, which is null without a model or value, together with the
			// model itself.
			SelectRegisteredCarInfoDialogBindingExtKt.setSelectRegisteredMyCarInfoList(this.recyclerView, modelMyCarInfoListGet, model);
		}
		if ((dirtyFlags & 0x3aL) != 0) {
			ViewExtensionsKt.setVisibleIf(this.select, statusVisible);
			ViewExtensionsKt.setVisibleIf(this.confirmButton, setButtonVisible);
		}
		if ((dirtyFlags & 0x38L) != 0) {
			// The progress bar follows the raw loading Boolean whenever loading, model or
			// full-rebind bits are set.
			ViewExtensionsKt.setVisibleIf(this.progressBar, modelIsLoadingGet);
		}
		if ((dirtyFlags & 0x24L) != 0) {
			this.titleText.setTextColor(mainColorGet);
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only the model variable is accepted; any other id returns false.
		if (com.sysazo.local.navitimedrive.BR.model == variableId) {
			setModel((SelectRegisteredCarInfoDialogViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
