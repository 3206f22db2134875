/*
 * Reads the picker screen's navigation arguments out of a Bundle once, in fromBundle, and keeps
 * them in a private map that the typed getters read back. Because the constructor is private,
 * fromBundle is the only way to get an instance, so every getter finds its key present. The call
 * either fills all five entries or throws IllegalArgumentException at the first argument that is
 * missing or, for title and pickerParams, null.
 */
package app.ui.picker;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.oracle.openair.android.model.field.PickerParams;

import java.util.HashMap;

/**
 * Arguments of the picker screen, as the open-picker action writes them: title, resultKey, fieldId,
 * selectedValue and pickerParams.
 */
public class PickerArgs implements NavArgs {

 private final HashMap arguments = new HashMap();

 private PickerArgs() {
 }

 @SuppressWarnings("unchecked")
 public static PickerArgs fromBundle(Bundle bundle) {
  PickerArgs __result = new PickerArgs();
  // Setting the class loader lets the bundle unparcel PickerParams with the app's own classes.
  bundle.setClassLoader(PickerArgs.class.getClassLoader());
  if (!bundle.containsKey("title")) {
   throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
  }
  String title = bundle.getString("title");
  if (title == null) {
   throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
  }
  __result.arguments.put("title", title);
  if (!bundle.containsKey("resultKey")) {
   throw new IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue");
  }
  // Bundle.getInt yields 0 when the stored value is not an int, so for resultKey and fieldId only
  // presence is checked, never the type.
  __result.arguments.put("resultKey", bundle.getInt("resultKey"));
  if (!bundle.containsKey("fieldId")) {
   throw new IllegalArgumentException("Required argument \"fieldId\" is missing and does not have an android:defaultValue");
  }
  __result.arguments.put("fieldId", bundle.getInt("fieldId"));
  if (!bundle.containsKey("selectedValue")) {
   throw new IllegalArgumentException("Required argument \"selectedValue\" is missing and does not have an android:defaultValue");
  }
  // selectedValue must be present but may be null, and getSelectedValue then returns that null.
  __result.arguments.put("selectedValue", bundle.getString("selectedValue"));
  if (!bundle.containsKey("pickerParams")) {
   throw new IllegalArgumentException("Required argument \"pickerParams\" is missing and does not have an android:defaultValue");
  }
  PickerParams pickerParams = (PickerParams) bundle.get("pickerParams");
  if (pickerParams == null) {
   throw new IllegalArgumentException("Argument \"pickerParams\" is marked as non-null but was passed a null value.");
  }
  __result.arguments.put("pickerParams", pickerParams);
  return __result;
 }

 public String getTitle() {
  return (String) arguments.get("title");
 }

 public int getResultKey() {
  // The cast unboxes the Integer that fromBundle always stores under this key.
  return (int) arguments.get("resultKey");
 }

 public int getFieldId() {
  return (int) arguments.get("fieldId");
 }

 public String getSelectedValue() {
  return (String) arguments.get("selectedValue");
 }

 public PickerParams getPickerParams() {
  return (PickerParams) arguments.get("pickerParams");
 }
}
