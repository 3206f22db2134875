package app.form2

/**
 * The restriction request with its defaults, for Kotlin callers that name only the parts they set
 * (FormFieldRestrictionRequest(readOnlyRequested = true)): what the class's default arguments give.
 */
fun FormFieldRestrictionRequest(
    requirementRequested: Boolean? = null,
    readOnlyRequested: Boolean? = null,
    forceReadOnlyRequested: Boolean = false,
    hideRequested: Boolean? = null,
    valueRequested: String? = null,
    titleRequested: String? = null,
    errors: MutableList<String> = ArrayList(),
    warnings: MutableList<String> = ArrayList(),
    persistentInfo: MutableList<String> = ArrayList(),
    limitValues: List<String> = emptyList(),
    strictlyAllowedValues: List<String> = emptyList(),
    allowedValuesOnly: Boolean = false,
    asynchronousUpdateRequested: Boolean = false,
    emptyPickerItemHint: String? = null,
): FormFieldRestrictionRequest = FormFieldRestrictionRequest(
    requirementRequested, readOnlyRequested, forceReadOnlyRequested, hideRequested, valueRequested,
    titleRequested, errors, warnings, persistentInfo, limitValues, strictlyAllowedValues,
    allowedValuesOnly, asynchronousUpdateRequested, emptyPickerItemHint, 0, null,
)
