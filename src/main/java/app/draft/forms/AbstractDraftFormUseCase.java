/*
 * Lets draft form use cases write edited form fields back into a draft: updateEntries wraps the
 * field list in a FieldContainer and passes it to the draft's updateByFields.
 */
package app.draft.forms;

import app.core.EntryUpdater;

import app.model2.FieldContainer;

import app.timesheet.BaseFormFieldMapper;

import draft.DraftEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractDraftFormUseCase extends BaseFormFieldMapper implements EntryUpdater {
   @Override
   public void updateEntries(DraftEntity draft, List fields) {
      Intrinsics.checkNotNullParameter(draft, "draft");
      Intrinsics.checkNotNullParameter(fields, "fields");
      draft.updateByFields(new FieldContainer(fields));
   }
}
