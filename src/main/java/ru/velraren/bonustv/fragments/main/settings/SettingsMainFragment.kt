/*
 * Hosts a single settings switch whose layout binds to the activity-scoped MainViewModel. The
 * layout runs with the view lifecycle so its LiveData expressions update. Toggle changes go to a
 * SettingsCheckedChangeListener that receives this fragment. The binding exists only between
 * onCreateView and onDestroyView, and each resume logs a screen_view event.
 */
package ru.velraren.bonustv.fragments.main.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import app.databinding.SwitchBinding
import app.settings.SettingsCheckedChangeListener
import app.settings.SettingsMainFragmentBase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import ru.velraren.bonustv.fragments.main.MainViewModel

/**
 * Preferences index fragment
 */
class SettingsMainFragment : SettingsMainFragmentBase() {

    companion object {
        /**
         * Index 0, kept in the companion so it can be read without a fragment instance.
         */
        const val DEFAULT_POSITION = 0
    }

    /**
     * Public, unlike in the other main fragments, so code holding a reference to this fragment can
     * reach the shared model.
     */
    val viewModel: MainViewModel by activityViewModels()

    private lateinit var analytics: FirebaseAnalytics

    /**
     * [ViewDataBinding] - ссылка на привязку представления
     */
    private var binding: SwitchBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = SwitchBinding.inflate(inflater, container, false).apply {
            viewModel = this@SettingsMainFragment.viewModel
            // Needed for LiveData expressions in the layout to update; the view is the owner.
            setLifecycleOwner(viewLifecycleOwner)
            switchView.setOnCheckedChangeListener(SettingsCheckedChangeListener(this@SettingsMainFragment))
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the reference lets the switch and its attached listener go with the destroyed
        // view while the fragment itself may live on.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        analytics = Firebase.analytics
        val bundle = Bundle()
        bundle.putString("screen_name", "SettingsScreen")
        analytics.logEvent("screen_view", bundle)
    }
}
