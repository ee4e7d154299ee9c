/*
 * Binds the phone number keypad screen to its view model. Digit, delete and search buttons turn
 * clicks into view model calls. The edit field shows the view model's numbers and writes edited
 * text back, and the search button takes its background from the colors SyviNexHelper resolves for
 * the root view. setViewModel, invalidateAll and onFieldChange record changes as bits in
 * mDirtyFlags, and requestRebind later runs executeBindings, which takes and clears those bits and
 * updates only the views they cover. The toolbar and the twelve included button bindings are
 * invalidated, given the lifecycle owner and rebound along with this binding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.EditTextAdapters;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import app.route.RouteGuideMessages;
import viewtags.BindingTags;
import text.TextBindingAdapter;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.phonenumbersearch.top.PhoneNumberTopViewModel;

public final class FragmentPhoneNumberTopBindingImpl extends FragmentPhoneNumberTopBinding implements ClickListener.ClickHandler {

	/**
	 * Filled in by the static block; 23 is the length of the bindings array that mapBindings
	 * returns, slots 0 to 22.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);

	/**
	 * Maps the divider and buttons view ids to their slots in the bindings array, 8 and 22.
	 */
	public static final SparseIntArray sViewsWithIds;

	/**
	 * Pending change bits: 0x1 toolbar, 0x2 numbers text, 0x4 main button drawable, 0x8 view
	 * model, 0x10 full rebind. It starts with every bit set, but the constructor's invalidateAll
	 * replaces that with 0x10; every read and write holds the lock on this.
	 */
	public long mDirtyFlags = -1L;

	@NonNull
	public final PhoneNumberTopButtonBinding button1;

	@NonNull
	public final PhoneNumberTopButtonBinding button2;

	@NonNull
	public final PhoneNumberTopButtonBinding button3;

	@NonNull
	public final PhoneNumberTopButtonBinding button4;

	@NonNull
	public final PhoneNumberTopButtonBinding button5;

	@NonNull
	public final PhoneNumberTopButtonBinding button6;

	@NonNull
	public final PhoneNumberTopButtonBinding button7;

	@NonNull
	public final PhoneNumberTopButtonBinding button8;

	@NonNull
	public final PhoneNumberTopButtonBinding button9;

	@NonNull
	public final PhoneNumberTopButtonBinding button0;

	@NonNull
	public final PhoneNumberTopButtonBinding buttonStar;

	@NonNull
	public final PhoneNumberTopButtonBinding buttonDelete;

	@NonNull
	public final Button searchButton;

	/**
	 * Each listener calls onClick with a fixed id: digits 1 to 9 use their own value, 0 uses 10,
	 * delete 11 and search 12, so no two buttons share an id.
	 */
	@NonNull
	public final ClickListener button8Listener;

	@NonNull
	public final ClickListener button4Listener;

	@NonNull
	public final ClickListener button6Listener;

	@NonNull
	public final ClickListener button0Listener;

	@NonNull
	public final ClickListener button2Listener;

	@NonNull
	public final ClickListener searchListener;

	@NonNull
	public final ClickListener button7Listener;

	@NonNull
	public final ClickListener button9Listener;

	@NonNull
	public final ClickListener button3Listener;

	@NonNull
	public final ClickListener button5Listener;

	@NonNull
	public final ClickListener deleteListener;

	@NonNull
	public final ClickListener button1Listener;

	public FragmentPhoneNumberTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
		// The views are mapped once and handed to the constructor below.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
	}

	/**
	 * Slots used below: 0 root, 1 and 3 to 6 layouts, 2 edit field, 7 search button, 8 divider
	 * view, 9 toolbar, 10 to 21 keypad button bindings, 22 buttons container.
	 */
	private FragmentPhoneNumberTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings){
		super(bindingComponent, root
			, (View) bindings[8]
			, (EditText) bindings[2]
			, (ToolbarBinding) bindings[9]
		);

		LinearLayout linearLayout2 = (LinearLayout) bindings[22];
		// Tags on the bound views are cleared once mapBindings has read them.
		phoneNumberEdit.setTag(null);
		ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[0];
		constraintLayout3.setTag(null);
		LinearLayout linearLayout4 = (LinearLayout) bindings[1];
		linearLayout4.setTag(null);
		LinearLayout linearLayout5 = (LinearLayout) bindings[3];
		linearLayout5.setTag(null);
		this.button1 = (PhoneNumberTopButtonBinding) bindings[10];
		// setContainedBinding links each included binding to this one, so a rebind request from
		// the child goes through this binding.
		setContainedBinding(this.button1);
		this.button2 = (PhoneNumberTopButtonBinding) bindings[11];
		setContainedBinding(this.button2);
		this.button3 = (PhoneNumberTopButtonBinding) bindings[12];
		setContainedBinding(this.button3);
		LinearLayout linearLayout6 = (LinearLayout) bindings[4];
		linearLayout6.setTag(null);
		this.button4 = (PhoneNumberTopButtonBinding) bindings[13];
		setContainedBinding(this.button4);
		this.button5 = (PhoneNumberTopButtonBinding) bindings[14];
		setContainedBinding(this.button5);
		this.button6 = (PhoneNumberTopButtonBinding) bindings[15];
		setContainedBinding(this.button6);
		LinearLayout linearLayout7 = (LinearLayout) bindings[5];
		linearLayout7.setTag(null);
		this.button7 = (PhoneNumberTopButtonBinding) bindings[16];
		setContainedBinding(this.button7);
		this.button8 = (PhoneNumberTopButtonBinding) bindings[17];
		setContainedBinding(this.button8);
		this.button9 = (PhoneNumberTopButtonBinding) bindings[18];
		setContainedBinding(this.button9);
		LinearLayout linearLayout8 = (LinearLayout) bindings[6];
		linearLayout8.setTag(null);
		this.buttonStar = (PhoneNumberTopButtonBinding) bindings[19];
		// buttonStar gets no click listener here, unlike the other eleven keypad buttons.
		setContainedBinding(this.buttonStar);
		this.button0 = (PhoneNumberTopButtonBinding) bindings[20];
		setContainedBinding(this.button0);
		this.buttonDelete = (PhoneNumberTopButtonBinding) bindings[21];
		setContainedBinding(this.buttonDelete);
		this.searchButton = (Button) bindings[7];
		searchButton.setTag(null);
		setContainedBinding(toolbar);
		// Stored under the dataBinding tag so this binding can be found again from the root view.
		root.setTag(BindingTags.dataBinding, this);
		button8Listener = new ClickListener(this, 8);
		button4Listener = new ClickListener(this, 4);
		button6Listener = new ClickListener(this, 6);
		button0Listener = new ClickListener(this, 10);
		button2Listener = new ClickListener(this, 2);
		searchListener = new ClickListener(this, 12);
		button7Listener = new ClickListener(this, 7);
		button9Listener = new ClickListener(this, 9);
		button3Listener = new ClickListener(this, 3);
		button5Listener = new ClickListener(this, 5);
		deleteListener = new ClickListener(this, 11);
		button1Listener = new ClickListener(this, 1);
		// Marks everything dirty and schedules the first executeBindings pass.
		invalidateAll();
	}

	/**
	 * Slot numbers match the updateRegistration calls in executeBindings: 1 is the numbers field
	 * and 2 the main button drawable, and 0 marks the toolbar bit. A whole-object change sets the
	 * slot's bit and returns true so a rebind follows; any other fieldId or slot returns false and
	 * changes nothing.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean isDirtyFlagsChanged = false;
		switch (localFieldId) {
		case 0: {
			ToolbarBinding changedToolbar = (ToolbarBinding) object;
			// 0 is the id for a change of all properties
			if(fieldId == 0){
				synchronized(this) {
					mDirtyFlags |= 0x1L;
					isDirtyFlagsChanged = true;
				}
			}
			return isDirtyFlagsChanged;
		}
		case 1: {
			ObservableField changedNumbers = (ObservableField) object;
			if(fieldId == 0){
				synchronized(this) {
					mDirtyFlags |= 0x2L;
					isDirtyFlagsChanged = true;
				}
			}
			return isDirtyFlagsChanged;
		}
		case 2: {
			ObservableField changedMainButton = (ObservableField) object;
			if(fieldId == 0){
				synchronized(this) {
					mDirtyFlags |= 0x4L;
					isDirtyFlagsChanged = true;
				}
			}
			return isDirtyFlagsChanged;
		}
		default:
			return false;
		}
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		// Included bindings get the same lifecycle owner as this one.
		super.setLifecycleOwner(lifecycleOwner);
		this.toolbar.setLifecycleOwner(lifecycleOwner);
		this.button1.setLifecycleOwner(lifecycleOwner);
		this.button2.setLifecycleOwner(lifecycleOwner);
		this.button3.setLifecycleOwner(lifecycleOwner);
		this.button4.setLifecycleOwner(lifecycleOwner);
		this.button5.setLifecycleOwner(lifecycleOwner);
		this.button6.setLifecycleOwner(lifecycleOwner);
		this.button7.setLifecycleOwner(lifecycleOwner);
		this.button8.setLifecycleOwner(lifecycleOwner);
		this.button9.setLifecycleOwner(lifecycleOwner);
		this.buttonStar.setLifecycleOwner(lifecycleOwner);
		this.button0.setLifecycleOwner(lifecycleOwner);
		this.buttonDelete.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void setViewModel(@Nullable PhoneNumberTopViewModel viewModel) {
		// The field is written before the bit, so the rebind the bit triggers sees the new view
		// model. Null is accepted: the next pass writes null text in text_default color and clicks
		// are dropped.
		this.viewModel = viewModel;
		synchronized(this) {
			// 0x8 is part of the 0x1a mask for the numbers text and the 0x18 mask for the
			// toolbar's view model.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(327);
		// Schedules executeBindings instead of running it here.
		super.requestRebind();
	}

	@Override
	public void onClick(int callbackId, View v) {
		// Each case checks for a null view model first, so clicks before setViewModel are ignored.
		// Example: callbackId 10 comes from button0Listener and sends "0", not "10".
		boolean hasViewModel;
		switch (callbackId) {
		case 8:
			hasViewModel = this.viewModel != null;
			if(hasViewModel){
				this.viewModel.onClickNumber("8");
			}
			break;
		case 4:
			hasViewModel = this.viewModel != null;
			if(hasViewModel){
				this.viewModel.onClickNumber("4");
			}
			break;
		case 6:
			hasViewModel = this.viewModel != null;
			if(hasViewModel){
				this.viewModel.onClickNumber("6");
			}
			break;
		case 10:
			hasViewModel = this.viewModel != null;
			if(hasViewModel){
				this.viewModel.onClickNumber("0");
			}
			break;
		case 2:
			hasViewModel = this.viewModel != null;
			if(hasViewModel){
				this.viewModel.onClickNumber("2");
			}
			break;
		case 12:
			hasViewModel = this.viewModel != null;
			if(hasViewModel){
				this.viewModel.onClickSearch();
			}
			break;
		case 7:
			hasViewModel = this.viewModel != null;
			if(hasViewModel){
				this.viewModel.onClickNumber("7");
			}
			break;
		case 9:
			hasViewModel = this.viewModel != null;
			if(hasViewModel){
				this.viewModel.onClickNumber("9");
			}
			break;
		case 3:
			hasViewModel = this.viewModel != null;
			if(hasViewModel){
				this.viewModel.onClickNumber("3");
			}
			break;
		case 5:
			hasViewModel = this.viewModel != null;
			if(hasViewModel){
				this.viewModel.onClickNumber("5");
			}
			break;
		case 11:
			hasViewModel = this.viewModel != null;
			if(hasViewModel){
				this.viewModel.onClickDeleteBack();
			}
			break;
		case 1:
			hasViewModel = this.viewModel != null;
			if(hasViewModel){
				this.viewModel.onClickNumber("1");
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copying and clearing the flags under the lock means changes made during this pass set
		// fresh bits for the next pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		PhoneNumberTopViewModel viewModel = this.viewModel;
		ObservableField<String> viewModelNumbers = null;
		SyviNexResource.Colors.Common syvinexSyviNexColorResolverGetSyviNexColorsCommon = null;
		String viewModelNumbersGet = null;
		int viewModelNumbersIsEmptyViewColorViewText = 0;
		SyviNexResource.Colors syvinexSyviNexColorResolverGetSyviNexColors = null;
		ObservableField<Drawable> syvinexSyviNexColorResolverGetSyviNexColorsCommonMainButton = null;
		Drawable syvinexSyviNexColorResolverGetSyviNexColorsCommonMainButtonGet = null;
		boolean viewModelNumbersIsEmpty = false;

		// 0x14: dress-up main button changed or everything invalidated
		if ((dirtyFlags & 0x14L) != 0) {
			// Colors are resolved from the root view on every pass; a null at any step leaves the
			// drawable null, and the search button background is then set to null.
			syvinexSyviNexColorResolverGetSyviNexColors = SyviNexHelper.getSyviNexColors(getRoot());

			if (syvinexSyviNexColorResolverGetSyviNexColors != null) {
				syvinexSyviNexColorResolverGetSyviNexColorsCommon = syvinexSyviNexColorResolverGetSyviNexColors.getCommon();
			}

			if (syvinexSyviNexColorResolverGetSyviNexColorsCommon != null) {
				syvinexSyviNexColorResolverGetSyviNexColorsCommonMainButton = syvinexSyviNexColorResolverGetSyviNexColorsCommon.getMainButton();
			}
			// Re-registering slot 2 moves the listener to the current drawable field, or drops it
			// when that is null, so later changes come back as bit 0x4.
			updateRegistration(2, syvinexSyviNexColorResolverGetSyviNexColorsCommonMainButton);

			if (syvinexSyviNexColorResolverGetSyviNexColorsCommonMainButton != null) {
				syvinexSyviNexColorResolverGetSyviNexColorsCommonMainButtonGet = syvinexSyviNexColorResolverGetSyviNexColorsCommonMainButton.get();
			}
		}
		// 0x1a: numbers or view model changed, or everything invalidated
		long numbersFlags = dirtyFlags & 0x1aL;
		if (numbersFlags != 0) {
			if (viewModel != null) {
				viewModelNumbers = viewModel.getNumbers();
			}
			// Slot 1 follows the current numbers field; a change there sets 0x2 and brings this
			// block back.
			updateRegistration(1, viewModelNumbers);

			if (viewModelNumbers != null) {
				viewModelNumbersGet = viewModelNumbers.get();
			}

			// A null text counts as not empty and is drawn in text_default; only an empty string
			// gives text_gray. Example: "" is gray, "0312" is the default color.
			if (viewModelNumbersGet != null) {
				viewModelNumbersIsEmpty = viewModelNumbersGet.isEmpty();
			}
			if(numbersFlags != 0) {
				if(viewModelNumbersIsEmpty) {
					dirtyFlags |= 0x40L;
				} else {
					dirtyFlags |= 0x20L;
				}
			}

			// The color is resolved through phoneNumberEdit's resources.
			viewModelNumbersIsEmptyViewColorViewText = getColorFromResource(phoneNumberEdit, viewModelNumbersIsEmpty ? R.color.text_gray : R.color.text_default);
		}

		// 0x10 is set only by invalidateAll, so this setup runs on the first pass and after each
		// full invalidation.
		if ((dirtyFlags & 0x10L) != 0) {
			phoneNumberEdit.setHint(phoneNumberEdit.getResources().getString(R.string.phone_number_search_hint));
			// The edit field is left with input disabled and no focus, while the keypad buttons
			// send digits to the view model through onClickNumber.
			EditTextAdapters.setInputEnabled(phoneNumberEdit, false);
			EditTextAdapters.clearFocus(phoneNumberEdit);
			// numberTextWatcher copies edits back into the view model's numbers.
			TextBindingAdapter.setTextWatcher(phoneNumberEdit, numberTextWatcher);
			button1.setClickListener(button1Listener);
			button1.setLabel("1");
			button2.setClickListener(button2Listener);
			button2.setLabel("2");
			button3.setClickListener(button3Listener);
			button3.setLabel("3");
			button4.setClickListener(button4Listener);
			button4.setLabel("4");
			button5.setClickListener(button5Listener);
			button5.setLabel("5");
			button6.setClickListener(button6Listener);
			button6.setLabel("6");
			button7.setClickListener(button7Listener);
			button7.setLabel("7");
			button8.setClickListener(button8Listener);
			button8.setLabel("8");
			button9.setClickListener(button9Listener);
			button9.setLabel("9");
			buttonStar.resetState();
			button0.setClickListener(button0Listener);
			button0.setLabel("0");
			buttonDelete.setClickListener(deleteListener);
			buttonDelete.clearSelection();
			searchButton.setOnClickListener(searchListener);
			// Sets the toolbar title from the phone_number_search string.
			RouteGuideMessages.setTextFromResource(getRoot(), R.string.phone_number_search, toolbar);
		}
		// Applied under the same mask used to compute the values, so a skipped computation never
		// writes its null or zero defaults.
		if ((dirtyFlags & 0x1aL) != 0) {
			TextBindingAdapter.setText(phoneNumberEdit, viewModelNumbersGet);
			phoneNumberEdit.setTextColor(viewModelNumbersIsEmptyViewColorViewText);
		}
		if ((dirtyFlags & 0x14L) != 0) {
			searchButton.setBackground(syvinexSyviNexColorResolverGetSyviNexColorsCommonMainButtonGet);
		}
		// 0x18 means a new view model or a full rebind.
		if ((dirtyFlags & 0x18L) != 0) {
			toolbar.setToolbarViewModel(viewModel);
		}

		// Included bindings run their own pending updates after this binding's views are set.
		executeBindingsOn(toolbar);
		executeBindingsOn(button1);
		executeBindingsOn(button2);
		executeBindingsOn(button3);
		executeBindingsOn(button4);
		executeBindingsOn(button5);
		executeBindingsOn(button6);
		executeBindingsOn(button7);
		executeBindingsOn(button8);
		executeBindingsOn(button9);
		executeBindingsOn(buttonStar);
		executeBindingsOn(button0);
		executeBindingsOn(buttonDelete);
	}

	@Override
	public boolean hasPendingBindings() {
		// Own bits are checked under the lock first, then each included binding in turn; the first
		// one with pending work returns true.
		synchronized(this) {
			if(mDirtyFlags != 0){
				return true;
			}
		}
		if(toolbar.hasPendingBindings()){
			return true;
		}
		if(button1.hasPendingBindings()){
			return true;
		}
		if(button2.hasPendingBindings()){
			return true;
		}
		if(button3.hasPendingBindings()){
			return true;
		}
		if(button4.hasPendingBindings()){
			return true;
		}
		if(button5.hasPendingBindings()){
			return true;
		}
		if(button6.hasPendingBindings()){
			return true;
		}
		if(button7.hasPendingBindings()){
			return true;
		}
		if(button8.hasPendingBindings()){
			return true;
		}
		if(button9.hasPendingBindings()){
			return true;
		}
		if(buttonStar.hasPendingBindings()){
			return true;
		}
		if(button0.hasPendingBindings()){
			return true;
		}
		if(buttonDelete.hasPendingBindings()){
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Plain assignment drops earlier bits, since 0x10 is part of every mask
			// executeBindings tests: 0x14, 0x1a, 0x10 and 0x18.
			mDirtyFlags = 0x10L;
		}
		// The included bindings are fully invalidated too, so they redraw on the same pass.
		toolbar.invalidateAll();
		button1.invalidateAll();
		button2.invalidateAll();
		button3.invalidateAll();
		button4.invalidateAll();
		button5.invalidateAll();
		button6.invalidateAll();
		button7.invalidateAll();
		button8.invalidateAll();
		button9.invalidateAll();
		buttonStar.invalidateAll();
		button0.invalidateAll();
		buttonDelete.invalidateAll();
		super.requestRebind();
	}

	// Writes the edited text back into the view model's numbers.
	public InverseBindingListener numberTextWatcher = new InverseBindingListener() {

		// Reads the field's text and stores it in the view model's numbers; with no view model or
		// no numbers field the edit is dropped. The store fires slot 1, so the next pass sets 0x2
		// and writes the text back to the field.
		@Override
		public void onChange() {
			final String textToNumberField = TextBindingAdapter.getText(phoneNumberEdit);

			final PhoneNumberTopViewModel viewModel = FragmentPhoneNumberTopBindingImpl.this.viewModel;

			final boolean viewModelNotNull = viewModel != null;

			if(viewModelNotNull){
				ObservableField<String> viewModelNumbers = viewModel.getNumbers();

				if(viewModelNumbers != null) {
					viewModelNumbers.set(textToNumberField);
				}
			}
		}
	};

	static {
		// Each call names a parent slot, the included layout names, the bindings slots they fill
		// and their layout ids; the toolbar fills slot 9 under root slot 0.
		sIncludes.setIncludes(0, new String[] {"toolbar"},
			new int[] {9},
			new int[] {R.layout.toolbar});
		// Row slot 3 holds buttons 1 to 3 in slots 10 to 12, slot 4 holds 4 to 6 in 13 to 15, slot
		// 5 holds 7 to 9 in 16 to 18, and slot 6 holds star, 0 and delete in 19 to 21.
		sIncludes.setIncludes(3, new String[] {"phone_number_top_button", "phone_number_top_button", "phone_number_top_button"},
			new int[] {10, 11, 12},
			new int[] {R.layout.phone_number_top_button, R.layout.phone_number_top_button, R.layout.phone_number_top_button});
		sIncludes.setIncludes(4, new String[] {"phone_number_top_button", "phone_number_top_button", "phone_number_top_button"},
			new int[] {13, 14, 15},
			new int[] {R.layout.phone_number_top_button, R.layout.phone_number_top_button, R.layout.phone_number_top_button});
		sIncludes.setIncludes(5, new String[] {"phone_number_top_button", "phone_number_top_button", "phone_number_top_button"},
			new int[] {16, 17, 18},
			new int[] {R.layout.phone_number_top_button, R.layout.phone_number_top_button, R.layout.phone_number_top_button});
		sIncludes.setIncludes(6, new String[] {"phone_number_top_button", "phone_number_top_button", "phone_number_top_button"},
			new int[] {19, 20, 21},
			new int[] {R.layout.phone_number_top_button, R.layout.phone_number_top_button, R.layout.phone_number_top_button});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.divider, 8);
		sViewsWithIds.put(R.id.buttons, 22);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only the viewModel variable id is accepted; any other id returns false so the caller
		// knows this binding has no such variable. A value of another type fails the cast with
		// ClassCastException.
		if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
			setViewModel((PhoneNumberTopViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
