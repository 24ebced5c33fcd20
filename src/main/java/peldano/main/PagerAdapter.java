package peldano.main;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * A {@link FragmentPagerAdapter} that returns a fragment corresponding to one of the sections/tabs/pages.
 */
public class PagerAdapter extends FragmentPagerAdapter {

    private String CONTENT[];
    private Fragment fragment[] = new Fragment[0];
    /**
     * List mode, the default: pages come from mArrayFragment and count and titles from
     * mArrayContent, so the lists must be the same length.
     */
    ArrayList<Fragment> mArrayFragment;
    ArrayList<String> mArrayContent;
    private boolean isChangeToArrayList = true;

    public PagerAdapter(FragmentManager fm, ArrayList<Fragment> mArrayFragment, ArrayList<String> mArrayContent, Context ctx) {
        super(fm);
        this.mArrayFragment = mArrayFragment;
        this.mArrayContent = mArrayContent;
    }

    public PagerAdapter(FragmentManager fm, Fragment fragment[], String[] contents, Context ctx) {
        super(fm);
        // Array mode: both arrays index the same pages, and CONTENT's length sets the count.
        isChangeToArrayList = false;
        this.CONTENT = contents;
        this.fragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        if (isChangeToArrayList) {
            return mArrayFragment.get(position);
        } else {
            return fragment[position];
        }
    }

    @Override
    public int getCount() {
        if (isChangeToArrayList) {
            return mArrayContent.size();
        } else {
            return CONTENT.length;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (isChangeToArrayList) {
            return mArrayContent.get(position);
        } else {
            return CONTENT[position];
        }
    }

}
