/*
 * Declares a presenter that exposes events and state objects and takes input through dispatch.
 * Action is the closed set of values that dispatch receives: a keyed item click, or the single
 * shared empty action.
 */
package picker;

import P5.l_2;

import j6.b_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface FormPresenter {
    public b_2 getEvents();

    l_2 getState();

    void dispatch(Action action);


  /**
   * Subclasses call the public marker constructor with null, and it delegates to the private
   * no-argument constructor. The marker value is never read.
   */
  abstract class Action {
        public Action(DefaultConstructorMarker marker) {
            this();
        }

        private Action() {
        }

        public  static final class ItemClicked extends Action {
            private final String key;

            public ItemClicked(String key) {
                super(null);
                // A null key throws here, so getKey, equals and hashCode can rely on a non-null
                // key.
                Intrinsics.checkNotNullParameter(key, "key");
                this.key = key;
            }

            public final String getKey() {
                return this.key;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ItemClicked)) {
                    return false;
                }
                ItemClicked itemClicked = (ItemClicked) other;
                if (!Intrinsics.areEqual(this.key, itemClicked.key)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.key.hashCode();
            }

            public String toString() {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("ItemClicked(key=");
                stringBuilder.append(this.key);
                stringBuilder.append(")");
                return stringBuilder.toString();
            }
        }

        public static final class Empty extends Action {
            /**
             * Empty has no fields, so the one INSTANCE built in the static block serves every
             * empty action. It keeps Object's identity equality.
             */
            public static final Empty INSTANCE;

            private Empty() {
                super(null);
            }

            static {
                INSTANCE = new Empty();
            }
        }
    }
}
