/*
 * Wraps each online flag from the network state stream in a NetworkConnectivityChange action,
 * which reduce applies by replacing only the online field.
 */
package app.envelope2;

final class EditingToggleActionMapper implements S5.j_2 {
   public static final EditingToggleActionMapper INSTANCE = new EditingToggleActionMapper();

   public final ListAction.NetworkConnectivityChange toEditingToggleAction(boolean it) {
      return new ListAction.NetworkConnectivityChange(it);
   }

   @Override
   public Object apply(Object value) {
      return this.toEditingToggleAction((Boolean) value);
   }
}
