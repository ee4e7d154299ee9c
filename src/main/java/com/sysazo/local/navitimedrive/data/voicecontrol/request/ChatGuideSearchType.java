/*
 * Gives each of the two chat-guide search modes an event string and a distance, both read through
 * getters; the along-route mode carries 150000 and the around search 8000.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.request;

import org.jetbrains.annotations.NotNull;

public enum ChatGuideSearchType {
    ALONG_ROUTE("alongARoute", 150000),
    AROUND_SEARCH("aroundSearch", 8000);

    public final int getDistance() {
        return this.distance;
    }

    @NotNull
    public final String getEvent() {
        return this.event;
    }

    @NotNull
    private final String event;
    private final int distance;

    ChatGuideSearchType(String event, int distance) {
        this.event = event;
        this.distance = distance;
    }
}
