/*
 * A view model with no members of its own; all its behaviour comes from AcScheduleViewModel.
 */
package app.extender.router;

import dialogs.AcScheduleViewModel;

public final class ExtenderFlowViewModel extends AcScheduleViewModel {
}
