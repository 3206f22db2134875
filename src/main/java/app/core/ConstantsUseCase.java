/*
 * Answers the ColumnSpec getters with the app's constants: some are fixed here, others are read
 * from the constants repository on every call, so nothing is cached and a change in the repository
 * shows at once. Several getters return values unrelated to their names, as their comments note.
 */
package app.core;

import app.forms.RecordView;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's constants as the use cases read them. The values shared with the constants repository
 * (file names of the avatar and company logo, the empty time, the API namespace, the client name)
 * are read from it, so a file saved under one name is deleted under the same name.
 */
public final class ConstantsUseCase implements ColumnSpec {
    /**
     * The only source of the repository-backed values; the fixed values below never read it.
     */
    private final RecordView constantsRepository;

    public ConstantsUseCase(RecordView constantsRepository) {
        Intrinsics.checkNotNullParameter(constantsRepository, "constantsRepository");
        this.constantsRepository = constantsRepository;
    }

    /** The client version sent with a login. */
    @Override
    public String getIcon() {
        return "1.0";
    }

    /** The namespace of the XML API requests. */
    @Override
    public String getLabel() {
        return constantsRepository.getLabel();
    }

    /** The time ("00:00:00") an entry without start and end times holds in both. */
    @Override
    public String getType() {
        return constantsRepository.getCode();
    }

    /** The client name sent with a login. */
    @Override
    public String getName() {
        return constantsRepository.getTitle();
    }

    /**
     * Span, column index, width, height, length limits and default value are fixed here: 1 for
     * span, 0 for the rest.
     */
    @Override
    public int getSpan() {
        return 1;
    }

    @Override
    public int getColumnIndex() {
        return 0;
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    /** Sort position of a form field that has no position of its own: after those that have one. */
    @Override
    public int getPosition() {
        // A field at position 5 sorts before one without a position; one at 1200 would sort after
        // it.
        return 1000;
    }

    @Override
    public int getMinLength() {
        return 0;
    }

    @Override
    public int getMaxLength() {
        return 0;
    }

    /** The key the OAuth token is kept under in the key chain. */
    @Override
    public String getPrefix() {
        return "storedOAuthToken";
    }

    /** The API key sent with each XML API request; the company server asks for none. */
    @Override
    public String getSuffix() {
        return "";
    }

    @Override
    public int getDefaultValue() {
        return 0;
    }

    /** File name the user's avatar picture is stored under. */
    @Override
    public String getHint() {
        return constantsRepository.getName();
    }

    /** File name the company logo is stored under. */
    @Override
    public String getDescription() {
        return constantsRepository.getDescription();
    }

    @Override
    public String getColor() {
        return "";
    }

    /** Integer digits of a number field without custom-field limits. */
    @Override
    public int getDefaultMinDigits() {
        // With 15 integer and 2 decimal digits the largest number is 999,999,999,999,999.99.
        return 15;
    }

    /** Decimal digits of a number field without custom-field limits. */
    @Override
    public int getDefaultMaxDigits() {
        return 2;
    }

    /** Decimal digits of a decimal field, as decimal custom-field values are shown. */
    @Override
    public int getDecimalRows() {
        return constantsRepository.getRank();
    }

    /** Integer digits of a decimal field. */
    @Override
    public int getDecimalColumns() {
        // Reads the same repository value as getIntegerColumns, so decimal and integer fields
        // allow the same integer digits.
        return constantsRepository.getLevel();
    }

    /** Integer digits of an integer field. */
    @Override
    public int getIntegerColumns() {
        return constantsRepository.getLevel();
    }

    /** Decimal digits of an amount. */
    @Override
    public int getCurrencyRows() {
        return 2;
    }

    /** Integer digits of an amount. */
    @Override
    public int getCurrencyColumns() {
        // Matches the number-field defaults above: 15 integer and 2 decimal digits.
        return 15;
    }
}
