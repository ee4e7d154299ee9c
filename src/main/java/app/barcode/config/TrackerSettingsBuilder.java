/*
 * Creates TrackerSettings builders; both constructors seed the zzdw superclass with the shared
 * default instance.
 */
package app.barcode.config;

import app.databinding.AddressAutocompleteBinding;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdw;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfm;

public final class TrackerSettingsBuilder extends zzdw implements zzfm {
  public TrackerSettingsBuilder() {
    super(TrackerSettings.getDefaultInstance());
  }

  // zzg から生成されるときのコンストラクタ。引数は使わない。
  public TrackerSettingsBuilder(AddressAutocompleteBinding marker) {
    // zzg's null-literal call resolves here, since this is the only one-argument constructor.
    super(TrackerSettings.getDefaultInstance());
  }
}
