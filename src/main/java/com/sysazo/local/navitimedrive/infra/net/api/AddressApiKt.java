/*
 * Keeps, as a private constant, the same path string that AddressApi's address endpoints name in
 * their annotations.
 */
package com.sysazo.local.navitimedrive.infra.net.api;

import org.jetbrains.annotations.NotNull;

/**
 * 住所検索
 */
public final class AddressApiKt {

    @NotNull
    private static final String ADDRESS_PATH = "mocha/address/";
}
