/*
 * Binds each video entry of a project detail to a list row with its site name, position,
 * monitoring method, contact and phone, and makes the row open the video in another app. A tap
 * builds a full URL by putting the configured server address in front of the entry's relative
 * path. It then guesses a MIME type from the path's extension and sends an ACTION_VIEW intent.
 */
package cn.renvetia.function.project

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.MimeTypeMap
import android.widget.LinearLayout
import cn.telvobex.feep.core.common.FEToast
import cn.telvobex.feep.core.protocol.AppConfig
import cn.renvetia.model.protocol.pm.PmDetailResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvetia.yq_parks.R

class GovPmVideoListAdapter : BaseQuickAdapter<PmDetailResponse.DetailBean.VideoListBean, BaseViewHolder>(R.layout.item_gov_pm_video_list) {
    override fun convert(holder: BaseViewHolder, item: PmDetailResponse.DetailBean.VideoListBean) {
        holder.setText(R.id.tv_video_name, item.sitename)
        holder.setText(R.id.tv_video_location, "位置：" + item.position)
        holder.setText(R.id.tv_video_way, "监控方式：" + item.monitor)
        holder.setText(R.id.tv_video_user, "应急联系人：" + item.user)
        holder.setText(R.id.tv_video_phone, "联系电话：" + item.phone)
        holder.getView<LinearLayout>(R.id.ll_video).setOnClickListener {
            // An empty or null videoUrl shows a toast and returns, so no intent is built from the
            // server address alone.
            if (TextUtils.isEmpty(item.videoUrl)) {
                FEToast.showMessage("当前视频路径不存在")
                return@setOnClickListener
            }
            val url = AppConfig.getInstance().serverAddress + item.videoUrl
            val url2 = MimeTypeMap.getFileExtensionFromUrl(url);
            val mime = MimeTypeMap.getSingleton()
            // For a missing or unknown extension this is null, and the intent then carries only
            // the URI with no type.
            val type = mime.getMimeTypeFromExtension(url2)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(url), type)
            context.startActivity(intent)
        }
    }
}
