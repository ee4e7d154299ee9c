package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataMergeResultResponse;
import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataResultResponse;
import com.sysazo.local.navitimedrive.infra.net.response.history.post.HistoryPostResult;

import java.util.Map;

import kotlin.coroutines.Continuation;

import lt.u_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import yv.d_2;
import yv.e_2;
import yv.f_2;
import yv.o_2;

public interface LanraZoHistoryApi {

    /**
     * Same path as getMyDataCoroutine. The two differ only in how the caller waits for the result.
     */
    @NotNull
    @f_2("mydata/mydatasearch")
    u_2<MyDataResultResponse> getMyData();

    @Nullable
    @f_2("mydata/mydatasearch")
    Object getMyDataCoroutine(@NotNull Continuation<? super MyDataResultResponse> continuation);

    /**
     * This path begins with "my/", while the two update calls use "mydata/". Editing one path
     * leaves the others as they are.
     */
    @NotNull
    @e_2
    @o_2("my/mydataedit/merge")
    u_2<HistoryPostResult> post(@NotNull @d_2 Map<String, String> params);

    /**
     * Form fields come from the map as given: one field per entry. An empty map sends no fields.
     */
    @NotNull
    @e_2
    @o_2("mydata/mydataedit/merge")
    u_2<MyDataMergeResultResponse> updateMyData(@NotNull @d_2 Map<String, String> params);

    /**
     * Same path and map as updateMyData, but resumed through the continuation.
     */
    @e_2
    @o_2("mydata/mydataedit/merge")
    @Nullable
    Object updateMyDataCoroutine(@NotNull @d_2 Map<String, String> params,
                                 @NotNull Continuation<? super MyDataMergeResultResponse> continuation);
}
