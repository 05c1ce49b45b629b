/*
 * The callbacks the card form implements. CardDetailPresenter reports each load, recognition,
 * save, add and update outcome through them, and shows save requests that fail outright through
 * showDialogMessage.
 */
package cn.renvetia.mvp.ocr;

import cn.renvetia.function.ocr.OcrCardListBean;
import cn.renvetia.model.protocol.ocr.QueryCardInforResponse;

/**
 * The card form as the detail presenter drives it.
 */
public interface CardDetailView {

    void onSaveSuccess();

    void showCardInfo(OcrCardListBean bean);

    void showSaveError(String message);

    void onRecognizeFailed();

    void onUpdateFailed();

    void onUpdateSuccess();

    void onLoadCardFailed();

    void onAddCardSuccess();

    void showCardDetail(QueryCardInforResponse response);

    void showDialogMessage(String message);
}
