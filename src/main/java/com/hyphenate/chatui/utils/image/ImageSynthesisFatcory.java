/*
 * Draws a group avatar into an ImageView: Builder collects the group id and the view, and
 * builder() renders the bitmap. The label is the group's name, or the id when the group isn't
 * known locally or has no name, and its first character is drawn centred in white.
 */
package com.hyphenate.chatui.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;

/**
 * A group's avatar: the first character of the group's name (or id) on a coloured square, the
 * colour picked by the group id.
 */
public class ImageSynthesisFatcory {

    private static final int[] COLORS = {0xFF3D7BF7, 0xFF26A69A, 0xFFFF8F00, 0xFF8E24AA, 0xFFE53935};

    public static class Builder {

        private final Context context;
        private String groupId;
        private ImageView imageView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setGroupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder setImageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public void builder() {
            // Without both a view and a group id nothing is drawn and the view keeps its image.
            if (imageView == null || groupId == null) return;
            EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
            String name = group != null && !TextUtils.isEmpty(group.getGroupName()) ? group.getGroupName() : groupId;
            // 48 dp in pixels; at density 2.0 the square is 96 px and the text, half that, 48 px.
            int size = (int) (48 * context.getResources().getDisplayMetrics().density);
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The same id always gives the same colour: a hash of 7, say, gives 7 % 5 = 2, the
            // third colour.
            canvas.drawColor(COLORS[Math.abs(groupId.hashCode()) % COLORS.length]);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextSize(size / 2f);
            paint.setTextAlign(Paint.Align.CENTER);
            // ascent is negative, so subtracting half of ascent + descent moves the baseline down
            // to centre the glyph: with ascent -44 and descent 12 the baseline lands at 48 + 16 =
            // 64.
            canvas.drawText(name.substring(0, 1), size / 2f, size / 2f - (paint.ascent() + paint.descent()) / 2, paint);
            imageView.setImageBitmap(bitmap);
        }
    }
}
