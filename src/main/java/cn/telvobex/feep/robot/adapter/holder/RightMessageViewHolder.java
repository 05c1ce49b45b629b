/*
 * Binds the user's own chat bubble: the typed title on the right bubble background, and the
 * logged-in user's avatar, whose URL is the server address followed by the user's image href.
 */
package cn.telvobex.feep.robot.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.image.loader.ImageLoader;
import cn.telvobex.feep.core.user.LoginUserService;
import cn.telvobex.feep.robot.R;

/**用户输入内容*/
public class RightMessageViewHolder extends BaseChatViewHolder {

    private Context context;

    private ImageView userIconView;
    private TextView contentView;

    public RightMessageViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        userIconView = (ImageView) itemView.findViewById(R.id.right_user_icon);
        contentView = (TextView) itemView.findViewById(R.id.input_right_text);
    }

    @Override
    public void reset() {

    }

    public void bind() {
        // With an empty title, neither the text nor the bubble background is set.
        if (!TextUtils.isEmpty(item.title)) {
            contentView.setText(item.title);
            contentView.setBackgroundResource(R.drawable.robot_user_input_right_bg);
        }
        LoginUserService user = CoreZygote.getLoginUserServices();
        // Without a login user service, no avatar is loaded and the icon keeps its previous image.
        if (user != null) {
            // The href is appended directly to the server address, with no separator added.
            ImageLoader.loadAvatarImage(context, userIconView, user.getServerAddress() + user.getUserImageHref(), user.getUserId(), user.getUserName());
        }
    }
}
