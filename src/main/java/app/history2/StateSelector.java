/*
 * Extracts the MainState from each TransformResult. MainViewModel maps its shared reducer output
 * through this singleton to build the stream that getStateObservable returns.
 */
package app.history2;

import picker.MainState;

import y6.n_2;

final class StateSelector implements S5.j_2 {
   public static final StateSelector instance = new StateSelector();

   public final MainState select(MainViewModel.TransformResult it) {
      n_2.k(it, "it");
      return it.getState();
   }

   @Override
   public Object apply(Object value) {
      return this.select((MainViewModel.TransformResult)value);
   }
}
