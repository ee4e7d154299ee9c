/*
 * Adds nothing to Android's IInterface, so implementers supply only asBinder().
 */
package app.syvinex;

import android.os.IInterface;

public interface ServiceProxy extends IInterface {
}
