/*
 * Shows one channel's detailed programme schedule, for the channel id taken from the navigation
 * arguments, as day pages in a view pager. onCreateView inflates the data-binding layout and
 * writes the channel id into EpgFragmentViewModel. It then binds that view model and observes its
 * per-day schedule with an EpgDataObserver. P registers a back-press callback that navigates to
 * the main fragment, and a MainNavClickListener handles the toolbar icon. f0 logs a screen-view
 * analytics event, and U drops the binding.
 */
package ru.velraren.bonustv.fragments.epg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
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
import epg.ui.adapter.DayAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class EpgFragment : BaseEpgFragment() {

    companion object {
        const val UNSET_FLAG = 0x00
    }

    /**
     * Holds the binding only between onCreateView and U, which sets it back to null, so the !!
     * accesses rely on running inside that span.
     */
    var binding: FragmentEpgBinding? = null

    lateinit var analytics: FirebaseAnalytics

    override fun P(savedInstanceState: Bundle?) {
        super.P(savedInstanceState)

        // Кнопка «назад» возвращает на главный экран
        val dispatcher = requireActivity().onBackPressedDispatcher
        // The callback is registered with this fragment as lifecycle owner, so it only acts while
        // the fragment is started. It navigates the main nav host to the main fragment with no
        // arguments or options.
        dispatcher.addCallback(this) {
            val fragment = requireActivity().supportFragmentManager
                .findFragmentById(ru.velraren.bonustv.R.id.mainFragment) as NavHostFragment
            val controller: NavController = fragment.findNavController()
            controller.navigate(ru.velraren.bonustv.R.id.action_epgFragment_to_mainFragment, null, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentEpgBinding>(
            inflater,
            ru.velraren.bonustv.R.layout.fragment_epg,
            container,
            false,
            null
        ) as FragmentEpgBinding

        // Writing the id here makes the view model's switchMap chains load this channel's schedule
        // and entity.
        viewModel.channelId.value = navArgs.channelId
        binding!!.viewModel = viewModel
        binding!!.lifecycleOwner = this

        // Установка адаптера с данными на View pager
        binding!!.viewPager.adapter = DayAdapter()

        // Клик в навигацию назад
        binding!!.toolbar.setNavigationOnClickListener(MainNavClickListener(this))

        viewModel.oneChannelEpg.observe(F(), EpgDataObserver(this))

        return binding!!.root
    }

    override fun U() {
        R = true
        binding = null
    }

    private val viewModel by viewModels<EpgFragmentViewModel>()
    private val navArgs by navArgs<EpgFragmentArgs>()

    override fun f0() {
        R = true

        // analytics is lateinit and first assigned here, so reading it before f0 runs throws.
        analytics = Firebase.analytics
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "EpgDetailedScreen")
        }
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
