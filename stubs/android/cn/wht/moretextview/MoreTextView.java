// Stand-in for the MoreTextView library (not served): a text view for long texts.
package cn.wht.moretextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MoreTextView extends AppCompatTextView {
    public MoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
