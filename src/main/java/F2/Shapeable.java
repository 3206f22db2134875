/*
 * Declares a single operation that hands a ShapeAppearanceModel to the implementing object.
 */
package F2;

import com.google.android.material.shape.ShapeAppearanceModel;

public interface Shapeable {
    void setShapeAppearanceModel(ShapeAppearanceModel model);
}
