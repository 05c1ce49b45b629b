/*
 * Shows service request results in a RecyclerView and routes taps to the matching detail screen.
 * Each bind colours a rounded time badge by the item's status, styles the comment status text with
 * spans, shortens the creation time and sets a click listener. A tap opens a web page or goes
 * through the router to a native detail screen. The web page comes from the redirect URL for items
 * still "未受理", or from the view form; the native screen is built from the view parameters. The
 * static helpers map status text to a colour or a drawable and need no adapter instance.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.utils.StringUtils;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.core.common.utils.PixelUtil;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.function.app.launch.ModuleIntentFactory;
import cn.renvetia.model.entity.vo.ViewDate;
import cn.renvetia.model.protocol.servicecenter.ServiceDealListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;
import cn.renvetia.view.suitlines.DensityUtil;

import com.noober.background.drawable.DrawableCreator;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceDealItemBinding;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 服务处理结果
 */
public class ServiceDealAdapter extends BaseRecyclerAdapter<ServiceDealListResponse.ListBean> {
    public ServiceDealAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        DealViewHolder dealViewHolder = (DealViewHolder) holder;
        // Keeps this holder out of RecyclerView's recycled pool, so rows that scroll back in get
        // freshly created holders instead of reused ones.
        dealViewHolder.setIsRecyclable(false);
        // The badge is a rounded rectangle with a 10dp corner radius, filled with the colour
        // getStatusColor picks. For example, "处理中" gives the in-progress colour.
        Drawable shape = new DrawableCreator.Builder()
                .setCornersRadius(DensityUtil.dpToPx(10.0F))
                .setSolidColor(getStatusColor(getItems().get(position).getStauts()))
                .build();
        dealViewHolder.binding.timeLayout.setBackground(shape);
        // An empty comment status makes buildStatusText return null, which leaves the title view
        // blank.
        dealViewHolder.binding.titleView.setText(buildStatusText(getItems().get(position).commentStatus));
        String time = getItems().get(position).creatTime;
        // Keeps everything after the first dash, so "A-B-C" is shown as "B-C". Empty text or text
        // without a dash is shown unchanged.
        if (!TextUtils.isEmpty(time) && time.contains("-")) {
            time = time.split("-", 2)[1];
        }
        dealViewHolder.binding.statusView.setText(time);
        dealViewHolder.binding.setItem(getItems().get(position));
        dealViewHolder.binding.dealLayout.setOnClickListener(v -> onDetailClick(position, v));
    }

    /**
     * Only a status of "未受理" with a non-empty redirect URL opens that URL directly. Every other
     * case, including that status without a URL, goes through openDetail.
     */
    private void onDetailClick(int position, View v) {
        if (StringUtils.equalsNonEmpty("未受理", getItems().get(position).getStauts())) {
            if (StringUtils.isNotEmpty(getItems().get(position).getRedirectUrl())) {
                String url = getItems().get(position).getRedirectUrl();
                Intent intent = ModuleIntentFactory.createCordovaUrlIntent(context, url);
                context.startActivity(intent);
            } else {
                openDetail(getItems().get(position).getViewForm(), getItems().get(position).getViewParams());
            }
        } else {
            openDetail(getItems().get(position).getViewForm(), getItems().get(position).getViewParams());
        }
    }

    /**
     * Picks a target in priority order: a non-empty view form first, then the view parameters.
     * With neither, it shows the missing-parameters notice instead of navigating.
     */
    private void openDetail(String viewForm, String viewParams) {
        // 属性1——跳转h5
        if (StringUtils.isNotEmpty(viewForm)) {
            Intent intent = ModuleIntentFactory.createCordovaUrlIntent(context, viewForm);
            context.startActivity(intent);
        } else if (StringUtils.isNotEmpty(viewParams)) {
            // The parameters arrive as key-value pairs without outer braces, so wrapping them
            // makes a JSON object that Gson can map onto ViewDate.
            String jsonViewParam = "{" + viewParams + "}";
            ViewDate vo = GsonUtil.getInstance().fromJson(jsonViewParam, ViewDate.class);
            // A requestType that is not integer text shows the same notice as missing parameters.
            int requestType;
            try {
                // Integer.parseInt also throws NumberFormatException for null, so a missing
                // requestType takes the same notice path.
                requestType = Integer.parseInt(vo.getRequestType());
            } catch (NumberFormatException e) {
                FEToast.showMessage("参数丢失，暂时不能查看");
                return;
            }
            // Navigation happens only after requestType parsed. The particular type is always 4,
            // the task id is passed as the business id, and the parsed request type goes with
            // them.
            FRouter.build(context, "/particular/detail")
                    .withInt("extra_particular_type", 4)
                    .withString("extra_business_id", vo.getTaskId())
                    .withInt("extra_request_type", requestType)
                    .go();
        } else {
            FEToast.showMessage("参数丢失，暂时不能查看");
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ServiceDealItemBinding dataBing = (ServiceDealItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_service_deal_center_list_item, parent, false);
        DealViewHolder viewHolder = new DealViewHolder(dataBing.getRoot());
        viewHolder.binding = dataBing;
        return viewHolder;
    }

    public static class DealViewHolder extends RecyclerView.ViewHolder {
        public ServiceDealItemBinding binding;

        public DealViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Sorts status texts into done, in-progress and not-done colours. Any unlisted status, such as
     * an empty string, falls back to the same not-done colour as "未处理" and "未受理". Resources come
     * from the context CoreZygote returns, so no adapter instance is needed.
     */
    public static int getStatusColor(String status) {
        int color;
        switch (status) {
            case "已办结":
            case "已解决":
                color = CoreZygote.getContext().getResources().getColor(R.color.yq_property_done);
                break;
            case "处理中":
            case "受理中":
            case "已受理":
                color = CoreZygote.getContext().getResources().getColor(R.color.yq_property_doing);
                break;
            case "未处理":
            case "未受理":
                color = CoreZygote.getContext().getResources().getColor(R.color.yq_property_undo);
                break;
            default:
                color = CoreZygote.getContext().getResources().getColor(R.color.yq_property_undo);
                break;
        }
        return color;
    }

    /**
     * Returns null for null or empty text. "未评价" and "满意" are styled as a whole, bold at 17dp,
     * each in its own colour. For any other text, one run of digits is made bold at 20dp in the
     * same colour as "满意". Text without digits comes back unstyled.
     */
    public SpannableStringBuilder buildStatusText(String mStatusText) {
        boolean isEmpty = TextUtils.isEmpty(mStatusText);
        if (isEmpty) return null;

        int start=0, end;
        SpannableStringBuilder spannableString;
        if(TextUtils.equals(mStatusText, "未评价")){
            spannableString = new SpannableStringBuilder(mStatusText);
            ForegroundColorSpan spanColor = new ForegroundColorSpan(Color.parseColor("#F3715A"));
            spannableString.setSpan(spanColor, start, mStatusText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan style = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(style, start, mStatusText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(PixelUtil.dipToPx(17.0F)), start, mStatusText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }

        if(TextUtils.equals(mStatusText, "满意")){
            spannableString = new SpannableStringBuilder(mStatusText);
            ForegroundColorSpan spanColor = new ForegroundColorSpan(Color.parseColor("#287DF5"));
            spannableString.setSpan(spanColor, start, mStatusText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan style = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(style, start, mStatusText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(PixelUtil.dipToPx(17.0F)), start, mStatusText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }

        spannableString = new SpannableStringBuilder(mStatusText);
        String filter = "\\d+";
        Pattern pattern = Pattern.compile(filter);
        Matcher matcher = pattern.matcher(mStatusText);
        String number = null;
        // The loop keeps only the last match, so "3 of 12" selects "12".
        while (matcher.find()) {
            number = matcher.group();
        }
        if(TextUtils.isEmpty(number)) return spannableString;

        // indexOf finds the first place the selected digits appear, so in "12 of 12" the spans
        // cover index 0 to 2.
        start = mStatusText.indexOf(number);
        end = start + number.length();
        ForegroundColorSpan spanColor = new ForegroundColorSpan(Color.parseColor("#287DF5"));
        spannableString.setSpan(spanColor, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan style = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(style, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(PixelUtil.dipToPx(20.0F)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    //根据标签:设置不同的颜色或者背景
    public static Drawable getStatusDrawable(String status) {
        Drawable drawable;
        // Uses the same grouping and fallback as getStatusColor but returns a drawable. For
        // example, "已解决" gives the done drawable and an unknown status the not-done one.
        switch (status) {
            case "已办结":
            case "已解决":
                drawable = CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_property_done);
                break;
            case "处理中":
            case "受理中":
            case "已受理":
                drawable = CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_property_doing);
                break;
            case "未处理":
            case "未受理":
                drawable = CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_property_undo);
                break;
            default:
                drawable = CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_property_undo);
                break;
        }
        return drawable;
    }

}
