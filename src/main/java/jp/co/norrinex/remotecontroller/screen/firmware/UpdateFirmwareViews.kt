package jp.co.norrinex.remotecontroller.screen.firmware

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import app.databinding.ScheduleBaseBinding
import jp.co.norrinex.remotecontroller.R

// Views of activity_update_firmware that UpdateFirmwareActivity reads and its binding class does
// not hold under these names: each is looked up by its id in the bound layout.

/** The overlay around the update progress bar (update_firmware_progress_layout). */
internal val ScheduleBaseBinding.updateFirmwareProgressLayout: View
    get() = root.findViewById(R.id.update_firmware_progress_layout)!!

/** The update progress bar (update_firmware_progress). */
internal val ScheduleBaseBinding.updateFirmwareProgress: ProgressBar
    get() = root.findViewById(R.id.update_firmware_progress)!!

/** The layout holding the current and latest version values (update_version_layout). */
internal val ScheduleBaseBinding.updateVersionLayout: View
    get() = root.findViewById(R.id.update_version_layout)!!

internal val ScheduleBaseBinding.attentionListTitle: TextView
    get() = root.findViewById(R.id.attention_list_title)!!

internal val ScheduleBaseBinding.attentionListItem1Dot: TextView
    get() = root.findViewById(R.id.attention_list_item_1_dot)!!

internal val ScheduleBaseBinding.attentionListItem1Text: TextView
    get() = root.findViewById(R.id.attention_list_item_1_text)!!
