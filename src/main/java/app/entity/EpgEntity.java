/*
 * Programme guide entry: a start and stop time, the channel it belongs to, and a title. Unlike the
 * repository's long channel ids, channelId here is a String, so matching the two needs a
 * conversion. Equality covers all four fields.
 */
package app.entity;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class EpgEntity {
    public final String channelId;
    public final long timeStart;
    public final long timeStop;
    public final String title;

    /**
     * The constructor takes the times first, while the fields are declared with channelId first;
     * positional calls must follow this parameter order.
     */
    public EpgEntity(long timeStart, long timeStop, String channelId, String title) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(title, "title");
        this.timeStart = timeStart;
        this.timeStop = timeStop;
        this.channelId = channelId;
        this.title = title;
    }

    /**
     * Two entries with the same times and channel but different titles are unequal, so both
     * survive in a hash set.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgEntity)) {
            return false;
        }
        EpgEntity other = (EpgEntity) obj;
        if (this.timeStart != other.timeStart) {
            return false;
        }
        if (this.timeStop != other.timeStop) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelId, other.channelId)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, other.title);
    }

    /**
     * Chain with factor 31 in the order timeStart, timeStop, channelId, title.
     */
    public int hashCode() {
        int hashCode = Long.hashCode(this.timeStart) * 31;
        return this.title.hashCode() + (this.channelId.hashCode() + (Long.hashCode(this.timeStop) + hashCode) * 31) * 31;
    }

    @NonNull
    public String toString() {
        StringBuilder builder = new StringBuilder("EpgEntity(timeStart=");
        builder.append(this.timeStart);
        builder.append(", timeStop=");
        builder.append(this.timeStop);
        builder.append(", channelId=");
        builder.append(this.channelId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(')');
        return builder.toString();
    }
}
