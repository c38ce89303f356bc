package com.pelbetro.lawyer.bean

import com.contrarywind.interfaces.IPickerViewData
import java.util.Objects

/**
 * A region: a province whose cityList holds its cities, each of which holds its counties in its
 * own cityList. It comes both from the bundled BRCity.json and from the case-centre area lists
 * (which also carry assetCount). checked is local selection state.
 */
data class Province(
    val id: Int,
    val code: String,
    val name: String,
    val parentCode: String?,
    val assetCount: Int,
    val cityList: MutableList<Province>,
    var checked: Boolean
) : IPickerViewData {

    /**
     * The text the area picker wheel shows.
     */
    override fun getPickerViewText(): String = name

    /**
     * Leaves out checked, assetCount and cityList, so a region picked earlier still matches the
     * same region in a freshly loaded list.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Province
        if (id != other.id) return false
        if (code != other.code) return false
        if (name != other.name) return false
        if (parentCode != other.parentCode) return false
        return true
    }

    /**
     * Built from the fields every source fills, so it stays consistent with equals.
     */
    override fun hashCode(): Int = Objects.hash(id, code, name)
}
