/*
 * Lets the user pick an area and then save, edit or delete meter readings for it. onCreate
 * requests the area list, and the reply is stored in areaList. A tap on the toolbar title builds a
 * popup whose AreaTypeAdapter lists those areas. Picking a row renames the toolbar, puts a
 * PropertyAreaFragment into type_list and closes the popup. Area clicks that come back through
 * onAreaClick either put a PropertyMeterReadingFragment into data_list or, for an item with an
 * empty master key, reset the area fragment and remove the reading fragment. Save and delete
 * replies refresh that reading fragment and show a toast.
 */
package cn.renvetia.function.property;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.utils.StringUtils;
import app.ui.utils.ToastUtils;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.squirtlez.frouter.annotations.Route;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.property.adapter.PropertyAreaAdapter;
import cn.renvetia.function.property.adapter.PropertyMeterReadingAdapter;
import cn.renvetia.model.protocol.property.PropertyAmmeterDeleteRequest;
import cn.renvetia.model.protocol.property.PropertyAreaRequest;
import cn.renvetia.model.protocol.property.PropertyAreaResponse;
import cn.renvetia.model.protocol.property.PropertyMeterBoxSaveDataRequest;
import cn.renvetia.model.protocol.property.PropertyMeterBoxSaveDataResponse;
import cn.renvetia.model.protocol.property.PropertyMeterReadingResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertyAreaItemBinding;

import java.util.ArrayList;
import java.util.List;

@Route("/property/hand/activity")
public class PropertyHandActivity extends BaseYqActivity implements PropertyAreaAdapter.OnAreaClickListener, PropertyMeterReadingAdapter.ReadingListener {

