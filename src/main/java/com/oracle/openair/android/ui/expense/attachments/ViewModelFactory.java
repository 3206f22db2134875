/*
 * Creates the detail view model from the fragment's navigation arguments: the parent id, the
 * attachment id, the status code converted by StatusFlag.fromCode, and whether the screen is
 * embedded in a form.
 */
package com.oracle.openair.android.ui.expense.attachments;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.attachment.list.AttachmentDetailFragmentArgs;
import app.model2.StatusFlag;
import app.envelope2.AttachmentDetailViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    final AttachmentDetailFragment fragment;

    public ViewModelFactory(AttachmentDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Ignores the requested class and always returns an AttachmentDetailViewModel.
     * requireArguments throws IllegalStateException when the fragment has no arguments, so the
     * first view model access must come after arguments are set.
     */
    @Override
    public ViewModel create(Class aClass) {
        Intrinsics.checkNotNullParameter(aClass, "aClass");
        AttachmentDetailFragmentArgs arguments = AttachmentDetailFragmentArgs.fromBundle(this.fragment.requireArguments());
        Intrinsics.checkNotNullExpressionValue(arguments, "fromBundle(...)");
        String parentId = arguments.getParentId();
        Intrinsics.checkNotNullExpressionValue(parentId, "getParentId(...)");
        int attachmentId = arguments.getAttachmentId();
        StatusFlag.Companion companion = StatusFlag.Companion;
        String status = arguments.getStatus();
        Intrinsics.checkNotNullExpressionValue(status, "getStatus(...)");
        StatusFlag statusFlag = companion.fromCode(status);
        boolean embeddedInForm = arguments.isEmbeddedInForm();
        return new AttachmentDetailViewModel(parentId, attachmentId, statusFlag, embeddedInForm);
    }
}
