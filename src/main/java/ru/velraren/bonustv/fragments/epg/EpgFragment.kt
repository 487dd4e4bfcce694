package ru.velraren.bonustv.fragments.epg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentEpgBinding
import app.core.ui.fragments.epg.BaseEpgFragment
import epg.ui.EpgDataObserver
import app.core.ui.fragments.epg.EpgFragmentArgs
import epg.ui.MainNavClickListener
import epg.ui.adapter.EpgDayAdapter
import com.google.firebase.analytics.FirebaseAnalytics

class EpgFragment : BaseEpgFragment() {

    companion object {
        const val UNSET_FLAG = 0x00
    }

    private var binding: FragmentEpgBinding? = null

    lateinit var analytics: FirebaseAnalytics

    override fun P(savedInstanceState: Bundle?) {
        super.P(savedInstanceState)

        // Кнопка «назад» возвращает на главный экран
        val dispatcher = requireActivity().onBackPressedDispatcher
        // The callback is bound to this fragment's lifecycle, so back navigates to mainFragment
        // only while the fragment is alive.
        dispatcher.addCallback(this) {
            val fragment = requireActivity().q()
                .H(ru.velraren.bonustv.R.id.mainFragment) as NavHostFragment
            val controller: NavController = fragment.findNavController()
            controller.d(ru.velraren.bonustv.R.id.action_epgFragment_to_mainFragment, null, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned view itself.
        binding = ViewDataBinding.h(
            inflater,
            ru.velraren.bonustv.R.layout.fragment_epg,
            container,
            false,
            null
        ) as FragmentEpgBinding

        // channelId is the switchMap source, so setting it from the navigation arguments reloads
        // both the schedule and the current channel for that id.
        viewModel.channelId.l(navArgs.channelId)
        binding!!.viewModel = viewModel
        binding!!.p(this)

        // Установка адаптера с данными на View pager
        binding!!.viewPager.adapter = EpgDayAdapter()

        // Клик в навигацию назад
        binding!!.toolbar.setNavigationOnClickListener(MainNavClickListener(this))

        viewModel.oneChannelEpg.f(F(), EpgDataObserver(this))

        return binding!!.k
    }

    /**
     * The binding is cleared when the view goes away, so the binding!! accesses are valid only
     * between onCreateView and this call.
     */
    override fun U() {
        R = true
        binding = null
    }

    private val viewModel by viewModels<EpgFragmentViewModel>()
    private val navArgs by navArgs<EpgFragmentArgs>()

    /**
     * A screen-view event named EpgDetailedScreen is logged on every call, and analytics is
     * fetched again each time.
     */
    override fun f0() {
        R = true

        analytics = g.c.d.k.b.a.a(g.c.d.v.a.a)
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "EpgDetailedScreen")
        }
        analytics.a(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
