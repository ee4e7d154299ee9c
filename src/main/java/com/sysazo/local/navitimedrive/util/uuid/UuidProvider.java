package com.sysazo.local.navitimedrive.util.uuid;

import com.sysazo.uuid.AbstractSysazoUuidProvider;

/**
 * Adds nothing of its own; all behaviour comes from AbstractSysazoUuidProvider.
 */
public final class UuidProvider extends AbstractSysazoUuidProvider {
}
