/*
 * Presents Friend templates as item_collection rows in a RecyclerView, with BaseHomeViewHolder
 * binding each row from its index, item, the list size and the OnClickItem listener. The list is
 * kept by reference, and the adapter has no method of its own to alter entries. The holder's
 * tracking hook posts a friends click event and a main-screen template event through HomeActivity,
 * so the context must be that activity.
 */
package com.obrinex.storymaker.screens.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.storymaker.R;
import com.obrinex.storymaker.base.BaseHomeViewHolder;
import com.obrinex.storymaker.database.model.Friend;
import com.obrinex.storymaker.screens.home.HomeActivity;
import com.obrinex.storymaker.screens.home.OnClickItem;
import com.obrinex.storymaker.tracking.EventManager;

import java.util.List;

public class FriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Friend> listImage;
    private OnClickItem onClickItem;
    private int position;
    private boolean isBilling = false;

    public FriendsAdapter(Context context, List<Friend> listImage, OnClickItem onClickItem) {
        this.context = context;
        this.listImage = listImage;
        this.onClickItem = onClickItem;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.item_collection, parent, false);
        return new FriendHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((FriendHolder) holder).onBind(position, listImage.get(position), listImage.size(), onClickItem);
    }

    @Override
    public int getItemCount() {
        return listImage.size();
    }

    class FriendHolder extends BaseHomeViewHolder {


        FriendHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        protected void tracking() {
            // The position is read from the adapter when the event fires. That same value selects
            // the friends event and, through friendsName, the label for the shared main-screen
            // event.
            int position = getAdapterPosition();
            ((HomeActivity) context).analyticsManager.trackEvent(EventManager.friendsClicked(position));
            ((HomeActivity) context).analyticsManager.trackEvent(EventManager.mainScrTemplateClicked(
                    EventManager.friendsName(position)
            ));
        }
    }
}
