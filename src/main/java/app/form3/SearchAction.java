/*
 * Wraps raw search text in a SearchTextChanged action; SearchDebouncedAction builds the debounced
 * counterpart from the same kind of string.
 */
package app.form3;

final class SearchAction
   implements S5.j_2
{
   public static final SearchAction
      INSTANCE = new SearchAction();

   public final PickerViewModel.Action.SearchTextChanged create(String text) {
      return new PickerViewModel.Action.SearchTextChanged(text);
   }

   @Override
   public Object apply(Object __arg) {
      return create((String) __arg);
   }
}
