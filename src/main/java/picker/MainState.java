/*
 * An immutable snapshot of the drawer header's values, compared by value. The masked constructor
 * and copy$default use one mask bit per parameter, from 1 for photo up to 128 for companyName. The
 * no-argument constructor sets every bit and so builds the all-default state.
 */
package picker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the drawer header shows of the signed-in user: the two pictures, the online status, the
 * name, the role and company line, the initials, whether there is a user, and the company name.
 */
public final class MainState {
    private final BitmapHolder photo;
    private final BitmapHolder avatar;
    private final boolean status;
    private final String userName;
    private final String userDetails;
    private final String avatarText;
    private final boolean avatarColor;
    private final String companyName;

    /**
     * Stores the values as given, with no null checks; only the masked and no-argument
     * constructors put defaults in place of missing values.
     */
    public MainState(BitmapHolder photo, BitmapHolder avatar, boolean status, String userName,
            String userDetails, String avatarText, boolean avatarColor, String companyName) {
        this.photo = photo;
        this.avatar = avatar;
        this.status = status;
        this.userName = userName;
        this.userDetails = userDetails;
        this.avatarText = avatarText;
        this.avatarColor = avatarColor;
        this.companyName = companyName;
    }

    /** Each set bit of mask takes the default for that argument instead of the one passed. */
    public MainState(BitmapHolder photo, BitmapHolder avatar, boolean status, String userName,
            String userDetails, String avatarText, boolean avatarColor, String companyName, int mask,
            DefaultConstructorMarker marker) {
        // The defaults are a new BitmapHolder wrapping null for each picture, false for both flags
        // and the empty string for each text. Bits above 128 are ignored.
        this((mask & 1) != 0 ? new BitmapHolder(null) : photo,
                (mask & 2) != 0 ? new BitmapHolder(null) : avatar,
                (mask & 4) != 0 ? false : status,
                (mask & 8) != 0 ? "" : userName,
                (mask & 16) != 0 ? "" : userDetails,
                (mask & 32) != 0 ? "" : avatarText,
                (mask & 64) != 0 ? false : avatarColor,
                (mask & 128) != 0 ? "" : companyName);
    }

    public MainState() {
        // Mask 255 sets bits 1 through 128, so every null and false passed here is replaced. The
        // result has two BitmapHolder(null) pictures, status and avatarColor false, and empty
        // strings.
        this(null, null, false, null, null, null, false, null, 255, null);
    }

    /** A copy where each set bit of mask keeps this state's value instead of the one passed. */
    public static MainState copy$default(MainState state, BitmapHolder photo, BitmapHolder avatar,
            boolean status, String userName, String userDetails, String avatarText, boolean avatarColor,
            String companyName, int mask, Object marker) {
        // Example: mask 254 keeps every value of state except photo, which becomes the photo
        // argument; mask 0 takes all eight arguments.
        return new MainState(
                (mask & 1) != 0 ? state.photo : photo,
                (mask & 2) != 0 ? state.avatar : avatar,
                (mask & 4) != 0 ? state.status : status,
                (mask & 8) != 0 ? state.userName : userName,
                (mask & 16) != 0 ? state.userDetails : userDetails,
                (mask & 32) != 0 ? state.avatarText : avatarText,
                (mask & 64) != 0 ? state.avatarColor : avatarColor,
                (mask & 128) != 0 ? state.companyName : companyName);
    }

    public BitmapHolder getPhoto() {
        return photo;
    }

    public BitmapHolder getAvatar() {
        return avatar;
    }

    public boolean getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserDetails() {
        return userDetails;
    }

    public String getAvatarText() {
        return avatarText;
    }

    public boolean getAvatarColor() {
        return avatarColor;
    }

    public String getCompanyName() {
        return companyName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MainState)) {
            return false;
        }
        MainState that = (MainState) other;
        // areEqual compares the pictures and texts with their own equals and also accepts two
        // nulls; the booleans compare directly.
        return Intrinsics.areEqual(photo, that.photo) && Intrinsics.areEqual(avatar, that.avatar)
                && status == that.status && Intrinsics.areEqual(userName, that.userName)
                && Intrinsics.areEqual(userDetails, that.userDetails)
                && Intrinsics.areEqual(avatarText, that.avatarText) && avatarColor == that.avatarColor
                && Intrinsics.areEqual(companyName, that.companyName);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal states hash alike;
        // Objects.hash boxes the booleans and accepts nulls.
        return java.util.Objects.hash(photo, avatar, status, userName, userDetails, avatarText, avatarColor,
                companyName);
    }

    @Override
    public String toString() {
        // Lists every field by name, using the pictures' own toString.
        return "MainState(photo=" + photo + ", avatar=" + avatar + ", status=" + status + ", userName="
                + userName + ", userDetails=" + userDetails + ", avatarText=" + avatarText + ", avatarColor="
                + avatarColor + ", companyName=" + companyName + ")";
    }
}