    /**
     * Set only by showTypeFragment; the back branch of onAreaClick relies on it already being set.
     */
    private PropertyAreaFragment typeFragment;
    /**
     * Set when an area with a master key is clicked; save and delete replies, and the back branch,
     * use it.
     */
    private PropertyMeterReadingFragment dataFragment;
    /**
     * Kept from toolBar so the success handler and the popup rows can reach the toolbar later.
     */
    YQToolbar toolbar12;
    /**
     * Replaced by each area reply; AreaTypeAdapter reads it by position at bind and click time.
     */
    private List<PropertyAreaResponse.ListBean> areaList;
    /**
     * The popup shown last; showTypeFragment dismisses it once a row is chosen.
     */
    private cn.telvobex.feep.popup.CustomPopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.yq_property_hand_activity);
        PropertyAreaRequest propertyAreaRequest = new PropertyAreaRequest();
        // The area list is requested once, with choose type "0", and the reply is handled in
        // onRequestSuccess.
        propertyAreaRequest.setChoosetype("0");
        requestData(propertyAreaRequest, PropertyAreaResponse.class);

    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar12 = toolbar;
        toolbar.setTitle("选择区域");
        // The int array pairs with the drawable array by index.
        toolbar.setTitleDrawables(new int[]{R.drawable.yq_checkdown_icon, R.drawable.yq_location_while_icon}, new int[]{2, 0});
        toolbar.setTitleTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each title tap builds a new popup from the current areaList.
                showAreaPopup(view);
            }
        });

    }

    @Override
    public void onItemDetail(PropertyMeterReadingResponse.ListBean bean) {
        // Deletion asks for confirmation first; the reading's ZWMR00 and ZWMR08 values go into the
        // delete request, and onRequestSuccess handles the reply.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认删除吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PropertyAmmeterDeleteRequest request = new PropertyAmmeterDeleteRequest();
                request.setZWMR00(bean.getZWMR00());
                request.setZWMR08(bean.getZWMR08());
                requestData(request, ResponseContent.class);

            }
        });
        // Cancel adds no action beyond the dismissal an AlertDialog button already performs.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }

    @Override
    public void onItemEdit(PropertyMeterReadingResponse.ListBean bean) {
        // The edit dialog opens inside a fade transaction under the tag "df2".
        PropertyHandEditDialog.newInstance(bean).show(getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE), "df2");
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        // Every reply to this activity arrives here, so the request's type chooses the branch.
        if (request instanceof PropertyAreaRequest) {
            PropertyAreaResponse areaResponse = (PropertyAreaResponse) response;
            if (areaList == null) {
                areaList = new ArrayList<>();

            }
            // areaList takes the response's list and replaces any earlier one.
            areaList = areaResponse.getList();
            // The title listener set in toolBar opens the area popup.
            toolbar12.clickTitle();
        } else if (request instanceof PropertyMeterBoxSaveDataRequest) {
            // This refresh needs a reading fragment, which exists only after an area with a master
            // key has been clicked.
            dataFragment.refresh();
            ToastUtils.showToast("抄表成功");
        } else if (request instanceof PropertyAmmeterDeleteRequest) {
            dataFragment.refresh();
            ToastUtils.showToast("删除成功");
        }

    }

    private void showAreaPopup(View view) {
        // The view is inflated without a parent; the popup builder below sets its size to full
        // width and content height.
        View popupView = LayoutInflater.from(this).inflate(R.layout.yq_property_area_center_layout, null);
        setupAreaList(popupView);
        cn.telvobex.feep.popup.CustomPopupWindow.Builder popupBuilder = new cn.telvobex.feep.popup.CustomPopupWindow.Builder(this);
        popupBuilder.setView(popupView);
        popupBuilder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupBuilder.enableBackgroundDark(true);
        popupBuilder.setBgDarkAlpha(0.7f);
        cn.telvobex.feep.popup.CustomPopupWindow popupWindow = popupBuilder.create();
        // Drops below the title view with a vertical offset of 20.
        popupWindow.showAsDropDown(view, 0, 20);
        // Stored so showTypeFragment can dismiss it.
        this.popupWindow = popupWindow;
    }

    private void setupAreaList(View view) {
        RecyclerView recycler = view.findViewById(R.id.yq_area_ly);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        // A fresh adapter reads areaList at bind time; before the area reply arrives, getItemCount
        // gives zero rows.
        AreaTypeAdapter adapter = new AreaTypeAdapter();
        recycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    private void showTypeFragment(String key) {
        // replace keeps a single area fragment in type_list.
        typeFragment = PropertyAreaFragment.newInstance(key);
        FragmentTransaction s = getSupportFragmentManager().beginTransaction();
        s.replace(R.id.type_list, typeFragment);
        s.commit();
        popupWindow.dismiss();
    }

    @Override
    public void onAreaClick(PropertyAreaResponse.ListBean bean) {
        Log.d("dd", "activity");

        // An item with an empty master key acts as "back": the area fragment returns to its root
        // area and the reading fragment is removed from data_list.
        if (StringUtils.isEmpty(bean.getMasterKey())) {
            Log.d("dd", "点击返回");

            typeFragment.chooseRootArea();
            FragmentTransaction s = getSupportFragmentManager().beginTransaction();
            s.remove(dataFragment);
            s.commit();

        } else {
            // Each area click creates a new reading fragment, and replace discards the old one.
            dataFragment = PropertyMeterReadingFragment.newInstance(bean.getMasterKey());
            FragmentTransaction s = getSupportFragmentManager().beginTransaction();
            s.replace(R.id.data_list, dataFragment);
            s.commit();

        }

    }

    /**
     * Copies ZWMR01 to ZWMR03, ZWMR08 and ZWMR09 from the bean, and puts the entered reading into
     * ZWMR04; a successful reply refreshes the list and shows a toast.
     */
    public void saveMeterReading(PropertyMeterReadingResponse.ListBean bean, String physical) {
        PropertyMeterBoxSaveDataRequest request = new PropertyMeterBoxSaveDataRequest();
        request.setZWMR01(bean.getZWMR01());
        request.setZWMR02(bean.getZWMR02());
        request.setZWMR03(bean.getZWMR03());
        request.setZWMR04(physical);
        request.setZWMR08(bean.getZWMR08());
        request.setZWMR09(bean.getZWMR09());
        requestData(request, PropertyMeterBoxSaveDataResponse.class);

    }


    class AreaTypeAdapter extends RecyclerView.Adapter<AreaTypeAdapter.AreaTypeViewHolder> {

        @Override
        public void onBindViewHolder(AreaTypeViewHolder holder, int position) {
            // The listener captures the position at bind time; a click renames the toolbar after
            // that area and shows its area fragment.
            holder.binding.setItem(areaList.get(position));
            holder.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toolbar12.setTitle(areaList.get(position).getName());
                    showTypeFragment(areaList.get(position).getMasterKey());
                }
            });

        }

        @Override
        public AreaTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches item views itself.
            PropertyAreaItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_property_area_center_type_item, parent, false);
            AreaTypeViewHolder holder = new AreaTypeViewHolder(binding.getRoot());
            // The binding is kept on the holder so onBindViewHolder can reach the item's views.
            holder.binding = binding;
            return holder;
        }

        @Override
        public int getItemCount() {
            // the area list is still empty until the request has returned
            return areaList == null ? 0 : areaList.size();
        }

        class AreaTypeViewHolder extends RecyclerView.ViewHolder {
            public PropertyAreaItemBinding binding;

            public AreaTypeViewHolder(View itemView) {
                super(itemView);
            }

        }
    }
}
