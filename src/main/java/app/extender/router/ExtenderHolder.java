/*
 * Static, process-wide slots for the current add-extender activity and a pending accessory id and
 * name, where the id and name start as empty strings.
 */
package app.extender.router;

import jp.co.norrinex.remotecontroller.screen.addextender.AddExtenderActivity;

public final class ExtenderHolder {
  public static AddExtenderActivity currentActivity;
  public static String pendingAccessoryId = "";
  public static String pendingAccessoryName = "";
}
