/*
 * Sends the user from the playback-error screen back to the main screen through the activity's
 * main navigation host.
 */
package app.playererror

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import ru.velraren.bonustv.R
import ru.velraren.bonustv.fragments.playerError.PlayerErrorFragment

class ErrorToMainClickListener(
    private val fragment: PlayerErrorFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The cast throws if the activity has no NavHostFragment with id mainFragment.
        val fragmentHost =
            fragment.requireActivity().supportFragmentManager.findFragmentById(R.id.mainFragment) as NavHostFragment
        fragmentHost.findNavController()
            .navigate(R.id.action_playerErrorFragment_to_mainFragment)
    }
}
