package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.syvinex.SyviNexManager;

/**
 * Empty body; all behaviour is inherited from TypeReference with SyviNexManager.
 */
public final class SyviNexManagerCreatedType extends TypeReference<SyviNexManager> {
}
