/*
 * Holds a single JSON scalar (a boolean, number or string) and converts between these views on
 * demand, so a string can still be read as a number, int or boolean. Equality and hashing treat
 * numbers by value rather than by Java class: two integral values compare as longs, and any other
 * pair of numbers compares as doubles.
 */
package json;

import java.math.BigInteger;

public final class JsonPrimitive extends JsonElement {
    private final Object value;

    public JsonPrimitive(Boolean bool) {
        this.value = Y2.a_2.b(bool);
    }

    public JsonPrimitive(Number number) {
        this.value = Y2.a_2.b(number);
    }

    public JsonPrimitive(String str) {
        this.value = Y2.a_2.b(str);
    }

    /**
     * True only for BigInteger, Long, Integer, Short and Byte; Double, Float, strings and booleans
     * are not integral.
     */
    private static boolean isIntegral(JsonPrimitive primitive) {
        Object obj = primitive.value;
        if (obj instanceof Number) {
            Number num = (Number) obj;
            return num instanceof BigInteger || num instanceof Long || num instanceof Integer || num instanceof Short || num instanceof Byte;
        }
        return false;
    }

    @Override
    public int getAsInt() {
        // A string is parsed with Integer.parseInt, so "12" gives 12, while a boolean's text
        // "true" throws NumberFormatException.
        return isNumber() ? getAsNumber().intValue() : Integer.parseInt(getAsString());
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || JsonPrimitive.class != obj.getClass()) {
            return false;
        }
        JsonPrimitive other = (JsonPrimitive) obj;
        if (this.value == null) {
            return other.value == null;
        } else if (isIntegral(this) && isIntegral(other)) {
            // Integer 5 and Long 5L are equal here.
            if (getAsNumber().longValue() != other.getAsNumber().longValue()) {
                result = false;
            }
            return result;
        } else if (!(this.value instanceof Number) || !(other.value instanceof Number)) {
            return this.value.equals(other.value);
        } else {
            double d = getAsNumber().doubleValue();
            double d2 = other.getAsNumber().doubleValue();
            // Integer 1 and Double 1.0 reach this branch and are equal; two NaN values also count
            // as equal.
            if (d != d2 && (!Double.isNaN(d) || !Double.isNaN(d2))) {
                result = false;
            }
            return result;
        }
    }

    @Override
    public int hashCode() {
        long doubleToLongBits;
        if (this.value == null) {
            return 31;
        }
        if (isIntegral(this)) {
            doubleToLongBits = getAsNumber().longValue();
        } else {
            Object obj = this.value;
            if (!(obj instanceof Number)) {
                return obj.hashCode();
            }
            doubleToLongBits = Double.doubleToLongBits(getAsNumber().doubleValue());
        }
        return (int) ((doubleToLongBits >>> 32) ^ doubleToLongBits);
    }

    @Override
    public String getAsString() {
        if (isNumber()) {
            return getAsNumber().toString();
        }
        if (isBoolean()) {
            return ((Boolean) this.value).toString();
        }
        return (String) this.value;
    }

    public boolean getAsBoolean() {
        // Text goes through Boolean.parseBoolean, so "TRUE" gives true and any other text,
        // including a number's, gives false.
        return isBoolean() ? ((Boolean) this.value).booleanValue() : Boolean.parseBoolean(getAsString());
    }

    public Number getAsNumber() {
        Object obj = this.value;
        return obj instanceof String ? new Y2.g_2((String) obj) : (Number) obj;
    }

    public boolean isBoolean() {
        return this.value instanceof Boolean;
    }

    public boolean isNumber() {
        return this.value instanceof Number;
    }

    public boolean isString() {
        return this.value instanceof String;
    }
}
