/*
 * Immutable channel row model holding an id, name, image, progress and EPG entries, with value
 * equality over all five fields. EpgAdapter renders id 0 as an ad row, and ChannelDiffCallback
 * uses id for identity and equals for content.
 */
package app.epg.model;

import java.util.List;
import java.util.Objects;

import app.entity.EpgEntity;

public final class ChannelEpg {
    public final long id;
    public final String name;
    public final String image;
    public final int progress;
    public final List<EpgEntity> epg;

    public ChannelEpg(long id, String name, String image, int progress, List<EpgEntity> epg) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.progress = progress;
        this.epg = epg;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChannelEpg)) {
            return false;
        }
        ChannelEpg other = (ChannelEpg) o;
        if (id != other.id) {
            return false;
        }
        if (!Objects.equals(name, other.name)) {
            return false;
        }
        if (!Objects.equals(image, other.image)) {
            return false;
        }
        if (progress != other.progress) {
            return false;
        }
        if (!Objects.equals(epg, other.epg)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded with multiplier 31 in declaration order. For id 1, name "a" (97),
        // image "b" (98) and progress 5, this gives ((98 + (97+31)*31)*31 + 5)*31 = 3907581, and
        // then epg.hashCode() is added. name, image and epg must be non-null here.
        int result = Long.hashCode(id) * 31;
        int withName = (name.hashCode() + result) * 31;
        int withProgress = ((image.hashCode() + withName) * 31 + progress) * 31;
        return epg.hashCode() + withProgress;
    }

    @Override
    public String toString() {
        return new StringBuilder("ChannelEpg(id=").append(id).append(", name=").append(name).append(", image=")
                .append(image).append(", progress=").append(progress).append(", epg=").append(epg).append(')')
                .toString();
    }
}
