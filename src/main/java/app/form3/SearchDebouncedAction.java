/*
 * Wraps search text in a SearchTextChangedDebounced action, the debounced counterpart of
 * SearchAction; apply casts its argument to String first.
 */
package app.form3;

final class SearchDebouncedAction
   implements S5.j_2
{
   public static final SearchDebouncedAction
      INSTANCE = new SearchDebouncedAction();

   public final PickerViewModel.Action.SearchTextChangedDebounced create(String text) {
      return new PickerViewModel.Action.SearchTextChangedDebounced(text);
   }

   @Override
   public Object apply(Object __arg) {
      return create((String) __arg);
   }
}
