/*
 * Shows an error screen bound to ErrorFragmentViewModel. S inflates the data-bound layout, links
 * it to the view model, copies an optional message from the navigation arguments into the view
 * model and attaches a retry click listener, then returns the root view. f0 logs a screen-view
 * analytics event named ErrorScreen, and T drops the binding. The binding field is set in S and
 * cleared in T, so its !! uses only hold between those two calls.
 */
package ru.velraren.bonustv.fragments.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentErrorBinding
import app.core.ui.fragments.error.ErrorBaseFragment
import app.core.ui.fragments.error.ErrorFragmentArgs
import error.ui.ErrorNavClickListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class ErrorFragment : ErrorBaseFragment() {

    companion object {
        const val initialValue = 0
    }

    private var binding: FragmentErrorBinding? = null

    private val viewModel: ErrorFragmentViewModel by viewModels()

    private val args: ErrorFragmentArgs by navArgs()

    lateinit var analytics: FirebaseAnalytics

    override fun S(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentErrorBinding.inflate(
            inflater,
            container,
            false
        )

        binding!!.viewModel = viewModel
        // With a lifecycle owner set, LiveData expressions in the layout update the views by
        // themselves.
        binding!!.lifecycleOwner = this

        val message = args.message
        // Only a message passed in the arguments replaces the shown one
        if (message != null) {
            viewModel.mutableErrorMessage.value = message
        }
        binding!!.retryButton.setOnClickListener(
            ErrorNavClickListener(this)
        )
        return binding!!.root
    }

    override fun f0() {
        super.f0()
        // Assigned on each f0 call before use; reading the lateinit field before the first f0
        // would throw.
        analytics = Firebase.analytics
        val bundle = Bundle()
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_NAME, "ErrorScreen"
        )
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun T() {
        super.T()
        // Releases the view references; any later binding!! would throw.
        binding = null
    }
}
