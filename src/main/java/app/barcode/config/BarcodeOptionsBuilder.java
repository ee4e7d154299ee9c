/*
 * Creates builders for BarcodeOptions, each seeded by handing the shared default instance to the
 * zzdw superclass.
 */
package app.barcode.config;

import app.databinding.AddressAutocompleteBinding;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdw;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfm;

public final class BarcodeOptionsBuilder extends zzdw<BarcodeOptions, BarcodeOptionsBuilder> implements zzfm {
  public BarcodeOptionsBuilder() {
    super(BarcodeOptions.getDefaultInstance());
  }

  // zzg から生成されるときのコンストラクタ。引数は使わない。
  public BarcodeOptionsBuilder(AddressAutocompleteBinding marker) {
    // Seeds exactly as the no-argument constructor does; as the only one-argument constructor, it
    // is what zzg's null-literal call resolves to.
    super(BarcodeOptions.getDefaultInstance());
  }
}
