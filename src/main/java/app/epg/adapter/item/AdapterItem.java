/*
 * Holds a category string and a position together with a replaceable ChannelsAdapter2 reference,
 * and gives them value equality over all three fields.
 */
package app.epg.adapter.item;

import java.util.Objects;

import app.channels.categories.coroutine.ChannelsAdapter2;

public final class AdapterItem {
    public final String cat;
    public final int position;
    public ChannelsAdapter2 adapter;

    public AdapterItem(String cat, int position, ChannelsAdapter2 adapter) {
        this.cat = cat;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdapterItem)) {
            return false;
        }
        AdapterItem other = (AdapterItem) o;
        if (!Objects.equals(cat, other.cat)) {
            return false;
        }
        if (position != other.position) {
            return false;
        }
        if (!Objects.equals(adapter, other.adapter)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fold with multiplier 31: cat "a" (hash 97) at position 2 gives (97*31+2)*31 = 93279, and
        // then the adapter's hash is added. Both cat and adapter must be non-null here.
        int result = (cat.hashCode() * 31 + position) * 31;
        return adapter.hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("AdapterItem(cat=").append(cat).append(", position=").append(position)
                .append(", adapter=").append(adapter).append(')').toString();
    }
}
