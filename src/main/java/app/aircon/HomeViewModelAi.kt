package app.aircon

/**
 * AI requests of the aircon screen, under the parameter name the screen passes: [ai] true turns AI
 * control on (sends the training stop or start for [stopAiRequest]), false turns it off.
 */
fun HomeViewModel.startAiRequest(ai: Boolean) = startAiRequest(ai)

fun HomeViewModel.stopAiRequest(ai: Boolean) = stopAiRequest(ai)
