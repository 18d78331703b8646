/*
 * Shows collection items in a RecyclerView, each as a preview image loaded by Glide with a pro
 * badge. Each holder is inflated from item_detail_collection, and each bind hands one Collection
 * to CollectionHolder.onBind along with the shared click callback and the detail code given at
 * construction. Tapping a preview first sends analytics events, chosen by that code, through the
 * hosting CollectionDetailActivity, and then reports the model's resource ID to the OnClickItem
 * callback. Whether the badge shows depends on the billing state, which AppPreference reads again
 * on every bind.
 */
package com.obrinex.storymaker.screens.collection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obrinex.storymaker.R;
import com.obrinex.storymaker.database.Collection;
import com.obrinex.storymaker.database.model.BaseModel;
import com.obrinex.storymaker.screens.home.OnClickItem;
import com.obrinex.storymaker.tracking.EventManager;
import com.obrinex.storymaker.util.AppPreference;

import java.util.ArrayList;
import java.util.List;

public class CollectionApdater extends RecyclerView.Adapter<CollectionApdater.CollectionHolder> {
    /**
     * The constructor replaces this empty ArrayList with the caller's list, which it stores by
     * reference, so the item count and contents follow later changes the caller makes to that
     * list.
     */
    private List<Collection> list = new ArrayList<>();
    private final Context context;
    /**
     * Picks which tracking branch runs on a click. It is matched exactly, case and spaces
     * included, so "Minimal 2" and "Minimal" lead to different events.
     */
    private final String detailCode;
    OnClickItem onClickItem;

    /**
     * On a click matching a known code, context is cast to CollectionDetailActivity, so any other
     * context would throw ClassCastException there.
     */
    public CollectionApdater(Context context, List<Collection> list, String detailCode, OnClickItem onClickItem) {
        this.context = context;
        this.list = list;
        this.detailCode = detailCode;
        this.onClickItem = onClickItem;
    }


