package app.callback

import app.coroutines.m0_2

suspend fun TalkViewModel.flashTalkIndicator() {
    // The flag is cleared only after the call returns; if it throws, isTalking stays true.
    isTalking.set(true)
    m0_2.a(3000L)
    isTalking.set(false)
}
