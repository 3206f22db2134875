/*
 * Stores time-entry and ticket drafts in the TimeEntryDraft and TicketDraft tables through
 * BaseRepository's execute, readRow and readDataSet. Writes pick the table from the concrete Draft
 * class and bind values positionally, and insert then reads the highest id back as the new draft's
 * id. Reads map each CursorRow through toTimeEntryDraft, toTicketDraft or toEntityItem, which
 * substitute the current local time or midnight for missing values. Operations given a DraftType
 * treat every value other than TimeEntry as TicketDraft.
 */
package app.draft2;

import com.oracle.openair.mobile.DraftType;

import database.BaseRepository;
import database.CursorRow;
import app.query.Query;
import database.TimeColumnReader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.NotImplementedError;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.LocalTime;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

import app.functions.Function1;

import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class SqlDraftStore extends BaseRepository implements DraftStore {
   /**
    * Returns the highest id in the table, read as the first row of an id-descending query; the
    * holder starts at 0 and keeps that value if the reader is never invoked. tableName is spliced
    * into the SQL, and callers here pass only the two fixed table names.
    */
   private final int lastInsertedId(String tableName) {
      final Ref.IntRef holder = new Ref.IntRef();
      final class LastIdReader extends Lambda implements Function1 {
         LastIdReader() {
            super(1);
         }

         @Override
         public Object S(Object input) {
            readId((CursorRow) input);
            return Unit.INSTANCE;
         }

         public final void readId(CursorRow $this$readRow) {
            Intrinsics.k($this$readRow, "$this$readRow");
            holder.element = $this$readRow.getInt("id", 0);
         }
      }

      readRow(new Query.RawQuery("SELECT id FROM " + tableName + " ORDER BY id DESC LIMIT 1"), new LastIdReader());
      return holder.element;
   }

   /**
    * Reads the system clock and converts it to the device's default time zone; each call reads the
    * clock again, so two fallbacks in one row can differ slightly.
    */
   private final LocalDateTime currentDateTime() {
      return TimeZoneKt.toLocalDateTime(kotlinx.datetime.Clock.System.INSTANCE.now(), TimeZone.Companion.currentSystemDefault());
   }

   /**
    * Each nullable date-time column is cut down to its date and stays null when absent; draftDate
    * is null when the LEFT JOIN found no draft with the requested id.
    */
   private final Pair toEntityItem(CursorRow $this$toEntityItem) {
      LocalDateTime dateTime = $this$toEntityItem.getNullableDateTime("draftDate");
      LocalDate draftDate;
      if (dateTime != null) {
         draftDate = dateTime.getDate();
      } else {
         draftDate = null;
      }

      int entityId = $this$toEntityItem.getInt("entityId", 0);
      dateTime = $this$toEntityItem.getNullableDateTime("entityDate");
      LocalDate entityDate;
      if (dateTime != null) {
         entityDate = dateTime.getDate();
      } else {
         entityDate = null;
      }

      dateTime = $this$toEntityItem.getNullableDateTime("entityStarts");
      LocalDate startDate;
      if (dateTime != null) {
         startDate = dateTime.getDate();
      } else {
         startDate = null;
      }

      dateTime = $this$toEntityItem.getNullableDateTime("entityEnds");
      LocalDate endDate;
      if (dateTime != null) {
         endDate = dateTime.getDate();
      } else {
         endDate = null;
      }

      String startEndMonthTs = $this$toEntityItem.getNullableString("start_end_month_ts");
      return new Pair(draftDate, new DraftEntityInfo(entityId, entityDate, startDate, endDate, startEndMonthTs));
   }

   /**
    * currentDateTime() is passed as the fallback for date, and a null created becomes the current
    * time, so a row without created gets a new stamp on every read, which can move it in
    * getAllDrafts ordering.
    */
   private final TicketDraftItem toTicketDraft(CursorRow $this$toTicketDraft) {
      LocalDateTime date = $this$toTicketDraft.getDateTime("date", this.currentDateTime());
      double total = $this$toTicketDraft.getDouble("total", 0.0);
      String currency = $this$toTicketDraft.getString("currency", "");
      String name = $this$toTicketDraft.getString("name", "");
      String notes = $this$toTicketDraft.getString("notes", "");
      int id = $this$toTicketDraft.getInt("id", 0);
      int attachmentCount = $this$toTicketDraft.getInt("attachmentCount", 0);
      LocalDateTime storedCreated = $this$toTicketDraft.getNullableDateTime("created");
      LocalDateTime created = storedCreated;
      if (storedCreated == null) {
         created = this.currentDateTime();
      }

      return new TicketDraftItem(id, created, name, notes, attachmentCount, currency, total, date);
   }

   /**
    * Null start or end times become midnight (0:00:00.0), so an empty time range reads back as
    * 00:00 to 00:00.
    */
   private final TimeEntryDraftItem toTimeEntryDraft(CursorRow $this$toTimeEntryDraft) {
      LocalDateTime date = $this$toTimeEntryDraft.getDateTime("date", this.currentDateTime());
      int hours = $this$toTimeEntryDraft.getInt("hours", 0);
      int minutes = $this$toTimeEntryDraft.getInt("minutes", 0);
      LocalTime storedTime = TimeColumnReader.readTime($this$toTimeEntryDraft, "start_time");
      LocalTime startTime = storedTime;
      if (storedTime == null) {
         startTime = new LocalTime(0, 0, 0, 0);
      }

      storedTime = TimeColumnReader.readTime($this$toTimeEntryDraft, "end_time");
      LocalTime endTime = storedTime;
      if (storedTime == null) {
         endTime = new LocalTime(0, 0, 0, 0);
      }

      String name = $this$toTimeEntryDraft.getString("name", "");
      String notes = $this$toTimeEntryDraft.getString("notes", "");
      int id = $this$toTimeEntryDraft.getInt("id", 0);
      LocalDateTime storedCreated = $this$toTimeEntryDraft.getNullableDateTime("created");
      LocalDateTime created = storedCreated;
      if (storedCreated == null) {
         created = this.currentDateTime();
      }

      // The constructor takes endTime before startTime; keep this positional order when editing.
      return new TimeEntryDraftItem(id, created, name, notes, date, hours, minutes, endTime, startTime);
   }

   @Override
   public int insert(Draft draft) {
      Intrinsics.k(draft, "draft");

      int id;
      if (draft instanceof TimeEntryDraftItem) {
         LocalDateTime date = draft.getDate();
         TimeEntryDraftItem timeEntry = (TimeEntryDraftItem)draft;
         // Values are bound positionally, so this list must match the column order in the INSERT:
         // date, hours, minutes, start_time, end_time, notes, name, created.
         List values = CollectionsKt.listOf(new Comparable[]{date, timeEntry.getHours(), timeEntry.getMinutes(), timeEntry.getStartTime(), timeEntry.getEndTime(), draft.getNotes(), draft.getName(), this.currentDateTime()});
         execute(new Query.ParamQuery("INSERT INTO TimeEntryDraft (date, hours, minutes, start_time, end_time, notes, name, created)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?)", values));
         // Must run right after the execute above, because the new id is taken as the table's
         // highest id, not from the statement itself.
         id = this.lastInsertedId("TimeEntryDraft");
      } else {
         if (!(draft instanceof TicketDraftItem)) {
            throw new NotImplementedError();
         }

         LocalDateTime date = draft.getDate();
         TicketDraftItem ticket = (TicketDraftItem)draft;
         // Six values in the INSERT's column order: date, total, currency, notes, name, created.
         List values = CollectionsKt.listOf(new Comparable[]{date, ticket.getTotal(), ticket.getCurrency(), draft.getNotes(), draft.getName(), this.currentDateTime()});
         execute(new Query.ParamQuery("INSERT INTO TicketDraft (date, total, currency, notes, name, created)\nVALUES (?, ?, ?, ?, ?, ?)", values));
         id = this.lastInsertedId("TicketDraft");
      }

      return id;
   }

   @Override
   public void update(Draft draft) {
      Intrinsics.k(draft, "draft");
      if (draft instanceof TimeEntryDraftItem) {
         LocalDateTime date = draft.getDate();
         TimeEntryDraftItem timeEntry = (TimeEntryDraftItem)draft;
         // The id comes last because it binds the WHERE placeholder after the seven SET
         // placeholders.
         List values = CollectionsKt.listOf(new Comparable[]{date, timeEntry.getHours(), timeEntry.getMinutes(), timeEntry.getStartTime(), timeEntry.getEndTime(), draft.getNotes(), draft.getName(), draft.getId()});
         execute(new Query.ParamQuery("UPDATE TimeEntryDraft\nSET date = ?,\n    hours = ?,\n    minutes = ?,\n    start_time = ?, \n    end_time = ?,\n    notes = ?,\n    name = ?\nWHERE id = ?", values));
      } else {
         if (!(draft instanceof TicketDraftItem)) {
            throw new NotImplementedError();
         }

         LocalDateTime date = draft.getDate();
         TicketDraftItem ticket = (TicketDraftItem)draft;
         List values = CollectionsKt.listOf(new Comparable[]{date, ticket.getTotal(), ticket.getCurrency(), draft.getNotes(), draft.getName(), draft.getId()});
         execute(new Query.ParamQuery("UPDATE TicketDraft\nSET date = ?,\n    total = ?,\n    currency = ?,\n    notes = ?,\n    name = ?\nWHERE id = ?", values));
      }
   }

   @Override
   public void deleteDraft(int id, DraftType type) {
      Intrinsics.k(type, "type");
      String tableName;
      if (type == DraftType.TimeEntry) {
         tableName = "TimeEntryDraft";
      } else {
         tableName = "TicketDraft";
      }

      execute(new Query.RawQuery("delete from " + tableName + " where id=" + id));
   }

   @Override
   public void deleteAll() {
      execute(new Query.RawQuery("delete from TimeEntryDraft"));
      execute(new Query.RawQuery("delete from TicketDraft"));
   }

   @Override
   public List getAllDrafts() {
      List drafts;
      Comparator order;
      final class TicketDraftReader extends Lambda implements Function1 {
         TicketDraftReader() {
            super(1);
         }

         @Override
         public Object S(Object input) {
            return read((CursorRow) input);
         }

         public final TicketDraftItem read(CursorRow $this$readDataSet) {
            Intrinsics.k($this$readDataSet, "$this$readDataSet");
            return SqlDraftStore.this.toTicketDraft($this$readDataSet);
         }
      }

      final class TimeEntryDraftReader extends Lambda implements Function1 {
         TimeEntryDraftReader() {
            super(1);
         }

         @Override
         public Object S(Object input) {
            return read((CursorRow) input);
         }

         public final TimeEntryDraftItem read(CursorRow $this$readDataSet) {
            Intrinsics.k($this$readDataSet, "$this$readDataSet");
            return SqlDraftStore.this.toTimeEntryDraft($this$readDataSet);
         }
      }

      drafts = CollectionsKt.plus(
         this.readDataSet(new Query.RawQuery("SELECT * FROM TimeEntryDraft;"), new TimeEntryDraftReader()),
         this.readDataSet(TicketDraftQueries.queryAll(), new TicketDraftReader())
      );
      // newest date first, then by creation time
      order = ComparisonsKt.compareBy(DraftDateSelector.INSTANCE, DraftCreatedSelector.INSTANCE);
      return CollectionsKt.reversed(CollectionsKt.sortedWith(drafts, order));
   }

   @Override
   public Draft getDraft(int id, DraftType type) {
      Query query = null;
      final class TicketRowReader extends Lambda implements Function1 {
         TicketRowReader() {
            super(1);
         }

         @Override
         public Object S(Object input) {
            return read((CursorRow) input);
         }

         public final TicketDraftItem read(CursorRow $this$readRow) {
            Intrinsics.k($this$readRow, "$this$readRow");
            return SqlDraftStore.this.toTicketDraft($this$readRow);
         }
      }

      final class TimeEntryRowReader extends Lambda implements Function1 {
         TimeEntryRowReader() {
            super(1);
         }

         @Override
         public Object S(Object input) {
            return read((CursorRow) input);
         }

         public final TimeEntryDraftItem read(CursorRow $this$readRow) {
            Intrinsics.k($this$readRow, "$this$readRow");
            return SqlDraftStore.this.toTimeEntryDraft($this$readRow);
         }
      }

      Intrinsics.k(type, "type");
      if (type == DraftType.TimeEntry) {
         query = new Query.RawQuery("SELECT * FROM TimeEntryDraft WHERE id=" + id);
      }

      return query != null ? (Draft)this.readRow(query, new TimeEntryRowReader())
         : (Draft)this.readRow(TicketDraftQueries.queryById(id), new TicketRowReader());
   }

   @Override
   public Pair getEntityDrafts(int id, DraftType type) {
      Intrinsics.k(type, "type");
      Object result;
      List draftsList;
      final class TicketEntityReader extends Lambda implements Function1 {
         TicketEntityReader() {
            super(1);
         }

         @Override
         public Object S(Object input) {
            return read((CursorRow) input);
         }

         public final Pair read(CursorRow $this$readDataSet) {
            Intrinsics.k($this$readDataSet, "$this$readDataSet");
            return SqlDraftStore.this.toEntityItem($this$readDataSet);
         }
      }

      final class TimeEntryEntityReader extends Lambda implements Function1 {
         TimeEntryEntityReader() {
            super(1);
         }

         @Override
         public Object S(Object input) {
            return read((CursorRow) input);
         }

         public final Pair read(CursorRow $this$readDataSet) {
            Intrinsics.k($this$readDataSet, "$this$readDataSet");
            return SqlDraftStore.this.toEntityItem($this$readDataSet);
         }
      }

      if (type == DraftType.TimeEntry) {
         draftsList = this.readDataSet(DraftQueriesKt.timeEntryDraftEntityQuery(id), new TimeEntryEntityReader());
      } else {
         draftsList = this.readDataSet(DraftQueriesKt.ticketDraftEntityQuery(id), new TicketEntityReader());
      }

      if (draftsList.isEmpty()) {
         result = new Pair(null, CollectionsKt.emptyList());
      } else {
         // every row carries the same draft date; the entities are collected from all rows
         Pair firstItem = (Pair)CollectionsKt.first(draftsList);
         Object firstDate = firstItem.getFirst();
         // The list is sized to the row count so that it does not grow while copying.
         Collection entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(draftsList, 10));
         Iterator iterator = draftsList.iterator();

         while (iterator.hasNext()) {
            // Only the second half of each pair is kept; the draft dates of the later rows are
            // dropped because they repeat the first one.
            entities.add((DraftEntityInfo)((Pair)iterator.next()).getSecond());
         }

         result = new Pair(firstDate, entities);
      }

      return (Pair)result;
   }
}
