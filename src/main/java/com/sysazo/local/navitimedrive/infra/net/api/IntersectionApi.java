package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.infra.net.response.spotsearch.IntersectionResponse;

import lt.u_2;

import org.jetbrains.annotations.NotNull;

import yv.f_2;
import yv.t_2;

/**
 * 交差点検索関連
 */
public interface IntersectionApi {

    /**
     * word is required. offset and limit are primitives and always sent.
     */
    @NotNull
    @f_2("mocha/drive/intersection/list")
    u_2<IntersectionResponse> searchIntersection(@t_2("word") @NotNull String word, @t_2("offset") int offset, @t_2("limit") int limit);
}
