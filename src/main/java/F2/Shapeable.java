package F2;

/**
 * Lets a view take a ShapeAppearanceModel that defines how its shape is drawn.
 */
public interface Shapeable {
    void setShapeAppearanceModel(ShapeAppearanceModel model);
}
