/*
 * Extends Android's IInterface without additions, so implementers only supply asBinder().
 */
package app.syvinex;

import android.os.IInterface;

public interface ConnectionService extends IInterface {
}
