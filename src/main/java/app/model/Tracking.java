/*
 * Holds one tracked metric: its event, how its value is typed and combined, the current
 * TrackingValue, and created and updated instants. The value and the updated time are the only
 * mutable state. aggregate folds a newer Tracking's value into this one according to
 * aggregationType and stamps updated with the system clock. The string getters render the metric
 * name, the value and times, with times as epoch milliseconds. equals and hashCode cover all six
 * fields, so a tracking stops equalling an earlier copy once aggregate changes it.
 */
package app.model;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Tracking {
   private final UiEvent metricType;
   @NotNull
   private final ValueType valueType;
   @NotNull
   private final AggregationType aggregationType;
   @NotNull
   private TrackingValue value;
   @NotNull
   private kotlinx.datetime.Instant created;
   @NotNull
   private kotlinx.datetime.Instant updated;

   /**
    * Kotlin's Intrinsics checks each argument, and a null one throws before any field is set.
    */
   public Tracking(@NotNull UiEvent metricType, @NotNull ValueType valueType, @NotNull AggregationType aggregationType, @NotNull TrackingValue value, @NotNull kotlinx.datetime.Instant created, @NotNull kotlinx.datetime.Instant updated) {
      Intrinsics.checkNotNullParameter(metricType, "metricType");
      Intrinsics.checkNotNullParameter(valueType, "valueType");
      Intrinsics.checkNotNullParameter(aggregationType, "aggregationType");
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(created, "created");
      Intrinsics.checkNotNullParameter(updated, "updated");
      this.metricType = metricType;
      this.valueType = valueType;
      this.aggregationType = aggregationType;
      this.value = value;
      this.created = created;
      this.updated = updated;
   }

   public final UiEvent getMetricType() {
      return this.metricType;
   }

   @NotNull
   public final ValueType getValueType() {
      return this.valueType;
   }

   @NotNull
   public final AggregationType getAggregationType() {
      return this.aggregationType;
   }

   @NotNull
   public final TrackingValue getValue() {
      return this.value;
   }

   @NotNull
   public final kotlinx.datetime.Instant getCreated() {
      return this.created;
   }

   @NotNull
   public final kotlinx.datetime.Instant getUpdated() {
      return this.updated;
   }

   /**
    * True only when the value type reports numeric and the aggregation type reports aggregating.
    * aggregate itself does not consult this, so callers decide whether to check it first.
    */
   public final boolean isAggregatable() {
      return this.valueType.isNumeric() && this.aggregationType.isAggregating();
   }

   /**
    * Only newTracking's value is read; its event, types and times are ignored. With Addition,
    * values 3 and 4 give 7; with None the stored value is replaced by newTracking's. The
    * TrackingValue methods cast their argument to their own subtype, so both values must be the
    * same kind or a ClassCastException follows.
    */
   public final void aggregate(@NotNull Tracking newTracking) {
      TrackingValue aggregated;
      Intrinsics.checkNotNullParameter(newTracking, "newTracking");
      switch (this.aggregationType) {
         case None:
            aggregated = newTracking.value;
            break;
         case Addition:
            aggregated = this.value.add(newTracking.value);
            break;
         case Min:
            aggregated = this.value.minWith(newTracking.value);
            break;
         case Max:
            aggregated = this.value.maxWith(newTracking.value);
            break;
         case Average:
            aggregated = this.value.average(newTracking.value);
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      // Runs after the switch, so a throw from the value operation leaves both value and updated
      // unchanged.
      this.value = aggregated;
      this.updated = kotlinx.datetime.Clock.System.INSTANCE.now();
   }

   @NotNull
   public final String getMetricName() {
      // The short name comes from the event enum, not from any state this tracking changes.
      String name = this.metricType.getShortName();
      return name;
   }

   @NotNull
   public final String getValueString() {
      String text = this.value.asString();
      return text;
   }

   @NotNull
   public final String getNowString() {
      // Reads the clock on each call rather than a stored field, so two calls can return different
      // text.
      String text = String.valueOf(kotlinx.datetime.Clock.System.INSTANCE.now().toEpochMilliseconds());
      return text;
   }

   @NotNull
   public final String getCreatedString() {
      // created never changes after construction, so repeated calls return the same text.
      String text = String.valueOf(this.created.toEpochMilliseconds());
      return text;
   }

   /**
    * Enum fields compare by identity and the value and instants by their own equals. Because
    * updated is included, two otherwise identical trackings aggregated at different moments
    * differ.
    */
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Tracking)) {
         return false;
      } else {
         Tracking tracking = (Tracking)other;
         if (this.metricType != tracking.metricType) {
            return false;
         } else if (this.valueType != tracking.valueType) {
            return false;
         } else if (this.aggregationType != tracking.aggregationType) {
            return false;
         } else if (!Intrinsics.areEqual(this.value, tracking.value)) {
            return false;
         } else if (!Intrinsics.areEqual(this.created, tracking.created)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.updated, tracking.updated);
         }
      }
   }

   public int hashCode() {
      int result = this.metricType.hashCode();
      result = (result * 31 + this.valueType.hashCode()) * 31 + this.aggregationType.hashCode();
      return ((result * 31 + this.value.hashCode()) * 31 + this.created.hashCode()) * 31 + this.updated.hashCode();
   }

   @NotNull
   public String toString() {
      UiEvent metricType = this.metricType;
      ValueType valueType = this.valueType;
      AggregationType aggregationType = this.aggregationType;
      TrackingValue value = this.value;
      kotlinx.datetime.Instant created = this.created;
      kotlinx.datetime.Instant updated = this.updated;
      return "Tracking(metricType=" + metricType + ", valueType=" + valueType + ", aggregationType=" + aggregationType + ", value=" + value + ", created=" + created + ", updated=" + updated + ")";
   }
}
