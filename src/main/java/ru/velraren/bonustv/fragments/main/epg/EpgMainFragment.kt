/*
 * Builds the EPG screen from a data-binding layout whose list gets its adapter from the
 * activity-scoped MainViewModel. It stays current by observing that model's channelEpg through an
 * EpgDataObserver tied to this fragment. The binding exists only between onCreateView and
 * onDestroyView, and each resume logs a screen_view event.
 */
package ru.velraren.bonustv.fragments.main.epg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import app.databinding.EpgBinding
import app.epg.fragment.EpgDataObserver
import app.epg.fragment.EpgFragmentBase
import app.epg.ads.EpgAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import ru.velraren.bonustv.fragments.main.MainViewModel

/**
 * EPG index fragment
 */
class EpgMainFragment : EpgFragmentBase() {

    /**
     * Scoped to the host activity, so the other main fragments in that activity receive this same
     * instance.
     */
    private val viewModel: MainViewModel by activityViewModels()

    private lateinit var analytics: FirebaseAnalytics

    /**
     * [ViewDataBinding] - ссылка на привязку представления
     */
    var binding: EpgBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = EpgBinding.inflate(inflater, container, false).apply {
            viewModel = this@EpgMainFragment.viewModel
            recyclerView.adapter = EpgAdapter(this@EpgMainFragment.viewModel)
            // With a null itemAnimator, list updates are applied without change animations.
            recyclerView.itemAnimator = null
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, in step
        // with the binding being cleared.
        viewModel.channelEpg.observe(viewLifecycleOwner, EpgDataObserver(this@EpgMainFragment))

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the reference so the fragment keeps no views after its view is destroyed.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        analytics = Firebase.analytics
        val bundle = Bundle()
        bundle.putString("screen_name", "EpgScreen")
        analytics.logEvent("screen_view", bundle)
    }
}
