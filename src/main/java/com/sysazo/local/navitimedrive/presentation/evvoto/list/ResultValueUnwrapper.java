/*
 * Reactive mapping function that unwraps each RpcResult to its value, plus two static helpers that
 * map small kind numbers to fixed codes.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.list;

import io.reactivex.functions.Function;

import rpc.RpcResult;

public final class ResultValueUnwrapper implements Function {
    /**
     * Shared instance. The class keeps no fields, so one object can serve every stream.
     */
    public static final ResultValueUnwrapper INSTANCE = new ResultValueUnwrapper();

    // Maps the kinds 1..3 to their int codes; other kinds throw.
    public static int intCodeOf(int kind) {
        if (kind == 1) {
            return -1;
        }
        if (kind == 2) {
            return 51;
        }
        if (kind != 3) {
            // Throwing null raises a NullPointerException, so an unknown kind fails that way
            // rather than with a descriptive exception.
            throw null;
        }
        return 26;
    }

    // Maps the kinds 1..5 to their byte codes; other kinds throw.
    public static byte byteCodeOf(int kind) {
        if (kind == 1) {
            return 0;
        }
        if (kind == 2) {
            return 16;
        }
        if (kind == 3) {
            return 32;
        }
        if (kind == 4) {
            return 48;
        }
        if (kind != 5) {
            throw null;
        }
        return -1;
    }

    @Override
    public final Object apply(Object value) {
        // Casts without checking the type first, so a value that is not an RpcResult fails with
        // ClassCastException inside the stream.
        return ((RpcResult) value).getValue();
    }

}
