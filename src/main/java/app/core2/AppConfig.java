/*
 * Implements RecordView with fixed values, so every getter returns the same constant on each call
 * and reads no state. Each member annotated nullable here still returns a non-null string.
 */
package app.core2;

import androidx.annotation.Nullable;

import app.forms.RecordView;

/**
 * Holds no fields, so any number of instances behave the same; two getters return image file names
 * rather than descriptive text, and getCode returns a zero time string.
 */
public final class AppConfig implements RecordView {

    @Nullable
    @Override
    public String getTitle() {
        return "OpenAir Android";
    }

    @Override
    public int getType() {
        return 18;
    }

    @Override
    public int getTotal() {
        return 15;
    }

    @Nullable
    @Override
    public String getDescription() {
        return "companyLogo.jpg";
    }

    @Override
    public String getCode() {
        return "00:00:00";
    }

    @Override
    public int getIndex() {
        return 9;
    }

    @Override
    public int getWidth() {
        return 3;
    }

    @Override
    public int getHeight() {
        return 12;
    }

    @Override
    public int getX() {
        return 5;
    }

    @Override
    public int getY() {
        return 1000;
    }

    @Override
    public String getLabel() {
        return "default";
    }

    @Nullable
    @Override
    public String getName() {
        return "userAvatar.jpg";
    }

    @Override
    public int getOrder() {
        return 13;
    }

    /**
     * The start value is larger than the end value returned below, so callers that compute end
     * minus start get a negative result.
     */
    @Override
    public long getStartTime() {
        return 14400L;
    }

    @Override
    public long getEndTime() {
        return 12600L;
    }

    @Override
    public int getDepth() {
        return 2;
    }

    @Override
    public int getLevel() {
        return 18;
    }

    @Override
    public int getRank() {
        return 9;
    }

    @Override
    public int getScore() {
        return 300;
    }

}
