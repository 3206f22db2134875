/*
 * Turns a numeric API error code, given as an int or as text, into an error value. The value holds
 * the code, a readable message and the operation category the code belongs to. A static table is
 * built once when the class loads and maps each known code to its message and category. The int
 * and String constructors look a code up there and fall back to a generic message and the Server
 * category when it is absent. Callers use needsLogin to decide whether an error should send the
 * user back to sign in, or the shared companion's isAuthErrorCode to test a bare code without
 * building an error.
 */
package app.model2;

import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ApiError {
    /**
     * Single shared instance, created with a null argument that its constructor ignores; it
     * carries isAuthErrorCode, which needs no ApiError instance.
     */
    public static final Companion companion = new Companion(null);
    // Known API error codes, each mapped to its message and the operation it belongs to.
    private static final Map errorsByCode;
    /**
     * Kept exactly as passed in, even when the code is not in the table, so an unknown code such
     * as 300 is still reported as 300; there is no setter for it after construction.
     */
    private int errorCode;
    /**
     * The only field with a setter, so after setErrorMessage it may differ from the table text for
     * the code; equals, hashCode and toString all read its current value.
     */
    private String errorMessage;
    /**
     * Category that needsLogin checks; codes missing from the table get Server here, and there is
     * no setter for it.
     */
    private ApiOperation errorType;

    static {
        // Exactly 167 slots, filled from index 0 to 166 below; adding an entry means growing this
        // size and keeping the indices contiguous, or a store runs past the end with an
        // ArrayIndexOutOfBoundsException.
        kotlin.Pair[] pairArr = new kotlin.Pair[167];
        // Local shorthand for the Server category, reused for the general codes 1 to 10 and for
        // 601 below.
        ApiOperation apiOperation = ApiOperation.Server;
        // Each entry pairs an int code with a message and category; the code is the key that
        // messageFor and typeFor look up, and the category is what needsLogin tests.
        pairArr[0] = k6.r_2.a(1, new kotlin.Pair("Unknown Error", apiOperation));
        pairArr[1] = k6.r_2.a(2, new kotlin.Pair("Not logged in", apiOperation));
        pairArr[2] = k6.r_2.a(3, new kotlin.Pair("Too many arguments", apiOperation));
        pairArr[3] = k6.r_2.a(4, new kotlin.Pair("Too few arguments", apiOperation));
        pairArr[4] = k6.r_2.a(5, new kotlin.Pair("Unknown Command", apiOperation));
        pairArr[5] = k6.r_2.a(6, new kotlin.Pair("Access from invalid URL", apiOperation));
        pairArr[6] = k6.r_2.a(7, new kotlin.Pair("Invalid OffLine version", apiOperation));
        pairArr[7] = k6.r_2.a(8, new kotlin.Pair("Failure + Dynamic Message", apiOperation));
        // Codes 2 and 9 stay in the Server category, yet needsLogin still treats them as needing a
        // new sign-in by checking these two numbers directly.
        pairArr[8] = k6.r_2.a(9, new kotlin.Pair("Logged out", apiOperation));
        pairArr[9] = k6.r_2.a(10, new kotlin.Pair("Invalid parameters", apiOperation));
        // Codes in the 200s belong to CreateUser, except 207, which is filed under Delete.
        pairArr[10] = k6.r_2.a(201, new kotlin.Pair("Invalid company", ApiOperation.CreateUser));
        pairArr[11] = k6.r_2.a(202, new kotlin.Pair("Duplicate user nick", ApiOperation.CreateUser));
        pairArr[12] = k6.r_2.a(203, new kotlin.Pair("Too few arguments", ApiOperation.CreateUser));
        pairArr[13] = k6.r_2.a(204, new kotlin.Pair("Namespace error", ApiOperation.CreateUser));
        pairArr[14] = k6.r_2.a(205, new kotlin.Pair("Workschedule error", ApiOperation.CreateUser));
        pairArr[15] = k6.r_2.a(207, new kotlin.Pair("Multiple attachments error", ApiOperation.Delete));
        // The 401 to 423 block is all Auth, so needsLogin returns true for every one of them; only
        // 401, 402, 413, 416, 419 and 420 also pass Companion.isAuthErrorCode.
        pairArr[16] = k6.r_2.a(401, new kotlin.Pair("Auth failed: No such company/user/pass", ApiOperation.Auth));
        pairArr[17] = k6.r_2.a(402, new kotlin.Pair("Old TB login", ApiOperation.Auth));
        // Code 407 has no entry, so ApiError(407) gets the fallback message and the Server
        // category.
        pairArr[18] = k6.r_2.a(403, new kotlin.Pair("No Company name supplied", ApiOperation.Auth));
        pairArr[19] = k6.r_2.a(404, new kotlin.Pair("No User name supplied", ApiOperation.Auth));
        pairArr[20] = k6.r_2.a(405, new kotlin.Pair("No User Password supplied", ApiOperation.Auth));
        pairArr[21] = k6.r_2.a(406, new kotlin.Pair("Invalid Company name", ApiOperation.Auth));
        pairArr[22] = k6.r_2.a(408, new kotlin.Pair("Bad Password", ApiOperation.Auth));
        pairArr[23] = k6.r_2.a(409, new kotlin.Pair("Account Canceled", ApiOperation.Auth));
        pairArr[24] = k6.r_2.a(410, new kotlin.Pair("Inactive user", ApiOperation.Auth));
        pairArr[25] = k6.r_2.a(411, new kotlin.Pair("Account conflict, contact customer service", ApiOperation.Auth));
        pairArr[26] = k6.r_2.a(412, new kotlin.Pair("Wrong namespace for account", ApiOperation.Auth));
        pairArr[27] = k6.r_2.a(413, new kotlin.Pair("Account not privileged to acces API", ApiOperation.Auth));
        pairArr[28] = k6.r_2.a(414, new kotlin.Pair("Temporarily unavailable", ApiOperation.Auth));
        pairArr[29] = k6.r_2.a(415, new kotlin.Pair("Account archived", ApiOperation.Auth));
        pairArr[30] = k6.r_2.a(416, new kotlin.Pair("User locked", ApiOperation.Auth));
        pairArr[31] = k6.r_2.a(417, new kotlin.Pair("Access is not allowed from the client IP address", ApiOperation.Auth));
        pairArr[32] = k6.r_2.a(418, new kotlin.Pair("Invalid uid session", ApiOperation.Auth));
        pairArr[33] = k6.r_2.a(419, new kotlin.Pair("Authentication failed, please retry", ApiOperation.Auth));
        pairArr[34] = k6.r_2.a(420, new kotlin.Pair("Authentication failed", ApiOperation.Auth));
        pairArr[35] = k6.r_2.a(421, new kotlin.Pair("Account misconfiguration or invalid assertion", ApiOperation.Auth));
        pairArr[36] = k6.r_2.a(422, new kotlin.Pair("LDAP server unavailable", ApiOperation.Auth));
        pairArr[37] = k6.r_2.a(423, new kotlin.Pair("No permissions to read ServerStatus data", ApiOperation.Auth));
        // Codes 501 to 506, 555 and 556 are Login, so needsLogin is true for them as well,
        // including the two limit codes 555 and 556.
        pairArr[38] = k6.r_2.a(501, new kotlin.Pair("API authentication required", ApiOperation.Login));
        pairArr[39] = k6.r_2.a(502, new kotlin.Pair("API authentication failed", ApiOperation.Login));
        pairArr[40] = k6.r_2.a(503, new kotlin.Pair("Invalid or missing key attribute", ApiOperation.Login));
        pairArr[41] = k6.r_2.a(504, new kotlin.Pair("Invalid or missing namespace attribute", ApiOperation.Login));
        pairArr[42] = k6.r_2.a(505, new kotlin.Pair("The namespace and key do not match", ApiOperation.Login));
        pairArr[43] = k6.r_2.a(506, new kotlin.Pair("Authentication key disabled", ApiOperation.Login));
        pairArr[44] = k6.r_2.a(555, new kotlin.Pair("You have exceeded the limit set for the account", ApiOperation.Login));
        pairArr[45] = k6.r_2.a(556, new kotlin.Pair("XML API rate limit exceeded", ApiOperation.Login));
        // 601 uses the Server category, unlike the rest of the 600s, which are Read.
        pairArr[46] = k6.r_2.a(601, new kotlin.Pair("Invalid id/code", apiOperation));
        pairArr[47] = k6.r_2.a(602, new kotlin.Pair("Invalid field", ApiOperation.Read));
        pairArr[48] = k6.r_2.a(603, new kotlin.Pair("Invalid type or method", ApiOperation.Read));
        pairArr[49] = k6.r_2.a(604, new kotlin.Pair("Attachment size exceeds space available", ApiOperation.Read));
        pairArr[50] = k6.r_2.a(605, new kotlin.Pair("Limit clause must be specified and be less than the account limit for output data", ApiOperation.Read));
        pairArr[51] = k6.r_2.a(606, new kotlin.Pair("Projections are running, please try again in a few minutes.", ApiOperation.Read));
        // The 700s are Delete; the message Invalid note also appears under 808 with category Add,
        // so a message alone does not identify a code.
        pairArr[52] = k6.r_2.a(701, new kotlin.Pair("Cannot delete, failed dependency check", ApiOperation.Delete));
        pairArr[53] = k6.r_2.a(702, new kotlin.Pair("Invalid note", ApiOperation.Delete));
        // From 801 onwards nearly all entries are Add. Braced words such as {Envelope} are stored
        // literally, and nothing in this class replaces them before getErrorMessage returns the
        // text.
        pairArr[54] = k6.r_2.a(801, new kotlin.Pair("Not a valid Customer ID", ApiOperation.Add));
        pairArr[55] = k6.r_2.a(802, new kotlin.Pair("This {Envelope} number is already taken", ApiOperation.Add));
        pairArr[56] = k6.r_2.a(803, new kotlin.Pair("This user does not have permission to modify the record", ApiOperation.Add));
        pairArr[57] = k6.r_2.a(804, new kotlin.Pair("Not a valid Item type", ApiOperation.Add));
        pairArr[58] = k6.r_2.a(805, new kotlin.Pair("Reference number in use", ApiOperation.Add));
        pairArr[59] = k6.r_2.a(806, new kotlin.Pair("Already accepted by signer", ApiOperation.Add));
        pairArr[60] = k6.r_2.a(807, new kotlin.Pair("Invalid payment type", ApiOperation.Add));
        pairArr[61] = k6.r_2.a(808, new kotlin.Pair("Invalid note", ApiOperation.Add));
        pairArr[62] = k6.r_2.a(809, new kotlin.Pair("Invalid {Timesheet}", ApiOperation.Add));
        pairArr[63] = k6.r_2.a(810, new kotlin.Pair("Invalid index", ApiOperation.Add));
        pairArr[64] = k6.r_2.a(811, new kotlin.Pair("Invalid predecessor", ApiOperation.Add));
        pairArr[65] = k6.r_2.a(812, new kotlin.Pair("Invalid parentid", ApiOperation.Add));
        pairArr[66] = k6.r_2.a(813, new kotlin.Pair("Invalid projectid", ApiOperation.Add));
        pairArr[67] = k6.r_2.a(814, new kotlin.Pair("Duplicate id_number", ApiOperation.Add));
        pairArr[68] = k6.r_2.a(815, new kotlin.Pair("{Projecttask} does not exist", ApiOperation.Add));
        pairArr[69] = k6.r_2.a(816, new kotlin.Pair("User role/type does not exist", ApiOperation.Add));
        pairArr[70] = k6.r_2.a(817, new kotlin.Pair("Invalid {envelope}", ApiOperation.Add));
        pairArr[71] = k6.r_2.a(819, new kotlin.Pair("Slip cannot be deleted", ApiOperation.Add));
        pairArr[72] = k6.r_2.a(820, new kotlin.Pair("{Envelope} not open", ApiOperation.Add));
        pairArr[73] = k6.r_2.a(821, new kotlin.Pair("{Timesheet} not open", ApiOperation.Add));
        pairArr[74] = k6.r_2.a(822, new kotlin.Pair("Slip cannot be modified", ApiOperation.Add));
        pairArr[75] = k6.r_2.a(823, new kotlin.Pair("Slip, bad invoice id", ApiOperation.Add));
        pairArr[76] = k6.r_2.a(824, new kotlin.Pair("Must specify name or company", ApiOperation.Add));
        pairArr[77] = k6.r_2.a(825, new kotlin.Pair("Invalid invoice", ApiOperation.Add));
        pairArr[78] = k6.r_2.a(826, new kotlin.Pair("Date is required", ApiOperation.Add));
        pairArr[79] = k6.r_2.a(827, new kotlin.Pair("Reimbursements can only be applied after the {envelope} is approved", ApiOperation.Add));
        pairArr[80] = k6.r_2.a(828, new kotlin.Pair("This Invoice number is already taken", ApiOperation.Add));
        pairArr[81] = k6.r_2.a(829, new kotlin.Pair("Not a valid user", ApiOperation.Add));
        pairArr[82] = k6.r_2.a(830, new kotlin.Pair("Not a valid booking type", ApiOperation.Add));
        pairArr[83] = k6.r_2.a(831, new kotlin.Pair("No startdate or enddate specified", ApiOperation.Add));
        pairArr[84] = k6.r_2.a(832, new kotlin.Pair("Illegal date range", ApiOperation.Add));
        pairArr[85] = k6.r_2.a(833, new kotlin.Pair("Percentage not specified", ApiOperation.Add));
        pairArr[86] = k6.r_2.a(834, new kotlin.Pair("Hours not specified", ApiOperation.Add));
        pairArr[87] = k6.r_2.a(835, new kotlin.Pair("Only owner can edit this project", ApiOperation.Add));
        pairArr[88] = k6.r_2.a(836, new kotlin.Pair("Not allowed to add entity", ApiOperation.Add));
        pairArr[89] = k6.r_2.a(837, new kotlin.Pair("Not a valid account currency", ApiOperation.Add));
        pairArr[90] = k6.r_2.a(838, new kotlin.Pair("Not allowed to have more than one current costs per user", ApiOperation.Add));
        pairArr[91] = k6.r_2.a(839, new kotlin.Pair("Base64_data must be set to add an attachment", ApiOperation.Add));
        pairArr[92] = k6.r_2.a(840, new kotlin.Pair("Not a valid primary filter set", ApiOperation.Add));
        pairArr[93] = k6.r_2.a(841, new kotlin.Pair("Invalid email", ApiOperation.Add));
        pairArr[94] = k6.r_2.a(842, new kotlin.Pair("Invalid period", ApiOperation.Add));
        pairArr[95] = k6.r_2.a(843, new kotlin.Pair("Invalid timing", ApiOperation.Add));
        pairArr[96] = k6.r_2.a(844, new kotlin.Pair("Invalid leave accrual rule", ApiOperation.Add));
        pairArr[97] = k6.r_2.a(845, new kotlin.Pair("Invalid {task}", ApiOperation.Add));
        pairArr[98] = k6.r_2.a(846, new kotlin.Pair("Cannot create non-po purchase items", ApiOperation.Add));
        pairArr[99] = k6.r_2.a(847, new kotlin.Pair("Purchaseorderid must be blank", ApiOperation.Add));
        pairArr[100] = k6.r_2.a(848, new kotlin.Pair("Only non_po purchase items can be added/modified", ApiOperation.Add));
        pairArr[101] = k6.r_2.a(849, new kotlin.Pair("Another record with the same date range already exists", ApiOperation.Add));
        pairArr[102] = k6.r_2.a(850, new kotlin.Pair("Another record already exists as a default for this user and group", ApiOperation.Add));
        pairArr[103] = k6.r_2.a(851, new kotlin.Pair("Not a valid tag_group_attribute", ApiOperation.Add));
        pairArr[104] = k6.r_2.a(852, new kotlin.Pair("Duplicate external_id", ApiOperation.Add));
        pairArr[105] = k6.r_2.a(853, new kotlin.Pair("Invalid Loaded Cost parameters", ApiOperation.Add));
        pairArr[106] = k6.r_2.a(854, new kotlin.Pair("Too many records requested", ApiOperation.Add));
        pairArr[107] = k6.r_2.a(855, new kotlin.Pair("Number of commands passed in is greater than the account limit for the API", ApiOperation.Add));
        pairArr[108] = k6.r_2.a(856, new kotlin.Pair("Date overlaps with existing record", ApiOperation.Add));
        pairArr[109] = k6.r_2.a(857, new kotlin.Pair("Date range exceeded maximum", ApiOperation.Add));
        pairArr[110] = k6.r_2.a(858, new kotlin.Pair("ForexInput error", ApiOperation.Add));
        // 859 and 861 carry the same message text; lookups go by code only, so both entries stay
        // reachable.
        pairArr[111] = k6.r_2.a(859, new kotlin.Pair("Invalid customer id", ApiOperation.Add));
        pairArr[112] = k6.r_2.a(860, new kotlin.Pair("Default_for_entity and start and end dates are mutually exclusive", ApiOperation.Add));
        pairArr[113] = k6.r_2.a(861, new kotlin.Pair("Invalid customer id", ApiOperation.Add));
        pairArr[114] = k6.r_2.a(862, new kotlin.Pair("Invalid project id", ApiOperation.Add));
        pairArr[115] = k6.r_2.a(863, new kotlin.Pair("Only one project per invoice", ApiOperation.Add));
        pairArr[116] = k6.r_2.a(864, new kotlin.Pair("Error while saving user workschedule", ApiOperation.Add));
        pairArr[117] = k6.r_2.a(865, new kotlin.Pair("Invalid workdays", ApiOperation.Add));
        pairArr[118] = k6.r_2.a(866, new kotlin.Pair("Invalid workdays or workhours", ApiOperation.Add));
        pairArr[119] = k6.r_2.a(867, new kotlin.Pair("Distinct workhours not enabled", ApiOperation.Add));
        pairArr[120] = k6.r_2.a(868, new kotlin.Pair("Invalid type specified", ApiOperation.Add));
        pairArr[121] = k6.r_2.a(869, new kotlin.Pair("Invalid value for primary_user_filter", ApiOperation.Add));
        pairArr[122] = k6.r_2.a(870, new kotlin.Pair("Invalid value for primary_dropdown_filter", ApiOperation.Add));
        pairArr[123] = k6.r_2.a(871, new kotlin.Pair("Invalid number of read arguments supplied", ApiOperation.Add));
        pairArr[124] = k6.r_2.a(872, new kotlin.Pair("Invalid cost type", ApiOperation.Add));
        pairArr[125] = k6.r_2.a(873, new kotlin.Pair("Invalid period", ApiOperation.Add));
        pairArr[126] = k6.r_2.a(874, new kotlin.Pair("Schedule request error", ApiOperation.Add));
        pairArr[127] = k6.r_2.a(875, new kotlin.Pair("Repeat error", ApiOperation.Add));
        pairArr[128] = k6.r_2.a(876, new kotlin.Pair("Attachment too small", ApiOperation.Add));
        pairArr[129] = k6.r_2.a(877, new kotlin.Pair("Invalid project group", ApiOperation.Add));
        pairArr[130] = k6.r_2.a(878, new kotlin.Pair("Purchaseorder not open", ApiOperation.Add));
        pairArr[131] = k6.r_2.a(879, new kotlin.Pair("Invalid purchase order", ApiOperation.Add));
        pairArr[132] = k6.r_2.a(880, new kotlin.Pair("Invalid purchase item", ApiOperation.Add));
        pairArr[133] = k6.r_2.a(881, new kotlin.Pair("Invalid attachment", ApiOperation.Add));
        pairArr[134] = k6.r_2.a(882, new kotlin.Pair("Invalid reference slip ID", ApiOperation.Add));
        pairArr[135] = k6.r_2.a(883, new kotlin.Pair("Invalid portfolio project ID", ApiOperation.Add));
        pairArr[136] = k6.r_2.a(884, new kotlin.Pair("Invalid portfolio link", ApiOperation.Add));
        pairArr[137] = k6.r_2.a(885, new kotlin.Pair("Invalid purchase item", ApiOperation.Add));
        pairArr[138] = k6.r_2.a(886, new kotlin.Pair("Project task type mismatch", ApiOperation.Add));
        pairArr[139] = k6.r_2.a(887, new kotlin.Pair("Wrong project assignment profile name", ApiOperation.Add));
        pairArr[140] = k6.r_2.a(888, new kotlin.Pair("{Timesheet} {task} invalid date", ApiOperation.Add));
        pairArr[141] = k6.r_2.a(889, new kotlin.Pair("Ticket cannot be modified", ApiOperation.Add));
        pairArr[142] = k6.r_2.a(890, new kotlin.Pair("User cannot be modified", ApiOperation.Add));
        pairArr[143] = k6.r_2.a(891, new kotlin.Pair("Invalid user", ApiOperation.Add));
        pairArr[144] = k6.r_2.a(892, new kotlin.Pair("Invalid {envelope}", ApiOperation.Add));
        pairArr[145] = k6.r_2.a(893, new kotlin.Pair("Invalid receipt", ApiOperation.Add));
        pairArr[146] = k6.r_2.a(894, new kotlin.Pair("Invalid {Timesheet}", ApiOperation.Add));
        pairArr[147] = k6.r_2.a(895, new kotlin.Pair("Invalid {customerpo}", ApiOperation.Add));
        pairArr[148] = k6.r_2.a(896, new kotlin.Pair("Agreement cannot be modified", ApiOperation.Add));
        pairArr[149] = k6.r_2.a(897, new kotlin.Pair("{Customerpo} cannot be modified", ApiOperation.Add));
        pairArr[150] = k6.r_2.a(898, new kotlin.Pair("Invalid workspace", ApiOperation.Add));
        pairArr[151] = k6.r_2.a(945, new kotlin.Pair("Invalid Project budget group ID specified", ApiOperation.Add));
        pairArr[152] = k6.r_2.a(946, new kotlin.Pair("Invalid Project budget rule ID specified", ApiOperation.Add));
        pairArr[153] = k6.r_2.a(952, new kotlin.Pair("Duplicate Attribute for Resourceprofile_type", ApiOperation.Add));
        pairArr[154] = k6.r_2.a(960, new kotlin.Pair("Invalid Resource attachment type", ApiOperation.Add));
        pairArr[155] = k6.r_2.a(961, new kotlin.Pair("Duplicate entry for user", ApiOperation.Add));
        pairArr[156] = k6.r_2.a(962, new kotlin.Pair("ResourceAttachment cannot be modified", ApiOperation.Add));
        pairArr[157] = k6.r_2.a(963, new kotlin.Pair("Invalid attachment id", ApiOperation.Add));
        pairArr[158] = k6.r_2.a(964, new kotlin.Pair("Invalid ResourceAttachment id", ApiOperation.Add));
        // 1001 to 1003 are the only Submit entries in the table.
        pairArr[159] = k6.r_2.a(1001, new kotlin.Pair("Invalid state", ApiOperation.Submit));
        pairArr[160] = k6.r_2.a(1002, new kotlin.Pair("Submit/Approve error", ApiOperation.Submit));
        pairArr[161] = k6.r_2.a(1003, new kotlin.Pair("Submit/Approve warning", ApiOperation.Submit));
        // The 1400s return to Add; gaps between listed codes, such as 1401, fall through to the
        // fallback message and Server.
        pairArr[162] = k6.r_2.a(1400, new kotlin.Pair("Please specify a valid start_end_month_ts flag for the Timesheet.", ApiOperation.Add));
        pairArr[163] = k6.r_2.a(1402, new kotlin.Pair("Non-overlapping timesheet", ApiOperation.Add));
        pairArr[164] = k6.r_2.a(1407, new kotlin.Pair("Invalid hours", ApiOperation.Add));
        pairArr[165] = k6.r_2.a(1408, new kotlin.Pair("Invalid newsfeed", ApiOperation.Add));
        pairArr[166] = k6.r_2.a(1409, new kotlin.Pair("Both author or editor not set", ApiOperation.Add));
        // The result is read only through get with Integer keys, and messageFor and typeFor cast
        // each value to kotlin.Pair and its parts to String and ApiOperation, so every entry must
        // keep that shape or those casts fail.
        errorsByCode = l6.N_2.i(pairArr);
    }

    /**
     * Stores the three values as given with no table lookup, so callers can build an error whose
     * message and category differ from the table entry for the code.
     */
    public ApiError(int i, String errorMessage, ApiOperation errorType) {
        this.errorCode = i;
        this.errorMessage = errorMessage;
        this.errorType = errorType;
    }

    // Falls back to code 1 when the string is not a number.
    private static int parseErrorCode(String str) {
        // Text outside the int range, such as 3000000000, also parses to null and so becomes code
        // 1, which the table maps to Unknown Error under Server.
        Integer code = StringsKt.toIntOrNull(str);
        return code != null ? code.intValue() : 1;
    }

    private static String messageFor(int i) {
        // The map is untyped, so its value is cast; a code absent from the table gives null here
        // instead of throwing.
        kotlin.Pair pair = (kotlin.Pair) errorsByCode.get(Integer.valueOf(i));
        String message = pair != null ? (String) pair.getFirst() : null;
        // The fallback text is Unknown error with a lower-case e, unlike code 1's Unknown Error,
        // so the two cases can be told apart by message; for example, 300 yields Unknown error.
        return message == null ? "Unknown error" : message;
    }

    private static ApiOperation typeFor(int i) {
        kotlin.Pair pair = (kotlin.Pair) errorsByCode.get(Integer.valueOf(i));
        ApiOperation type = pair != null ? (ApiOperation) pair.getSecond() : null;
        // Absent codes default to Server, which keeps needsLogin false for them because codes 2
        // and 9 are both in the table.
        return type == null ? ApiOperation.Server : type;
    }

    public ApiError(String errorCode) {
        // Parses first, then goes through the int constructor, so an unparsable string ends up as
        // a full table lookup of code 1 rather than as a separate error state.
        this(parseErrorCode(errorCode));
    }

    public ApiError(int i) {
        // Each helper does its own map lookup; the code itself is kept even when neither finds an
        // entry.
        this(i, messageFor(i), typeFor(i));
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final ApiOperation getErrorType() {
        return this.errorType;
    }

    public final boolean needsLogin() {
        int i = this.errorCode;
        // True for the two Server codes 2 and 9 and for any error whose category is Auth or Login.
        // Because the stored category is tested, an error built with the three-argument
        // constructor follows the type it was given, not the table. ApiError(601) gives false;
        // ApiError(556) gives true.
        return i == 2 || i == 9 || this.errorType == ApiOperation.Auth || this.errorType == ApiOperation.Login;
    }

    /**
     * Replaces only the message; code and category stay. Because equals and hashCode read the
     * message, calling this changes what they return for the same instance.
     */
    public final void setErrorMessage(String str) {
        this.errorMessage = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiError)) {
            return false;
        }
        ApiError apiError = (ApiError) obj;
        // All three fields must match. The message is compared with a null-tolerant check, and the
        // category with ==, so two errors match only when they hold the same ApiOperation
        // instance.
        return this.errorCode == apiError.errorCode && Intrinsics.areEqual(this.errorMessage, apiError.errorMessage) && this.errorType == apiError.errorType;
    }

    @Override
    public int hashCode() {
        // Computes ((code * 31) + message hash) * 31 + category hash; for code 2 the first step
        // gives 62 before the message hash is added. Equal errors share all three fields and
        // therefore give equal hashes.
        return this.errorType.hashCode() + ((this.errorMessage.hashCode() + (Integer.hashCode(this.errorCode) * 31)) * 31);
    }

    @Override
    public String toString() {
        // Lists all three fields, so the message shown is the current one, including any text set
        // through setErrorMessage.
        return "ApiError(errorCode=" + this.errorCode + ", errorMessage=" + this.errorMessage + ", errorType=" + this.errorType + ")";
    }

    public static final class Companion {
        /**
         * Public constructor used for the shared instance above; its argument is ignored, and
         * construction goes to the private no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final boolean isAuthErrorCode(int i) {
            // Checks a fixed set of six codes without using the table, so it is narrower than
            // needsLogin. 408 (Bad Password) is Auth in the table but returns false here, and
            // codes 2 and 9 return false as well.
            return i == 401 || i == 402 || i == 413 || i == 416 || i == 419 || i == 420;
        }
    }
}
