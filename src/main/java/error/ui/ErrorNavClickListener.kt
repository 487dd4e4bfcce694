/*
 * On click, leaves the error screen for the splash screen. It finds the nav controller through the
 * activity's NavHostFragment in the mainFragment container.
 */
package error.ui

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import ru.velraren.bonustv.R
import ru.velraren.bonustv.fragments.error.ErrorFragment

class ErrorNavClickListener(
    private val fragment: ErrorFragment
): View.OnClickListener {
    override fun onClick(view: View) {
        NavHostFragment.findNavController(
            fragment.requireActivity().supportFragmentManager.findFragmentById(
                R.id.mainFragment
            ) as NavHostFragment
        ).navigate(
            R.id.action_errorFragment_to_splashFragment
        )
    }

}
