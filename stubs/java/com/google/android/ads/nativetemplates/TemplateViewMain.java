// Stand-in for Google's native ad templates (TemplateViewMain): a placeholder view that holds
// the native ad container.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.qualetia.aiimsphysics.R;

public class TemplateViewMain extends FrameLayout {
    private NativeAd nativeAd;

    public TemplateViewMain(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.native_template_view, this);
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
