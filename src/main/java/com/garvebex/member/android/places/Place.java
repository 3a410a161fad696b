/*
 * Holds the id, name and secondary text of one place as an immutable value, with field-by-field
 * equality and hashing and a readable toString.
 */
package com.garvebex.member.android.places;

import kotlin.jvm.internal.Intrinsics;

public final class Place {

    private final String placeId;

    private final String name;

    private final String sub;

    public Place(String placeId, String name, String sub) {
        this.placeId = placeId;
        this.name = name;
        this.sub = sub;
    }

    public final String getName() {
        return name;
    }

    public final String getPlaceId() {
        return placeId;
    }

    public final String getSub() {
        return sub;
    }

    @Override
    public boolean equals(Object o) {
        // Two places are equal when all three fields match. Intrinsics.areEqual treats two nulls
        // as equal, so null fields are allowed.
        if (this != o) {
            if (o instanceof Place) {
                Place other = (Place) o;
                if (Intrinsics.areEqual(this.placeId, other.placeId) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.sub, other.sub)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the three hashes as (h(placeId)*31 + h(name))*31 + h(sub), with null counting
        // as 0. If every hash is 1, the result is (31 + 1)*31 + 1 = 993.
        int result = (placeId != null ? placeId.hashCode() : 0) * 31;
        String value = this.name;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.sub;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Place(placeId=" + this.placeId + ", name=" + this.name + ", sub=" + this.sub + ")";
    }
}
