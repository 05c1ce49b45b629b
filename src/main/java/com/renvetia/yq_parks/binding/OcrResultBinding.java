/*
 * Abstract binding base for showing an OCR result: it exposes a result TextView and a confidence
 * TextView, and holds the OcrResult in a protected @Bindable field that subclasses can read.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.function.ocr.OcrResult;

public abstract class OcrResultBinding extends ViewDataBinding {

    @NonNull
    public final TextView resultText;

    @NonNull
    public final TextView confidenceText;

    @Bindable
    protected OcrResult ocrResult;

    protected OcrResultBinding(Object bindingComponent, View root,
                               int localFieldCount, TextView resultText, TextView confidenceText) {
        super(bindingComponent, root, localFieldCount);
        this.resultText = resultText;
        this.confidenceText = confidenceText;
    }
}
