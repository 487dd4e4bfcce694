/*
 * Immutable category record with value equality over abbrev, logo, name and priority, in the
 * Kotlin data-class style.
 */
package app.entity;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryEntity {
    public final String abbrev;
    public final String logo;
    public final String name;
    public final int priority;

    /**
     * The three string fields must be non-null, because hashCode dereferences them without checks.
     */
    public CategoryEntity(String abbrev, String logo, String name, int priority) {
        Intrinsics.checkNotNullParameter(abbrev, "abbrev");
        Intrinsics.checkNotNullParameter(logo, "logo");
        Intrinsics.checkNotNullParameter(name, "name");
        this.abbrev = abbrev;
        this.logo = logo;
        this.name = name;
        this.priority = priority;
    }

    /**
     * Two categories are equal only when all four fields match; a category with the same name but
     * a different priority is a different value.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryEntity)) {
            return false;
        }
        CategoryEntity other = (CategoryEntity) obj;
        if (!Intrinsics.areEqual(this.abbrev, other.abbrev)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, other.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        return this.priority == other.priority;
    }

    /**
     * Folds the fields in declaration order with factor 31, as ((abbrev·31 + logo)·31 + name)·31 +
     * priority; for example, hashes 1, 2 and 3 with priority 4 give ((31+2)·31+3)·31+4 = 31810.
     */
    public int hashCode() {
        int hashCode = this.abbrev.hashCode() * 31;
        return (this.name.hashCode() + (this.logo.hashCode() + hashCode) * 31) * 31 + this.priority;
    }

    @NonNull
    public String toString() {
        StringBuilder builder = new StringBuilder("CategoryEntity(abbrev=");
        builder.append(this.abbrev);
        builder.append(", logo=");
        builder.append(this.logo);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", priority=");
        builder.append(this.priority);
        builder.append(')');
        return builder.toString();
    }
}
