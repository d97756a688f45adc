package app.aircon

/**
 * A request from the aircon view model to its screen, sent on HomeViewModel.eventSubject (for
 * example a PickerModel: show a picker).
 */
interface HomeEvent
