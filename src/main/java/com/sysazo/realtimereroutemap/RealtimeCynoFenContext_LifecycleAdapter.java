/*
 * Lifecycle adapter that takes each event dispatched for an owner and calls the one receiver
 * method of the same name. The event is compared against each handled value in turn, and the
 * branch that matches returns right after its call. When a MethodCallsLogger is passed,
 * approveCall decides whether the call goes ahead, so a method it has already approved is skipped.
 * Without a logger the call always happens.
 */
package com.sysazo.realtimereroutemap;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards lifecycle events to the matching RealtimeCynoFenContext methods. ON_CREATE and
 * ON_ANY have no handler.
 */
public class RealtimeCynoFenContext_LifecycleAdapter implements GeneratedAdapter {
  public final RealtimeCynoFenContext mReceiver;
  public RealtimeCynoFenContext_LifecycleAdapter(RealtimeCynoFenContext mReceiver) {
    this.mReceiver = mReceiver;
  }

  @Override
  public final void callMethods(LifecycleOwner owner, Lifecycle.Event event,
      boolean onAny, MethodCallsLogger methodCallLogger) {
    boolean hasLogger = methodCallLogger != null;
    // A call made with onAny true returns at once, since the receiver has no ON_ANY handler.
    if (onAny) {
      return;
    }
    // Each branch returns after its call, so one dispatch invokes at most one receiver method.
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || methodCallLogger.approveCall("onStart", 1)) {
        mReceiver.onStart();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || methodCallLogger.approveCall("onResume", 1)) {
        mReceiver.onResume();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || methodCallLogger.approveCall("onPause", 1)) {
        mReceiver.onPause();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || methodCallLogger.approveCall("onStop", 1)) {
        mReceiver.onStop();
      }
      return;
    }
    // ON_CREATE matches none of these branches and passes through without a call.
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || methodCallLogger.approveCall("onDestroy", 1)) {
        mReceiver.onDestroy();
      }
    }
  }
}