    @Override
    public CollectionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.item_detail_collection, parent, false);
        return new CollectionHolder(view);
    }

    @Override
    public void onBindViewHolder(CollectionHolder holder, int position) {

        // Position indexes straight into list, and each Collection is handed over as a BaseModel.
        holder.onBind(list.get(position), onClickItem, detailCode);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class CollectionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.im_item_collection)
        ImageView imPreview;
        @BindView(R.id.m_pro)
        LinearLayout proView;


        CollectionHolder(View view) {
            super(view);
            // Fills imPreview and proView from itemView before any onBind call uses them.
            ButterKnife.bind(this, itemView);
        }

        private boolean isBilling;


        public void onBind(BaseModel model, OnClickItem onClickItem, String code) {

            // Holders are reused, so every bind loads the current model's path and replaces the
            // image left from the previous item.
            Glide.with(context).load(model.getPath()).into(imPreview);


            // The badge shows only when billing is off and the model is pro. For example, billing
            // false and isPro true gives VISIBLE, while billing true gives GONE whatever the model
            // is. GONE is set explicitly in each other case because a recycled holder keeps its
            // old visibility.
            if (!(isBilling = AppPreference.getInstance(context).getStateBilling())) {
                if (model.isPro()) {
                    proView.setVisibility(View.VISIBLE);
                } else {
                    proView.setVisibility(View.GONE);
                }

            } else {
                proView.setVisibility(View.GONE);
            }
            // A fresh listener is set on each bind and captures this model and code, so a click
            // always reports the item currently shown. Tracking runs before the callback.
            imPreview.setOnClickListener(view -> {
                tracking(code);
                onClickItem.onClickItem(model.getResId());
            });

        }


        private void tracking(String code) {
            // getAdapterPosition() is taken at click time, so the logged index matches the row's
            // current place in the adapter rather than its place when it was bound.
            int position = getAdapterPosition();
            // Each known code sends two events: a category click with the position, then a
            // main-screen template click with that category's name for the position. A code that
            // matches nothing sends no event, and a null code throws NullPointerException at this
            // first equals.
            if (code.equals("Minimal")) {
                ((CollectionDetailActivity) context).analyticsManager.trackEvent(EventManager.minimalClicked(position));
                ((CollectionDetailActivity) context).analyticsManager.trackEvent(EventManager.mainScrTemplateClicked(EventManager.minimalName(position)));

            } else if (code.equals("Summer")) {
                ((CollectionDetailActivity) context).analyticsManager.trackEvent(EventManager.summerClicked(position));
                ((CollectionDetailActivity) context).analyticsManager.trackEvent(EventManager.mainScrTemplateClicked(EventManager.summerName(position)));

            } else if (code.equals("Love")) {
                ((CollectionDetailActivity) context).analyticsManager.trackEvent(EventManager.loveClicked(position));
                ((CollectionDetailActivity) context).analyticsManager.trackEvent(EventManager.mainScrTemplateClicked(EventManager.loveName(position)));
            } else if (code.equals("Food")) {
                ((CollectionDetailActivity) context).analyticsManager.trackEvent(EventManager.foodClicked(position));
                ((CollectionDetailActivity) context).analyticsManager.trackEvent(EventManager.mainScrTemplateClicked(EventManager.foodName(position)));
            } else if (code.equals("Magazine")) {
                ((CollectionDetailActivity) context).analyticsManager.trackEvent(EventManager.magazineClicked(position));
                ((CollectionDetailActivity) context).analyticsManager.trackEvent(EventManager.mainScrTemplateClicked(EventManager.magazineName(position)));
            } else if (code.equals("Birthday")) {
                ((CollectionDetailActivity) context).analyticsManager.trackEvent(EventManager.birthdayClicked(position));
                ((CollectionDetailActivity) context).analyticsManager.trackEvent(EventManager.mainScrTemplateClicked(EventManager.birthdayName(position)));
            } else if (code.equals("Film")) {
                ((CollectionDetailActivity) context).analyticsManager.trackEvent(EventManager.filmClicked(position));
                ((CollectionDetailActivity) context).analyticsManager.trackEvent(EventManager.mainScrTemplateClicked(EventManager.filmName(position)));
            } else if (code.equals("Digital")) {
                ((CollectionDetailActivity) context).analyticsManager.trackEvent(EventManager.digitalClicked(position));
                ((CollectionDetailActivity) context).analyticsManager.trackEvent(EventManager.mainScrTemplateClicked(EventManager.digitalName(position)));
            } else if (code.equals("Classic")) {
                ((CollectionDetailActivity) context).analyticsManager.trackEvent(EventManager.classicClicked(position));
                ((CollectionDetailActivity) context).analyticsManager.trackEvent(EventManager.mainScrTemplateClicked(EventManager.classicName(position)));
            } else if (code.equals("Friends")) {
                ((CollectionDetailActivity) context).analyticsManager.trackEvent(EventManager.friendsClicked(position));
                ((CollectionDetailActivity) context).analyticsManager.trackEvent(EventManager.mainScrTemplateClicked(EventManager.friendsName(position)));
            } else if (code.equals("Oceans")) {
                ((CollectionDetailActivity) context).analyticsManager.trackEvent(EventManager.oceanClicked(position));
                ((CollectionDetailActivity) context).analyticsManager.trackEvent(EventManager.mainScrTemplateClicked(EventManager.oceanName(position)));
            } else if (code.equals("Nature")) {
                ((CollectionDetailActivity) context).analyticsManager.trackEvent(EventManager.natureClicked(position));
                ((CollectionDetailActivity) context).analyticsManager.trackEvent(EventManager.mainScrTemplateClicked(EventManager.natureName(position)));
            } else if (code.equals("Film_2")) {
                ((CollectionDetailActivity) context).analyticsManager.trackEvent(EventManager.film2Clicked(position));
                ((CollectionDetailActivity) context).analyticsManager.trackEvent(EventManager.mainScrTemplateClicked(EventManager.film2Name(position)));
            } else if (code.equals("StayHome")) {
                ((CollectionDetailActivity) context).analyticsManager.trackEvent(EventManager.stayhomeClicked(position));
                ((CollectionDetailActivity) context).analyticsManager.trackEvent(EventManager.mainScrTemplateClicked(EventManager.stayhomeName(position)));
            } else if (code.equals("Minimal 2")) {
                ((CollectionDetailActivity) context).analyticsManager.trackEvent(EventManager.newMinimalClicked(position));
                ((CollectionDetailActivity) context).analyticsManager.trackEvent(EventManager.mainScrTemplateClicked(EventManager.newMinimalName(position)));
            } else if (code.equals("Classic 2")) {
                ((CollectionDetailActivity) context).analyticsManager.trackEvent(EventManager.classicNewClicked(position));
                ((CollectionDetailActivity) context).analyticsManager.trackEvent(EventManager.mainScrTemplateClicked(EventManager.classicNewName(position)));
            } else if (code.equals("FreeStyle")) {
                ((CollectionDetailActivity) context).analyticsManager.trackEvent(EventManager.freeStyleClicked(position));
                ((CollectionDetailActivity) context).analyticsManager.trackEvent(EventManager.mainScrTemplateClicked(EventManager.freeStyleName(position)));
            }
        }


    }
}
