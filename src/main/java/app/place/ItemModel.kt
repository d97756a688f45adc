package app.place

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * One place row of the place picker (item_place_selection, bound by IconTextBinding): the place's
 * name, its text colour and the icon at the row's end (the check mark on the selected place).
 */
data class ItemModel(
    @JvmField val placeId: Int,
    @JvmField val label: String?,
    @JvmField @ColorRes val colorRes: Int,
    @JvmField @DrawableRes val iconRes: Int
)
