package app.epg.ads;

import f.w.b.q;

import java.util.Objects;

import app.epg.model.ChannelEpg;

public final class ChannelDiffCallback extends q.e_2 {
    @Override
    public boolean b(Object oldObject, Object newObject) {
        ChannelEpg oldItem = (ChannelEpg) oldObject;
        ChannelEpg newItem = (ChannelEpg) newObject;
        return oldItem.id == newItem.id;
    }

    @Override
    public boolean a(Object oldObject, Object newObject) {
        ChannelEpg oldItem = (ChannelEpg) oldObject;
        ChannelEpg newItem = (ChannelEpg) newObject;
        return Objects.equals(oldItem, newItem);
    }
}
