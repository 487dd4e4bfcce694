/*
 * Handles the retry button on the playback-error screen by navigating back to the player with the
 * channel id that screen received.
 */
package app.playererror

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import ru.velraren.bonustv.R
import ru.velraren.bonustv.fragments.playerError.PlayerErrorFragment

class ErrorToPlayerClickListener(
    private val fragment: PlayerErrorFragment
):View.OnClickListener{
    override fun onClick(v: View?) {
        // Retry reopens the same channel by sending the argument's channelId back to the player.
        val fragmentHost = fragment.requireActivity().supportFragmentManager.findFragmentById(R.id.mainFragment) as NavHostFragment
        val navController = fragmentHost.findNavController()
        val channelId = fragment.args.channelId
        // The Long must be stored under the key channelId because the player reads its
        // args.channelId, and the IdleState branch of PlayerStateObserver feeds that value into
        // channel loading.
        val bundle = Bundle()
        bundle.putLong("channelId", channelId)
        navController.navigate(R.id.action_playerErrorFragment_to_playerFragment, bundle)
    }
}
