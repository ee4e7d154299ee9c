// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which no
// registry here serves. No campaign is ever fetched, so a triggered event shows no message.
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    /** The library's entry point; the stand-in needs no FirebaseApp and has one instance. */
    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    /** The last event triggered by the app, or null before the first. */
    public String lastTriggeredEvent;

    /** Triggers the campaigns that listen for this event; the stand-in has none. */
    public void triggerEvent(String eventName) {
        lastTriggeredEvent = eventName;
    }
}
