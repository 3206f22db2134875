/*
 * Maps a time entry draft onto form field states. validateEntity lets the base mapper build the
 * states first. For a TimeEntryDraft it then copies each field, writes the draft's value for that
 * field's key into the copy, and keeps the copy unless validation is on and the value is empty.
 * Any other entity type gets the base result unchanged.
 */
package app.draft.forms;

import draft.TimeEntryDraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.model2.Field2;
import app.model2.FieldKey;
import app.model2.FormFieldState;
import app.model2.PropertiesHolder;
import app.model2.SelectableValue;

public final class TimeEntryDraftFormUseCase extends AbstractDraftFormUseCase {
   @Override
   public PropertiesHolder createNewEntity(int id) {
      // The id argument is not used; mask 1 tells the Kotlin default constructor to take the
      // default for its first argument, so the 0 passed here is ignored.
      return new TimeEntryDraft(0, 1, (DefaultConstructorMarker)null);
   }

   @Override
   public List validateEntity(PropertiesHolder entity, List fieldsState, boolean validate) {
      Intrinsics.checkNotNullParameter(entity, "entity");
      Intrinsics.checkNotNullParameter(fieldsState, "fieldsState");
      List states = super.validateEntity(entity, fieldsState, validate);
      if (!(entity instanceof TimeEntryDraft)) {
         return states;
      } else {
         Iterable stateIterable = (Iterable)states;
         // The result list is sized to the state count, or to 10 when the size is not known.
         Collection result = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(stateIterable, 10)));
         Iterator iterator = stateIterable.iterator();

         while(iterator.hasNext()) {
            FormFieldState state = (FormFieldState)iterator.next();
            // Copying lets the state keep its current field whenever the new value is rejected
            // below.
            Field2 field = state.getField().copy();
            // Field keys not named in these cases leave the copy as it was.
            switch(FieldKey.Companion.fromId(state.getField().getFieldId())) {
            case date:
               field.setFieldValue(new SelectableValue.DateValue(((TimeEntryDraft)entity).getDate()));
               break;
            case Name:
               field.setFieldValue(new SelectableValue.StringValue(((TimeEntryDraft)entity).getName()));
               break;
            case notes:
               field.setFieldValue(new SelectableValue.StringValue(((TimeEntryDraft)entity).getNotes()));
               break;
            case hours:
               // Hours and minutes go into the form as whole numbers, while the start and end
               // times stay strings.
               field.setFieldValue(new SelectableValue.IntValue(((TimeEntryDraft)entity).getHours()));
               break;
            case minutes:
               field.setFieldValue(new SelectableValue.IntValue(((TimeEntryDraft)entity).getMinutes()));
               break;
            case endTime:
               field.setFieldValue(new SelectableValue.StringValue(((TimeEntryDraft)entity).getEndTime()));
               break;
            case startTime:
               field.setFieldValue(new SelectableValue.StringValue(((TimeEntryDraft)entity).getStartTime()));
            }

            // While validating, an empty draft value leaves the current field untouched.
            if (!validate || !field.isEmptyValue(true)) {
               state.setField(field);
            }

            // One entry is added per state, so the result keeps the base list's count and order;
            // 127 is binary 1111111, one bit for each of the seven arguments after the state.
            result.add(FormFieldState.copyWithDefaults(state, null, false, false, false, null, null, 0, 127, null));
         }

         return (List)result;
      }
   }
}
