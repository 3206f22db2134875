/*
 * Holds a user's account record, split between plain fields and a FieldContainer of keyed
 * properties. The id, nickname, name, first and last names and mobile number live only in the
 * container. Each setter swaps in the container returned by withField, and each getter reads the
 * value back by FieldKey, returning "" when it is absent. Equality and hashing combine some plain
 * fields with those container-backed strings.
 */
package app.model2;

import java.util.Date;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfo implements PropertiesHolder {
    private int tenantId;
    private int accountId;
    private String currency;
    private String filtersetStamp;
    private int statusCode;
    private int groupId;
    private int sequence;
    private Date createdDate;
    /**
     * Starts as an empty container and is reassigned by every property setter, so holders of an
     * older container reference do not see later setter calls.
     */
    private FieldContainer properties;

    /**
     * The null checks run first. Of the plain fields, only tenantId, groupId, sequence and
     * createdDate are ignored by equality.
     */
    public UserInfo(int id, int tenantId, String nickname, int accountId, String currency, String filtersetStamp, String name, int statusCode, String firstName, String lastName, int groupId, int sequence, Date created, String mobile) {
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(filtersetStamp, "filtersetStamp");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(created, "created");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        this.tenantId = tenantId;
        this.accountId = accountId;
        this.currency = currency;
        this.filtersetStamp = filtersetStamp;
        this.statusCode = statusCode;
        this.groupId = groupId;
        this.sequence = sequence;
        this.createdDate = created;
        // Must be assigned before the setters below, because each setter calls withField on
        // getProperties() and would throw on a null container.
        this.properties = new FieldContainer(CollectionsKt.emptyList());
        this.setId(id);
        this.setNickname(nickname);
        this.setName(name);
        this.setFirstName(firstName);
        this.setLastName(lastName);
        this.setMobile(mobile);
    }

    public final Date getCreatedDate() {
        return this.createdDate;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getFirstName() {
        // A missing entry reads as "", so callers never receive null from these getters.
        String value = this.getProperties().getString(FieldKey.first);
        return value != null ? value : "";
    }

    public final int getSequence() {
        return this.sequence;
    }

    public final String getLastName() {
        String value = this.getProperties().getString(FieldKey.last);
        return value != null ? value : "";
    }

    @Override
    public boolean equals(Object obj) {
        // Compares accountId, currency, filtersetStamp, statusCode and five container-backed
        // strings. tenantId, groupId, sequence, createdDate and the id property are ignored, so
        // two records that differ only in those count as equal. There is no same-reference
        // shortcut.
        if (!(obj instanceof UserInfo)) {
            return false;
        } else {
            UserInfo that = (UserInfo) obj;
            return that.accountId == this.accountId && Intrinsics.areEqual(that.currency, this.currency) && Intrinsics.areEqual(that.filtersetStamp, this.filtersetStamp) && that.statusCode == this.statusCode && Intrinsics.areEqual(that.getNickname(), this.getNickname()) && Intrinsics.areEqual(that.getName(), this.getName()) && Intrinsics.areEqual(that.getFirstName(), this.getFirstName()) && Intrinsics.areEqual(that.getLastName(), this.getLastName()) && Intrinsics.areEqual(that.getMobile(), this.getMobile());
        }
    }

    @Override
    public int hashCode() {
        // Hashes exactly the nine values that equals compares, so equal records always hash
        // equally.
        return Objects.hash(this.accountId, this.currency, this.filtersetStamp, this.statusCode, this.getNickname(), this.getName(), this.getFirstName(), this.getLastName(), this.getMobile());
    }

    public final String getMobile() {
        String value = this.getProperties().getString(FieldKey.mobile);
        return value != null ? value : "";
    }

    public final String getName() {
        String value = this.getProperties().getString(FieldKey.Name);
        return value != null ? value : "";
    }

    @Override
    public FieldContainer getProperties() {
        return this.properties;
    }

    public final String getNickname() {
        String value = this.getProperties().getString(FieldKey.nickname);
        return value != null ? value : "";
    }

    public final int getGroupId() {
        return this.groupId;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final int getTenantId() {
        return this.tenantId;
    }

    public final int getAccountId() {
        return this.accountId;
    }

    public final void setFirstName(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Each string setter follows this pattern: build a field for the key's id and swap in the
        // container that withField returns. Whether an earlier entry under the same key is
        // replaced depends on withField.
        this.setProperties(this.getProperties().withField(new StringField(FieldKey.first.getId(), value)));
    }

    public final void setId(int value) {
        // The id is stored as a TableField with the extra "user" argument rather than as a
        // StringField.
        this.setProperties(this.getProperties().withField(new TableField(FieldKey.id.getId(), value, "user")));
    }

    public final void setLastName(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.setProperties(this.getProperties().withField(new StringField(FieldKey.last.getId(), value)));
    }

    public final void setMobile(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.setProperties(this.getProperties().withField(new StringField(FieldKey.mobile.getId(), value)));
    }

    public final void setName(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.setProperties(this.getProperties().withField(new StringField(FieldKey.Name.getId(), value)));
    }

    public final void setNickname(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.setProperties(this.getProperties().withField(new StringField(FieldKey.nickname.getId(), value)));
    }

    @Override
    public void setProperties(FieldContainer properties) {
        // Rejects null, which keeps the getters' getString calls from failing on a missing
        // container.
        Intrinsics.checkNotNullParameter(properties, "<set-?>");
        this.properties = properties;
    }
}
