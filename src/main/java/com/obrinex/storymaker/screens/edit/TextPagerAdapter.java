package com.obrinex.storymaker.screens.edit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Pages are prebuilt views; each view is also its own page key.
 */
public class TextPagerAdapter extends PagerAdapter {
    LayoutInflater inflater;
    ArrayList<View> views;

    public TextPagerAdapter(ArrayList<View> views) {
        this.views = views;
    }

    @Override
    public int getItemPosition(Object object) {
        // Views no longer in the list report POSITION_NONE, which makes ViewPager destroy their
        // pages on notifyDataSetChanged.
        int index = views.indexOf(object);
        if (index == -1)
            return POSITION_NONE;
        else
            return index;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = views.get(position);
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    public int addView(View v) {
        return addView(v, views.size());
    }

    /**
     * Only changes the list; the caller must call notifyDataSetChanged for the pager to show the
     * new page.
     */
    public int addView(View v, int position) {
        views.add(position, v);
        return position;
    }

    public int removeView(ViewPager pager, View v) {
        // A view not in the list gives index -1, which views.remove rejects with an exception.
        return removeView(pager, views.indexOf(v));
    }

    public int removeView(ViewPager pager, int position) {
        // ViewPager has no remove method, so the adapter is detached first: the pager
        // then destroys its items while "views" still holds them. After the view is
        // removed from the list, the adapter is set on the pager again.
        pager.setAdapter(null);
        views.remove(position);
        pager.setAdapter(this);

        return position;
    }

    public View getView(int position) {
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the view itself as the key.
        return view == object;
    }

}
