/*
 * When a guide channel id arrives, navigates from the main screen to the EPG screen and passes the
 * id as the channelId argument; null is skipped.
 */
package main.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import ru.velraren.bonustv.R
import ru.velraren.bonustv.fragments.main.MainFragment

class ChannelEpgObserver(
    private val fragment: MainFragment
): Observer<Long?> {
    override fun onChanged(channelId: Long?) {
        channelId?.let {
            (fragment.requireActivity().supportFragmentManager.findFragmentById(
                R.id.mainFragment
            ) as NavHostFragment).navController.navigate(
                R.id.action_mainFragment_to_epgFragment,
                Bundle().apply {
                    putLong("channelId", it)
                }
            )
            // Resetting the id to null calls this observer again, which then does nothing; the
            // selected navigation item is kept in categoryIndex.
            fragment.viewModel.guideChannelId.value = null
            fragment.viewModel.categoryIndex.value = fragment.binding!!.navigationView.selectedItemId
        }
    }

}
