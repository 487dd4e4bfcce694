/*
 * Shows channels grouped by category in a ViewPager2 whose pages come from a CategoriesAdapter
 * built over the activity-scoped MainViewModel. S binds the layout, installs the adapter, feeds
 * the category and channel LiveData into it through TabsBinder and ChannelsListObserver, puts a
 * ReloadClickListener on the toolbar layout and registers the page callback. On each page change
 * the callback stores the position in the adapter, launches SetVisibleScreenJob in the adapter's
 * scope and, if that page's row is bound, posts a HeightSyncRunnable on its RecyclerView. f0 logs
 * a ChannelScreen event and U clears the binding.
 */
package ru.velraren.bonustv.fragments.main.channels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentMainBinding
import app.channels.main.ChannelsBaseFragment
import app.channels.main.ChannelsListObserver
import app.channels.main.HeightSyncRunnable
import app.channels.main.ReloadClickListener
import app.channels.main.TabsBinder
import app.channels.categories.coroutine.ChannelsAdapter as CategoriesAdapter
import app.channels.categories.coroutine.SetVisibleScreenJob
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.launch
import ru.velraren.bonustv.fragments.main.MainViewModel

class ChannelsMainFragment : ChannelsBaseFragment() {

    companion object {
        const val initialValue = 0
    }

    val viewModel: MainViewModel by activityViewModels()

    @JvmField var binding: FragmentMainBinding? = null

    lateinit var analytics: FirebaseAnalytics

    /**
     * Kept in a field and read through binding!! on every call, so it relies on page changes
     * arriving only while binding is set.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            val adapter = binding!!.pager.adapter as CategoriesAdapter
            adapter.position = position
            // The job object is built and then invoked inside the coroutine, so onPageSelected
            // returns without waiting for it.
            adapter.scope.launch { SetVisibleScreenJob(
                adapter,
                position,
            )() }
            val currentAdapter = binding!!.pager.adapter as CategoriesAdapter
            // The page may not be bound yet
            val recyclerView = try {
                (currentAdapter.rowHolders.first { it.position == position }.viewHolder as CategoriesAdapter.CategoryViewHolder).binding.recyclerView
            } catch (e: Throwable) {
                // first throws NoSuchElementException when no row holder has this position, and
                // the cast fails for other holder types; either way recyclerView is null and no
                // height sync is posted.
                null
            }
            // post queues the runnable on the view's thread, so it runs after onPageSelected has
            // returned.
            recyclerView?.post(
                HeightSyncRunnable(recyclerView, this@ChannelsMainFragment)
            )
        }
    }


    override fun S(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMainBinding.inflate(
            inflater,
            container,
            false
        )

        binding!!.viewModel = viewModel
        binding!!.lifecycleOwner = F()

        // A new adapter is created on every S call and receives the shared view model.
        val adapter = CategoriesAdapter(viewModel)
        binding!!.pager.adapter = adapter

        viewModel.categories.observe(F(), TabsBinder(adapter, this))

        viewModel.channels.observe(F(), ChannelsListObserver(adapter))

        binding!!.toolbarLayout.setOnClickListener(
            ReloadClickListener(this)
        )

        // Registered on the pager of the newly inflated binding each time S runs.
        binding!!.pager.registerOnPageChangeCallback(pageChangeListener)

        return binding!!.root
    }

    override fun f0() {
        super.f0()
        // Assigned before logging, so the lateinit field is set from the first f0 call onward.
        analytics = Firebase.analytics
        val bundle = Bundle()
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_NAME, "ChannelScreen"
        )
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun U() {
        super.U()
        // Releases the view references; the page callback and other binding!! uses would throw
        // after this.
        binding = null
    }
}
