/*
 * Displays one image file, named by the path of the launching Intent's data URI, in an ImageView
 * whose matrix the user can drag, pinch-zoom and reset with a double tap. onCreate decodes the
 * bitmap, retrying at smaller sample sizes when memory runs out, then scales it to fit and centers
 * it. Each gesture starts by copying imageMatrix into savedMatrix, and each move rebuilds
 * imageMatrix from that copy. After touch events, checkMatrixBounds limits the zoom and re-centers
 * before the matrix is applied to the view. For 200 ms after a double tap, the touch handler
 * leaves the reset matrix alone.
 */
package cn.telvobex.feep.commonality;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.common.FEStatusBar;
import cn.telvobex.feep.core.common.FEToast;

import com.govparks.parksonline.R;

import java.io.File;

public class ShowphotoActivity extends BaseActivity {
	private final Matrix imageMatrix = new Matrix(); // 用于图片缩放和移动的矩阵
	private final Matrix savedMatrix = new Matrix(); // 用于保存图片当前状态的矩阵
	private int touchMode = 0; // 触摸模式，0：无效；1：拖拽模式；2：缩放模式
	private final PointF startPoint = new PointF(); // 触摸时的起始点
	private final PointF midPoint = new PointF(); // 缩放的中心点
	private float oldDistance = 1f; // 触摸间距
	private long doubleTapTime = 0; // 上次双击的时间
	private long lastTapTime = 0; // 上次单击的时间
	
	private Bitmap bitmap;
	private String imagePath = null;
	private DisplayMetrics displayMetrics;
	private ImageView imageView = null; // 显示Bitmap的ImageView
	
	/**
	 * Set by fitToScreen and used as the lower zoom limit while pinching.
	 */
	private float minScale;// 记录图片至屏幕的最小缩放比例

	/** 设置图片在矩阵中的位置，使其居中 */
	private void center() {
		if (bitmap != null) {
			Matrix matrix = new Matrix();
			matrix.set(imageMatrix);
			RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
			matrix.mapRect(rect);

			float height = rect.height();
			float width = rect.width();

			float deltaX = 0, deltaY = 0;
			float phoneScreenHeight = displayMetrics.heightPixels;
			float phoneScreenWidth = displayMetrics.widthPixels;

			// If the image is shorter than the screen it is centered vertically; otherwise any gap
			// at the top or bottom is closed. Example: screen height 1920, mapped height 960, top
			// 100 gives deltaY = 480 - 100 = 380, so the top ends at 480.
			if (height < phoneScreenHeight) {
				deltaY = (phoneScreenHeight - height) / 2 - rect.top;
			} else if (rect.top > 0) {
				deltaY = -rect.top;
			} else if (rect.bottom < phoneScreenHeight) {
				// Shifts the image so its bottom meets the view's bottom.
				deltaY = imageView.getHeight() - rect.bottom;
			}

			if (width < phoneScreenWidth) {
				deltaX = (phoneScreenWidth - width) / 2 - rect.left;
			} else if (rect.left > 0) {
				deltaX = -rect.left;
			} else if (rect.right < phoneScreenWidth) {
				deltaX = phoneScreenWidth - rect.right;
			}
			imageMatrix.postTranslate(deltaX, deltaY);
		}
	}

	/** 计算中心点 */
	private void computeMidPoint(PointF point, MotionEvent event) {
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}

	/** 自适应屏幕大小 */
	private void fitToScreen() {
		if (displayMetrics != null && bitmap != null) {
			float scale;
			float scaleX = (float) displayMetrics.widthPixels
					/ bitmap.getWidth();
			float scaleY = (float) displayMetrics.heightPixels
					/ bitmap.getHeight();
			// Example: a 1080x1920 screen and a 2160x1920 bitmap give scaleX 0.5 and scaleY 1.0,
			// so the scale is 0.5 and the width fills the screen.
			scale = Math.min(scaleX, scaleY); // 得到最小缩放比例
			minScale = scale;
			// A ratio of 2 or more leaves the bitmap at natural size, but minScale still records
			// that ratio.
			if (scale < 2.0) {
				imageMatrix.postScale(scale, scale);
			}
		}
	}

	/** 计算触摸间距 */
	private float getFingerSpacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	/** 内部类：实现手势识别 */
	private class PhotoTouchListener implements View.OnTouchListener {

