/*
 * Enumerates modify policies, each with the string code used to look it up. Companion.fromValue
 * maps a code back to its constant and falls back to Unknown, whose code is the empty string.
 */
package app.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public enum ModifyPolicy {
    TodayModify("today_modify"),
    TicketModify("ticket_modify"),
    TicketNoModify("ticket_nomodify"),
    TicketNoModifyNoLocal("ticket_nomodify_no_local"),
    Unknown("");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final ModifyPolicy.Companion Companion = new ModifyPolicy.Companion((DefaultConstructorMarker) null);
    @NotNull
    private final String code;

    private ModifyPolicy(String code) {
        this.code = code;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Scans values() in declaration order and returns the first constant whose code equals the
         * input exactly, with case counted. "ticket_modify" gives TicketModify, while
         * "TICKET_MODIFY" or any unlisted code gives Unknown. The empty string matches Unknown's
         * own code, so it also returns Unknown.
         */
        @NotNull
        public final ModifyPolicy fromValue(@NotNull String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            ModifyPolicy[] policies = ModifyPolicy.values();
            int index = 0;
            int length = policies.length;

            ModifyPolicy match;
            while (true) {
                if (index < length) {
                    ModifyPolicy candidate = policies[index];
                    if (!Intrinsics.areEqual(candidate.getCode(), value)) {
                        ++index;
                        continue;
                    }

                    match = candidate;
                    break;
                }

                match = null;
                break;
            }

            // A null match means the loop ran past the last constant without a hit.
            if (match == null) {
                match = ModifyPolicy.Unknown;
            }

            return match;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
