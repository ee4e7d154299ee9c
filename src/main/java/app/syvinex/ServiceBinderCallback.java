/*
 * Extends Android's IInterface unchanged, so implementers only need to provide asBinder().
 */
package app.syvinex;

import android.os.IInterface;

public interface ServiceBinderCallback extends IInterface {
}
