/*
 * Binds the same panel views as FromLicenseAppPanelBindingImpl to a FromLicenseAppViewModel, using
 * the same bits: 0x1 to 0x80 for eight observed values, 0x100 for a new view model and 0x200 for
 * full invalidation. onFieldChange hands each registration slot to a small handler that sets one
 * bit, and setViewModel sets 0x100. executeBindings clears the flags under the lock, resolves the
 * colour first, re-reads only the marked view-model observables and updates the matching views.
 * Clicks reach the view model through onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;
import app.adapters.ProgressBarBindings;
import app.adapters.ViewExtensionsKt;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.fromlicenseapp.FromLicenseAppViewModel;

public final class FromLicenseAppPanelBindingLandImpl extends FromLicenseAppPanelBinding implements ClickListener.ClickHandler {

	/**
	 * Supplies slots 7 to 9 of the mapBindings array by view id; the constructor casts slots 0 to
	 * 6 itself.
	 */
	public static final SparseIntArray viewIdToIndex = new SparseIntArray();

	static {
		viewIdToIndex.put(R.id.start_guideline, 7);
		viewIdToIndex.put(R.id.end_guideline, 8);
		viewIdToIndex.put(R.id.panel_view, 9);
	}

	public final ConstraintLayout rootLayout;

	/**
	 * The -1 (all bits) lasts only until the constructor's invalidateAll sets exactly 0x200.
	 */
	public long dirtyFlags = -1L;

	/**
	 * Attached to actionButton on full invalidation; id 1 leads to onClickPanelButton.
	 */
	public final ClickListener panelButtonListener;

	/**
	 * Attached to detailText on full invalidation; id 2 leads to onClickCancel.
	 */
	public final ClickListener cancelListener;

	public FromLicenseAppPanelBindingLandImpl(DataBindingComponent dataBindingComponent, View view) {
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10,
				null, viewIdToIndex));
	}

	private FromLicenseAppPanelBindingLandImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
		super(dataBindingComponent, view,
				(ProgressBar) bindings[5],
				(Button) bindings[4],
				(TextView) bindings[3],
				(ImageView) bindings[1],
				(TextView) bindings[2],
				(TextView) bindings[6]);

		// Each bound view's tag is cleared once mapBindings has used it to find the view.
		this.progressBar.setTag(null);

		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);

		this.actionButton.setTag(null);

		this.titleText.setTag(null);

		this.iconImage.setTag(null);

		this.messageText.setTag(null);

		this.detailText.setTag(null);

		view.setTag(BindingTags.dataBinding, this);

		// Ids 1 and 2 pick the branch in onClick.
		this.panelButtonListener = new ClickListener(this, 1);
		this.cancelListener = new ClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
			case 1:
				return onChangeViewModelPanelTitleResId((ObservableInt) object, fieldId);
			case 2:
				return onChangeViewModelPanelDescriptionResId((ObservableInt) object, fieldId);
			case 3:
				return onChangeViewModelPanelButtonTextResId((ObservableInt) object, fieldId);
			case 4:
				return onChangeViewModelIsVisible((ObservableBoolean) object, fieldId);
			case 5:
				return onChangeViewModelPanelImageResId((ObservableInt) object, fieldId);
			case 6:
				return onChangeViewModelCloseButtonEnable((ObservableBoolean) object, fieldId);
			case 7:
				return onChangeViewModelColorsCommonMainColor((ObservableInt) object, fieldId);
		}
		return false;
	}

	/**
	 * Each handler below acts only on fieldId 0, the whole-value change. It ORs in its own bit and
	 * returns true so that a rebind follows; any other fieldId returns false.
	 */
	private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelPanelTitleResId(ObservableInt ViewModelPanelTitleResId, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelPanelDescriptionResId(ObservableInt ViewModelPanelDescriptionResId, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelPanelButtonTextResId(ObservableInt ViewModelPanelButtonTextResId, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelIsVisible(ObservableBoolean ViewModelIsVisible, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelPanelImageResId(ObservableInt ViewModelPanelImageResId, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelCloseButtonEnable(ObservableBoolean ViewModelCloseButtonEnable, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 7 watches the theme main colour that executeBindings registers, not a view-model field.
	 */
	private boolean onChangeViewModelColorsCommonMainColor(ObservableInt ViewModelColorsCommonMainColor, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void setViewModel(FromLicenseAppViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			dirtyFlags |= 0x100L;
		}
		notifyPropertyChanged(327);
		requestRebind();
	}

	@Override
	public final void onClick(int position, View v) {
		switch (position) {
			case 1: {
				FromLicenseAppViewModel ViewModel = viewModel;
				boolean viewModelJavaLangObjectNull = false;

				viewModelJavaLangObjectNull = (ViewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					ViewModel.onClickPanelButton();
				}
				break;
			}
			case 2: {
				FromLicenseAppViewModel ViewModel = viewModel;
				boolean viewModelJavaLangObjectNull = false;

				viewModelJavaLangObjectNull = (ViewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					ViewModel.onClickCancel();
				}
				break;
			}
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		FromLicenseAppViewModel viewModel = this.viewModel;
		// 0x280 is main colour (0x80) or full invalidation (0x200). The colour comes from
		// SyviNexHelper, so a new view model does not refetch it.
		long mainColorDirtyFlags = 0x280L & dirtyFlags;
		// Preset to false because the branch below assigns it only when the observable is
		// non-null.
		boolean viewModelIsLoading = false;
		int mainColorValue;
		if (mainColorDirtyFlags != 0L) {
			SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
			SyviNexResource.Colors.Common common;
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
			updateRegistration(7, mainColor);
			if (mainColor != null) {
				mainColorValue = mainColor.get();
			} else {
				mainColorValue = 0;
			}
		} else {
			mainColorValue = 0;
		}
		int viewModelPanelTitleResId;
		int viewModelPanelDescriptionResId;
		int viewModelPanelButtonTextResId;
		boolean viewModelIsVisible;
		int viewModelPanelImageResId;
		boolean viewModelCloseButtonEnable;
		// 0x37f is every bit except 0x80, so the view-model block runs for any model-related
		// change and is skipped when only the colour moved.
		if ((0x37fL & dirtyFlags) != 0L) {
			if ((dirtyFlags & 0x301L) != 0L) {
				ObservableBoolean isLoading;
				// With no view model, registration slot 0 is cleared and the progress bar is
				// hidden.
				if (viewModel != null) {
					isLoading = viewModel.isLoading();
				} else {
					isLoading = null;
				}
				updateRegistration(0, isLoading);
				if (isLoading != null) {
					viewModelIsLoading = isLoading.get();
				}
			}
			if ((0x302L & dirtyFlags) != 0L) {
				ObservableInt panelTitleResId;
				if (viewModel != null) {
					panelTitleResId = viewModel.getPanelTitleResId();
				} else {
					panelTitleResId = null;
				}
				updateRegistration(1, panelTitleResId);
				if (panelTitleResId != null) {
					viewModelPanelTitleResId = panelTitleResId.get();
				} else {
					viewModelPanelTitleResId = 0;
				}
			} else {
				viewModelPanelTitleResId = 0;
			}
			if ((0x304L & dirtyFlags) != 0L) {
				ObservableInt panelDescriptionResId;
				if (viewModel != null) {
					panelDescriptionResId = viewModel.getPanelDescriptionResId();
				} else {
					panelDescriptionResId = null;
				}
				updateRegistration(2, panelDescriptionResId);
				if (panelDescriptionResId != null) {
					viewModelPanelDescriptionResId = panelDescriptionResId.get();
				} else {
					viewModelPanelDescriptionResId = 0;
				}
			} else {
				viewModelPanelDescriptionResId = 0;
			}
			if ((dirtyFlags & 0x308L) != 0L) {
				ObservableInt panelButtonTextResId;
				if (viewModel != null) {
					panelButtonTextResId = viewModel.getPanelButtonTextResId();
				} else {
					panelButtonTextResId = null;
				}
				updateRegistration(3, panelButtonTextResId);
				if (panelButtonTextResId != null) {
					viewModelPanelButtonTextResId = panelButtonTextResId.get();
				} else {
					viewModelPanelButtonTextResId = 0;
				}
			} else {
				viewModelPanelButtonTextResId = 0;
			}
			if ((0x310L & dirtyFlags) != 0L) {
				ObservableBoolean isVisible;
				if (viewModel != null) {
					isVisible = viewModel.isVisible();
				} else {
					isVisible = null;
				}
				updateRegistration(4, isVisible);
				if (isVisible != null) {
					viewModelIsVisible = isVisible.get();
				} else {
					viewModelIsVisible = false;
				}
			} else {
				viewModelIsVisible = false;
			}
			if ((dirtyFlags & 0x320L) != 0L) {
				ObservableInt panelImageResId;
				if (viewModel != null) {
					panelImageResId = viewModel.getPanelImageResId();
				} else {
					panelImageResId = null;
				}
				updateRegistration(5, panelImageResId);
				if (panelImageResId != null) {
					viewModelPanelImageResId = panelImageResId.get();
				} else {
					viewModelPanelImageResId = 0;
				}
			} else {
				viewModelPanelImageResId = 0;
			}
			if ((dirtyFlags & 0x340L) != 0L) {
				ObservableBoolean closeButtonEnable;
				if (viewModel != null) {
					closeButtonEnable = viewModel.getCloseButtonEnable();
				} else {
					closeButtonEnable = null;
				}
				updateRegistration(6, closeButtonEnable);
				if (closeButtonEnable != null) {
					viewModelCloseButtonEnable = closeButtonEnable.get();
				} else {
					viewModelCloseButtonEnable = false;
				}
			} else {
				viewModelCloseButtonEnable = false;
			}
		} else {
			// These defaults are never written to a view, because each write below uses a mask
			// that failed here too.
			viewModelPanelTitleResId = 0;
			viewModelPanelDescriptionResId = 0;
			viewModelIsLoading = false;
			viewModelPanelButtonTextResId = 0;
			viewModelIsVisible = false;
			viewModelPanelImageResId = 0;
			viewModelCloseButtonEnable = false;
		}

		// Each write uses the same mask as its read, so only values that were actually re-read
		// reach the views.
		if ((dirtyFlags & 0x301L) != 0L) {
			ViewExtensionsKt.setVisibleIf(this.progressBar, viewModelIsLoading);
		}
		if (mainColorDirtyFlags != 0L) {
			ProgressBarBindings.setIndeterminateTint(this.progressBar, mainColorValue);
		}
		if ((0x310L & dirtyFlags) != 0L) {
			ViewExtensionsKt.setVisibleIf(this.rootLayout, viewModelIsVisible);
		}
		if ((dirtyFlags & 0x308L) != 0L) {
			this.actionButton.setText(viewModelPanelButtonTextResId);
		}
		// The listeners read the current viewModel at click time, so a later setViewModel needs no
		// re-attachment.
		if ((0x200L & dirtyFlags) != 0L) {
			this.actionButton.setOnClickListener(panelButtonListener);
			this.detailText.setOnClickListener(cancelListener);
		}
		// titleText gets the description resource id. messageText and the icon's content
		// description, set below, get the title resource id.
		if ((0x304L & dirtyFlags) != 0L) {
			this.titleText.setText(viewModelPanelDescriptionResId);
		}
		if ((dirtyFlags & 0x320L) != 0L) {
			ImageViewBindings.setImageRes(this.iconImage, viewModelPanelImageResId);
		}
		if ((0x302L & dirtyFlags) != 0L) {
			ImageViewBindings.setContentDescriptionRes(this.iconImage, viewModelPanelTitleResId);
			this.messageText.setText(viewModelPanelTitleResId);
		}
		// detailText is the cancel target and is shown only while closeButtonEnable is true.
		if ((dirtyFlags & 0x340L) != 0L) {
			ViewExtensionsKt.setVisibleIf(this.detailText, viewModelCloseButtonEnable);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		// Any remaining bit means executeBindings has not yet processed a change.
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		// Overwrites every bit with 0x200, which each refresh mask includes and which alone
		// attaches the click listeners.
		synchronized (this) {
			dirtyFlags = 0x200L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
			setViewModel((FromLicenseAppViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
