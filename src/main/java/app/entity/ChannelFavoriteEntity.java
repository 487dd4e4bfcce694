/*
 * Pairs a channel id with a favorite flag; instances are passed to ChannelRepository.setFavorite.
 */
package app.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ChannelFavoriteEntity {

    public final long id;
    public final boolean status;

    public ChannelFavoriteEntity(long id, boolean status) {
        this.id = id;
        this.status = status;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelFavoriteEntity)) {
            return false;
        }
        ChannelFavoriteEntity other = (ChannelFavoriteEntity) obj;
        if (this.id != other.id) {
            return false;
        }
        return this.status == other.status;
    }

    /**
     * id·31 plus 1 for true or 0 for false; id 2 with status true gives 62 + 1 = 63.
     */
    public int hashCode() {
        int hashCode = Long.hashCode(this.id) * 31;
        return hashCode + (this.status ? 1 : 0);
    }

    @NonNull
    public String toString() {
        StringBuilder builder = new StringBuilder("ChannelFavoriteEntity(id=");
        builder.append(this.id);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(')');
        return builder.toString();
    }
}
