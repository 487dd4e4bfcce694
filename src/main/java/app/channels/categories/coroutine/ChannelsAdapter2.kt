/*
 * Shows channels in a RecyclerView with one native ad row mixed in among them. initializeList
 * builds the shown list in a background coroutine by inserting a placeholder entity with id 0,
 * then submits it on the main thread, where ChannelDiffCallback works out which rows changed.
 * getItemViewType maps that id 0 to view type 1 and every other item to 0, and onCreateViewHolder
 * inflates the matching binding for each type. onBindViewHolder either binds a channel row and its
 * like listener or starts loading a native ad into the ad row.
 */
package app.channels.categories.coroutine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.databinding.ChannelItemBinding
import app.databinding.NativeAdLayoutBinding
import app.entity.ChannelMainEntity
import ru.velraren.bonustv.fragments.main.MainViewModel

class ChannelsAdapter2(
    cat: String,
    private val viewModel: MainViewModel
) : ListAdapter<ChannelMainEntity, RecyclerView.ViewHolder>(
    ChannelDiffCallback()
) {


    /**
     * Background scope used by initializeList so the list is prepared off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    override fun getItemViewType(position: Int): Int {

        val item = getItem(position)
        // The id alone decides the row kind, so real channels need ids other than 0 to show as
        // channel rows.
        if(item.id == 0L)
            return  1
        return  0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChannelViewHolder -> {
               val  channelItem = getItem(position)
                holder.binding.channel = channelItem
                holder.binding.viewModel = viewModel
                // Applies the bound values at once, so a recycled row shows the new channel
                // instead of the previous one for a frame.
                holder.binding.executePendingBindings()
                // A new listener is set on every bind, replacing the one left from the item this
                // holder showed before.
                holder.binding.likeView.setOnClickListener(
                    ChannelClickListener(
                        channelItem,
                        viewModel,
                        holder
                    )
                )
            }
            is AdViewHolder -> {

                    val binding2 = holder.binding

                val context = binding2.root.getContext()
                val builder = AdLoader.Builder(context, "YOUR_AD_UNIT_ID")
                // An ad request is made each time the ad row is bound, and this callback fills the
                // view when an ad arrives.
                builder.forUnifiedNativeAd { unifiedNativeAd ->
                    // Show the loaded ad in the template view
                    holder.binding.nativeAdView.setNativeAd(unifiedNativeAd)
                }

                val adLoader = builder.build()

                adLoader.loadAd(AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build())
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ChannelItemBinding.inflate(inflater,parent,false)
                ChannelViewHolder(binding)
            }
            1 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = NativeAdLayoutBinding.inflate(inflater,parent,false)
                AdViewHolder(binding)
            }

            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    class  AdViewHolder(val binding: NativeAdLayoutBinding):RecyclerView.ViewHolder(binding.root)

    class ChannelViewHolder(val binding:ChannelItemBinding) : RecyclerView.ViewHolder(binding.root)



    fun initializeList(list:List<ChannelMainEntity>) {

        /**
         * Placeholder row whose id 0 is what getItemViewType checks for.
         */
        val ad = ChannelMainEntity(0, "none", "Ad", emptyList(), null, null, null, null)

        scope.launch {
            // Prepare your list here
            val preparedList: List<ChannelMainEntity> = when {
                list.isEmpty() -> {
                    // Handle empty list
                    // Add an ad to an empty list
                    listOf(ad)
                }
                // Example: [A, B] becomes [A, B, Ad], while [A, B, C, D] falls to the else branch
                // and becomes [A, B, Ad, C, D].
                list.size == 1 || list.size == 2 -> {
                    // Handle 1 or 2 elements
                    // Add an ad to the end of list
                    list + listOf(ad)
                }
                else -> {
                    // 3 or more elements - add an ad at index 2
                    val firstTwo = list.subList(0, 2)
                    val remaining = list.subList(2, list.size)
                    firstTwo + listOf(ad) + remaining
                }
            }
            // submitList is called on the main thread, and ListAdapter then diffs the new list
            // against the current one.
            withContext(Dispatchers.Main) {
                // Submit the prepared list to the adapter on the main thread
                submitList(preparedList)
            }
        }

    }


}
