package app.extender2

/** The dialog telling that the phone is not on the extender's own network, under the name ExtenderHelpBinding uses. */
internal typealias UnconnectedDeviceDialog = UnconnectedServiceDialog
