/*
 * On click, moves from the EPG screen to the main screen. It finds the nav controller through the
 * activity's NavHostFragment in the mainFragment container.
 */
package epg.ui

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import ru.velraren.bonustv.R
import ru.velraren.bonustv.fragments.epg.EpgFragment

class MainNavClickListener(
    private val fragment: EpgFragment
): View.OnClickListener {
    override fun onClick(view: View) {
        NavHostFragment.findNavController(
            fragment.requireActivity().supportFragmentManager.findFragmentById(
                R.id.mainFragment
            ) as NavHostFragment
        ).navigate(
            R.id.action_epgFragment_to_mainFragment
        )
    }

}
