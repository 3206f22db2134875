package app.sync3

import app.forms.AttachmentDao.AttachmentReference
import app.util.StringUtilsKt

// Sets "parentid" to the owner type's first letter plus the local id of the matching owner.
internal fun List<AttachmentReference>.attach(): (MutableMap<String, String?>) -> MutableMap<String, String?> =
    { parsedAttachment ->
        val map = parsedAttachment
        val ownerCode = map["owner_type"]?.firstOrNull()?.toString() ?: ""
        val ownerId = map["ownerid"].orEmpty()
        if (ownerCode.isNotEmpty() && ownerId.isNotEmpty()) {
            // The owner id must match and the type name must match case-insensitively; the
            // non-null assertion holds because ownerCode is non-empty.
            val match = firstOrNull { it.ownerId.toString() == ownerId && StringUtilsKt.lowercaseDefault(it.entity.simpleName) == StringUtilsKt.lowercaseDefault(map["owner_type"]!!) }
            if (match != null) {
                // For example, owner type "Task" with local id 12 gives "T12"; with no match,
                // parentid stays unchanged.
                map["parentid"] = ownerCode + match.ownerLocalId
            }
        }
        map
    }
