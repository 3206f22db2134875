/*
 * Holds a nullable local id and a nullable web id, and exposes them through the XmlSerializable
 * accessors. equals and hashCode use the raw fields, so a null web id and a web id of 0 make
 * unequal instances even though getWebId reports 0 for both.
 */
package app.sync2;

import app.network.request.XmlSerializable;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class EntityToResyncAfterError implements XmlSerializable {

	public EntityToResyncAfterError(Integer localId, Integer webId) {
		this.localId = localId;
		this.webId = webId;
	}


	@Override
	public Integer getLocalDbId() {
		return localId;
	}

	@Override
	public Integer getWebId() {
		// A null web id is reported as 0, so callers never receive null from this accessor.
		return webId != null ? webId : 0;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;

		if (!(other instanceof EntityToResyncAfterError))
			return false;

		var entity = (EntityToResyncAfterError) other;

		if (!Intrinsics.areEqual(localId, entity.localId))
			return false;

		if (!Intrinsics.areEqual(webId, entity.webId))
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = 0;

		// A null field adds 0. For example, localId 3 and webId null give (0*31+3)*31+0 = 93.
		result = result * 31 + (localId == null ? 0 : localId.hashCode());
		result = result * 31 + (webId == null ? 0 : webId.hashCode());

		return result;
	}

	@Override
	public String toString() {
		return "EntityToResyncAfterError(localId=" + this.localId + ", webId=" + this.webId + ")";
	}

	@Override
	public Map<String, String> toXmlProperties() {
		// Serializes to no properties at all.
		return MapsKt.emptyMap();
	}


	private final Integer localId;
	private final Integer webId;
}
