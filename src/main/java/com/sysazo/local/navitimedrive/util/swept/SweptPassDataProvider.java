package com.sysazo.local.navitimedrive.util.swept;

import com.sysazo.map.manager.swept.AbsSweptPassDataProvider;

/**
 * The passed-route store's provider; all behaviour comes from AbsSweptPassDataProvider.
 */
public final class SweptPassDataProvider extends AbsSweptPassDataProvider {
}
