/*
 * Feeds a list of fragments and a parallel array of titles to a ViewPager through
 * FragmentStatePagerAdapter. update removes the old fragments from the FragmentManager, installs
 * the new list and notifies the pager. Because every page reports POSITION_NONE, the pager
 * rebuilds all pages after each change. The titles array must have an entry for every fragment
 * position that gets a title.
 */
package com.zenterix.zyd.master.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class PagerFrgAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> list_frg;

    /**
     * Kept so that update can remove the current fragments.
     */
    private FragmentManager fm;
    private String[] mTitles;

    public PagerFrgAdapter(FragmentManager fm , String[] mTitles,List<Fragment> list_frg){
        super(fm);
        this.list_frg=list_frg;
        this.mTitles = mTitles;
        this.fm=fm;

    }

    @Override
    public Fragment getItem(int position) {
        return list_frg.get(position);
    }

    @Override
    public int getCount() {
        return list_frg.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as changed, so notifyDataSetChanged makes the pager destroy and
        // recreate all pages instead of keeping the old fragments.
        return POSITION_NONE;
    }

    public void update(List<Fragment> list){
        if (this.list_frg!=null){
            // Removes all old fragments in one transaction. executePendingTransactions runs it
            // immediately, so they are gone before the new list is installed and the pager is
            // notified.
            FragmentTransaction ft=fm.beginTransaction();
            for (Fragment f:this.list_frg){
                ft.remove(f);
            }
            ft.commit();
            fm.executePendingTransactions();
        }
        this.list_frg=list;
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexed by page position, so a titles array shorter than the fragment list throws for
        // the missing positions.
        return mTitles[position];
    }
}
