/*
 * A RelativeLayout that shows an avatar image with a name label, inflating one of several layouts
 * chosen by an integer type at construction. For person avatars it queries the contact repository
 * and loads the picture through ImageLoader, using the server address plus a photo path, with the
 * contact's default image as a fallback. Other avatar kinds get fixed drawables for post, company
 * or department. setName wraps or shortens the label depending on the layout type, and setReaded
 * toggles a tick mark only for the bottom-name layout.
 */
package cn.telvobex.feep.collaboration.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.telvobex.android.protocol.model.AddressBookItem;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.image.loader.ImageLoader;
import cn.telvobex.feep.core.common.utils.PixelUtil;
import cn.telvobex.feep.core.user.contact.Contact;

import com.govparks.parksonline.R;

public class Avatar extends RelativeLayout {

    /**
     * A name equal to this literal text is ignored by setName.
     */
    private static final String UNKNOWN = "null";
    /**
     * Default layout type; setReaded acts only when the type equals this value.
     */
    private static final int BOTTOM = 2;

    private ImageView image;
    private TextView textView;
    private ImageView tickView;
    private int type = BOTTOM;
    private String name = "";
    private String baseUrl;
    /**
     * Set by enableBasenameOnly; makes setName keep only the text after the last slash.
     */
    private boolean onlyLastSegment;

    public Avatar(Context context) {
        this(context, null);
    }

    public Avatar(Context context, AttributeSet attrs) {
        this(BOTTOM, context, attrs);
    }

    public Avatar(int type, Context context) {
        this(type, context, null);
        // The private constructor does not store its type, so it is recorded here; the other
        // public constructors leave the field at BOTTOM.
        this.type = type;
    }

    private String createUrl(String photoHref, String userDefaultImageHref) {
        // An empty path, or one pointing at that generic photo file, is replaced by the default
        // href before the server prefix is added.
        if (TextUtils.isEmpty(photoHref) || photoHref.contains("/UserUploadFile/photo/photo.png")) {
            photoHref = userDefaultImageHref;
        }
        // Plain concatenation with no separator inserted, so the path must carry its own leading
        // slash if one is needed.
        return baseUrl + photoHref;
    }

    private static String parseName(String name) {
        if (name != null) {
            // For example "A/B/C" becomes "C"; a name without a slash is returned unchanged and
            // null stays null.
            int startIndex = name.lastIndexOf("/");
            if (startIndex != -1) {
                name = name.substring(startIndex + 1, name.length());
            }
        }
        return name;
    }

    private void onGetContact(String imagePath, String userId, String userName, Contact contact) {
        // The caller's path is tried first and the contact's own image href is the fallback.
        String url = createUrl(imagePath, contact.imageHref);
        ImageLoader.loadAvatarImage(getContext(), image, url, userId, userName);
    }

    private void onGetContactError(Throwable throwable) {
        // A failed contact query leaves the generic administrator icon in place of the photo.
        image.setImageResource(R.drawable.administrator_icon);
    }

    private void onGetContact(AddressBookItem item, String userId, Contact contact) {
        String url = createUrl(item.getImageHref(), contact.imageHref);
        ImageLoader.loadAvatarImage(getContext(), image, url, userId, item.getName());
    }

    private void onGetContactError2(Throwable throwable) {
        image.setImageResource(R.drawable.administrator_icon);
    }

