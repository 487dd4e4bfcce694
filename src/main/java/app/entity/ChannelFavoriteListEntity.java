/*
 * Holds the id and image of a favorite channel, as listed by the repository's observed favorites.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelFavoriteListEntity {

    public final long id;
    public final String image;

    public ChannelFavoriteListEntity(long id, String image) {
        Intrinsics.checkNotNullParameter(image, "image");
        this.id = id;
        this.image = image;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ChannelFavoriteListEntity(id=");
        builder.append(this.id);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Computes image.hashCode() + Long.hashCode(id)·31, so two entries with the same id but
     * different images usually hash apart.
     */
    public int hashCode() {
        return this.image.hashCode() + (Long.hashCode(this.id) * 31);
    }

    /**
     * Equal only when both the id and the image string match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ChannelFavoriteListEntity) {
            ChannelFavoriteListEntity other = (ChannelFavoriteListEntity) obj;
            return this.id == other.id && Intrinsics.areEqual(this.image, other.image);
        }
        return false;
    }
}
