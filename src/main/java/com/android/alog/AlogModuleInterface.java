package com.android.alog;

/**
 * AlogLib's module of the shared foreground service, loaded by its class name
 * (ForegroundServiceController.moduleInterfaceNames): the user agreement, job numbers and logging
 * requests go to AlogLib as the base does.
 */
public class AlogModuleInterface extends AlogModuleInterfaceBase {
}