    private Avatar(int type, Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutParams layoutParam;
        View view;
        // Types 1, 4 and 5 put the name to the right; 2 and 6 put it below and add a tick view.
        // Type 3 and unknown values inflate nothing, so image and textView stay null.
        switch (type) {
            case 1:
            case 5:
            case 4:
                layoutParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                // Inflated without a parent, so the view's size comes only from the layout params
                // passed to addView.
                view = LayoutInflater.from(context).inflate(R.layout.avatar_name_right_layout, null);
                image = (ImageView) view.findViewById(R.id.avatar_icon);
                textView = (TextView) view.findViewById(R.id.avatar_name);
                addView(view, layoutParam);
                break;
            case 3:
                break;
            case 2:
                layoutParam = new LayoutParams(PixelUtil.dipToPx(54F), LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(context).inflate(R.layout.avatar_name_bottom_layout, null);
                image = (ImageView) view.findViewById(R.id.avatar_icon);
                textView = (TextView) view.findViewById(R.id.avatar_name);
                tickView = (ImageView) view.findViewById(R.id.avatar_tick);
                layoutParam.addRule(CENTER_HORIZONTAL);
                addView(view, layoutParam);
                break;
            case 6:
                layoutParam = new LayoutParams(PixelUtil.dipToPx(52f), LayoutParams.WRAP_CONTENT);
                // Only this layout also fixes the size of the Avatar itself at 52dp wide.
                setLayoutParams(new LayoutParams(PixelUtil.dipToPx(52f), LayoutParams.WRAP_CONTENT));
                view = LayoutInflater.from(context).inflate(R.layout.avatar_bubble_name_bottom_layout, null);
                image = (ImageView) view.findViewById(R.id.avatar_icon);
                textView = (TextView) view.findViewById(R.id.avatar_name);
                tickView = (ImageView) view.findViewById(R.id.avatar_tick);
                addView(view, layoutParam);
                break;
            default:
                break;
        }
        // Read once at construction; every URL built by createUrl uses this prefix.
        baseUrl = CoreZygote.getLoginUserServices().getServerAddress();
    }

    public ImageView getImageView() {
        return image;
    }

    public CharSequence getName() {
        return name;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setAvatarType(int type, AddressBookItem addressBookItem) {
        // 0、1 按联系人头像加载，其余使用岗位、公司、部门的默认图
        if (type == 1 || type == 0) {
            // The query result arrives through the subscribe callbacks, so the image is set after
            // this method returns; a null item shows the generic icon at once.
            if (addressBookItem != null) {
                String userId = addressBookItem.getId();
                CoreZygote.getContactRepository().queryContactById(userId)
                        .subscribe(contact -> onGetContact(addressBookItem, userId, contact),
                                throwable -> onGetContactError2(throwable));
            } else {
                image.setImageResource(R.drawable.administrator_icon);
            }
        } else if (type == 3) {
            image.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.head_post_fe));
        } else if (type == 4) {
            image.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.head_corporation_fe));
        } else if (type == 2) {
            image.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.head_department_fe));
        }
    }

    /**
     * Same mapping as setAvatarType, but the photo path and name come from the arguments rather
     * than from an address book item.
     */
    public void loadAvatar(int type, String userId, String userName, String userDefaultImageHref) {
        if (type == 1 || type == 0) {
            CoreZygote.getContactRepository().queryContactById(userId)
                    .subscribe(contact -> onGetContact(userDefaultImageHref, userId, userName, contact),
                            throwable -> onGetContactError(throwable));
        } else if (type == 3) {
            image.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.head_post_fe));
        } else if (type == 4) {
            image.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.head_corporation_fe));
        } else if (type == 2) {
            image.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.head_department_fe));
        }
    }

    public void enableBasenameOnly() {
        onlyLastSegment = true;
    }

    public void setName(CharSequence name) {
        // A null name or the literal "null" leaves both the stored name and the label unchanged.
        if (name != null && !TextUtils.equals(UNKNOWN, name)) {
            this.name = name.toString();
            if (onlyLastSegment){
                this.name = parseName(this.name);
            }
            // For type 1 the label wraps after five characters: "ABCDEFG" shows as "ABCDE" and
            // "FG" on two lines, ten characters split five and five, and "ABCDEFGHIJKL" shows
            // "ABCDE" then "FGHI..". Five characters or fewer are shown whole.
            if (this.name.length() > 5 && this.name.length() < 10 && type == 1) {
                textView.setText(this.name.subSequence(0, 5) + "\n" + this.name.subSequence(5, this.name.length()));
            }else if (this.name.length() > 10 && type == 1){
                textView.setText(this.name.subSequence(0, 5) + "\n" + this.name.subSequence(5, 9) + "..");
            }else if (this.name.length() == 10 && type == 1) {
                textView.setText(this.name.subSequence(0, 5) + "\n" + this.name.subSequence(5, 10));
            }else if(this.name.length()>4 && type ==2){
                textView.setText(this.name.subSequence(0, 4) + "..");
            }else{
                textView.setText(this.name);
            }
        }
    }

    public void setReaded(boolean isReaded) {
        if (type == BOTTOM) {
            if (isReaded) {
                tickView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the tick's space, so the layout does not shift
                // when the read state changes.
                tickView.setVisibility(View.INVISIBLE);
            }
        }
    }

}
