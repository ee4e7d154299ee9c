/*
 * Carries a stream name, JSON payload and upload stream as a tracking event.
 */
package analytics.stream

import app.screen.TrackingEvent

class StreamEvent(
    val streamName: StreamName,
    val jsonString: String,
    val cognitoType: UploadStream
) : TrackingEvent
