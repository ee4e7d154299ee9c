/*
 * Abstract data-binding base holding a member-induction view model, leaving to subclasses how the
 * model is assigned and how bound state is refreshed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.memberinduction.MemberInductionViewModel;

public abstract class MemberInductionBindingBase extends ViewDataBinding {
  public MemberInductionViewModel mViewModel;

  public MemberInductionBindingBase(Object _bindingComponent, View _root) {
    // Zero is the local observable field count, so the base class tracks no observables for this
    // binding.
    super(_bindingComponent, _root, 0);
  }

  public abstract void setViewModel(@Nullable MemberInductionViewModel viewModel);

  public abstract void refreshState();

}
