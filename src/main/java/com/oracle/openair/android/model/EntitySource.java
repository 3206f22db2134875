/*
 * Enumerates where an attachment is headed (a new or existing envelope, receipt or draft) plus two
 * receipt-creation sources, each carrying a resource name string read through getResource.
 */
package com.oracle.openair.android.model;

import androidx.annotation.Keep;

/**
 * Information about the intended source for attachments.
 */
@Keep
public enum EntitySource {
    ADD_ATTACHMENT_TO_NEW_ENVELOPE("ic_add_to_new_entity"),
    ADD_ATTACHMENT_TO_EXISTING_ENVELOPE("ic_add_to_existing_entity"),
    ADD_ATTACHMENT_TO_NEW_RECEIPT("ic_add_to_new_child_entity"),
    ADD_ATTACHMENT_TO_EXISTING_RECEIPT("ic_add_to_existing_child_entity"),
    ADD_ATTACHMENT_TO_EXISTING_DRAFT("ic_add_to_existing_draft"),
    ADD_ATTACHMENT_TO_NEW_DRAFT("ic_add_to_new_draft"),
    /**
     * The two creation sources carry an empty resource name.
     */
    CREATE_NEW_RECEIPT(""),
    CREATE_NEW_RECEIPT_FROM_DRAFT("");

    private final String resource;

    EntitySource(String resource) {
        this.resource = resource;
    }

    public final String getResource()
    {
        return resource;
    }
}
