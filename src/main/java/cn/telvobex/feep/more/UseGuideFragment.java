/*
 * Fragment page that shows a single guide image. newInstance stores a raw resource id,
 * onCreateView decodes that resource into a bitmap and puts it in the layout's image view, and
 * onDestroy recycles that bitmap.
 */
package cn.telvobex.feep.more;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.govparks.parksonline.R;

public class UseGuideFragment extends Fragment {

    private ImageView guideImage;
    private int imageRes;

    public static UseGuideFragment newInstance(int imageRes) {
        UseGuideFragment fragment = new UseGuideFragment();
        fragment.setImageRes(imageRes);
        return fragment;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.use_guide, container, false);
        guideImage = (ImageView) view.findViewById(R.id.use_guide_img);
        // 创建Options对象
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 色彩模式
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // inPurgeable and inInputShareable are decode hints that newer Android versions ignore.
        options.inPurgeable = true;
        //图片资源可以被共享访问
        options.inInputShareable = true;

        // The image is decoded at full resolution with no sampling; at 2 bytes per pixel under
        // RGB_565, a 1080×1920 image needs about 4 MB.
        Bitmap bitmap = BitmapFactory.decodeStream(getActivity().getResources().openRawResource(imageRes), null, options);
        // bitmap绘制到目标view上
        guideImage.setImageBitmap(bitmap);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The drawable here is the BitmapDrawable created by setImageBitmap in onCreateView;
        // recycle releases its pixel memory.
        if (guideImage != null) {
            ((BitmapDrawable) guideImage.getDrawable()).getBitmap().recycle();
        }
    }
}
