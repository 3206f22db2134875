/*
 * Immutable value for one entity row that a draft could be moved onto: its id, three nullable
 * dates and a nullable month string. SqlDraftStore.toEntityItem builds one per query row, and
 * equals and hashCode both cover all five fields, so two instances match only when every field
 * matches.
 */
package app.draft2;

import kotlinx.datetime.LocalDate;

import y6.Intrinsics;

public final class DraftEntityInfo {
   private final int id;
   private final LocalDate entityDate;
   private final LocalDate startDate;
   private final LocalDate endDate;
   private final String startEndMonthTs;

   public DraftEntityInfo(int id, LocalDate entityDate, LocalDate startDate, LocalDate endDate, String startEndMonthTs) {
      this.id = id;
      this.entityDate = entityDate;
      this.startDate = startDate;
      this.endDate = endDate;
      this.startEndMonthTs = startEndMonthTs;
   }

   public final LocalDate getEndDate() {
      return this.endDate;
   }

   public final LocalDate getEntityDate() {
      return this.entityDate;
   }

   public final int getId() {
      return this.id;
   }

   public final LocalDate getStartDate() {
      return this.startDate;
   }

   public final String getStartEndMonthTs() {
      return this.startEndMonthTs;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DraftEntityInfo)) {
         return false;
      } else {
         DraftEntityInfo that = (DraftEntityInfo)other;
         // Fields are compared in declaration order and the first mismatch returns false; null
         // equals null for the four object fields.
         if (this.id != that.id) {
            return false;
         } else if (!Intrinsics.f(this.entityDate, that.entityDate)) {
            return false;
         } else if (!Intrinsics.f(this.startDate, that.startDate)) {
            return false;
         } else if (!Intrinsics.f(this.endDate, that.endDate)) {
            return false;
         } else {
            return Intrinsics.f(this.startEndMonthTs, that.startEndMonthTs);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields as ((((id*31+entityDate)*31+startDate)*31+endDate)*31+startEndMonthTs),
      // with a null field counting as 0. Example: id 2 with all other fields null gives
      // 2*31*31*31*31 = 1847042.
      int result = Integer.hashCode(this.id) * 31;
      LocalDate date = this.entityDate;
      int part;
      if (date == null) {
         part = 0;
      } else {
         part = date.hashCode();
      }

      result = (result + part) * 31;
      date = this.startDate;
      if (date == null) {
         part = 0;
      } else {
         part = date.hashCode();
      }

      result = (result + part) * 31;
      date = this.endDate;
      if (date == null) {
         part = 0;
      } else {
         part = date.hashCode();
      }

      result = (result + part) * 31;
      String monthTs = this.startEndMonthTs;
      if (monthTs != null) {
         part = monthTs.hashCode();
      } else {
         part = 0;
      }

      return result + part;
   }

   @Override
   public String toString() {
      // Logs show the label MoveDraftEntityItem and the key startEndMonthTS rather than the class
      // and field names.
      return "MoveDraftEntityItem(id=" + this.id + ", entityDate=" + this.entityDate + ", startDate=" + this.startDate + ", endDate=" + this.endDate
         + ", startEndMonthTS=" + this.startEndMonthTs + ")";
   }
}
