/*
 * Immutable channel record holding an id, guide key, image, name, link, sort priority and category
 * names, with value equality over all seven fields.
 */
package app.entity;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChannelEntity {
    public final List<String> categories;
    public final String epg;
    public final String image;
    public final long id;
    public final String link;
    public final String name;
    public final long priority;

    /**
     * Every reference argument is null-checked here, which is why equals and hashCode can call
     * methods on the fields directly.
     */
    public ChannelEntity(long id, String epg, String image, String name, String link, long priority, List<String> categories) {
        Intrinsics.checkNotNullParameter(epg, "epg");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.id = id;
        this.epg = epg;
        this.image = image;
        this.name = name;
        this.link = link;
        this.priority = priority;
        this.categories = categories;
    }

    /**
     * Compares the cheap long fields before the strings; categories is compared last by List
     * equality, so the same names in a different order make two channels unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelEntity)) {
            return false;
        }
        ChannelEntity other = (ChannelEntity) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.epg, other.epg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, other.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, other.link)) {
            return false;
        }
        if (this.priority != other.priority) {
            return false;
        }
        return Intrinsics.areEqual(this.categories, other.categories);
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, in the order
     * id, epg, image, name, link, priority, categories. Long.hashCode folds the high 32 bits into
     * the low ones, so a small id such as 5 contributes 5, giving 5·31 = 155 before epg is added.
     */
    public int hashCode() {
        int hashCode = Long.hashCode(this.id) * 31;
        int result = (this.epg.hashCode() + hashCode) * 31;
        result = (this.image.hashCode() + result) * 31;
        result = (this.name.hashCode() + result) * 31;
        result = (this.link.hashCode() + result) * 31;
        return (Long.hashCode(this.priority) + result) * 31 + this.categories.hashCode();
    }

    @NonNull
    public String toString() {
        StringBuilder builder = new StringBuilder("ChannelEntity(id=");
        builder.append(this.id);
        builder.append(", epg=");
        builder.append(this.epg);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", link=");
        builder.append(this.link);
        builder.append(", priority=");
        builder.append(this.priority);
        builder.append(", categories=");
        builder.append(this.categories);
        builder.append(')');
        return builder.toString();
    }
}
