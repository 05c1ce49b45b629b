/*
 * Shows one asset's card. onCreateView encodes the master key from the arguments as a QR code with
 * the app logo in its middle. It then sends the same key in a detail request, and onRequestSuccess
 * binds the answer to the layout. The binding is inflated before the request is sent, so the
 * success callback can rely on it being set.
 */
package cn.renvetia.function.asset;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.qrcode.util.QrCodeUtils;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseFragment;
import cn.renvetia.model.protocol.asset.AssetDetailCardRequest;
import cn.renvetia.model.protocol.asset.AssetDetailCardResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AssetDetailCardBinding;

public class AssetDetailCardFragment extends BaseFragment {

    private AssetDetailCardBinding binding;
    private AssetDetailCardResponse cardResponse;

    /**
     * The key is stored under "masterkey", which onCreateView reads back. A fragment built without
     * this factory has no arguments, and that read would then fail.
     */
    public static AssetDetailCardFragment newInstance(String masterKey) {
        AssetDetailCardFragment fragment = new AssetDetailCardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("masterkey", masterKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        cardResponse = (AssetDetailCardResponse) response;
        // This binds the card detail into the layout. It depends on binding having been set in
        // onCreateView, which happens before the request is sent.
        binding.setItem(cardResponse.getDetail());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.yq_asset_detail_card_fragment, container, false);
        String masterKey = getArguments().getString("masterkey");
        Bitmap logoBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.app_logo);
        //二维码加logo
        Bitmap mBitmap = QrCodeUtils.createQrCodeWithLogo(masterKey, 350, 350, logoBitmap);
        binding.iconImage.setImageBitmap(mBitmap);

        AssetDetailCardRequest request = new AssetDetailCardRequest(masterKey);
        // The answer comes back through onRequestSuccess, which fills the rest of the card.
        requestData(request, AssetDetailCardResponse.class);

        return binding.getRoot();
    }
}
