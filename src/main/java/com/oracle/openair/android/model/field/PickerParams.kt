/*
 * Describes how a picker field is set up, and is Serializable so the whole object can be passed
 * along. It works out two flags from pickerType when it is built.
 */
package com.oracle.openair.android.model.field

import androidx.annotation.Keep
import app.model.EntityCode
import app.model2.PickerKeyValueItem
import app.model2.PickerType
import java.io.Serializable

@Keep
data class PickerParams(
    val pickerType: PickerType,
    val module: EntityCode,
    val required: Boolean = false,
    val tableName: String = " ",
    val listName: String = " ",
    val values: String = " ",
    val keyValues: List<PickerKeyValueItem>? = null,
    val limitValues: List<String>? = null,
    val emptyPickerItemHint: String = " ",
    val parentId: Int? = null,
    val allowedValuesOnly: Boolean = false,
    val extraParams: Map<String, String> = mapOf(),
) : Serializable {

    /**
     * True only for the plain and custom-field multi-select types; for example, pickerTextMulti
     * gives true.
     */
    val multiSelection: Boolean =
        listOf(
            PickerType.pickerTextMulti,
            PickerType.pickerTextMultiCustomField,
        ).contains(pickerType)

    /**
     * Both flags are declared in the class body, so equals, hashCode and toString ignore them.
     */
    val textCustom: Boolean =
        listOf(
            PickerType.pickerTextCustom,
            PickerType.pickerTextCustomCustomField,
        ).contains(pickerType)
}
