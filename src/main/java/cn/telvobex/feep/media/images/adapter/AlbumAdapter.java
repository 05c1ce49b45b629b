/*
 * Binds each Album to a row with its cover, name and count, and reports taps with the album and
 * its current position. The caller marks the chosen album through setSelectedAlbumId, which
 * rebinds every row so that only the matching row shows the marker.
 */
package cn.telvobex.feep.media.images.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import cn.telvobex.feep.core.image.loader.ImageLoader;
import cn.telvobex.feep.media.images.bean.Album;

import com.govparks.parksonline.R;

/** The album list: cover, name and count, the chosen album marked. */
public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface AlbumItemClickListener {
        void onAlbumClick(Album album, int position);
    }

    /**
     * The list is held, not copied, so changes to the caller's list show after a notify.
     */
    private final List<Album> albums;
    private AlbumItemClickListener listener;
    /**
     * Compared with each album's id, so null marks no row unless an album's id is also null.
     */
    private String selectedAlbumId;

    public AlbumAdapter(List<Album> albums) {
        this.albums = albums;
    }

    public void setOnAlbumClickListener(AlbumItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedAlbumId(String selectedAlbumId) {
        this.selectedAlbumId = selectedAlbumId;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return albums == null ? 0 : albums.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the row's
        // views are looked up on each bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ms_item_album, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Album album = albums.get(position);
        ImageView cover = holder.itemView.findViewById(R.id.msIvAlbumCover);
        ImageLoader.loadImage(holder.itemView.getContext(), cover, album.cover);
        ((TextView) holder.itemView.findViewById(R.id.msTvAlbumName)).setText(album.name);
        ((TextView) holder.itemView.findViewById(R.id.msTvAlbumCount)).setText(String.valueOf(album.count));
        // TextUtils.equals handles null on either side. INVISIBLE rather than GONE keeps the
        // marker's space, so rows line up.
        holder.itemView.findViewById(R.id.msIvAlbumSelected).setVisibility(TextUtils.equals(album.id, selectedAlbumId) ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, since the row may have moved since it was bound.
            if (listener != null) listener.onAlbumClick(album, holder.getAdapterPosition());
        });
    }
}
