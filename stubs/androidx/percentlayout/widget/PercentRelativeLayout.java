// Stand-in for androidx.percentlayout's PercentRelativeLayout (not served by any registry): a RelativeLayout
// that layouts can name; percentage sizes of children are not supported.
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PercentRelativeLayout extends RelativeLayout {
    public PercentRelativeLayout(Context context) {
        super(context);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
