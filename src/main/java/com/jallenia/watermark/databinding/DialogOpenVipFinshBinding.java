/*
 * Holds final typed references to the four text views of the leave dialog. The subclass
 * constructor sets them once and passes on the observable field count, which the library keeps for
 * change tracking.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the dialog shown when leaving the member centre: continue or leave.
 */
public abstract class DialogOpenVipFinshBinding extends ViewDataBinding {

    @NonNull
    public final TextView finshContent;
    @NonNull
    public final TextView finshContinue;
    @NonNull
    public final TextView finshLeave;
    @NonNull
    public final TextView finshTitle;

    /**
     * Parameters are assigned in content, continue, leave, title order, so the subclass must pass
     * the views in that same order.
     */
    protected DialogOpenVipFinshBinding(Object bindingComponent, View root, int localFieldCount, TextView finshContent, TextView finshContinue, TextView finshLeave, TextView finshTitle) {
        super(bindingComponent, root, localFieldCount);
        this.finshContent = finshContent;
        this.finshContinue = finshContinue;
        this.finshLeave = finshLeave;
        this.finshTitle = finshTitle;
    }
}
