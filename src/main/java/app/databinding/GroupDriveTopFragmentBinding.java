/*
 * Abstract data-binding base for the group drive top screen. It holds the action button, the title
 * and subtitle texts, the user name input, the included toolbar binding and the current
 * GroupDriveTopViewModel, and a subclass supplies setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.sysazo.local.navitimedrive.presentation.groupdrive.top.GroupDriveTopViewModel;

public abstract class GroupDriveTopFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextInputEditText inputText;

  /**
   * Filled from the included toolbar layout; it is null when that include is absent from the
   * inflated view.
   */
  @Nullable
  public final ToolbarBinding toolbarBinding;

  public GroupDriveTopViewModel viewModel;

  public GroupDriveTopFragmentBinding(Object _bindingComponent, View _root,
      Button actionButton, TextView titleText, TextView subtitleText, TextInputEditText inputText,
      ToolbarBinding toolbarBinding) {
    // Seven local observable slots; the implementation's onFieldChange handles ids 0 through 6.
    super(_bindingComponent, _root, 7);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.inputText = inputText;
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setViewModel(@Nullable GroupDriveTopViewModel viewModel);
}
