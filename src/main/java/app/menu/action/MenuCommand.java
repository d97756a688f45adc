/*
 * Declares a view model type with no members beyond AcScheduleViewModel.
 */
package app.menu.action;

import dialogs.AcScheduleViewModel;

public final class MenuCommand extends AcScheduleViewModel {
}
