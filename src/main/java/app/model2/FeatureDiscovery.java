/*
 * Lists features that each carry a discovery key string and an integer version; every constant
 * here declares version 1, and getEntries exposes the constant list held in $ENTRIES.
 */
package app.model2;

public enum FeatureDiscovery {
   TimesheetReject("FeatureDiscovery_TimesheetReject", 1),
   ThemeSetting("FeatureDiscovery_ThemeSetting", 1),
   EnvelopeCloneSetting("FeatureDiscovery_EnvelopeClone", 1),
   DrawerEdit("FeatureDiscovery_DrawerEdit", 1),
   DashboardEdit("FeatureDiscovery_DashboardEdit", 1);

   private static final kotlin.enums.EnumEntries $ENTRIES;
   public static final Companion Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);
   /**
    * Key string, distinct per constant but not always equal to the constant name, so lookups by
    * key should use getKey rather than name().
    */
   private final String key;
   private final int version;

   static {
      $ENTRIES = r6.b_2.a(values());
   }

   private FeatureDiscovery(String key, int version) {
      this.key = key;
      this.version = version;
   }

   public static kotlin.enums.EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final String getKey() {
      return this.key;
   }

   public final int getVersion() {
      return this.version;
   }

   /**
    * The companion has no members besides its constructors, so this class offers no conversion
    * from key back to constant.
    */
   public static final class Companion {
      private Companion() {
      }

      // Constructor taking the default-constructor marker
      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }
   }
}
