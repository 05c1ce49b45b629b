// Stand-in for PhotoPicker's MultiPickResultView (me.iwf.photopicker.widget), which no registry
// here serves: a grid of the picked photos, plus an "add" cell in select mode that opens the
// picker (PhotoPicker.start); onActivityResult adds the newly picked photos.
package me.iwf.photopicker.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPickUtils;
import me.iwf.photopicker.PhotoPicker;

public class MultiPickResultView extends FrameLayout {

    public static final int ACTION_SELECT = 1;

    private final ArrayList<String> photos = new ArrayList<>();
    private final RecyclerView grid;
    private Activity activity;
    private int action = ACTION_SELECT;

    public MultiPickResultView(Context context) {
        this(context, null);
    }

    public MultiPickResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, 4));
        grid.setAdapter(new PhotoAdapter());
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Sets who receives the picker's result, the mode (ACTION_SELECT adds an "add" cell; any other value only shows) and the photos shown first. */
    public void init(Activity activity, int action, ArrayList<String> photos) {
        this.activity = activity;
        this.action = action;
        this.photos.clear();
        if (photos != null) this.photos.addAll(photos);
        grid.getAdapter().notifyDataSetChanged();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PhotoPickUtils.onActivityResult(requestCode, resultCode, data, new PhotoPickUtils.PickHandler() {
            @Override
            public void onPickSuccess(ArrayList<String> picked) {
                photos.clear();
                photos.addAll(picked);
                grid.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onPreviewBack(ArrayList<String> kept) {
                onPickSuccess(kept);
            }

            @Override
            public void onPickFail(String error) {
            }

            @Override
            public void onPickCancle() {
            }
        });
    }

    private class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return photos.size() + (action == ACTION_SELECT ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return position < photos.size() ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int size = parent.getWidth() > 0 ? parent.getWidth() / 4 : (int) (80 * getResources().getDisplayMetrics().density);
            View cell;
            if (viewType == 0) {
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell = image;
            } else {
                TextView add = new TextView(parent.getContext());
                add.setText("+");
                add.setTextSize(28);
                add.setGravity(Gravity.CENTER);
                add.setTextColor(Color.GRAY);
                add.setBackgroundColor(Color.rgb(0xF0, 0xF0, 0xF0));
                add.setOnClickListener(v -> {
                    if (activity != null) PhotoPicker.start(activity);
                });
                cell = add;
            }
            cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder.itemView instanceof ImageView) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 4;
                ((ImageView) holder.itemView).setImageBitmap(BitmapFactory.decodeFile(photos.get(position), options));
            }
        }
    }
}
