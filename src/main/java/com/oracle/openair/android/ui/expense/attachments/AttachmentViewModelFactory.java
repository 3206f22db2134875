/*
 * Creates the ImageEditViewModel for AttachmentEditFragment from the fragment's state at creation
 * time. infoFromId splits the parent id string into a numeric parent id and an entity type, and
 * the attachment id and current bitmap are used as they are.
 */
package com.oracle.openair.android.ui.expense.attachments;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.envelope2.ImageEditViewModel;
import app.model.AttachmentEntityType;
import app.model.AttachmentParent;
import app.model2.AttachmentIdsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentViewModelFactory implements ViewModelProvider.Factory {
    final AttachmentEditFragment fragment;

    public AttachmentViewModelFactory(AttachmentEditFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Ignores the requested class apart from the null check and always returns an
     * ImageEditViewModel; a null current bitmap throws.
     */
    @Override
    public ViewModel create(Class aClass) {
        Intrinsics.checkNotNullParameter(aClass, "aClass");
        AttachmentParent infoFromId = AttachmentIdsKt.infoFromId(AttachmentEditFragment.getParentId(this.fragment));
        int parentId = infoFromId.getParentId();
        AttachmentEntityType entityType = infoFromId.getParentType();
        int attachmentId = AttachmentEditFragment.getAttachmentId(this.fragment);
        Bitmap bitmap = AttachmentEditFragment.getCurrentBitmap(this.fragment);
        Intrinsics.checkNotNull(bitmap);
        return new ImageEditViewModel(parentId, entityType, attachmentId, bitmap);
    }
}