		@Override
		public boolean onTouch(View view, MotionEvent event) {
			switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				savedMatrix.set(imageMatrix); // 设置初始图像
				startPoint.set(event.getX(), event.getY()); // 记录起始位置
				touchMode = 1;

				// A down event within 200 ms of the last recorded tap counts as a double tap.
				// lastTapTime is not updated on that second tap.
				if (System.currentTimeMillis() - lastTapTime > 200) {
					lastTapTime = System.currentTimeMillis();
				} else { // 表现为双击
					doubleTapTime = System.currentTimeMillis();
					// Rebuilds the initial fitted, centered view from the identity matrix.
					imageMatrix.reset();
					fitToScreen();
					center();
					imageView.setImageMatrix(imageMatrix);
				}
				break;
			// 手指松开事件
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				// Within 200 ms of a double tap, touchMode stays at 1.
				if (System.currentTimeMillis() - doubleTapTime > 200) {
					touchMode = 0;
				}
				break;

			case MotionEvent.ACTION_POINTER_DOWN:
				if (System.currentTimeMillis() - doubleTapTime > 200) {
					// oldDistance is the base of the zoom ratio. The 10 px minimum keeps a tiny
					// base from producing a huge ratio.
					oldDistance = getFingerSpacing(event); // 计算两个手指间的距离
					if (getFingerSpacing(event) > 10f) {
						savedMatrix.set(imageMatrix);
						// 计算手势的中心坐标
						computeMidPoint(midPoint, event);
						touchMode = 2;
					}
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (System.currentTimeMillis() - doubleTapTime > 200) {
					if (touchMode == 1) { // 是一个手指拖动
						// Starting from savedMatrix makes the translation the total offset from
						// the down point, not a sum of per-event deltas.
						imageMatrix.set(savedMatrix);
						imageMatrix.postTranslate(event.getX()
								- startPoint.x, event.getY() - startPoint.y);
					} else if (touchMode == 2) {// 两个手指滑动
						float newDistance = getFingerSpacing(event); // 计算当前的两点间距离
						if (newDistance > 10f) {
							imageMatrix.set(savedMatrix);
							// Example: fingers 200 px apart at pointer-down and 300 px now give a
							// scale of 1.5 about midPoint.
							float scale = (newDistance / oldDistance); // 得到缩放倍数
							imageMatrix.postScale(scale, scale, midPoint.x,
									midPoint.y); // 以中心为坐标缩放
						}
					}
				}
				break;
			default:
				break;
			}

			// 检查图片的范围，防止出现白边
			if (System.currentTimeMillis() - doubleTapTime > 200) {
				// Bounds are checked after every event except during the double-tap window.
				checkMatrixBounds();
				imageView.setImageMatrix(imageMatrix);
			}

			// Returning true consumes the event, so the view keeps receiving the later moves and
			// ups of the gesture.
			return true;
		}
	}
	
	/** 检查图片的范围 */
	private void checkMatrixBounds() {
        final float[] p = new float[9];
        imageMatrix.getValues(p);
        // Only the X scale is read. Below minScale the matrix becomes a pure scale with no
        // translation, and center then repositions it. Above 8x the matrix reverts to its state at
        // pinch start.
        if (touchMode == 2) {
            if (p[Matrix.MSCALE_X] < minScale) {
                imageMatrix.setScale(minScale, minScale);
            }
            if (p[Matrix.MSCALE_X] > 8f) {
                imageMatrix.set(savedMatrix);
            }
        }
        center();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.collaboration_show_photo);

		Intent intent = getIntent();
		if (intent != null) {
			Uri uri = intent.getData();
			String type = intent.getType();
			if(uri != null) {
				imagePath = uri.getPath();
			}
			if (!"image/*".equals(type)) {
				FEToast.showMessage(getResources().getString(R.string.check_attachment_no_format));
				return;
			}
		}
		imageView = (ImageView) findViewById(R.id.takephoto_show);
		imageView.setOnTouchListener(new PhotoTouchListener());
		imageView.setScaleType(ImageView.ScaleType.MATRIX);
		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		if (imagePath != null && new File(imagePath).exists()) {
			try {
				bitmap = BitmapFactory.decodeFile(imagePath);
			} catch (OutOfMemoryError e1) {
				try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
					// A sample size of 4 decodes at a quarter of the width and height. If every
					// attempt fails, bitmap stays null, and fitToScreen and center do nothing.
					options.inSampleSize = 4;
					bitmap = BitmapFactory.decodeFile(imagePath, options);
				} catch (OutOfMemoryError e2) {
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inSampleSize = 8;
					try {
						bitmap = BitmapFactory.decodeFile(imagePath, options);
					} catch (OutOfMemoryError e) {
						FEToast.showMessage(getString(R.string.collaboration_out_of_memory));
					}
				}
			}

			imageView.setImageBitmap(bitmap);
			fitToScreen();
			center();
			imageView.setImageMatrix(imageMatrix);
		}
	}

	@Override
	protected boolean optionStatusBar() {
		return FEStatusBar.setLightStatusBar(this);
	}
}
