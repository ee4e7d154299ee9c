package app.callback

import kotlinx.coroutines.delay

suspend fun TalkViewModel.flashTalkIndicator() {
    // The flag is cleared only after the call returns; if it throws, isTalking stays true.
    isTalking.set(true)
    delay(3000L)
    isTalking.set(false)
}
