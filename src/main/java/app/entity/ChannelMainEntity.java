/*
 * Row for the main channel list: a channel's id, image, name and categories, joined with an
 * optional current programme and an optional favorite flag. The time, program and favorite fields
 * are boxed and may be null, for example when no guide entry covers the channel. Equality and
 * hashing treat null as its own value.
 */
package app.entity;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChannelMainEntity {
    public final List<String> categories;
    public final Boolean favorite;
    public final String image;
    public final long id;
    public final String name;
    public final Long timeStart;
    public final Long timeStop;
    public final String program;

    /**
     * Only image, name and categories are checked here; timeStart, timeStop, program and favorite
     * may each be null.
     */
    public ChannelMainEntity(long id, String image, String name, List<String> categories, Long timeStart,
                             Long timeStop, String program, Boolean favorite) {
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.id = id;
        this.image = image;
        this.name = name;
        this.categories = categories;
        this.timeStart = timeStart;
        this.timeStop = timeStop;
        this.program = program;
        this.favorite = favorite;
    }

    /**
     * Uses Intrinsics.areEqual for the nullable fields, so two null timeStart values compare equal
     * while null and 0 do not.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelMainEntity)) {
            return false;
        }
        ChannelMainEntity other = (ChannelMainEntity) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, other.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, other.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeStart, other.timeStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeStop, other.timeStop)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.program, other.program)) {
            return false;
        }
        return Intrinsics.areEqual(this.favorite, other.favorite);
    }

    /**
     * Each null field contributes 0 to the hash. A favorite of false contributes
     * Boolean.FALSE.hashCode(), which is 1237, so null and false hash differently, matching
     * equals, which also keeps them apart.
     */
    public int hashCode() {
        int hashCode = Long.hashCode(this.id) * 31;
        int result = (this.name.hashCode() + (this.image.hashCode() + hashCode) * 31) * 31;
        // Holds the favorite contribution; it stays 0 when favorite is null.
        int i = 0;
        int categoriesHash = this.categories.hashCode();
        Long start = this.timeStart;
        int startHash = start == null ? 0 : start.hashCode();
        Long stop = this.timeStop;
        int stopHash = stop == null ? 0 : stop.hashCode();
        String programTitle = this.program;
        int programHash = programTitle == null ? 0 : programTitle.hashCode();
        Boolean isFavorite = this.favorite;
        if (isFavorite != null) {
            i = isFavorite.hashCode();
        }
        // Continues the same ×31 chain after id, image and name, adding categories, timeStart,
        // timeStop, program and favorite in that order.
        return ((((((((result + categoriesHash) * 31) + startHash) * 31) + stopHash) * 31) + programHash) * 31) + i;
    }

    @NonNull
    public String toString() {
        StringBuilder builder = new StringBuilder("ChannelMainEntity(id=");
        builder.append(this.id);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", categories=");
        builder.append(this.categories);
        builder.append(", timeStart=");
        builder.append(this.timeStart);
        builder.append(", timeStop=");
        builder.append(this.timeStop);
        builder.append(", program=");
        builder.append(this.program);
        builder.append(", favorite=");
        builder.append(this.favorite);
        builder.append(')');
        return builder.toString();
    }
}
