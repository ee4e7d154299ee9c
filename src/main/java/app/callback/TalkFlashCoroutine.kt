package app.callback

import kotlinx.coroutines.delay

suspend fun TalkViewModel.flashTalkIndicator() {
    // The flag is cleared when the delay ends, whether it completes or is cancelled.
    isTalking.set(true)
    try {
        delay(3000L)
    } finally {
        isTalking.set(false)
    }
}
