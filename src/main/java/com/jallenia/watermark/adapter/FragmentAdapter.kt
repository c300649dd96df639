/*
 * Feeds a ViewPager2 prebuilt fragments registered through addFragment. Pages come from a list
 * indexed by position, and stable item ids come from a map keyed by position.
 */
package com.jallenia.watermark.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentAdapter(val activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val fragments = ArrayList<Fragment>()
    private val itemIds = HashMap<Int, Long>()

    /**
     * 添加fragment
     */
    fun addFragment(fragment: Fragment, position: Int, itemId: Long) {
        // Fragments are appended, so the position passed must equal the insertion index for each
        // page and its id to match.
        itemIds[position] = itemId
        fragments.add(fragment)
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun containsItem(itemId: Long): Boolean {
        return itemIds.containsValue(itemId)
    }

    override fun getItemId(position: Int): Long {
        return itemIds[position]!!
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
