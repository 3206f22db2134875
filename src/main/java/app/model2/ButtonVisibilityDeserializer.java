/*
 * Gson deserializer that turns a JSON object of three button flags into a FormPreferenceButtons,
 * with a missing flag or any value other than "1" read as false.
 */
package app.model2;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonVisibilityDeserializer implements JsonDeserializer<FormPreferenceButtons> {
    @Override // com.google.gson.JsonDeserializer
    public FormPreferenceButtons deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        Intrinsics.checkNotNullParameter(json, "json");
        JsonObject jsonObject = json.getAsJsonObject();
        // An empty object takes the constructor form with mask 7, which leaves all three flags at
        // FormPreferenceButtons' own defaults; JSON that is not an object makes getAsJsonObject
        // throw IllegalStateException on the line above.
        if (json.getAsJsonObject() == null || json.getAsJsonObject().size() == 0) {
            return new FormPreferenceButtons(false, false, false, 7, null);
        }
        // A button is shown when its flag is "1".
        JsonElement deleteElement = jsonObject.get("DELETE_BUTTON");
        String deleteButton = deleteElement != null ? deleteElement.getAsString() : null;
        JsonElement saveAndDeleteElement = jsonObject.get("SAVE_AND_DELETE_BUTTONS");
        String saveAndDeleteButtons = saveAndDeleteElement != null ? saveAndDeleteElement.getAsString() : null;
        JsonElement saveElement = jsonObject.get("SAVE_BUTTON");
        String saveButton = saveElement != null ? saveElement.getAsString() : null;
        // Example: {"DELETE_BUTTON":"1","SAVE_BUTTON":0} gives delete true, save-and-delete false
        // because its key is absent, and save false; a numeric 1 also counts because getAsString
        // renders it as "1".
        return new FormPreferenceButtons(Intrinsics.areEqual(deleteButton, "1"), Intrinsics.areEqual(saveAndDeleteButtons, "1"), Intrinsics.areEqual(saveButton, "1"));
    }
}
