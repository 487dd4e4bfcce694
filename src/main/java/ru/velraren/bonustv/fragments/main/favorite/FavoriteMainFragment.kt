/*
 * Shows the favorites list by inflating a recycler layout and giving a FavoriteMainAdapter the
 * activity-scoped MainViewModel. It observes that model's channelItems with a FavoriteListObserver
 * bound to this fragment. The binding is created in onCreateView and dropped in onDestroyView, and
 * every resume sends a screen_view analytics event.
 */
package ru.velraren.bonustv.fragments.main.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import app.databinding.RecyclerBinding
import app.favorite.FavoriteListObserver
import app.favorite.FavoriteMainFragmentBase
import app.favorite.adapter.FavoriteMainAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import ru.velraren.bonustv.fragments.main.MainViewModel

/**
 * Favorite index fragment
 */
class FavoriteMainFragment : FavoriteMainFragmentBase() {

    private val viewModel: MainViewModel by activityViewModels()

    /**
     * Assigned in onResume, so reading it before the first resume throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var analytics: FirebaseAnalytics

    /**
     * [ViewDataBinding] - ссылка на привязку представления
     */
    var binding: RecyclerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = RecyclerBinding.inflate(inflater, container, false).apply {
            viewModel = this@FavoriteMainFragment.viewModel
            recyclerView.adapter = FavoriteMainAdapter(this@FavoriteMainFragment.viewModel)
        }

        viewModel.channelItems.observe(viewLifecycleOwner, FavoriteListObserver(this@FavoriteMainFragment))

        // The non-null assertion holds because binding was assigned just above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Fetched again on every resume, so the screen_view event is logged each time the fragment
        // returns to the foreground, not once per creation.
        analytics = Firebase.analytics
        val bundle = Bundle()
        bundle.putString("screen_name", "FavoriteScreen")
        analytics.logEvent("screen_view", bundle)
    }
}
