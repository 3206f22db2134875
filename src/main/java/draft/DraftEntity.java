/*
 * A properties holder that can merge values in from a field container.
 */
package draft;

import app.model2.FieldContainer;
import app.model2.PropertiesHolder;

public interface DraftEntity extends PropertiesHolder {

    void updateByFields(FieldContainer fieldContainer);

}
