package base

import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialog fragments. Its users need nothing beyond [DialogFragment].
 */
abstract class BaseDialogFragment : DialogFragment()
