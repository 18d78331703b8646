/*
 * Shows one image per file path in a RecyclerView and lets the user pick rows for deletion.
 * setPaths supplies the list and notifies a full redraw, setSelectMode shows or hides the
 * checkboxes, and each checkbox change adds or removes its path in deletePaths. Changes are
 * reported through OnProjectClicked, both for select-all and for whether a remove icon should
 * show. deleteStories then removes the chosen files from disk and their rows from the list.
 */
package com.obrinex.storymaker.screens.project;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.obrinex.storymaker.R;

import java.io.File;
import java.util.ArrayList;

public class ProjectAdapter extends RecyclerView.Adapter<ProjectAdapter.ItemViewHolder> {

    /**
     * Kept as the caller's own list, not a copy, so removals in deleteStories also change the
     * caller's list.
     */
    private ArrayList<String> paths;
    /**
     * A copy of paths, used by setSelectAll to find which paths still need to be added to
     * deletePaths.
     */
    private ArrayList<String> comparePaths = new ArrayList<>();
    /**
     * The paths currently checked; getDeletePaths returns this live list, so it changes as
     * selection changes.
     */
    private ArrayList<String> deletePaths = new ArrayList<>();
    private OnProjectClicked projectClicked;
    private boolean isSelectMode = false;
    private boolean isSelectAll = false;

    public ProjectAdapter(OnProjectClicked clicked) {
        this.projectClicked = clicked;
    }

    public void setPaths(ArrayList<String> paths) {
        this.paths = paths;
        comparePaths.clear();
        comparePaths.addAll(paths);
        notifyDataSetChanged();
    }

    public void setSelectMode(boolean selectMode) {
        isSelectMode = selectMode;
        // Leaving select mode drops the whole selection, so the next time it is entered no row
        // starts checked.
        if (!selectMode) {
            isSelectAll = false;
            deletePaths.clear();
        }
        notifyDataSetChanged();
    }

    public void setSelectAll(boolean isSelectAll) {
        this.isSelectAll = isSelectAll;
        if (this.isSelectAll) {
            // Skipping paths already selected keeps each path in deletePaths once. Example: paths
            // [a,b,c] and deletePaths [b] leave comparePaths [a,c], so deletePaths becomes
            // [b,a,c]; comparePaths is then refilled to [a,b,c].
            for (String temp : deletePaths) {
                if (comparePaths.contains(temp)) {
                    comparePaths.remove(temp);
                }
            }
            deletePaths.addAll(comparePaths);
            comparePaths.clear();
            comparePaths.addAll(paths);
        } else {
            deletePaths.clear();
        }
        notifyDataSetChanged();
    }

    public ArrayList<String> getDeletePaths() {
        return deletePaths;
    }


    public void deleteStories(ArrayList<String> stories) {
        for (String path : stories) {
            deleteStory(path);
            // The index is read before removal so notifyItemRemoved receives the row's old
            // position.
            int index = paths.indexOf(path);
            paths.remove(path);
            comparePaths.remove(path);
            notifyItemRemoved(index);
        }
    }

    /**
     * Deletes the file only if it exists; the result is only logged, so a failed delete still
     * removes the row in deleteStories.
     */
    public void deleteStory(String path) {
        File file = new File(path);
        if (file.exists()) {
            boolean deleted = file.delete();
            Log.d("StoryDelete", " status " + deleted);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(paths.get(position));
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item)
        ImageView item;
        @BindView(R.id.view_select)
        View viewSelect;
        @BindView(R.id.ic_select)
        CheckBox icSelect;
        /**
         * Saved here so the click handler can report which path this row shows.
         */
        private String currentPath;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(String path) {
            currentPath = path;
            Glide
                    .with(itemView.getContext())
                    .load(path)
                    .into(item);
            if (isSelectMode) {
                viewSelect.setVisibility(View.VISIBLE);
                icSelect.setVisibility(View.VISIBLE);
            } else {
                viewSelect.setVisibility(View.GONE);
                icSelect.setVisibility(View.GONE);
            }
            icSelect.setOnCheckedChangeListener(null); // the recycled row's listener still holds its old path
            // isSelectAll overrides per-row state; otherwise the box is checked only if this path
            // is already in deletePaths.
            if (isSelectAll) {
                icSelect.setChecked(true);
            } else {
                if (deletePaths.contains(path)) {
                    icSelect.setChecked(true);
                } else {
                    icSelect.setChecked(false);
                }
            }
            icSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        if (!deletePaths.contains(path)) {
                            deletePaths.add(path);
                        }
                        // Example: with 3 paths, checking the third one makes the size 3, so
                        // select-all is set and reported.
                        if (deletePaths.size() == paths.size()) {
                            isSelectAll = true;
                            projectClicked.onSelectedAll(isSelectAll);
                        }
                    } else {
                        if (deletePaths.contains(path)) {
                            deletePaths.remove(path);
                        }
                        // Unchecking any row while all were selected drops the count below the
                        // total, so select-all is cleared and reported.
                        if (deletePaths.size() < paths.size()) {
                            isSelectAll = false;
                            projectClicked.onSelectedAll(isSelectAll);
                        }
                    }
                    // The remove icon is shown while at least one path is selected.
                    if (deletePaths.size() > 0) {
                        projectClicked.onUpdateRemoveIcon(true);
                    } else {
                        projectClicked.onUpdateRemoveIcon(false);
                    }
                }
            });
        }

        @OnClick(R.id.item)
        void onClick(View view) {
            if (isSelectMode) {
                // Toggling the checkbox fires its listener, so tapping the image updates the
                // selection just like tapping the box.
                icSelect.setChecked(!icSelect.isChecked());
            } else {
                projectClicked.onProjectClicked(currentPath);
            }
        }

        @OnLongClick(R.id.item)
        void onLongClick(View view) {
            projectClicked.onProjectLongClicked();
        }
    }

    /**
     * Implemented by the host screen to receive taps, long presses and selection changes from the
     * rows.
     */
    public interface OnProjectClicked {
        void onProjectClicked(String path);

        void onProjectLongClicked();

        void onUpdateRemoveIcon(boolean isShow);

        void onSelectedAll(boolean isSelectedAll);
    }
}
