// Stand-in for the speech SDK's native recognizer wrapper (com.peldato.xcwrapper, not served by
// any registry), with only the members AmiSpeechRecognizer and the speech engines call. No
// recognizer engine is present: properties, grammars and the listener are kept, but loading a
// recognizer and connecting to a recognition server fail, so no audio is fed and no event is
// reported; AmiSpeechRecognizer then reports its setup or connection failure as it does for a
// missing engine.
package com.peldato.xcwrapper;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public final class XCWrapper {

    private XCWrapperListener listener;
    private String properties = "";
    private String serverProperties = "";
    private String segmenterType = "";
    private String segmenterProperties = "";
    private final Set<String> grammars = new LinkedHashSet<>();
    private String profileId;
    private String profileWords;
    private float confidenceLevel;
    private int mode;
    private int samplesPerSec = 16000;

    private XCWrapper() {
    }

    /** The other arguments select the engine's library and its folder, which do not exist here. */
    public static XCWrapper createXCWrapper(boolean local, String libraryName, String libraryPath, Context context) {
        return new XCWrapper();
    }

    public void setListener(XCWrapperListener listener) {
        this.listener = listener;
    }

    public void setProperties(String properties) {
        this.properties = append(this.properties, properties);
    }

    public void setServerProperties(String serverProperties) {
        this.serverProperties = append(this.serverProperties, serverProperties);
    }

    public String getServerProperties() {
        return serverProperties;
    }

    /** No licence service is reachable: the answer is an error object, which callers refuse. */
    public String setLicenseData(String serviceId, String password, String licenseFileName, String licenseUrl) {
        return "{\"error\":\"no recognizer engine\"}";
    }

    /** There is no recognizer engine to load. */
    public boolean loadRecognizer(String path) {
        return false;
    }

    public void unloadRecognizer() {
    }

    /** 0 (local) when nothing is connected. */
    public int getOperationMode() {
        return 0;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    /** Grammar names separated by "|", as setGrammars takes them. */
    public String listGrammars() {
        return String.join("|", grammars);
    }

    public void setGrammars(String grammarList) {
        for (String name : grammarList.split("[|\u0001]")) {
            if (!name.isEmpty()) {
                grammars.add(name);
            }
        }
    }

    public void unloadGrammar(String name) {
        grammars.remove(name);
    }

    public boolean hasActiveGrammars() {
        return !grammars.isEmpty();
    }

    public boolean setProfileWords(String words) {
        profileWords = words;
        return true;
    }

    /** Profiles are kept on the recognition server, which is not reachable. */
    public boolean saveProfile() {
        return false;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setSegmenterType(String segmenterType) {
        this.segmenterType = segmenterType;
    }

    public String getSegmenterType() {
        return segmenterType;
    }

    public void setSegmenterProperties(String segmenterProperties) {
        this.segmenterProperties = segmenterProperties;
    }

    public String getSegmenterProperties() {
        return segmenterProperties;
    }

    public void setConfidenceLevel(float confidenceLevel) {
        this.confidenceLevel = confidenceLevel;
    }

    public void setSamplesPerSec(int samplesPerSec) {
        this.samplesPerSec = samplesPerSec;
    }

    public int getSamplesPerSec() {
        return samplesPerSec;
    }

    /** There is no recognition server to connect to. */
    public boolean connect(String grammarList) {
        return false;
    }

    public boolean isConnecting() {
        return false;
    }

    public boolean isConnected() {
        return false;
    }

    public void disconnect() {
    }

    /** Nothing is connected, so feeding cannot start. */
    public boolean feedDataResume(boolean segmenterEnabled, int channels, int sampleBytes) {
        return false;
    }

    public boolean feedData(byte[] data, int offset, int length) {
        return false;
    }

    public void feedDataPause(boolean waitForResults, boolean blocking) {
    }

    public void release() {
        listener = null;
        grammars.clear();
    }

    private static String append(String current, String added) {
        return current.isEmpty() ? added : current + " " + added;
    }
}
