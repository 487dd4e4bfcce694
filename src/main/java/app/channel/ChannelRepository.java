/*
 * Declares the data-access operations for channels, categories, favorites and programme guide
 * entries. Two methods return LiveData that callers observe for changing lists. Every other method
 * uses the Kotlin coroutine calling shape: it takes a Continuation as its last argument and
 * returns Object. That Object is either the finished result or a suspension marker, and in the
 * second case the result is delivered later through the continuation.
 */
package app.channel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

import app.entity.ChannelEntity;
import app.entity.CategoryEntity;
import app.entity.ChannelFavoriteEntity;
import app.entity.ChannelFavoriteListEntity;
import app.entity.ChannelMainEntity;
import app.entity.EpgEntity;

public interface ChannelRepository {

    /**
     * Stores the favorite flag for the channel whose id is in the entity; the status field carries
     * the new value.
     */
    @Nullable
    Object setFavorite(@NonNull ChannelFavoriteEntity favorite, @NonNull Continuation<? super Unit> $completion);

    @Nullable
    Object removeChannel(long id, @NonNull Continuation<? super Unit> $completion);

    @Nullable
    Object clearPrograms(@NonNull Continuation<? super Unit> $completion);

    @Nullable
    Object insertCategories(@NonNull List<CategoryEntity> categories, @NonNull Continuation<? super Unit> $completion);

    @NonNull
    LiveData<List<ChannelFavoriteListEntity>> observeFavoriteLists();

    @NonNull
    LiveData<List<ChannelMainEntity>> observeChannels(long categoryId);

    @Nullable
    Object getChannels( @NonNull Continuation<? super List<ChannelEntity>> $completion);

    @Nullable
    Object getChannelsById(long channelId, @NonNull Continuation<? super List<ChannelEntity>> $completion);

    /**
     * Looks up one id, but the result is a list of ChannelMainEntity, so callers must handle zero
     * or several rows.
     */
    @Nullable
    Object getChannelById(long id, Continuation<? super List<ChannelMainEntity>> $completion);

    @NonNull
    Object getCategories(@NonNull Continuation<? super List<CategoryEntity>> $completion);

    @Nullable
    Object fetchChannels(@NonNull Continuation<? super List<ChannelEntity>> $completion);

    @Nullable
    Object insertChannels(@NonNull List<ChannelEntity> channels, @NonNull Continuation<? super Unit> $completion);

    @Nullable
    Object insertPrograms(@NonNull List<EpgEntity> programs, @NonNull Continuation<? super Unit> $completion);

    /**
     * The argument order here is start, stop, channel, while getPrograms takes the channel first;
     * swapping them still compiles because all three are long.
     */
    @Nullable
    Object getChannelPrograms(long timeStart, long timeStop, long channelId, @NonNull Continuation<? super List<EpgEntity>> $completion);

    /**
     * Same three values as getChannelPrograms, in the order channel, from, to.
     */
    @Nullable
    Object getPrograms(long channelId, long from, long to, @NonNull Continuation<? super List<EpgEntity>> $completion);

    /**
     * Takes a time range, across all channels.
     */
    @Nullable
    Object getProgramsAt(long timeStart, long timeStop, @NonNull Continuation<?super List<app.entity.EpgEntity>> $completion);
}
