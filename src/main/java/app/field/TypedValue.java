/*
 * Mutable named value tagged with an integer type code, holding an int, float, string or boolean
 * slot. The constructors set the name, code and one numeric slot, and toString uses the code to
 * choose which slot to print. Codes 900 and 902 print the int slot (902 as an eight-digit hex
 * colour), 901 and 905 the float slot, 903 the string and 904 the boolean; any other code prints
 * "????".
 */
package app.field;

public class TypedValue {
    /**
     * Unset slots keep sentinels: Integer.MIN_VALUE for the int and NaN for the float, so a
     * float-typed value leaves the int slot at its sentinel.
     */
    private int intValue = Integer.MIN_VALUE;
    private float floatValue = Float.NaN;
    String name;
    boolean boolValue;

    private String stringValue = null;

    /**
     * Copies every field, including the type, so the copy prints and compares slot by slot like
     * the source.
     */
    public TypedValue(TypedValue src) {
        // copy from the source object instance by assigning the member values
        this.name = src.name;
        this.type = src.type;
        this.intValue = src.intValue;
        this.floatValue = src.floatValue;
        this.stringValue = src.stringValue;
        this.boolValue = src.boolValue;
    }


    /**
     * For type 901 the int is stored as a float and the int slot keeps its sentinel; every other
     * type stores it in the int slot.
     */
    public TypedValue(String name, int type, int value) {
        super();
        this.name = name;
        this.type = type;
        if (type == 901) {
            this.floatValue = (float) value;
        } else
            this.intValue = value;
    }

    /**
     * Stores only the float slot, whatever the type code.
     */
    public TypedValue(String name, int type, float value) {
        super();
        this.name = name;
        this.type = type;
        this.floatValue = value;

    }

    private int type;

    /**
     * Pads the hex text and keeps its last eight digits: 255 gives "#000000ff", and -1 gives
     * "#ffffffff".
     */
    public static String toHexColor(int color) {
        String s = "00000000" + Integer.toHexString(color);
        return "#" + s.substring(s.length() - 8);
    }

    public TypedValue copy() {
        return new TypedValue(this);
    }


    public boolean isBoolValue() {
        return boolValue;
    }



    public float getFloatValue() {
        return floatValue;
    }

    public int getIntValue() {
        return intValue;
    }

    public String getName() {
        return name;
    }

    public String getStringValue() {
        return stringValue;
    }

    public int getType() {
        return type;
    }
    public void setFloatValue(float floatValue) {
        this.floatValue = floatValue;
    }

    public void setIntValue(int intValue) {
        this.intValue = intValue;
    }

    @Override
    public String toString() {
        String ret = name + ":";
        switch (type) {
            case 900:
                ret += intValue;
                break;

            case 901:
                ret += floatValue;
                break;

            case 902:
                ret += toHexColor(intValue);
                break;

            case 903:
                ret += stringValue;
                break;

            case 904:
                ret += boolValue;
                break;

            case 905:
                ret += floatValue;
                break;
            default:
                ret+="????";
        }
        return ret;
    }
}
