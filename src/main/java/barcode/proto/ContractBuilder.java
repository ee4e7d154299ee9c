/*
 * Builder for ContractMessage records whose constructor passes ContractMessage's default instance
 * to the zzdw base class.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdw;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfm;

public final class ContractBuilder extends zzdw<ContractMessage, ContractBuilder> implements zzfm {
    public ContractBuilder() {
        super(ContractMessage.getDefaultInstance());
    }
}
