package app.databinding

/** The bindings of the three rows included in the TV selection screens, by their layout names. */
typealias ItemTvOperationSelectionBinding = ClickableTextBinding
typealias ItemTvBroadbandSelectionBinding = BroadbandSelectionBinding
typealias ItemTvChannelSelectionBinding = ChannelItemBinding
