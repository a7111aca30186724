/*
 * Gives factory functions for the navigation actions that lead out of the home screen to the
 * latest, popular, all, completed and newest manga lists. Each one wraps a single action id in
 * ActionOnlyNavDirections, which carries no arguments. The private constructor means the class is
 * only used through its companion.
 */
package com.beltebex.mangaapp.ui.fragment.home_manga

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.beltebex.mangaapp.R

class HomeFragmentDirections private constructor() {
    companion object {
        fun actionViewLatestManga(): NavDirections =
            ActionOnlyNavDirections(R.id.action_view_latest_manga)

        fun actionViewPopularManga(): NavDirections =
            ActionOnlyNavDirections(R.id.action_view_popular_manga)

        fun actionViewAllManga(): NavDirections =
            ActionOnlyNavDirections(R.id.action_view_all_manga)

        fun actionViewCompletedManga(): NavDirections =
            ActionOnlyNavDirections(R.id.action_view_completed_manga)

        fun actionViewNewestManga(): NavDirections =
            ActionOnlyNavDirections(R.id.action_view_newest_manga)
    }
}
