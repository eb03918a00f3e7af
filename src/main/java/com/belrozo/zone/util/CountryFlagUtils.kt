/*
 * Finds a region code's index in region_iso and returns the entry at that index in
 * region_flag_unicode, so both arrays must stay aligned. Null or unmatched codes give an empty
 * string.
 */
package com.belrozo.zone.util

import com.belrozo.base.context.GlobalContext
import com.belrozo.zone.R

object CountryFlagUtils {
    @JvmStatic
    fun getCountryFlag(countryIso: String?): String {
        var temp = countryIso
        if (temp == null) return ""
        // For example, "mo" is looked up as "CN".
        if (temp.equals("HK", true) || temp.equals("TW", true) || temp.equals("MO", true)) {
            temp = "CN"
        }

        val countryArray = GlobalContext.getContext().resources.getStringArray(R.array.region_iso)
        // first matching region, case-insensitive
        val index = countryArray.indexOfFirst { temp.equals(it, true) }
        if (index == -1) return ""

        val flags = GlobalContext.getContext().resources.getStringArray(R.array.region_flag_unicode)
        return flags[index]
    }
}
