/*
 * Maps each protocol version constant to a fixed integer code, which getCode returns. The codes
 * rise strictly in declaration order, from 60 for V_3_0_0 to 300 for V_5_1_0. ALL_VERSIONS holds
 * the constants as a Kotlin EnumEntries list in that same order.
 */
package app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProtocolVersion {
   V_3_0_0(60),
   V_4_0_0(90),
   V_4_0_1(92),
   V_4_0_2(95),
   V_4_0_3(97),
   V_4_3_0(100),
   V_4_3_1(102),
   V_4_3_2(103),
   V_4_3_3(104),
   V_4_3_4(105),
   V_4_3_5(106),
   V_4_3_6(107),
   V_4_3_7(108),
   V_4_4_0(150),
   V_4_4_1(151),
   V_4_4_2(155),
   V_4_5_0(170),
   V_4_5_1(180),
   V_4_6_0(190),
   V_5_0_0(210),
   V_5_0_1(215),
   V_5_0_2(216),
   V_5_0_3(217),
   V_5_1_0(300);

   private final int code;
   private static final EnumEntries ALL_VERSIONS = EnumEntriesKt.enumEntries(values());

   private ProtocolVersion(int code) {
      this.code = code;
   }

   public final int getCode() {
      return this.code;
   }
}
