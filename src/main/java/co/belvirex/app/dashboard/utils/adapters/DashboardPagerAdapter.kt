/*
 * Gives ViewPager2 one DashboardTabFragment per MultiBlock; the page count follows the list size
 * and each page is built from that block's name.
 */
package co.belvirex.app.dashboard.utils.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import co.belvirex.app.dashboard.modules.DashboardTabFragment
import co.belvirex.commondomain.settings.MultiBlock

class DashboardPagerAdapter (
    fragment: Fragment,
    private val multiBlocks: List<MultiBlock>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return multiBlocks.size
    }

    override fun createFragment(position: Int): Fragment {
        // getOrNull passes a null name instead of throwing when the position is past the end of
        // the list.
        val multiBlock = multiBlocks.getOrNull(position)
        return DashboardTabFragment.newInstance(multiBlock?.name)
    }
}
