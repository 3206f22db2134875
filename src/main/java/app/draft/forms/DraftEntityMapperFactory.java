/*
 * Picks the draft mapper for a draft type from two mappers fixed at construction: time entry
 * drafts go to one, receipt drafts to the other.
 */
package app.draft.forms;

import com.oracle.openair.mobile.DraftType;

import draft.DraftMapper;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class DraftEntityMapperFactory {
   private final DraftMapper ticketMapper;
   private final DraftMapper timeEntryMapper;

   /**
    * Argument order matters: the time entry mapper comes first and the ticket mapper second.
    */
   public DraftEntityMapperFactory(DraftMapper timeEntryDraftEntityMapper, DraftMapper ticketDraftEntityMapper) {
      Intrinsics.checkNotNullParameter(timeEntryDraftEntityMapper, "timeEntryDraftEntityMapper");
      Intrinsics.checkNotNullParameter(ticketDraftEntityMapper, "ticketDraftEntityMapper");
      this.timeEntryMapper = timeEntryDraftEntityMapper;
      this.ticketMapper = ticketDraftEntityMapper;
   }

   public final DraftMapper mapperFor(DraftType draftType) {
      Intrinsics.checkNotNullParameter(draftType, "draftType");
      DraftMapper mapper;
      switch(draftType) {
      case TimeEntry:
         mapper = this.timeEntryMapper;
         break;
      case Receipt:
         mapper = this.ticketMapper;
         break;
      // Any DraftType other than TimeEntry or Receipt reaches this branch and throws instead of
      // returning a mapper.
      default:
         throw new NoWhenBranchMatchedException();
      }

      return mapper;
   }
}
