/*
 * Form operations on an attachment parent: a support check by FormName, a field lookup by position
 * that returns a thumbnail, an entry count, and submission.
 */
package app.timecard.forms;

import app.model.AttachmentParent;
import app.model.AttachmentThumbnail;

import com.oracle.openair.mobile.FormName;

public interface FormRuleSet {
   boolean isFormSupported(FormName formName);

   AttachmentThumbnail getFormField(AttachmentParent parent, int position);

   int countEntries(AttachmentParent parent);

   void submitForm(AttachmentParent parent);
}
